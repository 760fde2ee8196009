/*
 * Holds a mutable Int code and a data string, empty by default.
 */
package app.bill.event

data class AiImageLoadingEvent(
    var code: Int,
    var data: String = ""
) {
    override fun toString(): String {
        return "AiImageAnimationLoadingEvent(code=$code, data=$data)"
    }
}
