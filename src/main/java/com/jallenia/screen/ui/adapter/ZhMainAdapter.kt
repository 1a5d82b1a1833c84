/*
 * Supplies a home-screen RecyclerView with one mixed list in which remote rows, ad slots, a title
 * row and an empty row share items, while remoteControls holds only the remotes and gives the
 * indexes passed to click callbacks. Each element's class picks its row type and layout. Ad slots
 * are AdBean objects whose flags, together with pageVisible and adLoading, gate feed requests made
 * through SQAdBridge. FeedAdCallback writes those flags back, and ZhMainScrollListener sets
 * pageVisible and calls refreshAdRange as scrolling starts and stops.
 */
package com.jallenia.screen.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.csxa.homeapplianceremote.R
import com.jallenia.ad.SQAdBridge
import com.jallenia.screen.bean.RemoteControlBean
import com.jallenia.screen.bean.RemoteControlType
import com.jallenia.screen.ui.activity.AddRemoteControlActivity
import com.didichuxing.doraemonkit.util.NetworkUtils
import unnamed.setDelayedClickListener

class ZhMainAdapter(val activity: FragmentActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only the remotes; renameItem needs each of them to also appear in items.
     */
    val remoteControls = arrayListOf<RemoteControlBean>()

    /**
     * Every displayed row; a null or unrecognised element binds as the empty row.
     */
    val items = arrayListOf<Any?>()

    var sceneId = 0

    var onItemClickListener: ((bean: RemoteControlBean, pos: Int) -> Unit)? = null

    var childClickViewIds: List<Int>? = null

    var onItemActionListener: ((actionId: Int, bean: RemoteControlBean, pos: Int) -> Unit)? = null

    /**
     * Built on first access, which happens when the first ad bind starts a request.
     */
    val adBridge: SQAdBridge by lazy { SQAdBridge(activity) }

    /**
     * Set to false through refreshAdRange while the user drags, which stops ad binds from starting
     * requests.
     */
    var pageVisible = true

    /**
     * Set when any slot starts a request and checked by every ad bind, so one pending request
     * holds back the others.
     */
    var adLoading = false

    /**
     * Written by ZhMainScrollListener only while both are still NO_POSITION, so they keep the
     * first idle range seen.
     */
    var firstVisiblePos = RecyclerView.NO_POSITION

    var lastVisiblePos = RecyclerView.NO_POSITION

    open class AdBean {
        var shown: Boolean = false
        var loading: Boolean = false
        var adView: View? = null
    }

    inner class PlaceholderItem

    /** The "管理设备" title row; it carries nothing, the row's text is fixed. */
    inner class TitleBean

    /* The rows and members under the names the list-style home uses. */
    class AdItem : AdBean()

    class EmptyItem

    /**
     * Aliases: reading or writing onItemClick goes to onItemClickListener, and onItemChildClick
     * goes to onItemActionListener.
     */
    var onItemClick by ::onItemClickListener

    var onItemChildClick by ::onItemActionListener

    fun rename(position: Int, name: String) = renameItem(position, name)

    /**
     * position indexes remoteControls, not items, so the row is found with indexOf; e.g. position
     * 0 with a title and an ad row before it is item 2. If the remote is missing from items,
     * indexOf returns -1 and the items access throws.
     */
    fun renameItem(position: Int, name: String) {
        val local = remoteControls[position]
        val index = items.indexOf(local)
        val bean = items[index] as RemoteControlBean
        local.name = name
        bean.name = name
        notifyItemChanged(index)
    }

    // Rebinds the ad slots in [start, end] that have neither an ad view nor a pending request.
    fun refreshAdRange(start: Int, end: Int, visible: Boolean) {
        // Stored before the NO_POSITION check, so the dragging call, which passes visible false
        // and no range, only turns ad requests off.
        pageVisible = visible
        if (pageVisible) {
            if (start == RecyclerView.NO_POSITION || end == RecyclerView.NO_POSITION) return

            // E.g. start 3, end 6, an empty ad slot at 4 and a loaded one at 6: only 4 is
            // notified, and its rebind may start a request.
            val positionsToRefresh = items.asSequence().mapIndexed { index, item -> index to item }
                .filter { (position, item) ->
                    position in start..end && item is AdBean && item.let {
                        it.adView == null && !it.loading
                    }
                }.map { it.first }.toList()
            positionsToRefresh.forEach { notifyItemChanged(it) }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    val AD_TYPE = 1
    val DATA_TYPE = 2

    val TITLE_TYPE = 3

    /**
     * AdBean is tested first, so AdItem rows count as ads; PlaceholderItem, EmptyItem, null and
     * any other element return 0, which onCreateViewHolder maps to the empty layout.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return if (item is AdBean) {
            AD_TYPE
        } else if (item is RemoteControlBean) {
            DATA_TYPE
        } else if (item is TitleBean) {
            TITLE_TYPE
        } else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            AD_TYPE -> AdViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_main_ad, parent, false)
            )

            DATA_TYPE -> RemoteControlViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_main_data, parent, false)
            )

            TITLE_TYPE -> TitleViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_main_title, parent, false)
            )

            else -> EmptyViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_main_empty, parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TitleViewHolder -> {
                holder.titleView?.text = "管理设备"
            }

            is EmptyViewHolder -> {
                holder.addButton?.setDelayedClickListener {
                    AddRemoteControlActivity.start(sceneId, activity)
                }
            }

            is RemoteControlViewHolder -> {
                val bean = items[position] as RemoteControlBean
                holder.iconView?.apply {
                    // Any typeId other than TV, FAN or LAMP shows the air icon.
                    val resImage =
                        if (bean.typeId == RemoteControlType.TV.typeId) R.mipmap.ic_add_remote_control_item_tv
                        else if (bean.typeId == RemoteControlType.FAN.typeId) R.mipmap.ic_add_remote_control_item_fan
                        else if (bean.typeId == RemoteControlType.LAMP.typeId) R.mipmap.ic_add_remote_control_item_lamp
                        else if (bean.typeId == RemoteControlType.AIR.typeId) R.mipmap.ic_add_remote_control_item_air
                        else R.mipmap.ic_add_remote_control_item_air
                    setImageResource(resImage)
                }
                holder.titleView?.text = bean.name
                // The listeners are checked at bind time, so one set later affects only rows bound
                // afterwards; the index passed is the remote's place in remoteControls, looked up
                // when the click happens.
                if (onItemClickListener != null) {
                    holder.itemView.setDelayedClickListener {
                        onItemClickListener!!(bean, remoteControls.indexOf(bean))
                    }
                }
                childClickViewIds?.takeIf { it.isNotEmpty() }?.let {
                    if (onItemActionListener == null) return
                    it.forEach { id ->
                        holder.itemView.findViewById<View?>(id)?.setDelayedClickListener {
                            onItemActionListener!!(id, bean, remoteControls.indexOf(bean))
                        }
                    }
                }
            }

            is AdViewHolder -> {
                val container = holder.adContainer ?: return
                val adItem = items[position] as AdBean
                // Cleared first, because a recycled holder may still show another slot's ad view.
                container.removeAllViews()

                // An already rendered ad is only re-attached while the network is available.
                adItem.adView?.let { view ->
                    if (!NetworkUtils.isConnected()) return
                    (view.parent as? ViewGroup)?.removeView(view)
                    // The view is first detached from its previous container, since a view can
                    // have only one parent; while offline the container stays empty.
                    container.addView(adItem.adView)
                    return
                }

                // Only one feed request runs at a time, and only while the list is idle.
                if (adItem.shown || adItem.loading || !pageVisible || adLoading) return
                // Both flags are set before startFeed, so binds that arrive before the callback do
                // not start a second request.
                adItem.loading = true
                adLoading = true
                val callback = FeedAdCallback(adItem, container, this@ZhMainAdapter)
                adBridge.startFeed(activity, container, callback, "", true, false)
            }

        }
    }

    inner class RemoteControlViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val iconView = itemView.findViewById<ImageView>(R.id.ivIcon)
        val titleView = itemView.findViewById<TextView>(R.id.tvTitle)
        val moreView = itemView.findViewById<View?>(R.id.viewMore)
    }

    inner class AdViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val adContainer = itemView.findViewById<FrameLayout>(R.id.viewAd)
    }

    inner class TitleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView = itemView.findViewById<TextView>(com.jallenia.ad.R.id.tv_title)
    }

    inner class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val addButton = itemView.findViewById<View>(R.id.must_add_any)
    }

}
