/*
 * Shows a full-screen interstitial ad described by an InsertBean passed in the launching Intent.
 * The companion launch packs the bean into the Intent, and onCreate reads it back, closing at once
 * if it is missing. initView then starts the top image download, inflates and binds the ad
 * template, and sets up either the looping video branch or the plain close-button branch.
 * Lifecycle callbacks pause, resume and release the player only in video mode, and every finish
 * runs the shared onAdClose callback.
 */
package com.jallenia.ad.insert

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.jallenia.ad.R
import com.jallenia.ad.SQAdBridge
import com.jallenia.ad.SQAdManager
import com.jallenia.ad.localfeed.LocalFeedManager
import com.jallenia.ad.net.InsertBean
import com.jallenia.ad.template.LocalInsertAdTemplate
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory
import xyz.doikki.videoplayer.player.VideoView

class LocalInsertAdActivity : FragmentActivity() {
    /**
     * Lazy, so the bridge is built only the first time onResume finds isFromBack true.
     */
    private val adBridge by lazy { SQAdBridge(this) }

    private var isVideo = false
    private lateinit var insertBean: InsertBean

    private lateinit var topImageView: ImageView
    private lateinit var videoView: VideoView
    private lateinit var videoContainer: ViewGroup
    private lateinit var btnMute: ImageView
    private lateinit var btnSkip: TextView
    private lateinit var btnFeedback: TextView
    private lateinit var templateLayout: FrameLayout // 布局容器
    private lateinit var btnClose: ImageView // 关闭按钮（非视频模式使用）

    companion object {
        private const val EXTRA_INSERT_BEAN = "insertBean"
        /**
         * A single static slot shared by every launch; finish invokes it each time and never
         * clears it, so whoever set it last gets every close.
         */
        var onAdClose: (() -> Unit)? = null
        fun launch(context: Context, data: InsertBean) {
            val intent = Intent(context, LocalInsertAdActivity::class.java)
            intent.putExtra(EXTRA_INSERT_BEAN, data)
            context.startActivity(intent)
        }
    }




    override fun finish() {
        super.finish()
        // Passing 0 for both animations makes the activity vanish with no exit transition; the
        // close callback runs after super.finish.
        overridePendingTransition(0, 0)
        onAdClose?.invoke()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_local_insert)

        val bean: InsertBean? = intent.getParcelableExtra(EXTRA_INSERT_BEAN)
        // Without a bean the activity closes before any view is bound; isVideo keeps its default
        // false, so onResume, onPause and onDestroy skip the unbound videoView.
        if (bean == null) {
            finish()
            return
        }
        this.insertBean = bean
        // Fixed for the activity's lifetime; every videoView call below is gated on this flag.
        this.isVideo = bean.isVideo()

        initView()

    }


    private fun initView() {
        // 初始化视图绑定
        topImageView = findViewById(R.id.top_image)
        videoContainer = findViewById(R.id.video_container)
        videoView = findViewById(R.id.video_view)
        btnMute = findViewById(R.id.btn_mute)
        btnFeedback = findViewById(R.id.btn_feedback)
        btnSkip = findViewById(R.id.btn_skip)
        templateLayout = findViewById(R.id.layout_template)
        btnClose = findViewById(R.id.icon_close)

        // 加载图片
        loadImages()

        // 绑定模板
        val template = LocalInsertAdTemplate()
        // The template view is created from the bean's layout resource, bound to the bean, and
        // only then attached to templateLayout.
        val view = template.createView(LayoutInflater.from(this),insertBean.layoutRes )
        template.bindTemplate(this, insertBean)
        templateLayout.addView(view)

        // 视图初始化
        if (isVideo) {
            videoContainer.visibility = View.VISIBLE
            btnClose.visibility = View.GONE
            initVideoView()

            // 设置按钮事件
            btnSkip.setOnClickListener {
                finish()
            }

            btnFeedback.setOnClickListener {
                // The first callback closes the ad directly; the second opens the suggestion
                // dialog, whose own callback also closes it.
                LocalFeedManager.showCloseDialog(this@LocalInsertAdActivity,{ finish() }, {
                    LocalFeedManager.showSuggestionDialog(this@LocalInsertAdActivity,{finish()})
                })
            }

            // The button's selected state mirrors mute: it starts unselected, so the first tap
            // calls setMute(true) and selects it, and the next tap unmutes.
            btnMute.setOnClickListener { muteView ->
                val isSelected = muteView.isSelected
                videoView.setMute(!isSelected)
                muteView.isSelected = !isSelected
            }

        } else {
            videoContainer.visibility = View.GONE
            btnClose.visibility = View.VISIBLE
            btnClose.setOnClickListener {
                finish()
            }

        }

    }


    private fun loadImages() {
        lifecycleScope.launch {
            try {
                // The download runs as a one-element batch; a failed load throws out of awaitAll
                // into the catch below, which only logs it.
                val topImageJob = async(Dispatchers.IO) {
                    downloadImage(insertBean.topUrl)
                }
                val bitmaps = listOf(topImageJob).awaitAll()
                // Null when the URL was empty or the load was cleared, in which case the top image
                // is left unchanged.
                val topImage: Bitmap? = bitmaps.getOrNull(0)

                topImage?.let {
                    Glide.with(topImageView).load(it).into(topImageView)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }


    private suspend fun downloadImage(url: String?): Bitmap? {
        // An absent URL skips the request entirely, so no Glide work is started.
        if (url.isNullOrEmpty()) return null
        // Bridges Glide's callbacks to the suspending caller, which waits until one of the three
        // callbacks resumes it.
        return suspendCoroutine { continuation ->
            Glide.with(this)
                .asBitmap()
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .skipMemoryCache(false)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        continuation.resume(resource)
                    }
                    override fun onLoadCleared(placeholder: Drawable?) {
                        // A load cleared before delivering a bitmap ends the wait with null
                        // instead of an error.
                        continuation.resume(null)
                    }
                    // A failed load ends the wait with an error, which loadImages logs.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        continuation.resumeWithException(IOException("Could not load $url"))
                    }
                })
        }
    }




    private fun initVideoView() {
        //设置视频控制器
        insertBean.videoUrl?.let {
            videoView.setPlayerFactory(AndroidMediaPlayerFactory())
            videoView.setUrl(it) //设置视频地址
            // No controller means no on-screen playback controls; looping replays the clip until
            // the ad is closed.
            videoView.setVideoController(null)
            videoView.setLooping(true)
            videoView.start()
        }


    }


    // 返回键拦截
    override fun onBackPressed() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // 处理视频播放
        if (isVideo){
            // Frees the player only in video mode; other cases never bound or started it.
            videoView.release()
        }
    }


    override fun onResume() {
        super.onResume()
        if (isVideo){
            videoView.resume()
        }

        // Whenever isFromBack reports true, each resume asks the bridge to start an interstitial
        // from this activity.
        if (SQAdManager.isFromBack()){
            adBridge.startInterstitial(this)
        }
    }

    override fun onPause() {
        super.onPause()
        if (isVideo){
            // Pauses playback while hidden; onResume resumes it from the same position.
            videoView.pause()
        }
    }

}
