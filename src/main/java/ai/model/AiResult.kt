/*
 * Result envelope: a code defaulting to 200, an AiData payload and a message.
 */
package ai.model

data class AiResult(
    val code: Int = 200,
    val data: AiData,
    val msg: String = "",
)
