/*
 * Room entity holding one title and like count per pid.
 */
package com.ll.module_build.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity
data class VideoLike(
    @PrimaryKey
    val pid: String,
    var title: String,
    var like: Int = 0
) : Serializable
