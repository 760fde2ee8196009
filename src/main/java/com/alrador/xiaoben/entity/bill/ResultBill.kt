/*
 * Holds one bill's remark, amount, today flag and mutable client id.
 */
package com.alrador.xiaoben.entity.bill

data class ResultBill(val remark: String?, val money: Double, val isToday: Boolean, var clientId: String)
