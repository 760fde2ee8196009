/*
 * Holds one purchased receipt line as three non-null strings: classify, num and money. It
 * implements Parcelable by hand, and writeToParcel and createFromParcel share the same field
 * order.
 */
package com.alrador.xiaoben.entity.bill

import android.os.Parcel
import android.os.Parcelable

data class ReceiptPurchaseItemData(
    val classify: String,
    val num: String,
    val money: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReceiptPurchaseItemData> = object : Parcelable.Creator<ReceiptPurchaseItemData> {
            // The strings are read in the order writeToParcel wrote them. Each !! throws if the
            // parcel holds a null in that slot.
            override fun createFromParcel(source: Parcel): ReceiptPurchaseItemData {
                return ReceiptPurchaseItemData(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ReceiptPurchaseItemData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(classify)
        dest.writeString(num)
        dest.writeString(money)
    }

    override fun describeContents(): Int = 0
}
