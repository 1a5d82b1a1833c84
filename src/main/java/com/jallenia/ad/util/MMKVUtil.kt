package com.jallenia.ad.util

import com.tencent.mmkv.MMKV

/**
 * Key-value storage over MMKV's default instance. The type of a value follows the value saved, or,
 * when reading, the default given; a key read without a default is a String ("" when missing).
 */
object MMKVUtil {

    fun save(key: String, value: Any) {
        val kv = MMKV.defaultMMKV()
        when (value) {
            is Boolean -> kv.encode(key, value)
            is Int -> kv.encode(key, value)
            is Long -> kv.encode(key, value)
            is Float -> kv.encode(key, value)
            else -> kv.encode(key, value.toString())
        }
    }

    fun get(key: String): Any = get(key, "")

    fun get(key: String, default: Any): Any {
        val kv = MMKV.defaultMMKV()
        return when (default) {
            is Boolean -> kv.decodeBool(key, default)
            is Int -> kv.decodeInt(key, default)
            is Long -> kv.decodeLong(key, default)
            is Float -> kv.decodeFloat(key, default)
            else -> kv.decodeString(key, default.toString()) ?: default.toString()
        }
    }
}
