/*
 * Stand-in for the OSS SDK's resource item: only its type is named (IKaDianModuleProvider).
 */
package com.dordevio.android.oss.entity;

public class KdResItem {
}
