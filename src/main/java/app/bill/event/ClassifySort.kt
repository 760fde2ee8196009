/*
 * Data class wrapping a nullable list of Classify; toString prints that list.
 */
package app.bill.event

import com.alrador.xiaoben.entity.classify.Classify

data class ClassifySort(
    val sort: List<Classify>?
) {
    override fun toString(): String {
        return "ClassifySort(sort=$sort)"
    }
}
