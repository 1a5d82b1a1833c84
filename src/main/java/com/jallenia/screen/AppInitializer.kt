/*
 * Initializes MMKV in an "mmkv" folder under the app's files directory with info-level logging
 * when androidx.startup runs it; it declares no dependencies, so nothing else must start first.
 */
package com.jallenia.screen

import android.content.Context
import androidx.startup.Initializer
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel as LogLevel

class AppInitializer : Initializer<Any> {
    override fun create(context: Context): Any {
        val root = context.filesDir.absolutePath + "/mmkv"
        MMKV.initialize(context, root, LogLevel.LevelInfo)

        return Unit
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf()
    }

}
