/*
 * Supplies fixed option lists of image and colour resources and resolves an entry's resource id.
 * listByType builds a list of ResData for a type code and tags each entry with that code.
 * resolveColor turns an id into a colour int when the resources say it is a colour, and otherwise
 * hands the id back. @Parcelize makes the three constructor properties travel in a Bundle or
 * Intent.
 */
package com.alrador.xiaoben.entity.parts

import android.content.Context
import android.os.Parcelable
import androidx.core.content.ContextCompat
import com.alrador.xiaoben.R
import kotlinx.parcelize.Parcelize

/**
 * 组件资源
 */
@Parcelize
data class ResData(var resIcon: Int, var type: Int = 0, var borderLinkPosition: Int = 0) :
    Parcelable {

    /** The icon (or colour) resource id of this entry. */
    fun getIconResId(): Int = resIcon

    companion object CreatorImpl {

        /**
         * Builds new entries on each call, so changing their var fields does not affect later
         * calls. Codes 0 to 4 give 3, 18, 13, 7 and 9 entries; any other code gives an empty list.
         */
        fun listByType(type: Int): List<ResData> {
            return when (type) {
                // Unlike codes 1, 2 and 4, there is no custom_not entry at index 0.
                0 -> {
                    listOf(
                        ResData(R.mipmap.ic_part_small_quick_chat_circle_new, type),
                        ResData(R.mipmap.ic_part_small_quick_chat_rectangle_new, type),
                        ResData(R.mipmap.ic_part_small_quick_chat_heart_new, type)
                    )
                }

                // borderLinkPosition is 1 for the four border_image_1_ ids and 2 for the three
                // border_image_2_ ids, so the digit after border_image_ matches the third
                // argument; all others keep 0.
                1 -> {
                    listOf(
                        ResData(R.mipmap.ic_part_small_quick_chat_custom_not, type),
                        ResData(R.mipmap.ic_part_small_quick_chat_border_image_0_1, type),
                        ResData(R.mipmap.ic_part_small_quick_chat_border_image_0_2, type),
                        ResData(R.mipmap.ic_part_small_quick_chat_border_image_0_3, type),
                        ResData(R.mipmap.ic_part_small_quick_chat_border_image_0_4, type),
                        ResData(R.mipmap.ic_part_small_quick_chat_border_image_0_5, type),
                        ResData(R.mipmap.ic_part_small_quick_chat_border_image_0_6, type),
                        ResData(R.mipmap.ic_part_small_quick_chat_border_image_0_7, type),
                        ResData(
                            R.mipmap.ic_part_small_quick_chat_border_image_1_8,
                            type, 1
                        ),
                        ResData(
                            R.mipmap.ic_part_small_quick_chat_border_image_2_9,
                            type, 2
                        ),
                        ResData(
                            R.mipmap.ic_part_small_quick_chat_border_image_1_10,
                            type, 1
                        ),
                        ResData(R.mipmap.ic_part_small_quick_chat_border_image_0_11, type),
                        ResData(R.mipmap.ic_part_small_quick_chat_border_image_0_12, type),
                        ResData(R.mipmap.ic_part_small_quick_chat_border_image_0_13, type),
                        ResData(
                            R.mipmap.ic_part_small_quick_chat_border_image_1_14,
                            type, 1
                        ),
                        ResData(
                            R.mipmap.ic_part_small_quick_chat_border_image_2_15,
                            type, 2
                        ),
                        ResData(
                            R.mipmap.ic_part_small_quick_chat_border_image_1_16,
                            type, 1
                        ),
                        ResData(
                            R.mipmap.ic_part_small_quick_chat_border_image_2_17,
                            type, 2
                        )

                    )
                }

                // effect_8 is absent, so from index 8 on the number in the name is index plus one;
                // for example, index 8 holds effect_9.
                2 -> {
                    listOf(
                        ResData(R.mipmap.ic_part_small_quick_chat_custom_not, type),
                        ResData(R.mipmap.ic_part_small_quick_chat_effect_1, type),
                        ResData(R.mipmap.ic_part_small_quick_chat_effect_2, type),
                        ResData(R.mipmap.ic_part_small_quick_chat_effect_3, type),
                        ResData(R.mipmap.ic_part_small_quick_chat_effect_4, type),
                        ResData(R.mipmap.ic_part_small_quick_chat_effect_5, type),
                        ResData(R.mipmap.ic_part_small_quick_chat_effect_6, type),
                        ResData(R.mipmap.ic_part_small_quick_chat_effect_7, type),
                        ResData(R.mipmap.ic_part_small_quick_chat_effect_9, type),
                        ResData(R.mipmap.ic_part_small_quick_chat_effect_10, type),
                        ResData(R.mipmap.ic_part_small_quick_chat_effect_11, type),
                        ResData(R.mipmap.ic_part_small_quick_chat_effect_12, type),
                        ResData(R.mipmap.ic_part_small_quick_chat_effect_13, type),
                    )
                }

                // These resIcon values are R.color ids, not mipmaps, which is the case
                // resolveColor turns into a colour int.
                3 -> {
                    listOf(
                        ResData(R.color.color_ffe432, type),
                        ResData(R.color.color_ffc155, type),
                        ResData(R.color.color_FFACCB, type),
                        ResData(R.color.color_C1ACFF, type),
                        ResData(R.color.color_99DAFF, type),
                        ResData(R.color.color_ACFFDF, type),
                        ResData(R.color.white, type),
                    )
                }

                // Index 1 holds id 0, which names no resource, so resolveColor returns it as 0.
                4 -> {
                    listOf(
                        ResData(R.mipmap.ic_part_small_quick_chat_custom_not, type),
                        ResData(0, type),
                        ResData(R.mipmap.ic_part_samll_quick_chat_bg_1, type),
                        ResData(R.mipmap.ic_part_samll_quick_chat_bg_2, type),
                        ResData(R.mipmap.ic_part_small_quick_chat_bg_3, type),
                        ResData(R.mipmap.ic_part_small_quick_chat_bg_4, type),
                        ResData(R.mipmap.ic_part_small_quick_chat_bg_5, type),
                        ResData(R.mipmap.ic_part_small_quick_chat_bg_6, type),
                        ResData(R.mipmap.ic_part_small_quick_chat_bg_7, type),
                    )
                }

                else -> {
                    // A mutable ArrayList, while the other branches return read-only lists from
                    // listOf.
                    ArrayList()
                }
            }
        }

        /**
         * An id counts as a colour only when the Resources table reports its type name as color.
         */
        private fun isColorResource(context: Context, resId: Int): Boolean {
            return try {
                context.resources.getResourceTypeName(resId) == "color"
            } catch (e: Exception) {
                // getResourceTypeName throws Resources.NotFoundException for an unknown id such as
                // 0; any exception means not a colour.
                false
            }
        }

        /**
         * Returns either a colour int or the unchanged id, so the caller must tell from the
         * entry's type which one it got.
         */
        fun resolveColor(context: Context, resId: Int): Int {
            return if (isColorResource(context, resId)) {
                ContextCompat.getColor(context, resId)
            } else {
                // A mipmap id, or 0, passes through untouched and is not a colour value.
                resId
            }
        }
    }
}
