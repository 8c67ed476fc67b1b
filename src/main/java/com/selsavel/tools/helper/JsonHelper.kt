package com.selsavel.tools.helper

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException

/**
 * Gson conversions between beans and JSON text.
 */
object JsonHelper {

    private val gson = Gson()

    /**
     * Null or malformed JSON gives null.
     */
    fun <T> fromJson(json: String?, clazz: Class<T>): T? {
        return try {
            gson.fromJson(json, clazz)
        } catch (e: JsonSyntaxException) {
            null
        }
    }

    fun toJson(any: Any?): String {
        return gson.toJson(any)
    }

    fun beanToJson(any: Any?): String {
        return toJson(any)
    }

    /**
     * Reads a JSON array into a list of clazz. Null, malformed or non-array JSON gives an empty
     * list.
     */
    fun <T> jsonToArrayList(json: String?, clazz: Class<T>): ArrayList<T> {
        val list = ArrayList<T>()
        try {
            val element = JsonParser.parseString(json ?: return list)
            if (element.isJsonArray) {
                element.asJsonArray.forEach { list.add(gson.fromJson(it, clazz)) }
            }
        } catch (e: JsonSyntaxException) {
        }
        return list
    }
}
