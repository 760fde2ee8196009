/*
 * Data class holding an optional Classify, an optional list of Bill and a mutable remark string
 * that defaults to empty; toString prints all three.
 */
package app.bill.event

import com.alrador.xiaoben.entity.bill.Bill
import com.alrador.xiaoben.entity.classify.Classify

data class AiImageFinishEvent(
    val classify: Classify? = null, val bills: List<Bill>? = null, var imgCategoryRemark: String = ""
) {
    override fun toString(): String {
        return "AiImageAnimationFinishEvent(classify=$classify, bills=$bills, imgCategoryRemark=$imgCategoryRemark)"
    }
}
