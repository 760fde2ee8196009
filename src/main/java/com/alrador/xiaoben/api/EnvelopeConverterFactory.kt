package com.alrador.xiaoben.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.POST
import java.lang.reflect.Type

/**
 * Reads the server's envelope ai.model2.Result2 ({status, message, data}): status 200 gives the
 * data as the method's type, any other status throws [BusinessException] with status, message and
 * data. Methods that take their whole address from @Url (upload to the OSS host, downloads) are
 * read as they come, without an envelope. Request bodies are written by Gson.
 */
class EnvelopeConverterFactory(private val gson: Gson) : Converter.Factory() {

    private val gsonFactory = GsonConverterFactory.create(gson)

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        if (type == ResponseBody::class.java) return null
        val bare = annotations.any { (it is POST && it.value.isEmpty()) || (it is GET && it.value.isEmpty()) }
        if (bare) return gsonFactory.responseBodyConverter(type, annotations, retrofit)
        return Converter<ResponseBody, Any?> { body ->
            body.use {
                val root = JsonParser.parseString(it.string())
                val envelope = if (root.isJsonObject) root.asJsonObject else JsonObject()
                val status = envelope.get("status")?.takeIf { e -> !e.isJsonNull }?.asInt ?: 200
                val data = envelope.get("data")
                if (status != 200) {
                    val message = envelope.get("message")?.takeIf { e -> !e.isJsonNull }?.asString ?: ""
                    throw BusinessException(status, message, plain(data))
                }
                if (data == null || data.isJsonNull) null else gson.fromJson<Any?>(data, type)
            }
        }
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? =
        gsonFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)

    // Whole numbers become Int (or Long), so callers can test `data is Int`.
    private fun plain(data: JsonElement?): Any? {
        if (data == null || data.isJsonNull) return null
        if (data.isJsonPrimitive) {
            val p = data.asJsonPrimitive
            if (p.isString) return p.asString
            if (p.isBoolean) return p.asBoolean
            val n = p.asBigDecimal
            return if (n.stripTrailingZeros().scale() <= 0) {
                val l = n.toLong()
                if (l in Int.MIN_VALUE..Int.MAX_VALUE) l.toInt() else l
            } else n.toDouble()
        }
        return gson.fromJson(data, Any::class.java)
    }
}
