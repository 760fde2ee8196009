/*
 * Holds book, category, sub-category, asset and day choices with their names. Ids default to -1
 * and cateType defaults to 1. Because this is a plain class, copy and toString are written out by
 * hand.
 */
package com.alrador.xiaoben.entity.bill

class BulkBillEntity(
    var bookId: Long = -1L,
    var bookName: String? = null,
    var cateId: Long = -1L,
    var subCateId: Long = -1L,
    var cateName: String? = null,
    var assetId: Long = -1L,
    var assetName: String? = null,
    var day: Long = 0L,
    var cateType: Int = 1
) {

    /**
     * This is a shallow copy. Any new property must be added both here and in toString.
     */
    fun copy(): BulkBillEntity {
        return BulkBillEntity(bookId, bookName, cateId, subCateId, cateName, assetId, assetName, day, cateType)
    }

    override fun toString(): String {
        return "BulkBillEntity(bookId=" + bookId + ", bookName=" + bookName + ", cateId=" + cateId +
            ", subCateId=" + subCateId + ", cateName=" + cateName + ", assetId=" + assetId +
            ", assetName=" + assetName + ", day=" + day + ", cateType=" + cateType + ")"
    }
}
