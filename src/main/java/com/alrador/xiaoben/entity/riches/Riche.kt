/*
 * Describes one asset row. It is a Room entity in table assets, is mapped from JSON by Gson, and
 * is passed between components as a Parcelable. Most fields map to a column and a JSON key that
 * can differ from the Kotlin name. money and assetReminder carry Ignore, so Room does not store
 * them; money still travels through the parcel, and assetReminder does not. money goes in through
 * setMoney and comes out rounded by getMoney or unrounded by rawMoney.
 */
package com.alrador.xiaoben.entity.riches

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.alrador.xiaoben.AppResources
import com.alrador.xiaoben.base.XiaoBenApplication
import kotlin.math.roundToLong

/**
 * The type column indexed here holds categoryCode, not typeId, whose column is type_id.
 */
@Entity(
    indices = [Index(value = ["id"]), Index(value = ["user_id"]), Index(value = ["type"]), Index(
        value = ["type_id"]
    )],
    tableName = "assets"
)
/**
 * Open so that RicheResp can extend it through the no-argument constructor.
 */
open class Riche : Parcelable {
    /**
     * 资产ID
     */
    @PrimaryKey
    @ColumnInfo(name = "id")
    @SerializedName("id")
    var assetId = 0L

    @ColumnInfo(name = "user_id")
    @SerializedName("userId")
    var userId = 0L

    @ColumnInfo(name = "type_id")
    @SerializedName("typeId")
    var typeId = 0

    /**
     * The Kotlin name, the column name and the JSON key all differ here, so a rename must keep the
     * annotations as they are.
     */
    @ColumnInfo(name = "type")
    @SerializedName("categoryCode")
    var categoryCode = 0

    @ColumnInfo(name = "type_name")
    @SerializedName("typeName")
    var typeName: String = ""

    @ColumnInfo(name = "category_name")
    @SerializedName("categoryName")
    var categoryName: String = ""

    @ColumnInfo(name = "name")
    @SerializedName("name")
    var name: String = ""

    @ColumnInfo(name = "desc")
    @SerializedName("desc")
    var desc: String? = null

    @ColumnInfo(name = "icon")
    @SerializedName("icon")
    var icon: String = ""

    /**
     * The same CNY default is used when the parcel constructor reads a null currency.
     */
    @ColumnInfo(name = "currency")
    @SerializedName("currency")
    var currency: String = "CNY"

    @ColumnInfo(name = "is_total_assets")
    @SerializedName("isTotalAssets")
    var totalAssets = false

    @ColumnInfo(name = "status")
    @SerializedName("status")
    var status: Int = 0

    @ColumnInfo(name = "create_time")
    @SerializedName("createTime")
    var createTime: Long = 0

    @ColumnInfo(name = "update_time")
    @SerializedName("updateTime")
    var updateTime: Long = 0

    @SerializedName("assetReminder")
    @Ignore
    var assetReminder: ReminderSetting? = null

    /**
     * The JVM getter is renamed to getReminder, because an is-prefixed property would otherwise
     * get the getter name isReminder. The SQL default of 0 fills the column when an insert leaves
     * it out.
     */
    @ColumnInfo(name = "is_reminder", defaultValue = "0")
    @SerializedName("isReminder")
    @get:JvmName("getReminder")
    var isReminder: Boolean = false

    @ColumnInfo(name = "due_day", defaultValue = "0")
    @SerializedName("dueDay")
    var dueDay: Int = 0

    @ColumnInfo(name = "reminder_day", defaultValue = "0")
    @SerializedName("reminderDay")
    var reminderDay: Int = 0

    /**
     * Not a column. It is part of equals, toString and the parcel, but it is not loaded from or
     * saved to the table.
     */
    @Ignore
    private var money: Double = 0.0

    /**
     * Leaves every field at its declared default. RicheResp builds through this constructor.
     */
    constructor() {

    }

    /**
     * money and assetReminder are not parameters, so money must be set through setMoney after
     * construction.
     */
    constructor(
        assetId: Long = 0L,
        userId: Long = 0L,
        typeId: Int = 0,
        categoryCode: Int = 0,
        typeName: String = "",
        categoryName: String = "",
        name: String = "",
        desc: String? = null,
        icon: String = "",
        currency: String = "CNY",
        totalAssets: Boolean = false,
        status: Int = 0,
        createTime: Long = 0L,
        updateTime: Long = 0L,
        reminder: Boolean = false,
        dueDay: Int = 0,
        reminderDay: Int = 0
    ) {
        this.assetId = assetId
        this.userId = userId
        this.typeId = typeId
        this.categoryCode = categoryCode
        this.typeName = typeName
        this.categoryName = categoryName
        this.name = name
        this.desc = desc
        this.icon = icon
        this.currency = currency
        this.totalAssets = totalAssets
        this.status = status
        this.createTime = createTime
        this.updateTime = updateTime
        this.isReminder = reminder
        this.dueDay = dueDay
        this.reminderDay = reminderDay
    }

