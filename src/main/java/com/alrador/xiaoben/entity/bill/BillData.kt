/*
 * Holds a bill together with display columns for its book, category, sub-category, accounts and
 * interest category, which Room maps by @ColumnInfo, and turns it into the objects and export rows
 * other code uses. Parceling writes the fourteen constructor values and type2, then hands off to
 * Bill, and the Parcel constructor reads them back in that same order. describeAccount picks
 * account names by billType and feeds the descriptions built by duplicate and the export methods.
 * duplicate derives a separate income or expense bill for the interest on a bill, while toRiche,
 * toBook, toClassify and toChatBill rebuild related entities from the ids and names held here.
 */
package com.alrador.xiaoben.entity.bill

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Ignore
import com.alrador.xiaoben.R
import com.alrador.xiaoben.base.XiaoBenApplication
import com.alrador.xiaoben.entity.aichat.ChatBill
import com.alrador.xiaoben.entity.book.Book
import com.alrador.xiaoben.entity.classify.Classify
import com.alrador.xiaoben.entity.riches.Riche
import com.alrador.xiaoben.utils.DateUtil

data class BillData(
    @ColumnInfo(name = "bookName") var bookName: String? = null,
    @ColumnInfo(name = "startDay") var startDay: Int = 1,
    @ColumnInfo(name = "bookIcon") var bookIcon: String? = null,
    @ColumnInfo(name = "title") var title: String? = null,
    @ColumnInfo(name = "baseIcon") var baseIcon: String? = null,
    @ColumnInfo(name = "icon") var icon: String? = null,
    @ColumnInfo(name = "subTitle") var subTitle: String? = null,
    @ColumnInfo(name = "subBaseIcon") var subBaseIcon: String? = null,
    @ColumnInfo(name = "subIcon") var subIcon: String? = null,
    @ColumnInfo(name = "fromAssetsName") var fromAssetsName: String? = null,
    @ColumnInfo(name = "toAssetsName") var toAssetsName: String? = null,
    @ColumnInfo(name = "interestTitle") var interestTitle: String? = null,
    @ColumnInfo(name = "interestBaseIcon") var interestBaseIcon: String? = null,
    @ColumnInfo(name = "interestIcon") var interestIcon: String? = null,
) : Bill() {

    /**
     * 支出金额
     */
    @Ignore
    var expend: Double = 0.0

    /**
     * 收入金额
     */
    @Ignore
    var income: Double = 0.0

    /**
     * Not written by writeToParcel, so a copy restored from a Parcel starts at 0.0.
     */
    @Ignore
    var balance: Double = 0.0

    /**
     * Not written to a Parcel either, so a restored copy starts false; it is separate from the
     * inherited isFunding flag.
     */
    @Ignore
    var isFunding2 = false

    /**
     * duplicate resets it to 0 on the bill it builds; not written to a Parcel.
     */
    @Ignore
    var state = 0

    /**
     * 原账单类型
     */
    @Ignore
    var type2 = 0

    /**
     * Reads the fourteen constructor values in declaration order, then type2, then the Bill
     * fields, which must come in exactly the order the writer put them or every later value is
     * shifted.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    ) {
        type2 = parcel.readInt()
        // A null clientId falls back to empty and a null currency to CNY, since those Bill fields
        // are filled as non-null here.
        clientId = parcel.readString() ?: ""
        money = parcel.readDouble()
        billType = parcel.readInt()
        bookId = parcel.readLong()
        cateId = parcel.readLong()
        subCateId = parcel.readLong()
        day = parcel.readLong()
        desc = parcel.readString()
        createTime = parcel.readLong()
        updateTime = parcel.readLong()
        currency = parcel.readString() ?: "CNY"
        exchangeRateId = parcel.readLong()
        userId = parcel.readLong()
        // Booleans travel as one byte each; any non-zero byte reads as true.
        isDeleted = parcel.readByte() != 0.toByte()
        status = parcel.readInt()
        source = parcel.readInt()
        fromAssetsId = parcel.readLong()
        toAssetsId = parcel.readLong()
        interestCateId = parcel.readLong()
        interest = parcel.readDouble()
        interestType = parcel.readInt()
        interestReckonType = parcel.readInt()
        isFunding = parcel.readByte() != 0.toByte()
        // images is read last as a typed list of BillImg, so it must also be the last value
        // written.
        images = parcel.createTypedArrayList(BillImg.CREATOR)
    }

    /**
     * Returns null when there is no interest; otherwise builds a new bill whose money is the
     * interest amount.
     */
    fun duplicate(): BillData? {
        if (interest == 0.0) {
            return null
        }

        // Only nine arguments are passed by position, so interestTitle, interestBaseIcon and
        // interestIcon land in the subTitle, subBaseIcon and subIcon slots, while the asset names
        // and interest display columns start null.
        val interestBill = BillData(
            bookName, startDay, bookIcon, title, baseIcon, icon,
             interestTitle, interestBaseIcon, interestIcon
        )
        // type2 records the source bill's billType, because billType itself is overwritten below.
        interestBill.type2 = billType
        interestBill.expend = expend
        interestBill.income = income

        interestBill.clientId = clientId
        // money becomes the interest amount, and subCateId takes interestCateId under the original
        // cateId.
        interestBill.money = interest
        interestBill.cateId = cateId
        interestBill.subCateId = interestCateId
        interestBill.createTime = createTime
        interestBill.updateTime = updateTime
        interestBill.exchangeRateId = exchangeRateId
        interestBill.userId = userId
        // interestType 1 or 3 gives billType 1001 with the interest leaving one account; any other
        // type gives 1000 with it entering one. interestReckonType 1 picks the source's from side
        // and 2 its to side, e.g. interestType 1, reckon 2, toAssetsId 7 gives billType 1001,
        // fromAssetsId 7, toAssetsId 0. Any other reckon type leaves that asset field unset.
        if (interestType == 1 || interestType == 3) {
            interestBill.billType = 1001
            interestBill.toAssetsId = 0
            if (interestReckonType == 1) {
                interestBill.fromAssetsId = fromAssetsId
                interestBill.fromAssetsName = fromAssetsName
            } else if (interestReckonType == 2) {
                interestBill.fromAssetsId = toAssetsId
                interestBill.fromAssetsName = toAssetsName
            }
        } else {
            interestBill.billType = 1000
            interestBill.fromAssetsId = 0
            if (interestReckonType == 1) {
                interestBill.toAssetsId = fromAssetsId
                interestBill.toAssetsName = fromAssetsName
            } else if (interestReckonType == 2) {
                interestBill.toAssetsId = toAssetsId
                interestBill.toAssetsName = toAssetsName
            }
        }
        interestBill.bookId = bookId
        interestBill.currency = currency
        interestBill.day = day
        // The description is built from this bill's accounts, not the new one's; an empty or null
        // result leaves interestTitle alone as desc.
        val describe = describeAccount()
        if (describe.isNullOrEmpty()) {
            interestBill.desc = interestTitle
        } else {
            interestBill.desc = XiaoBenApplication.instance.getString(
                R.string.assets_interest_desc,
                describe, interestTitle ?: "",
            )
        }

        interestBill.status = status
        interestBill.source = source
        // With the interest fields zeroed, calling duplicate on the result returns null, so an
        // interest bill never yields another.
        interestBill.interestCateId = 0
        interestBill.interest = 0.0
        interestBill.interestType = 0
        interestBill.interestReckonType = 0
        interestBill.state = 0
        interestBill.isFunding = isFunding
        interestBill.images = images
        return interestBill
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * hideAccountId 需要隐藏的资产ID
     */
    fun describeAccount(hideAccountId: Long = -1): String? {
        // Asset ids of zero or below count as absent; with neither side present there is nothing
        // to describe.
        if (fromAssetsId <= 0 && toAssetsId <= 0) {
            return null
        }

        // When only one side is present and it equals hideAccountId, no name is shown. With the
        // default -1 these checks never fire, because an id of -1 is already caught as absent
        // above.
        if (fromAssetsId <= 0 && toAssetsId == hideAccountId) {
            return null
        }
        if (toAssetsId <= 0 && fromAssetsId == hideAccountId) {
            return null
        }

        // Types 1 and 1001 show the from name, 2 and 1000 the to name, and 3 through 8 show
        // "from>to", using the not-included string for a null side, e.g. from "Cash", to null
        // gives "Cash>" plus that string. Empty but non-null names are kept as they are; any other
        // type gives null.
        return when (billType) {
            1, 1001 -> fromAssetsName
            2, 1000 -> toAssetsName
            in 3..8 -> {
                val unknown = XiaoBenApplication.instance.getString(R.string.not_included_in_account)
                if (fromAssetsName.isNullOrEmpty() && toAssetsName.isNullOrEmpty()) {
                    return null
                }
                "${fromAssetsName  ?: unknown}>${toAssetsName  ?: unknown}"
            }
            else -> null
        }
    }

    /**
     * 获取账单对应的账户
     */
    fun toRiche(): Riche? {
        // Same type mapping as describeAccount; any other billType yields id 0 and therefore null.
        val richeId = when (billType) {
            1, 1001 -> fromAssetsId
            2, 1000 -> toAssetsId
            else -> 0L
        }
        if (richeId <= 0) {
            return null
        }
        val richeName = when (billType) {
            1, 1001 -> fromAssetsName
            2, 1000 -> toAssetsName
            else -> ""
        }

        // Only the id and name carry bill data; the remaining constructor arguments are passed as
        // zero or empty values.
        return Riche(richeId, 0L, 0, 0, "", "", richeName ?: "")
    }

    fun toBook(): Book? {
        // A bookId of zero or below means no book; a null name or icon becomes empty and the
        // fourth argument is passed as 0.
        if (bookId <= 0) return null
        return Book(bookId, bookName ?: "", startDay, 0, bookIcon ?: "")
    }

    /**
     * 获取账单对应的分类
     */
    fun toClassify(): Classify? {
        if (cateId <= 0) {
            return null
        }

        // With no sub-category the result is the top category itself; otherwise it is the
        // sub-category with cateId as parent. E.g. cateId 5, subCateId 0 gives id 5, pid 0, name
        // title; subCateId 9 gives id 9, pid 5, name subTitle. Icons always come from baseIcon and
        // icon.
        val sortId = if (subCateId <= 0) cateId else subCateId
        val pid = if (subCateId <= 0) 0L else cateId
        var sortName = if (pid > 0) subTitle else title
        if (sortName.isNullOrEmpty()) {
            sortName = ""
        }
        return Classify(
            sortId,
            billType,
            sortName,
            bookId,
            pid,
            0,
            baseIcon ?: "",
            icon ?: "",
        )
    }

    /**
     * 获取显示Icon
     */
    fun getSubOrBaseIcon(): String? {
        // A non-empty sub-category base icon wins; otherwise baseIcon is returned, even if null or
        // empty.
        if (!subBaseIcon.isNullOrEmpty()) {
            return subBaseIcon
        }
        return baseIcon
    }

    /**
     * 获取对应的二级分类名称
     */
    fun getTitleLabel(): String? {
        if (title.isNullOrEmpty()) {
            return null
        }
        // cateId 12 gets the str_system suffix and never shows a sub-title, because this check
        // runs before the subTitle one.
        if (cateId == 12L) {
            return title + XiaoBenApplication.instance.getString(R.string.str_system)
        }
        if (subTitle.isNullOrEmpty()) {
            return title
        }
        // Bills built by duplicate have billType 1000 or 1001 and carry interestTitle in subTitle;
        // for those the two titles are joined with no separator and suffixed, while other types
        // use "title-subTitle".
        return if (billType in 1000..1001) {
            title + subTitle + XiaoBenApplication.instance.getString(R.string.str_system)
        } else {
            "$title-$subTitle"
        }
    }

    /**
     * 获取计入总览的标签名称
     */
    fun getFundingLabel(): String {
        // Chooses between two strings by the inherited isFunding flag, not isFunding2.
        return XiaoBenApplication.instance.getString(
            if (isFunding) R.string.string_is_funding else R.string.string_not_in_funding
        )
    }

    /**
     * 获取需要显示Icon
     */
    fun getInterestDisplayIcon(): String? {
        // Same preference as getSubOrBaseIcon: the interest base icon if non-empty, else
        // interestIcon.
        if (!interestBaseIcon.isNullOrEmpty()) {
            return interestBaseIcon
        }
        return interestIcon
    }

    fun getInterestLabel(): String? {
        // Null without an interest title; otherwise the category title, interest title and
        // str_system suffix are joined.
        if (interestTitle.isNullOrEmpty()) {
            return null
        }
        return title + interestTitle + XiaoBenApplication.instance.getString(R.string.str_system)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BillData) return false

        if (bookName != other.bookName) return false
        if (startDay != other.startDay) return false
        if (bookIcon != other.bookIcon) return false
        if (title != other.title) return false
        if (baseIcon != other.baseIcon) return false
        if (icon != other.icon) return false
        if (subTitle != other.subTitle) return false
        if (subBaseIcon != other.subBaseIcon) return false
        if (subIcon != other.subIcon) return false
        if (fromAssetsName != other.fromAssetsName) return false
        if (toAssetsName != other.toAssetsName) return false
        if (interestTitle != other.interestTitle) return false
        if (interestBaseIcon != other.interestBaseIcon) return false
        if (interestIcon != other.interestIcon) return false


        return true
    }

    /**
     * Combines the same fourteen properties as equals with the 31-multiplier pattern, null
     * counting as 0, so equal objects hash equally.
     */
    override fun hashCode(): Int {
        var result = bookName?.hashCode() ?: 0
        result = 31 * result + startDay
        result = 31 * result + (bookIcon?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (baseIcon?.hashCode() ?: 0)
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + (subTitle?.hashCode() ?: 0)
        result = 31 * result + (subBaseIcon?.hashCode() ?: 0)
        result = 31 * result + (subIcon?.hashCode() ?: 0)
        result = 31 * result + (fromAssetsName?.hashCode() ?: 0)
        result = 31 * result + (toAssetsName?.hashCode() ?: 0)
        result = 31 * result + (interestTitle?.hashCode() ?: 0)
        result = 31 * result + (interestBaseIcon?.hashCode() ?: 0)
        result = 31 * result + (interestIcon?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints the display columns plus expend and income, then appends Bill's own toString.
     */
    override fun toString(): String {
        return "BillData(" +
                "bookName=$bookName, " +
                "startDay=$startDay, " +
                "bookIcon=$bookIcon, " +
                "title=$title, " +
                "baseIcon=$baseIcon, " +
                "icon=$icon, " +
                "subTitle=$subTitle, " +
                "subBaseIcon=$subBaseIcon, " +
                "subIcon=$subIcon" +
                ", expend=$expend" +
                ", income=$income" +
                ")，bill=${super.toString()}"
    }

    fun toChatBill(): ChatBill {
        val chatBill = ChatBill()

        chatBill.clientId = clientId
        chatBill.money = money
        chatBill.billType = billType
        chatBill.bookId = bookId
        chatBill.cateId = cateId
        chatBill.subCateId = subCateId
        chatBill.day = day
        chatBill.desc = desc
        chatBill.createTime = createTime
        chatBill.updateTime = updateTime
        chatBill.currency = currency

        chatBill.exchangeRateId = exchangeRateId
        chatBill.memberId = userId
        chatBill.isDeleted = isDeleted
        chatBill.billStatus = status
        chatBill.source = source
        chatBill.bookName =bookName
        chatBill.startDay = startDay
        chatBill.bookIcon =bookIcon

        chatBill.title = title
        chatBill.baseIcon = baseIcon
        chatBill.icon = icon
        chatBill.subTitle = subTitle
        chatBill.subBaseIcon = subBaseIcon
        chatBill.subIcon = subIcon
        chatBill.isFunding = isFunding

        chatBill.fromAssetsName = fromAssetsName
        chatBill.fromAssetsId = fromAssetsId
        chatBill.toAssetsId = toAssetsId
        chatBill.toAssetsName = toAssetsName

        chatBill.images = images

        return chatBill
    }

    /**
     * Exports a two-sided bill as two rows plus an optional interest row; billTypes 3 and 4 are
     * labelled transfer, any other type loan.
     */
    fun toBillList(context: Context): List<BillExportRow> {
        val billList = arrayListOf<BillExportRow>()
        val type = if (billType in 3..4) {
            context.getString(R.string.string_transfer)
        } else {
            context.getString(R.string.string_loan)
        }
        // day goes through formatMillisToLongGmt8 before formatting, the same as in toBillItem.
        val time = DateUtil.formatMillis(DateUtil.formatMillisToLongGmt8(day), "yyyy/MM/dd HH:mm:ss")
        // Outflow row, money negated against the from account; e.g. money 100 gives -100 here and
        // 100 on the next row.
        billList.add(
            BillExportRow(
                time,
                bookName,
                type,
                title,
                subTitle,
                -1 * money,
                fromAssetsName,
                if (desc.isNullOrEmpty()) describeAccount() else describeAccount() + "_" + desc,
            )
        )
        // Inflow row: the same amount, positive, against the to account, with the same description
        // as the outflow row.
        billList.add(
            BillExportRow(
                time,
                bookName,
                type,
                title,
                subTitle,
                money,
                toAssetsName,
                if (desc.isNullOrEmpty()) describeAccount() else describeAccount() + "_" + desc,
            )
        )

        // Added only for non-zero interest: interestType 2 keeps it positive and any other type
        // negates it; interestReckonType 2 books it on the to account, any other on the from
        // account.
        if (interest != 0.0) {
            billList.add(
                BillExportRow(
                    time,
                    bookName,
                    type,
                    getInterestLabel(),
                    subTitle,
                    interest * (if (interestType == 2) 1 else -1),
                    if (interestReckonType == 2) {
                        toAssetsName
                    } else {
                        fromAssetsName
                    },
                    context.getString(R.string.what_what, describeAccount(), interestTitle)
                )
            )
        }

        return billList
    }

    /**
     * Single-row export: billType 2 is income, positive on toAssetsName; every other type is an
     * expense, negated on fromAssetsName, e.g. money 30 gives -30.
     */
    fun toBillItem(context: Context): BillExportRow {
        return BillExportRow(
            DateUtil.formatMillis(DateUtil.formatMillisToLongGmt8(day), "yyyy/MM/dd HH:mm:ss"),
            bookName,
            context.getString(if (billType == 2) R.string.string_income else R.string.string_exp),
            title,
            subTitle,
            if (billType == 2) money else -1 * money,
            if (billType == 2) toAssetsName else fromAssetsName,
            desc,
        )
    }

    /**
     * Write order must mirror the Parcel constructor: the fourteen constructor values, type2, then
     * Bill's fields. expend, income, balance, isFunding2 and state are not written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bookName)
        parcel.writeInt(startDay)
        parcel.writeString(bookIcon)
        parcel.writeString(title)
        parcel.writeString(baseIcon)
        parcel.writeString(icon)
        parcel.writeString(subTitle)
        parcel.writeString(subBaseIcon)
        parcel.writeString(subIcon)
        parcel.writeString(fromAssetsName)
        parcel.writeString(toAssetsName)
        parcel.writeString(interestTitle)
        parcel.writeString(interestBaseIcon)
        parcel.writeString(interestIcon)
        parcel.writeInt(type2)
        super.writeToParcel(parcel, flags)
    }

    /**
     * Named CREATOR so the Android Parcelable lookup finds it as a static field on BillData.
     */
    companion object CREATOR : Parcelable.Creator<BillData> {
        override fun createFromParcel(parcel: Parcel): BillData {
            return BillData(parcel)
        }

        override fun newArray(size: Int): Array<BillData?> {
            return arrayOfNulls(size)
        }
    }
}
