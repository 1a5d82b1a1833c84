/*
 * Application entry point that initializes storage and logging in onCreate, then resolves the
 * version name, the distribution channel and a numeric device type into AppInfo, and creates an
 * app-wide ViewModelStore. The channel is read first from an ID-value entry in the APK signing
 * block and then from the zip comment. It is cached in ChannelCache and defaults to "001".
 * getAdConfig later builds the ad SDK configuration from those AppInfo values plus flags stored in
 * MMKV, so it depends on onCreate having run. The class also pins font scale to 1 and releases
 * Glide's memory cache under memory pressure.
 */
package com.jallenia.screen

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.text.TextUtils
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.multidex.MultiDex
import com.bumptech.glide.Glide
import com.jallenia.ad.config.AdConfig
import com.jallenia.ad.config.FeedAdConfig
import com.jallenia.ad.config.FullAdConfig
import com.jallenia.ad.config.InterstitialAdConfig
import com.jallenia.ad.config.RewardVideoAdConfig
import com.jallenia.ad.config.SplashAdConfig
import com.jallenia.ad.util.MMKVUtil
import com.jallenia.screen.ui.activity.FrontActivity
import com.jallenia.screen.ui.activity.SplashActivity
import com.didichuxing.doraemonkit.util.g
import com.tencent.mmkv.MMKV
import java.io.File
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.nio.ByteBuffer
import java.util.Arrays
import java.util.Locale
import unnamed.AdConfigProvider
import unnamed.ApkSignature
import unnamed.ApkSigningBlockReader
import unnamed.AppCallbacks
import unnamed.AppGlobals
import unnamed.AppInfo
import unnamed.AppManager
import unnamed.ChannelCache
import unnamed.DeviceTypes
import unnamed.InitHelper
import unnamed.LogUtil
import unnamed.OaidHelper
import unnamed.ZipCommentChannelReader

class App : Application(), AdConfigProvider, ViewModelStoreOwner, AppCallbacks {

    companion object {
        /**
         * Holds the application context, set at the start of onCreate; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var appContext: Context
    }

    /**
     * Returned by getViewModelStore, so ViewModels obtained through it are shared across
     * activities and outlive them; it is created in onCreate and must not be read before that.
     */
    lateinit var mAppViewModelStore: ViewModelStore

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Installed right after super so classes in secondary dex files can be loaded before
        // onCreate runs.
        MultiDex.install(this)
    }

    override fun onPostInit() {
    }

    override fun isAgreePolicy(): Boolean {
        // Reads the stored consent flag, which is false when never saved; the cast throws if the
        // stored value is not a Boolean.
        return MMKVUtil.get("isAgreePolicy", false) as Boolean
    }

    override fun getChannel(): String {
        return AppInfo.channel
    }

    override fun initThirdSdk() {
    }

    override fun getDeviceTypeName(): String {
        return DeviceTypes.nameOf(AppInfo.deviceType)
    }

    override fun onPreInit() {
    }

    override fun onAgreePolicy() {
    }

