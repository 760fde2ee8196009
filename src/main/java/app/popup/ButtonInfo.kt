/*
 * Gson-mapped button settings covering visibility, description, label, image, jump type and jump
 * parameters; each SerializedName fixes the JSON key, so renaming a Kotlin property such as show
 * does not change the JSON it reads.
 */
package app.popup

import com.google.gson.annotations.SerializedName

/**
 * For the image address, Gson accepts either the imgUrl key or the alternate key that ends with a
 * colon.
 */
class ButtonInfo(

    /**
     * 是否显示
     */
    @SerializedName("isShow")
    val show: Boolean = false,

    /**
     * 描述文本
     */
    @SerializedName("desc")
    val desc: String? = null,

    /**
     * 按钮文字
     */
    @SerializedName("btnText")
    val btnText: String? = null,

    /**
     * 图片地址
     */
    @SerializedName(value = "imgUrl", alternate = ["imgUrl:"])
    val imgUrl: String? = null,

    /**
     * 跳转类型
     */
    @SerializedName("jumpType")
    val jumpType: Int = 0,

    /**
     * 跳转参数，由 [jumpType] 决定如何使用
     */
    @SerializedName("jumpParam")
    val jumpParam: String? = null,

    /**
     * 跳转页面的附加参数
     */
    @SerializedName("jumpPageParams")
    val jumpPageParams: String? = null,
)
