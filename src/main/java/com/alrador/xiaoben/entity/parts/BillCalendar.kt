/*
 * Parcelable calendar cell for one day, holding its date, that day's expense and income totals,
 * and today/current-month flags.
 */
package com.alrador.xiaoben.entity.parts

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BillCalendar(
    var year: Int = 0,
    var month: Int = 0,
    var day: Int = 0,
    var expend: Double = 0.0,
    var income: Double = 0.0,
    var isToday: Boolean = false,
    var isCurrMonth: Boolean = false
) : Parcelable
