package com.alrador.xiaoben.utils

/**
 * The JSON forms that chat and bill records store or send (gifts, emoticons, bill images, TTS
 * info, socket messages). Each is [JsonUtils.toJson] under the name its callers use; the
 * nullable ones give null for a null value instead of "".
 */
object EmojiUtils {

    @JvmStatic
    fun toJson(value: Any?): String = JsonUtils.toJson(value)

    @JvmStatic
    fun toText(value: Any?): String = JsonUtils.toJson(value)

    /** The `expand` JSON of a chat item carrying [value]. */
    @JvmStatic
    fun buildExpand(value: Any?): String = JsonUtils.toJson(value)

    /** The `expand` JSON of a chat item; the TTS info is stored as JSON. */
    @JvmStatic
    fun filterEmoji(value: Any?): String = JsonUtils.toJson(value)

    /** A bill's image list as the JSON string the server takes. */
    @JvmStatic
    fun encodeImages(images: List<*>?): String? = images?.let { JsonUtils.toJson(it) }

    @JvmStatic
    fun parseEmoticon(emoticon: Any?): String? = emoticon?.let { JsonUtils.toJson(it) }
}
