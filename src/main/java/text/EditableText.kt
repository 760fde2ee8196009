/*
 * Fixed text content paired with a mutable changed flag.
 */
package text

class EditableText(
    // 是否改变
    var changed: Boolean = false,
    // 文本
    val content: String)
