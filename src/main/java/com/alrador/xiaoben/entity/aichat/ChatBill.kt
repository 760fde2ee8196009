/*
 * Holds one bill as a parcelable value: the stored bill fields, a block of display fields such as
 * book, category, asset and interest names and icons, and a few getters derived from them.
 * toBillData copies it all into a BillData. The display fields go to BillData's constructor, and
 * the stored fields are assigned afterward, some under different names.
 */
package com.alrador.xiaoben.entity.aichat

import android.os.Parcelable
import androidx.room.ColumnInfo
import com.alrador.xiaoben.entity.bill.BillData
import com.alrador.xiaoben.entity.bill.BillImg
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChatBill(
    var clientId: String = "",
    var money: Double = 0.0,
    var billType: Int = 0,
    var bookId: Long = 0L,
    var cateId: Long = 0L,
    var subCateId: Long = 0L,
    var day: Long = 0L,
    var desc: String? = null,
    var createTime: Long = 0L,
    var updateTime: Long = 0L,
    var currency: String = "CNY",
    var exchangeRateId: Long = 1L,
    var memberId: Long = 0L,
    var isDeleted: Boolean = false,
    var billStatus: Int = 0,
    var source: Int = 0,
    @ColumnInfo(defaultValue = "0", name = "from_assets_id")
    var fromAssetsId: Long = 0L,
    @ColumnInfo(defaultValue = "0", name = "to_assets_id")
    var toAssetsId: Long = 0L,
    @ColumnInfo(defaultValue = "0", name = "interest_cate_id")
    var interestCateId: Long = 0L,
    @ColumnInfo(defaultValue = "0", name = "interest")
    var interest: Double = 0.0,
    @ColumnInfo(defaultValue = "0", name = "interest_type")
    var interestType: Int = 0,
    @ColumnInfo(defaultValue = "0", name = "interest_reckon_type")
    var interestReckonType: Int = 0,

    var bookName: String? = null,
    var startDay: Int = 1,
    var bookIcon: String? = null,
    var title: String? = null,
    var baseIcon: String? = null,
    var icon: String? = null,
    var subTitle: String? = null,
    var subBaseIcon: String? = null,
    var subIcon: String? = null,
    var fromAssetsName: String? = null,
    var toAssetsName: String? = null,
    var interestTitle: String? = null,
    var interestBaseIcon: String? = null,
    var interestIcon: String? = null,

    // Funding item flag
    @ColumnInfo(defaultValue = "1", name = "is_budget")
    var isFunding: Boolean = true,

    // Images
    @ColumnInfo(name = "images")
    var images: ArrayList<BillImg>? = null
) : Parcelable {

    // Expenses (billType 1) are returned as negative amounts
    val signedMoney: Double
        get() = if (billType == 1) -money else money

    // Any billType other than 0 or 1 falls back to the income label, and signedMoney also leaves
    // such amounts positive, so an unknown type reads as income.
    val billTypeLabel: String
        get() = when (billType) {
            0 -> "收入"
            1 -> "支出"
            else -> "收入"
        }

    // Prefers the subcategory's base icon, and a null or empty subBaseIcon falls back to baseIcon,
    // which may itself be null.
    val displayIcon: String?
        get() = if (!subBaseIcon.isNullOrEmpty()) subBaseIcon else baseIcon

    // "title-subTitle" when both are set, title alone otherwise, null without a title
    val fullTitle: String?
        get() = if (title.isNullOrEmpty()) {
            null
        } else if (!subTitle.isNullOrEmpty()) {
            "$title-$subTitle"
        } else {
            title
        }

    fun toBillData(): BillData {
        // The fourteen display fields are passed by position in this exact order, and all but
        // startDay are String?, so swapping two arguments would still compile but mix up names or
        // icons.
        return BillData(
            bookName, startDay, bookIcon,
            title, baseIcon, icon,
            subTitle, subBaseIcon, subIcon,
            fromAssetsName, toAssetsName,
            interestTitle, interestBaseIcon, interestIcon
        ).also { data ->
            data.clientId = clientId
            data.money = money
            // billType is stored as type and billStatus as status, and money is copied unsigned,
            // so an expense of 12.5 stays 12.5 rather than signedMoney's -12.5.
            data.type = billType
            data.bookId = bookId
            data.cateId = cateId
            data.subCateId = subCateId
            data.day = day
            data.desc = desc
            data.currency = currency
            data.createTime = createTime
            data.updateTime = updateTime
            data.exchangeRateId = exchangeRateId
            // memberId is stored as BillData's userId.
            data.userId = memberId
            data.isDeleted = isDeleted
            data.status = billStatus
            data.source = source
            data.fromAssetsId = fromAssetsId
            data.toAssetsId = toAssetsId
            data.interestCateId = interestCateId
            data.interest = interest
            data.interestType = interestType
            data.interestReckonType = interestReckonType
            data.isFunding = isFunding
            data.images = images
        }
    }
}
