package com.alrador.xiaoben.entity.bill

//贴纸
data class StickerItem(
    var url: String,
    var x: Float = 0f,
    var y: Float = 0f,
    var scale: Float = 1f,
    var rotation: Float = 0f,
    var isEdit: Boolean = false,
    var minScale: Float = 0.2f,
    var maxScale: Float = 5f,
    var isSelect: Boolean = false,
    var animationScale: Float = 1f,
    var needScaleAnimation: Boolean = true,

    var initCoordinate: Int = 0//初始化坐标类型
)