    fun setMoney(money: Double) {
        this.money = money
    }

    val rawMoney: Double
        get() = money

    /**
     * Rounds to two decimals, e.g. 3.456 becomes 345.6, rounds to 346, and returns 3.46.
     * roundToLong throws on NaN. Use rawMoney for the unrounded value.
     */
    fun getMoney(): Double {
        // An exact zero is returned as is, which also keeps -0.0, since -0.0 == 0.0.
        if (money == 0.0) {
            return money
        }
        // 四舍五入保留两位小数
        return (money * 100).roundToLong() / 100.0
    }

    /**
     * Both of the special branches resolve a string resource through
     * XiaoBenApplication.appContext, so they need the application context to exist.
     */
    val displayName: String get() {
        if (assetId == 0L) {
            return XiaoBenApplication.appContext().getString(AppResources.string.not_included_in_account)
        }

        // typeId 为 6 时在名称后附加类型名
        if (typeId == 6) {
            return name + XiaoBenApplication.appContext().getString(AppResources.string.string_brackets, typeName)
        }

        // 其他类型直接返回资产名称
        return name
    }

    /**
     * Compares every stored field and the raw money with !=, but not assetReminder. The is check
     * also accepts subclasses such as RicheResp.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Riche) {
            return false
        }

        if (assetId != other.assetId) return false
        if (userId != other.userId) return false
        if (typeId != other.typeId) return false
        if (categoryCode != other.categoryCode) return false
        if (typeName != other.typeName) return false
        if (categoryName != other.categoryName) return false
        if (name != other.name) return false
        if (desc != other.desc) return false
        if (icon != other.icon) return false
        if (currency != other.currency) return false
        if (totalAssets != other.totalAssets) return false
        if (status != other.status) return false
        if (money != other.money) return false
        if (createTime != other.createTime) return false
        if (updateTime != other.updateTime) return false
        if (isReminder != other.isReminder) return false
        if (dueDay != other.dueDay) return false
        if (reminderDay != other.reminderDay) return false
        return true
    }

    /**
     * Prints the raw money rather than the rounded value from getMoney.
     */
    override fun toString(): String {
        return "Assets(id=$assetId, userId=$userId, typeId=$typeId, type=$categoryCode, typeName='$typeName', categoryName='$categoryName', " +
                "name='$name', desc=$desc, icon='$icon', currency='$currency', isTotalAssets=$totalAssets, " +
                "status=$status, createTime=$createTime, updateTime=$updateTime, " +
                "money=$money)," +
                "isReminder=$isReminder,dueDay=$dueDay,reminderDay=$reminderDay"
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, because a Parcel has no field
     * names. A null string is replaced by a default, so a null desc comes back as "".
     */
    constructor(parcel: Parcel) {
        assetId = parcel.readLong()
        userId = parcel.readLong()
        typeId = parcel.readInt()
        categoryCode = parcel.readInt()
        typeName = parcel.readString() ?: ""
        categoryName = parcel.readString() ?: ""
        name = parcel.readString() ?: ""
        desc = parcel.readString() ?: ""
        icon = parcel.readString() ?: ""
        currency = parcel.readString() ?: "CNY"
        // Booleans travel as a single byte, with 1 for true and 0 for false.
        totalAssets = parcel.readByte() != 0.toByte()
        status = parcel.readInt()
        createTime = parcel.readLong()
        updateTime = parcel.readLong()
        isReminder = parcel.readByte() != 0.toByte()
        dueDay = parcel.readInt()
        reminderDay = parcel.readInt()
        // money is read last because writeToParcel writes it last.
        money = parcel.readDouble()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any field added here must also be read at the same position in the Parcel constructor, or
     * every later field will be read misaligned.
     */
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeLong(assetId)
        parcel.writeLong(userId)
        parcel.writeInt(typeId)
        parcel.writeInt(categoryCode)
        parcel.writeString(typeName)
        parcel.writeString(categoryName)
        parcel.writeString(name)
        parcel.writeString(desc)
        parcel.writeString(icon)
        parcel.writeString(currency)
        parcel.writeByte(when (totalAssets) {
            true -> 1.toByte()
            else -> 0.toByte()
        })
        parcel.writeInt(status)
        parcel.writeLong(createTime)
        parcel.writeLong(updateTime)
        parcel.writeByte(when (isReminder) {
            true -> 1.toByte()
            else -> 0.toByte()
        })
        parcel.writeInt(dueDay)
        parcel.writeInt(reminderDay)
        parcel.writeDouble(money)
    }

    companion object {
        /**
         * Parcelable requires a static CREATOR field, and JvmField exposes this one as a plain
         * static field. It rebuilds each object through the Parcel constructor.
         */
        @JvmField val CREATOR: Parcelable.Creator<Riche> = object : Parcelable.Creator<Riche> {
            override fun createFromParcel(parcel: Parcel): Riche {
                return Riche(parcel)
            }

            override fun newArray(size: Int): Array<Riche?> {
                return arrayOfNulls(size)
            }
        }
    }
}