    override fun getResources(): Resources {
        // Every resource lookup forces fontScale back to 1, so the system font-size setting never
        // scales text; updateConfiguration runs only when the scale actually differs.
        val resources = super.getResources()
        val configuration: Configuration = resources.configuration
        if (configuration.fontScale != 1f) {
            configuration.fontScale = 1f
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
        return resources
    }

    override fun getViewModelStore(): ViewModelStore {
        return mAppViewModelStore
    }

    override fun getVersion(): String {
        return AppInfo.version
    }

    override fun onCreate() {
        super.onCreate()
        // Set first so code reached from the calls below can already use App.appContext.
        appContext = applicationContext
        AppGlobals.application = this
        InitHelper.init(this)
        // MMKV must be initialized before any MMKV store is opened.
        MMKV.initialize(this)
        LogUtil.context = this
        OaidHelper.certFileName = "com.csxa.homeapplianceremote.cert.pem"
        OaidHelper.getDeviceId()
        System.loadLibrary("msaoaidsec");
        mAppViewModelStore = ViewModelStore()
        // Only the access matters here; the returned instance is discarded.
        AppManager.instance
        g.b(this)
        MMKV.initialize(this)
        InitHelper.init(this)
        // Falls back to an empty version string when the package lookup throws.
        AppInfo.version = try {
            packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        //获取渠道号
        if (ChannelCache.channel == null) {
            var channel: String? = null
            val sourceDir: String? = try {
                applicationInfo?.sourceDir
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
            val apkFile = File(sourceDir)
            println("try to read channel info from apk : " + apkFile.absolutePath)
            // channel stored in the APK signing block
            val apkChannel: String? = if (apkFile.exists() && apkFile.isFile) {
                val bytes: ByteArray? = if (apkFile.exists() && apkFile.isFile) {
                    val buffer: ByteBuffer? = if (apkFile.exists() && apkFile.isFile) {
                        val idValues = if (apkFile.exists() && apkFile.isFile) {
                            try {
                                // Yields a map from ID to ByteBuffer, which is looked up below by
                                // a fixed ID.
                                ApkSigningBlockReader.findIdValues(ApkSigningBlockReader.findSigningBlock(apkFile))
                            } catch (e: IOException) {
                                e.printStackTrace()
                                null
                            } catch (e: ApkSignature.NotFoundException) {
                                println("APK : " + apkFile.absolutePath + " not have apk signature block")
                                null
                            }
                        } else {
                            null
                        }
                        println("getByteBufferValueById , destApk " + apkFile.absolutePath + " IdValueMap = " + idValues)
                        idValues?.get(-2012129793)
                    } else {
                        null
                    }
                    println("getByteValueById , id = -2012129793 , value = " + buffer)
                    if (buffer != null) {
                        // Copies only the buffer's readable window. Position and limit are
                        // relative to the buffer, so arrayOffset is added to both; for example,
                        // position 0, limit 3 and offset 100 copy array indices 100 to 102.
                        Arrays.copyOfRange(
                            buffer.array(),
                            buffer.position() + buffer.arrayOffset(),
                            buffer.limit() + buffer.arrayOffset()
                        )
                    } else {
                        null
                    }
                } else {
                    null
                }
                try {
                    if (bytes != null && bytes.isNotEmpty()) String(bytes, charset("UTF-8")) else null
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                    null
                }
            } else {
                null
            }
            // Any exception from the zip-comment reader is logged and leaves channel null.
            if (apkChannel == null) {
                // fall back to the channel in the zip comment
                val commentSourceDir: String? = try {
                    applicationInfo?.sourceDir
                } catch (e: Throwable) {
                    e.printStackTrace()
                    null
                }
                val commentFile = File(commentSourceDir)
                try {
                    channel = ZipCommentChannelReader.read(commentFile)
                } catch (e: Exception) {
                    println("APK : " + commentFile.absolutePath + " not have channel info from Zip Comment")
                }
            } else {
                channel = apkChannel
            }
            ChannelCache.channel = channel
        }
        val channel = ChannelCache.channel
        // Null or empty channels become "001", so AppInfo.channel is non-empty after onCreate.
        AppInfo.channel = if (!channel.isNullOrEmpty()) channel else "001"
        try {
            packageManager.getPackageInfo(packageName, 0).versionCode
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Lowercased so the substring checks below ignore the manufacturer's capitalization.
        val manufacturer = Build.MANUFACTURER.lowercase(Locale.getDefault())
        // device type: 1 OPPO, 2 VIVO, 3 XIAOMI, 4 HUAWEI, 5 other
        AppInfo.deviceType = if (TextUtils.isEmpty(manufacturer)) {
            5
        } else {
            // Checks run in the order code 4, 2, 3, 1, and the first substring found wins; an
            // unmatched manufacturer yields 5.
            if (manufacturer.contains("HUAWEI".lowercase(Locale.getDefault()))) 4 else if (manufacturer.contains(
                    "VIVO".lowercase(Locale.getDefault())
                )
            ) 2 else if (manufacturer.contains("XIAOMI".lowercase(Locale.getDefault()))) 3 else if (manufacturer.contains(
                    "OPPO".lowercase(Locale.getDefault())
                )
            ) 1 else 5
        }
    }

    /**
     * Builds the ad SDK configuration from the AppInfo values set in onCreate and from MMKV flags.
     * isBlackAd and isCompliant are true only when the stored string is "1", so both default to
     * false. compliantAdInit defaults to true because its fallback is "1".
     */
    override fun getAdConfig(context: Context): AdConfig {
        val isAgreePolicy = MMKVUtil.get("isAgreePolicy", false) as Boolean

        LogUtil.log("AdInitTag", "isBlackAd():" + MMKVUtil.get("isBlack", "") as String)
        return AdConfig(
            appId = "YOUR_AD_APP_ID",
            appName = "万能遥控器之家",
            channel = AppInfo.channel,
            version = AppInfo.version,
            userId = "100001",
            debug = isAgreePolicy, adCfgInject = EmptyUserIdCfgInject(),
            appSubId = "42",
            adType = 1,
            splashAdConfig = SplashAdConfig(
                codeId = "YOUR_SPLASH_AD_ID",
                overtime = Int.MAX_VALUE,
                maxWaitCacheVideoTime = 0,
                maxWaitCacheTime = 1,
                mainPath = FrontActivity::class.java,
                splashPath = SplashActivity::class.java,
                0L
            ),
            rewardVideoAdConfig = RewardVideoAdConfig(
                codeId = "YOUR_REWARD_VIDEO_AD_ID",
                auto = 1,
                maxWaitCacheTime = 0
            ), interstitialAdConfig = InterstitialAdConfig(
                codeId = "YOUR_INTERSTITIAL_AD_ID",
                auto = 1,
                maxWaitCacheTime = 0
            ), feedAdConfig = FeedAdConfig(
                codeId = "YOUR_FEED_AD_ID",
                overtime = Int.MAX_VALUE,
                maxWaitCacheTime = 0
            ),
            fullAdConfig = FullAdConfig(
                codeId = "",
                auto = 0
            ),
            isBlackAd = MMKVUtil.get("isBlack", "") as String == "1",
            isCompliant = MMKVUtil.get("isCompliant", "0") as String == "1",
            compliantAdInit = MMKVUtil.get("compliantAdInit", "1") as String == "1",
            defaultOaid = MMKVUtil.get("appOaid", "") as String,
            deviceId = OaidHelper.getDeviceId(),
            brand = Build.MODEL.toString()
        )
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // At this level the UI is hidden, so the whole Glide memory cache is dropped before the
        // level-based trim that follows.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            Glide.get(this).clearMemory()
        }
        Glide.get(this).trimMemory(level)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Drops all of Glide's in-memory cache because the system is already low on memory.
        Glide.get(this).clearMemory()
    }
}
