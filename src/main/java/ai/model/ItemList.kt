/*
 * Wraps an untyped item list with optional tags, a timestamp and a more-items flag.
 */
package ai.model

class ItemList(
    val items: List<Any>,
    val tags: List<String>? = null,
    val timestamp: Long = 0,
    val hasMore: Boolean = false
)
