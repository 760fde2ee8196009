/*
 * Gson-mapped reminder options: whether a reminder is on, a due day and a reminder day.
 */
package com.alrador.xiaoben.entity.riches

import com.google.gson.annotations.SerializedName

class ReminderSetting(
    @SerializedName("isReminder")
    var isReminder: Boolean = false,
    @SerializedName("dueDay")
    var dueDay: Int = 0,
    @SerializedName("reminderDay")
    var reminderDay: Int = 0
)
