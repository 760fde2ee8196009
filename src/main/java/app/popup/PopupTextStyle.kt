package app.popup

import androidx.annotation.DrawableRes

/**
 * **弹窗文本样式配置类**
 *
 * @property title 标题文本
 * @property text 内容文本
 * @property bold 是否加粗显示
 * @property color 文字颜色（为 null 时使用默认色）
 * @property width 宽度
 * @property iconRes 图标资源 ID
 * @property dismissible 是否可关闭
 * @property visible 是否可见
 */
class PopupTextStyle(
    val title: CharSequence? = null,
    val text: CharSequence? = null,
    val bold: Boolean = true,
    val color: Int? = null,
    val width: Int = 0,
    @DrawableRes val iconRes: Int = 0,
    val dismissible: Boolean = false,
    var visible: Boolean = false,
)
