/*
 * TotalResult tagged with a year, a month and a day that defaults to 0.
 */
package com.alrador.xiaoben.entity.bill

class DateTotalResult(var year: Int, var month: Int, var day: Int = 0) : TotalResult() {

}
