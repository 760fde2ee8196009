/*
 * Mutable year and month pair, both defaulting to 0.
 */
package com.alrador.xiaoben.entity.other

data class DateData(var year: Int = 0, var month: Int = 0)
