/*
 * Holds one wallpaper's id, two kind fields, name and oss_file image source.
 */
package com.zenvatro.module_wallpaper.entity

data class WallpaperInfoEntity(
    val id: Int,
    val kind_fst: String,
    val kind_scd: String,
    val name: String,
    val oss_file: String
)
