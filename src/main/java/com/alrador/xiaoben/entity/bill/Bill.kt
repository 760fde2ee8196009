/*
 * Holds one bookkeeping record in two forms: a Room row in the bill table, keyed by user id plus
 * client id, and a Parcelable that can move between Android components. The companion object
 * creates new client ids and the Parcel creator. The Parcel constructor must read fields in the
 * order writeToParcel writes them. The type code drives most helpers: getShowMoney chooses the
 * sign, getCategoryType groups codes, and isExpense and isFundingApplicable test for spending.
 * toRecord builds a BillRequest, and copy rebuilds the row field by field.
 */
package com.alrador.xiaoben.entity.bill

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import com.alrador.xiaoben.AppResources
import com.alrador.xiaoben.base.XiaoBenApplication
import com.alrador.xiaoben.utils.AccountManager
import com.alrador.xiaoben.utils.JsonUtil
import com.alrador.xiaoben.utils.Md5Utils
import com.alrador.xiaoben.utils.ServerClock
import java.util.UUID

/**
 * The key is composite, so one client id can appear once per user. The separate client_id index
 * serves lookups by client id alone, which the key cannot do because it begins with user_id.
 */
@Entity(
    tableName = "bill",
    primaryKeys = ["user_id", "client_id"],
    indices = [
        Index(value = ["client_id"]),
        Index(value = ["user_id"]),
        Index(value = ["book_id"]),
        Index(value = ["type"]),
        Index(value = ["sub_cate_id"]),
        Index(value = ["cate_id"]),
        Index(value = ["day"]),
        Index(value = ["status"])
    ],
)
/**
 * Every parameter has a default, so Bill() gives an empty row. Its userId is read from
 * AccountManager when the object is constructed.
 */
