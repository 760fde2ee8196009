package com.alrador.xiaoben.entity.other

/**
 * Only linkType and link are var; every other field is fixed once constructed.
 */
data class Menu(
    val regionType: Int = 0,
    val name: String? = null,
    val iconUrl: String? = null,
    val type: Int = 0,          // 类型
    val icon: Int = 0,          // 图标
    val background: Int = 0,    // 背景
    val switchChecked: Boolean = false,   // switch 状态  true 开
    var linkType: Int = 0,      // 跳转类型
    var link: String? = null,   // 跳转链接
    val param: String? = null,
    val desc: String? = null    // 描述
)
