/*
 * Maps one bill that an AI reply describes and turns it into a stored Bill entity. toBill returns
 * null for a zero amount. It reads the time string and falls back to the current server time when
 * that fails. It then splits the category into parent and child ids and links the asset on the
 * side that matches the bill type.
 */
package ai.model

import com.google.gson.annotations.SerializedName
import com.alrador.xiaoben.entity.bill.Bill
import com.alrador.xiaoben.entity.classify.Classify
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.ServerClock

data class AiBill(
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("category")
    val category: String?,
    @SerializedName("remark")
    val remark: String?,
    @SerializedName("time")
    val time: String,
    @SerializedName("type")
    val type: String
) {

    // 0 when there is no amount, 2 for income, 1 otherwise
    fun getBillType(): Int {
        if (amount == 0.0) return 0

        return if (type == "收入") 2 else 1
    }

    fun toBill(
        bookId: Long,
        userId: Long,
        billType: Int,
        assetId: Long,
        cate: Classify,
        flag: Boolean = false
    ): Bill? {
        if (amount == 0.0) {
            return null
        }

        val convertedTime = DateUtil.convertFormat(time, "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss")
        // A missing or unparsable converted time becomes 0, which selects the server-clock
        // fallback below.
        val billTime = convertedTime?.toLongOrNull() ?: 0L
        val d = ServerClock.now()
        val ct = if (billTime > 0) {
            billTime
        } else {
            DateUtil.millisToLong(d, "yyyyMMddHHmmss")
        }
        // Amount is stored as an absolute value. A category with positive parentId goes in as
        // child under that parent; otherwise it is the top-level id with child 0.
        val bill = Bill(
            Bill.newClientId(),
            Math.abs(amount),
            billType,
            bookId,
            if (cate.parentId > 0) cate.parentId else cate.id,
            if (cate.parentId > 0) cate.id else 0,
            ct,
            remark,
            d,
            d,
            "CNY",
            1,
            userId,
            false,
            0,
            3,
            0,
            0,
            0,
            0.0,
            0,
            0,
            flag,
            null
        )
        // Type 1 sets the source asset, type 2 the target asset; any other type sets neither.
        when (billType) {
            1 -> {
                bill.fromAssetsId = assetId
            }

            2 -> {
                bill.toAssetsId = assetId
            }
        }
        return bill
    }
}
