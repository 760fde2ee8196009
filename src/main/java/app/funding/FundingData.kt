/*
 * Holds a book's funding figures for one year and month, along with per-category rows, an
 * overspending flag and a plant image resource id. Numeric figures default to zero, funding may be
 * null, and nothing is computed here.
 */
package app.funding

import com.alrador.xiaoben.entity.book.Book
import com.alrador.xiaoben.entity.funding.Funding

data class FundingData(
    val funding: Funding?,
    val book: Book,
    val year: Int,
    val month: Int,
    val money: Double = 0.0,
    val expend: Double = 0.0,
    val balance: Double = 0.0,
    val excessAmount: Double = 0.0,
    val averageDay: Double = 0.0,
    val notInFunding: Double = 0.0,
    val cateFundingMoney: Double = 0.0,
    val cateFundings: List<FundingBillItem>? = null,
    val dayOverspending: Boolean = false,
    val plantImageResId: Int = 0
) {
    override fun toString(): String {
        // The output is labelled FundingDataBean and prints funding under the name countFunding.
        return "FundingDataBean(countFunding=$funding, book=$book, year=$year, month=$month, money=$money, expend=$expend, balance=$balance, excessAmount=$excessAmount, averageDay=$averageDay, notInFunding=$notInFunding, cateFundingMoney=$cateFundingMoney, cateFundings=$cateFundings, dayOverspending=$dayOverspending, plantImageResId=$plantImageResId)"
    }
}
