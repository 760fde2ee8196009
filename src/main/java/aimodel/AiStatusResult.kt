package aimodel

/**
 * A status line of the AI bill-analysis stream (Character/AIBillAnalysis): status 2002 ends the
 * stream with message shown to the user.
 */
data class AiStatusResult(
    val status: Int = 0,
    val message: String = ""
)
