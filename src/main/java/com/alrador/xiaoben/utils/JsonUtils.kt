package com.alrador.xiaoben.utils

import com.google.gson.Gson
import java.lang.reflect.Type
import org.json.JSONArray
import org.json.JSONObject

/** The same Gson helper under its other name. */
typealias JsonUtil = JsonUtils

/**
 * Gson wrappers. Text that does not parse gives null rather than an exception; org.json values
 * are written and read as their own JSON text.
 */
object JsonUtils {

    private val gson = Gson()

    val instance: JsonUtils get() = this

    @JvmStatic
    fun toJson(value: Any?): String = when (value) {
        null -> ""
        is JSONObject, is JSONArray -> value.toString()
        else -> gson.toJson(value)
    }

    @JvmStatic
    fun toJsonString(value: Any?): String = toJson(value)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> fromJson(json: String?, clazz: Class<T>): T? {
        if (json.isNullOrEmpty()) return null
        return runCatching {
            when (clazz) {
                JSONObject::class.java -> JSONObject(json) as T
                JSONArray::class.java -> JSONArray(json) as T
                else -> gson.fromJson(json, clazz)
            }
        }.getOrNull()
    }

    @JvmStatic
    fun <T> fromJson(json: String?, type: Type): T? {
        if (json.isNullOrEmpty()) return null
        return runCatching { gson.fromJson<T>(json, type) }.getOrNull()
    }

    @JvmStatic
    fun <T> fromJsonType(json: String?, type: Type): T? = fromJson(json, type)
}

fun toJson(value: Any?): String = JsonUtils.toJson(value)

/** A map as the JSON text of a page's entity extra. */
fun entityJson(map: Map<String, Any?>): String = JsonUtils.toJson(map)

fun encodeMap(map: Map<String, Any?>?): String = JsonUtils.toJson(map ?: emptyMap<String, Any?>())

fun mapToJson(map: Map<String, Any?>?): JSONObject = JSONObject(map ?: emptyMap<String, Any?>())
