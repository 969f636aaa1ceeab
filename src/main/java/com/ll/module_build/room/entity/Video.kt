package com.ll.module_build.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room建表的时候，必须有一个带注解@PrimaryKey的字段，
 * @Entity(primaryKeys = ["id"])也可以的
 *
 */
@Entity(tableName = "videos")
data class Video(
    @PrimaryKey
    var vid: String,
    var pid: String,
    var title: String,
    var desc: String,
    var url: String,
    var badge: String,
    var weight: Int,
    val img: String,
    val status: Int,
    var like: Int = 0
)
