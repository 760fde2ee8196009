package codec

import java.security.MessageDigest
import java.util.Base64

/**
 * The request encoding of the app's protocol, written from its callers: decode() makes the text
 * that goes out (the cp header, the single form field "data", the SignalR token and messages) as
 * Base64 of the UTF-8 text, encode() turns such text back, hash() is the MD5 hex digest (pnl).
 */
object HashUtils {

    @JvmStatic
    fun decode(content: String): String? =
        Base64.getEncoder().encodeToString(content.toByteArray(Charsets.UTF_8))

    @JvmStatic
    fun encode(content: String): String? =
        try {
            String(Base64.getDecoder().decode(content), Charsets.UTF_8)
        } catch (e: IllegalArgumentException) {
            null
        }

    @JvmStatic
    fun hash(content: String?): String {
        val digest = MessageDigest.getInstance("MD5").digest((content ?: "").toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }
    }
}
