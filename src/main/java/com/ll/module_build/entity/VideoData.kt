/*
 * Holds a response made of a numeric code, a message and a string payload.
 */
package com.ll.module_build.entity

data class VideoData(
    val code: Int,
    val data: String,
    val msg: String
)
