/*
 * Plain item with a level, name, order and mutable enabled flag, all defaulted.
 */
package ai.model

class NamedItem(
    val level: Int = 0,
    val name: String = "",
    var isEnabled: Boolean = false,
    val order: Int = 0,
)
