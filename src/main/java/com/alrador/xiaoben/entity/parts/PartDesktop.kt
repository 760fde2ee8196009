/*
 * Room table linking a home-screen app widget id to a user widget id and a type. app_widget_id is
 * the primary key, so there is one row per app widget, and all three columns are indexed.
 */
package com.alrador.xiaoben.entity.parts

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "widget_desktop",
    indices = [
        Index("app_widget_id"),
        Index("user_widget_id"),
        Index("type")
    ]
)
data class PartDesktop(
    @PrimaryKey
    @ColumnInfo(name = "app_widget_id")
    val appWidgetId: Int = 0,

    @ColumnInfo(name = "user_widget_id", defaultValue = "0")
    val userWidgetId: Long = 0L,

    @ColumnInfo(name = "type")
    val type: Int = 0
)
