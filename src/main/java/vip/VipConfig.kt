/*
 * Describes one purchasable VIP plan read from JSON by Gson, and derives its display and payment
 * prices from the money fields and an optional coupon config. baseMoney supplies the reference
 * price, and payMoney, savedAmount and discountLevel build on it. All of them are recomputed on
 * every read, so they follow later changes to useCoupon or to the coupon flags. The two setters
 * write showCoupon and isChecked into the shared couponConfig object, which isCouponShown and
 * payMoney then read.
 */
package vip

import com.google.gson.annotations.SerializedName
import com.alrador.xiaoben.entity.vip.PayWay
import com.alrador.xiaoben.entity.vip.VipCouponConfig
import com.alrador.xiaoben.utils.TimeUtil
import kotlin.math.roundToLong

data class VipConfig(
    @SerializedName(value = "adFreeId")
    val adFreeId: String? = null,
    @SerializedName(value = "productId")
    val productId: String? = null,
    @SerializedName(value = "money")
    val money: Double,
    /**
     * 原价
     */
    @SerializedName(value = "originalMoney")
    val originalMoney: Double = 0.0,
    @SerializedName(value = "cycle")
    val cycle: Int = 0,
    @SerializedName(value = "isTimeLimit")
    val timeLimit: Boolean = false,
    @SerializedName(value = "name")
    val name: String? = null,
    @SerializedName(value = "desc")
    val desc: String? = null,
    @SerializedName(value = "tag")
    val tag: String? = null,
    @SerializedName(value = "isDefault")
    var isDefault: Boolean = false,
    @SerializedName(value = "payButtonText")
    val payButtonText: String? = null,
    @SerializedName(value = "payButtonContext")
    val payButtonContext: String? = null,
    @SerializedName(value = "payMethods")
    val payMethods: List<PayWay>? = null,
    @SerializedName(value = "sort")
    val sort: Int,
    @SerializedName(value = "payType")
    var payType: Int = 0,

    @SerializedName(value = "unit")
    val unit: String? = "",

    @SerializedName(value = "couponConfig")
    val couponConfig: VipCouponConfig? = null,

    // 是否使用优惠券
    @SerializedName(value = "isUseCoupon")
    var useCoupon: Boolean = false,

    ) {

    /**
     * 过期时间，0 时视为已过期
     */
    var expireTime: Long = 0

    /**
     * 是否已过期
     */
    val isExpired: Boolean
        get() = expireTime == 0L || TimeUtil.getServerTimeMillis() >= expireTime

    /**
     * 基准价格：原价不低于现价且大于 0 时取原价，否则取现价
     */
    val baseMoney: Double
        get() {
            // A current price above the original wins, e.g. money 30 and originalMoney 25 give 30.
            if (originalMoney < money) {
                return money
            }

            // e.g. money 18 and originalMoney 30 give 30, while originalMoney 0 with money 0 gives
            // money.
            return if (originalMoney <= 0) money else originalMoney
        }

    /**
     * Does nothing without a coupon config; showCoupon feeds both isCouponShown and payMoney.
     */
    fun setCouponSelected(showCoupon : Boolean){
        if (couponConfig != null){
            couponConfig.showCoupon = showCoupon
        }
    }

    /**
     * Does nothing without a coupon config; isChecked is read back only through isCouponEnabled
     * here.
     */
    fun setCouponEnabled(enabledCoupon : Boolean){
        if (couponConfig != null){
            couponConfig.isChecked = enabledCoupon
        }
    }

    /**
     * 是否已开启优惠券
     */
    val isCouponEnabled: Boolean
        get() {
            return couponConfig?.isChecked ?: false
        }

    /**
     * 是否倒计时优惠券
     */
    val isCouponAvailable: Boolean
        get() {
            // Exposes the coupon's countDown flag, and false when there is no coupon config.
            return couponConfig?.countDown ?: false
        }

    /**
     * 判断当前是否显示了优惠券
     */
    val isCouponShown: Boolean
        get() {
            // All four checks must pass: useCoupon on, non-empty coupon text, originalMoney
            // strictly above money, and showCoupon set.
            if (!useCoupon) {
                return false
            }
            val retailText: String? = couponConfig?.couponText
            if (retailText.isNullOrEmpty()) {
                return false
            } else if (originalMoney <= money) {
                return false
            }
            return couponConfig?.showCoupon ?: false
        }

    /**
     * 支付时的价格
     */
    val payMoney: Double
        get() {
            if (useCoupon) {
                // With useCoupon on, the plan charges baseMoney when showCoupon or countDown is
                // off. For example, money 18 and originalMoney 30 charge 30 unless both flags are
                // on, which charges 18; a missing config also charges 18.
                if (couponConfig != null && (!couponConfig.showCoupon || !couponConfig.countDown)) {
                    return baseMoney
                }
            }

            return money
        }

    /**
     * 可立减的金额
     */
    val savedAmount: Double
        get() {
            val saveMoney = baseMoney - money
            if (saveMoney <= 0) {
                return 0.0
            }

            // Rounds to cents, e.g. 30 − 18.456 = 11.544 → 1154 → 11.54.
            return (saveMoney * 100).roundToLong() / 100.0
        }

    val couponText: String?
        get() {
            return couponConfig?.couponText
        }

    /**
     * 折扣等级，范围为 1..9
     */
    val discountLevel: Int
        get() {
            val baseMoney = baseMoney
            if (baseMoney <= 0) {
                // A zero or negative base would make the division below meaningless, so the top
                // level is returned.
                return 9
            }
            // Truncates the tenths ratio, e.g. payMoney 18 over base 30 gives 6; paying the full
            // base gives 10, which is clamped to 9.
            val result: Int = (payMoney * 10 / baseMoney).toInt()
            if (result < 1) {
                return 1
            } else if (result > 9) {
                return 9
            }
            return result
        }

    /**
     * Leaves out unit, couponConfig, useCoupon and expireTime.
     */
    override fun toString(): String {
        return "VipConfig(" +
                "adFreeId=$adFreeId, " +
                "productId=$productId, " +
                "money=$money, " +
                "originalMoney=$originalMoney, " +
                "cycle=$cycle, " +
                "isTimeLimit=$timeLimit, " +
                "name=$name, " +
                "desc=$desc, " +
                "tag=$tag, " +
                "isDefault=$isDefault, " +
                "payButtonText=$payButtonText, " +
                "payMethods=$payMethods, " +
                "sort=$sort, " +
                "payType=$payType," +
                "payButtonContext=$payButtonContext" +
                ")"
    }


}