open class Bill(

    @ColumnInfo(name = "client_id")
    var clientId: String = "",

    /**
     * 金额
     */
    @ColumnInfo(name = "money")
    var money: Double = 0.0,

    @ColumnInfo(name = "type")
    var type: Int = 0,

    @ColumnInfo(name = "book_id")
    var bookId: Long = 0,

    @ColumnInfo(name = "cate_id")
    var cateId: Long = 0,

    @ColumnInfo(name = "sub_cate_id")
    var subCateId: Long = 0,

    /**
     * 账单日期
     */
    @ColumnInfo(name = "day")
    var day: Long = 0,

    @ColumnInfo(name = "desc")
    var desc: String? = null,

    /**
     * 创建时间
     */
    @ColumnInfo(name = "create_time")
    var createTime: Long = 0,

    /**
     * 更新时间
     */
    @ColumnInfo(name = "update_time")
    var updateTime: Long = 0,

    @ColumnInfo(name = "currency")
    var currency: String = "CNY",

    /**
     * 汇率id
     */
    @ColumnInfo(name = "exchange_rate_id")
    var exchangeRateId: Long = 1,

    @ColumnInfo(name = "user_id")
    var userId: Long = AccountManager.userId,

    @ColumnInfo(name = "is_deleted")
    var isDeleted: Boolean = false,

    /**
     * 账单状态
     */
    @ColumnInfo(name = "status")
    var status: Int = 0,

    /**
     * 账单来源 0:手动 1:自动 2：对话记账
     */
    @ColumnInfo(name = "source")
    var source: Int = 0,

    /**
     * 转出账户
     */
    @ColumnInfo(name = "from_assets_id", defaultValue = "0")
    var fromAssetsId: Long = 0,

    /**
     * 转入账户
     */
    @ColumnInfo(name = "to_assets_id", defaultValue = "0")
    var toAssetsId: Long = 0,

    /**
     * 利息分类id
     */
    @ColumnInfo(name = "interest_cate_id", defaultValue = "0")
    var interestCateId: Long = 0,

    /**
     * 利息
     */
    @ColumnInfo(name = "interest", defaultValue = "0")
    var interest: Double = 0.0,

    /**
     * 利息类型
     */
    @ColumnInfo(name = "interest_type", defaultValue = "0")
    var interestType: Int = 0,

    /**
     * 利息计算方式
     */
    @ColumnInfo(name = "interest_reckon_type", defaultValue = "0")
    var interestReckonType: Int = 0,

    @ColumnInfo(name = "is_funding", defaultValue = "1")
    var isFunding: Boolean = true,

    @ColumnInfo(name = "images")
    var images: ArrayList<BillImg>? = null
) : Parcelable {

    // Gives 1 when isFunding is set and 0 otherwise; writeToParcel sends this Int.
    val fundingFlag: Int get() = if (isFunding) 1 else 0

    /** The bill type (column type) under the name BillData, ChatBill and the screens read. */
    var billType: Int
        get() = type
        set(value) {
            type = value
        }

    companion object {
        /** The currency a bill has unless another is given (the column's default). */
        val defaultCurrency: String get() = "CNY"

        /**
         * Strips the dashes from a random UUID and hashes it together with the server clock
         * reading. If the hash comes back null or empty, the 32-character dash-free UUID is used
         * as the id.
         */
        fun newClientId(): String {
            val random = UUID.randomUUID().toString()
            val id = random.replace("-", "")
            val newId =
                Md5Utils.md5(id + ServerClock.now())
            if (!newId.isNullOrEmpty()) {
                return newId
            }
            return id
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Bill> = object : Parcelable.Creator<Bill> {
            override fun createFromParcel(parcel: Parcel): Bill {
                return Bill(parcel)
            }

            override fun newArray(size: Int): Array<Bill?> {
                return arrayOfNulls(size)
            }
        }
    }

    fun getShowMoney(accountId: Long = -1): Double {
        // Negates money for types 1, 10, 12 and 1001, and for types 3 to 8 when fromAssetsId
        // equals accountId. For example, type 4 with fromAssetsId 7 and money 50 gives -50 for
        // accountId 7. With the default accountId of -1 it gives 50, unless fromAssetsId is also
        // -1.
        return (if (type == 1 || type == 10 || type == 12 || type == 1001 || (type in 3 until 9 && fromAssetsId == accountId)) {
            -1 * money
        } else {
            money
        })
    }

    // Parcel data is positional, so each read takes the next value and must match writeToParcel
    // step for step. A null clientId becomes empty, a null currency becomes CNY, and a null image
    // list stays null.
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString() ?: "CNY",
        parcel.readLong(),
        parcel.readLong(),
        parcel.readByte() != 0.toByte(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.createTypedArrayList(BillImg.CREATOR)
    )

    fun getSourceText(): String {
        // Source 1 maps to the auto-bill text and 2 to the dialogue text. Any other value,
        // including unknown codes, shows the manual-bill text.
        return XiaoBenApplication.instance.getString(
            when (source) {
                1 -> AppResources.string.auto_bill
                2 -> AppResources.string.dialogue_accounting
                else -> AppResources.string.manual_bill
            }
        )
    }

    fun isFundingApplicable(): Boolean {
        // True only for an expense type (1 or 1001) that also has isFunding set.
        return isExpense() && isFunding
    }

    fun isExpense(): Boolean {
        return type == 1 || type == 1001
    }

    /**
     * 将细分的账单类型归并为大类
     */
    fun getCategoryType(): Int {
        // Types 1 and 2 stay as they are, 3 and 4 become 3, and 5 to 8 become 4. Anything else
        // becomes 1; for example, type 6 gives 4, while 0, 10 and 1001 all give 1.
        return when (type) {
            in 1..2 -> type
            in 3 until 5 -> 3
            in 5 until 9 -> 4
            else -> 1
        }
    }

    fun getTypeName(): String {
        // Only type 1 is named 支出; every other code gets 收入.
        return if (type == 1) "支出" else "收入"
    }

    fun toRecord(): BillRequest {
        // Arguments are positional, and subCateId is passed before cateId here, so BillRequest's
        // parameter order decides where each one lands. The timestamps, exchange rate, user,
        // deleted flag and status are left out, and images are sent as a JSON string.
        return BillRequest(
            clientId,
            type,
            bookId,
            subCateId,
            cateId,
            money,
            day,
            desc,
            currency,
            source,
            fromAssetsId,
            toAssetsId,
            interestCateId,
            interest,
            interestType,
            interestReckonType,
            isFunding,
            JsonUtil.toJson(images)
        )
    }

    fun copy(): Bill {
        // Every constructor field is passed straight through. The images ArrayList is the same
        // reference, so changing the list through one bill changes it for the other.
        return Bill(
            clientId,
            money,
            type,
            bookId,
            cateId,
            subCateId,
            day,
            desc,
            createTime,
            updateTime,
            currency,
            exchangeRateId,
            userId,
            isDeleted,
            status,
            source,
            fromAssetsId,
            toAssetsId,
            interestCateId,
            interest,
            interestType,
            interestReckonType,
            isFunding,
            images
        )
    }

    override fun toString(): String {
        return "Bill(clientId='$clientId', money=$money, type=$type, bookId=$bookId, cateId=$cateId, subCateId=$subCateId, day=$day, desc=$desc, createTime=$createTime, updateTime=$updateTime, currency='$currency', exchangeRateId=$exchangeRateId, userId=$userId, isDeleted=$isDeleted, status=$status, source=$source, notInFunding=$isFunding,images=$images)"
    }

    // Writes the fields in the order the Parcel constructor reads them. isDeleted is written as a
    // byte of 1 or 0, and isFunding as the Int fundingFlag.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(clientId)
        parcel.writeDouble(money)
        parcel.writeInt(type)
        parcel.writeLong(bookId)
        parcel.writeLong(cateId)
        parcel.writeLong(subCateId)
        parcel.writeLong(day)
        parcel.writeString(desc)
        parcel.writeLong(createTime)
        parcel.writeLong(updateTime)
        parcel.writeString(currency)
        parcel.writeLong(exchangeRateId)
        parcel.writeLong(userId)
        parcel.writeByte(if (isDeleted) 1 else 0)
        parcel.writeInt(status)
        parcel.writeInt(source)
        parcel.writeLong(fromAssetsId)
        parcel.writeLong(toAssetsId)
        parcel.writeLong(interestCateId)
        parcel.writeDouble(interest)
        parcel.writeInt(interestType)
        parcel.writeInt(interestReckonType)
        parcel.writeInt(fundingFlag)
        // writeTypedList also copes with a null images list; the reader rebuilds the list with
        // createTypedArrayList and BillImg.CREATOR.
        parcel.writeTypedList(images)
    }

    override fun describeContents(): Int {
        // Returns 0, meaning the parcel carries no file descriptors.
        return 0
    }

}
