package com.alrador.xiaoben.entity.parts

/**
 * 组件日历数据
 */
data class PartCalendar(
    val name: String,
    var year: Int,
    var month: Int,
    var income: Double = 0.0,
    var expend: Double = 0.0,
    var calendarList: List<BillCalendar> = ArrayList()
) {
    // The names the calendar widget reads
    val nameText get() = name
    val calendars get() = calendarList
}
