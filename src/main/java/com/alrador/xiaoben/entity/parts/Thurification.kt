/*
 * Keeps one serialized state (a type code, two couplet strings, a last time and an animation flag)
 * and derives what a view shows from it. Icon ids and couplet visibility depend on the type and on
 * whether the stored time falls on the same day as TimeUtil.now, as judged by DateUtil.isSameDay.
 * updateThurificationTime is the only writer of the stored time in this class, and it sets the
 * animation flag as it goes. The properties near the end expose the same values under extra names.
 */
package com.alrador.xiaoben.entity.parts

import android.view.View
import com.google.gson.annotations.SerializedName
import com.alrador.xiaoben.AppResources
import com.alrador.xiaoben.utils.DateUtil
import com.alrador.xiaoben.utils.TimeUtil

class Thurification(
    @SerializedName("type")
    /**
     * 类型[0,1,2]
     */
    var type: Int = 0,
    /**
     * 对联联上
     */
    @SerializedName("leftCouplet")
    var leftCouplet: String? = null,
    /**
     * 对联联下
     */
    @SerializedName("rightCouplet")
    var rightCouplet: String? = null,
    @SerializedName("thurificationTime")
    private var thurificationTime: Long = 0L,
    @SerializedName("isShowAnimation")
    var showAnimation: Boolean = false
) {

    /**
     * Starts from four resource ids and rewrites only slots 0 to 2, so slot 3 holds the
     * god_of_wealth_n id in every case. On today, slot 0 gets the _y god, slot 1 the lngot and
     * slot 2 an icon that depends on the type. Otherwise slot 0 gets the _n god and slot 1 becomes
     * 0. For example, type 1 not today gives [god_n, 0, couplet, god_n]. A type outside 0 to 2
     * matches no branch and returns the starting array unchanged.
     */
    val thurificationIcons: IntArray
        get() {
            // Read once so that every slot is chosen from the same day check, even when the call
            // lands near midnight.
            val thurificationToday = isThurificationToday()
            val godOfWealthY = AppResources.mipmap.ic_subassembly_thurification_god_of_wealth_y
            val lngot = AppResources.mipmap.ic_subassembly_thurification_lngot
            val candleY = AppResources.mipmap.ic_subassembly_thurification_candle_y
            val godOfWealthN = AppResources.mipmap.ic_subassembly_thurification_god_of_wealth_n
            val iconsRet = intArrayOf(godOfWealthY, lngot, candleY, godOfWealthN)
            when (type) {
                0 -> {
                    if (thurificationToday) {
                        iconsRet[0] = godOfWealthY
                        iconsRet[1] = lngot
                        iconsRet[2] = candleY
                    } else {
                        iconsRet[0] = godOfWealthN
                        iconsRet[1] = 0
                        iconsRet[2] =
                            AppResources.mipmap.ic_subassembly_thurification_candle_n
                    }
                }

                1 -> {
                    if (thurificationToday) {
                        iconsRet[0] = godOfWealthY
                        iconsRet[1] = lngot
                        iconsRet[2] =
                            AppResources.mipmap.ic_subassembly_thurification_couplet
                    } else {
                        iconsRet[0] = godOfWealthN
                        iconsRet[1] = 0
                        iconsRet[2] =
                            AppResources.mipmap.ic_subassembly_thurification_couplet
                    }
                }

                2 -> {
                    if (thurificationToday) {
                        iconsRet[0] = godOfWealthY
                        iconsRet[1] = lngot
                        // Type 2 leaves slot 2 at 0 whether or not it is today.
                        iconsRet[2] = 0
                    } else {
                        iconsRet[0] = godOfWealthN
                        iconsRet[1] = 0
                        iconsRet[2] = 0
                    }
                }
            }

            return iconsRet

        }

    /**
     * Puts each character on its own line, e.g. "ab" becomes "a\nb". A null couplet gives an empty
     * string.
     */
    fun getLeftCoupletText(): String {
        val leftCouplet = leftCouplet ?: return ""
        return leftCouplet.toCharArray().joinToString("\n")
    }

    fun getRightCoupletText(): String {
        val rightCouplet = rightCouplet ?: return ""
        return rightCouplet.toCharArray().joinToString("\n")
    }

    fun getCoupletVisibility(): Int {
        // Only type 1 shows the couplets, which matches the couplet icon that type puts in slot 2
        // of thurificationIcons.
        return if (type == 1) View.VISIBLE else View.GONE
    }

    fun isThurificationToday(): Boolean {

        return DateUtil.isSameDay(
            TimeUtil.now(),
            thurificationTime
        )
    }

    // The same values under the names the widget, its receiver and the editor read; the
    // animation flag is the stored "isShowAnimation" (the receiver's isOpenParty)
    val icons: IntArray get() = thurificationIcons
    /**
     * JvmName renames the setter because an is-prefixed property's setter would otherwise be
     * setShowAnimation, which clashes with the showAnimation setter.
     */
    var isShowAnimation: Boolean get() = showAnimation; @JvmName("setIsShowAnimation") set(value) { showAnimation = value }
    /**
     * Reads and writes the same showAnimation field, so a write through any of the aliases is seen
     * by all of them.
     */
    var isOpenParty: Boolean get() = showAnimation; set(value) { showAnimation = value }
    /**
     * The getter is renamed because the default getLeftCoupletText would clash with the function
     * of that name. The same holds for the three lines below.
     */
    val leftCoupletText: String @JvmName("leftCoupletTextValue") get() = getLeftCoupletText()
    val rightCoupletText: String @JvmName("rightCoupletTextValue") get() = getRightCoupletText()
    val coupletVisibility: Int @JvmName("coupletVisibilityValue") get() = getCoupletVisibility()
    val isThurificationToday: Boolean @JvmName("isThurificationTodayValue") get() = isThurificationToday()

    /**
     * The flag must be computed before the time is overwritten, or now would be compared with
     * itself and the flag would always be false. The first call on a new day sets it true, and any
     * later call that day sets it false.
     */
    fun updateThurificationTime() {
        val currentTime = TimeUtil.now()
        showAnimation = !DateUtil.isSameDay(currentTime, thurificationTime)
        thurificationTime = currentTime
    }


}
