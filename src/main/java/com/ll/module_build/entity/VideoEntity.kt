/*
 * Describes one list row: an id, text and an Int image value; Serializable.
 */
package com.ll.module_build.entity

import java.io.Serializable

data class VideoEntity(
    val pid: String,
    val title: String,
    val desc: String,
    val img: Int
) : Serializable
