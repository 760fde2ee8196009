/*
 * Images to preview, with a position that defaults to -1.
 */
package com.alrador.xiaoben.entity.other

class ImagePreviewData constructor(
        val images: List<ImgViewInfo>,
        val position: Int = -1
)
