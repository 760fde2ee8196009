/*
 * Represents one funding row as an expandable list item with a budget, amount spent, count and
 * display strings, plus optional child rows that hang under it. toClassify turns a row back into a
 * Classify category: a row without a positive id becomes a top-level category, and any other row
 * becomes a sub-category whose parent id comes from the time field.
 */
package app.funding

import com.evretec.library.recyclerview.entity.AbstractExpandableItem
import com.alrador.xiaoben.entity.classify.Classify
import com.alrador.xiaoben.entity.funding.Funding

open class FundingBillItem(
    var funding: Funding,
    var time: Long = 0L,
    var title: String? = null,
    var subtitle: String? = null,
    var category: String? = null,
    var id: Long = 0L,
    var label: String? = null,
    var note: String? = null,
    var icon: String? = null,
    var count: Int = 0,
    var budget: Double = 0.0,
    var spent: Double = 0.0,
): AbstractExpandableItem<FundingBillItem>() {

    /** Sub-category budgets of a first-level one, shown and hidden under it. */
    var children: MutableList<FundingBillItem>? = null

    /** The first row of a first-level category's group. */
    var isFirstInGroup: Boolean = false

    /**
     * Every item reports level 1, children included.
     */
    override fun getLevel(): Int = 1

    fun toClassify(): Classify {
        // Without a child id the item maps to a top-level category
        if (id <= 0L) {
            return Classify(
                id = time,
                type = 1,
                title = title ?: "",
                bookId = funding.bookId,
                baseIcon = subtitle ?: "",
                icon = category ?: "",
                userId = funding.userId
            )
        }
        // For example, id 7 and time 3 give category 7 under parent 3.
        val classify = Classify(
            id = id,
            type = 1,
            title = label ?: "",
            bookId = funding.bookId,
            parentId = time,
            baseIcon = note ?: "",
            icon = icon ?: "",
            userId = funding.userId
        )
        // The constructor call above does not set parentIcon, so this row's title is copied into
        // it afterwards.
        classify.parentIcon = title
        return classify
    }
}
