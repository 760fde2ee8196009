/*
 * Data class wrapping a non-null list of AssetsTitle; equal instances have equal lists.
 */
package app.bill.event

import com.alrador.xiaoben.entity.riches.AssetsTitle

data class RichesSort(
    val sort: List<AssetsTitle>
) {
    override fun toString(): String {
        return "RichesSort(sort=$sort)"
    }
}
