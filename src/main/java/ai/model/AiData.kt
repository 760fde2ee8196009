/*
 * Carries nullable text, an integer kind, a list and defaulted extras.
 */
package ai.model

class AiData(
    val text: String?,
    val kind: Int,
    val list: List<Any>,
    val tags: List<String>? = null,
    val timestamp: Long = 0L,
    val size: Int = 0,
)
