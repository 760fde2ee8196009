/*
 * Mutable holder for bill and day counts, income/expense totals, and bills.
 */
package search

import com.alrador.xiaoben.entity.bill.BillData

class BillStatistics {
    var billCount = 0
    var dayCount = 0
    var totalIncome = 0.0
    var totalExpense = 0.0
    var bills: List<BillData> = ArrayList()
}
