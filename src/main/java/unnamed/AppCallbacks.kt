package unnamed

import android.content.Context
import com.jallenia.ad.config.AdConfig

/** Supplies the ad module's configuration (App builds it). */
interface AdConfigProvider {
    /**
     * Called with a context; App builds the configuration.
     */
    fun getAdConfig(context: Context): AdConfig
}

/** What the startup SDK (SdkInitHelper) asks of the application at its steps. */
interface AppCallbacks {
    /**
     * SdkInitHelper decides when each of these is called.
     */
    fun onPreInit()
    fun isAgreePolicy(): Boolean
    fun onAgreePolicy()
    fun initThirdSdk()
    fun onPostInit()
    fun getChannel(): String
    fun getVersion(): String
    fun getDeviceTypeName(): String
}
