/*
 * Shows a brand picker for one remote-control type: a grid of a few hand-picked brands plus a full
 * brand list grouped by initial letter, with a letter bar at the side for jumping. initView reads
 * the type and scene id from the arguments and fills the hand-picked list. getBrandsByType then
 * loads every type's brand JSON from the assets into the shared BrandDataStore, building the
 * grouped list and its letter-to-position map. linkRecyclerView wires up the grid and the scroll
 * listener. The letter bar and the list follow each other: touching a letter scrolls the list
 * through letterPositions, and scrolling the list moves the bar's selection.
 */
package com.jallenia.screen.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.screen.bean.BrandBean
import com.jallenia.screen.bean.BrandItem
import com.jallenia.screen.bean.RemoteControlType
import com.jallenia.screen.databinding.FragmentChooseBrandBinding
import com.jallenia.screen.ui.adapter.BrandAdapter
import com.jallenia.screen.ui.adapter.ChooseBrandFlowAdapter
import com.jallenia.screen.ui.base.BaseFragment
import com.jallenia.screen.weight.LetterIndexBar
import com.csxa.homeapplianceremote.R
import com.google.gson.Gson
import java.io.BufferedReader
import java.io.InputStreamReader
import unnamed.BrandDataStore
import unnamed.BrandFlowClickListener
import unnamed.HotBrands

class ChooseBrandFragment : BaseFragment<FragmentChooseBrandBinding>(),LetterIndexBar.Listener{

    /**
     * Scene id read from the arguments in initView and passed on to BrandAdapter; it is 0 when the
     * argument is missing.
     */
    var sceneId:Int = 0
    /**
     * Assigned only in getBrandsByType, so onLetterChanged relies on initView having run to its
     * end.
     */
    private lateinit var mLayoutManager: LinearLayoutManager

    /**
     * Maps each initial letter to the list index of its first brand in the grouped list; letters
     * with no brands have no entry.
     */
    private val letterPositions = HashMap<String, Int>()
    // -1 until the list is scrolled, reset once scrolling has come to rest
    private var scrollState = -1

    /**
     * Hand-picked brands for the grid; for the four known types it becomes the shared
     * HotBrands.list, otherwise it stays the empty list made here.
     */
    var brandList:ArrayList<BrandItem> = ArrayList<BrandItem>()
    /**
     * Brands of the selected type, replaced in getBrandsByType by the grouped A–Z list that both
     * BrandAdapter and the scroll listener index into.
     */
    private var filteredBrands:ArrayList<BrandItem> = ArrayList<BrandItem>()

    /**
     * -1 until initView reads the type from the arguments.
     */
    var type = -1

    private val flowAdapter = ChooseBrandFlowAdapter()

    /**
     * The 26 letters A to Z, the same range getBrandsByType groups by, so any letter that has
     * brands also has an entry in the bar.
     */
    private val letters by lazy {
        val list = ArrayList<String>()
        for (letter in 'A'..'Z') {
            list.add(letter.toString())
        }
        list
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_choose_brand
    }

    override fun initDataObserver() {

    }
    override fun initView() {
        mDataBinding.letterIndexBar.setLetters(letters)
        mDataBinding.letterIndexBar.listener = this

        type = requireArguments().getInt("type", -1)
        sceneId = requireArguments().getInt("sceneId", DEFAULT_VALUE)
        // Each branch empties the shared hot list before refilling it, so running initView again
        // does not add duplicates.
        if (type == RemoteControlType.AIR.getTypeId()) {
            brandList = HotBrands.list
            brandList.clear()

            brandList.add(BrandItem(97, "G", "格力", "Gree", "geli"))
            brandList.add(BrandItem(182, "M", "美的", "Midea", "meidi"))
            brandList.add(BrandItem(257, "X", "小米", "Mi", "xiaomi"))
            brandList.add(BrandItem(37, "H", "海尔", "Haier", "haier"))
            brandList.add(BrandItem(192, "A", "奥克斯", "Aux", "aokesi"))
            brandList.add(BrandItem(197, "Z", "志高", "Chigo", "zhigao"))
            brandList.add(BrandItem(27, "T", "TCL", "TCL", "TCL"))
            brandList.add(BrandItem(7, "H", "海信", "Hisense", "haixin"))

        } else if (type == RemoteControlType.TV.getTypeId()) {

            brandList = HotBrands.list
            brandList.clear()

            brandList.add(BrandItem(2, "C", "创维", "Skyworth", "chuangwei"))
            brandList.add(BrandItem(17, "C", "长虹", "Changhong", "changhong"))
            brandList.add(BrandItem(27, "T", "TCL", "TCL", "TCL"))
            brandList.add(BrandItem(2799, "H", "海信视听", "Hisosen", "haixinshiting"))
            brandList.add(BrandItem(42, "K", "康佳", "Konka", "kangjia"))
            brandList.add(BrandItem(37, "H", "海尔", "Haier", "haier"))
            brandList.add(BrandItem(32, "L", "LG乐金", "LG", "LGlejin"))
            brandList.add(BrandItem(12, "S", "三星", "Samsung", "sanxing"))

        } else if (type == RemoteControlType.FAN.getTypeId()) {
            brandList = HotBrands.list
            brandList.clear()

            brandList.add(BrandItem(192, "A", "奥克斯", "Aux", "aokesi"))
            brandList.add(BrandItem(202, "S", "松下", "Panasonic", "songxia"))
            brandList.add(BrandItem(2602, "A", "艾美特", "Airmate", "aimeite"))
            brandList.add(BrandItem(182, "M", "美的", "Midea", "meidi"))
            brandList.add(BrandItem(2599, "X", "先锋(国产)", "SINGFUN", "xianfeng"))
            brandList.add(BrandItem(102, "A", "澳柯玛", "Aucma", "aokema"))

        } else if (type == RemoteControlType.LAMP.getTypeId()) {

            brandList = HotBrands.list
            brandList.clear()

            brandList.add(BrandItem(57, "X", "夏普", "Sharp", "xiapu"))
            brandList.add(BrandItem(27, "T", "TCL", "TCL", "TCL"))
            brandList.add(BrandItem(22, "D", "东芝", "Toshiba", "dongzhi"))
            brandList.add(BrandItem(182, "M", "美的", "Midea", "meidi"))
            brandList.add(BrandItem(52, "F", "飞利浦", "Philips", "feilipu"))
            brandList.add(BrandItem(2895, "O", "欧普", "Opple", "oupu"))

        }
        // The type must be read before getBrandsByType, which switches on it, and the grouped list
        // must exist before linkRecyclerView adds the scroll listener that indexes into it.
        getBrandsByType()
        linkRecyclerView()
    }

    /**
     * Only hides the hint; showing it happens in onLetterChanged.
     */
    override fun setLetterHintVisible(visible: Boolean) {
        if (!visible) {
            mDataBinding.tipText.visibility = View.GONE
        }
    }

    /**
     * Scrolls the touched letter's first brand to the top; a letter with no brands leaves the list
     * where it is but still shows the hint, moved to offsetY, with that letter.
     */
    override fun onLetterChanged(offsetY: Float, letter: String) {
        letterPositions[letter]?.let { position ->
            mLayoutManager.scrollToPositionWithOffset(position, 0)
        }
        mDataBinding.tipText.translationY = offsetY
        mDataBinding.tipText.text = letter
        mDataBinding.tipText.visibility = View.VISIBLE
    }

    private fun getBrandsByType() {
        val context = requireContext()
        // Load the brand lists of every type from the assets, skipping types already loaded
        if (!BrandDataStore.allLoaded) {
            for (assetFile in BrandDataStore.assetFiles) {
                val loaded = when (assetFile.typeId) {
                    RemoteControlType.AIR.getTypeId() -> BrandDataStore.airLoaded
                    RemoteControlType.TV.getTypeId() -> BrandDataStore.tvLoaded
                    RemoteControlType.FAN.getTypeId() -> BrandDataStore.fanLoaded
                    else -> assetFile.typeId == RemoteControlType.LAMP.getTypeId() && BrandDataStore.lampLoaded
                }
                if (loaded) {
                    continue
                }
                try {
                    val inputStreamReader = InputStreamReader(context.assets.open(assetFile.fileName))
                    val bufferedReader = BufferedReader(inputStreamReader)
                    val buffer = StringBuilder()
                    var line:String?
                    while (bufferedReader.readLine().also { line = it } != null) {
                        buffer.append(line)
                    }
                    inputStreamReader.close()
                    bufferedReader.close()
                    // Parses the whole file as one BrandBean, whose items are appended to the
                    // matching store list before that type's flag is set.
                    val brands: BrandBean = Gson().fromJson<BrandBean>(buffer.toString(),
                        BrandBean::class.java)
                    when (assetFile.typeId) {
                        RemoteControlType.AIR.getTypeId() -> {
                            BrandDataStore.airBrands.addAll(brands)
                            BrandDataStore.airLoaded = true
                        }
                        RemoteControlType.TV.getTypeId() -> {
                            BrandDataStore.tvBrands.addAll(brands)
                            BrandDataStore.tvLoaded = true
                        }
                        RemoteControlType.FAN.getTypeId() -> {
                            BrandDataStore.fanBrands.addAll(brands)
                            BrandDataStore.fanLoaded = true
                        }
                        RemoteControlType.LAMP.getTypeId() -> {
                            BrandDataStore.lampBrands.addAll(brands)
                            BrandDataStore.lampLoaded = true
                        }
                    }
                } catch (e: Exception) {
                    // A file that fails to open or parse keeps its flag false, so the next call
                    // tries it again.
                    e.printStackTrace()
                }
            }
            // allLoaded turns true only when all four flags are set; until then every call walks
            // the asset list again, skipping the types already loaded.
            BrandDataStore.allLoaded = BrandDataStore.airLoaded && BrandDataStore.tvLoaded &&
                    BrandDataStore.fanLoaded && BrandDataStore.lampLoaded
        }

        // Copies the stored brands of the current type; a type outside the four leaves the list
        // empty.
        filteredBrands.clear()
        when (type) {
            RemoteControlType.AIR.getTypeId() -> filteredBrands.addAll(BrandDataStore.airBrands)
            RemoteControlType.TV.getTypeId() -> filteredBrands.addAll(BrandDataStore.tvBrands)
            RemoteControlType.FAN.getTypeId() -> filteredBrands.addAll(BrandDataStore.fanBrands)
            RemoteControlType.LAMP.getTypeId() -> filteredBrands.addAll(BrandDataStore.lampBrands)
        }

        // 准备前端展示数据
        val tempData: ArrayList<BrandItem> = ArrayList()
        // Example: initials A, C, A give group A at indices 0 and 1 with letterPositions["A"] = 0,
        // then group C at index 2 with letterPositions["C"] = 2; only the first item of each group
        // gets showLetter. A brand whose initial is not a single letter A–Z is left out.
        for (letter in 'A'..'Z') {
            val letterBrands = filteredBrands
                .filter { it.initial == letter.toString() }
            if (letterBrands.isNotEmpty()) {
                letterBrands[0].showLetter = true
                // 记录首字母的位置（索引）
                letterPositions[letter.toString()] = tempData.size
                tempData.addAll(letterBrands)
            }
        }
        filteredBrands.clear()
        filteredBrands = tempData

        // A new layout manager is made on each call and kept in mLayoutManager for
        // onLetterChanged.
        mLayoutManager = LinearLayoutManager(requireContext())

        mDataBinding.recyclerView.layoutManager = mLayoutManager

        // BrandAdapter receives the grouped list, so its positions match letterPositions and the
        // scroll listener's lookup.
        mDataBinding.recyclerView.adapter = BrandAdapter(filteredBrands, type, sceneId)

    }

    private fun linkRecyclerView() {
        // The grid is looked up by id under the root; if it is absent, the adapter is still filled
        // but not shown.
        val rv = mDataBinding.root.findViewById<RecyclerView>(R.id.recyclerFlow)
        if (rv != null) {
            // Four columns.
            rv.layoutManager = GridLayoutManager(requireContext(), 4)
            rv.adapter = flowAdapter
        }
        flowAdapter.setList(brandList)
        flowAdapter.setOnItemClickListener(BrandFlowClickListener(this))

        // 绑定滚动事件
        mDataBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Storing the latest state tells onScrolled whether a scroll has begun since the
                // list last came to rest.
                scrollState = newState
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // onScrolled calls that arrive while the state is -1 leave the bar alone; once the
                // state turns idle, the next onScrolled updates the bar one last time and sets the
                // state back to -1.
                if (scrollState != -1) {
                    // 更新索引栏选中项
                    val firstVisible = when (val lm = recyclerView.layoutManager) {
                        is LinearLayoutManager -> lm.findFirstVisibleItemPosition()
                        else -> 0
                    }
                    // Selects the initial of the first visible brand, so the bar follows the list
                    // while it moves.
                    val currentLetter = filteredBrands[firstVisible].initial
                    mDataBinding.letterIndexBar.setSelectedLetter(currentLetter)
                    if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                        scrollState = -1
                    }
                }
            }
        })
    }


    /**
     * Builds the fragment with the two arguments initView reads; the keys "type" and "sceneId"
     * must match on both sides.
     */
    object ChooseBrandFragmentFactory {
        fun newInstance(type:RemoteControlType, sceneId: Int):ChooseBrandFragment{
            val fragment = ChooseBrandFragment()
            val bundle = Bundle()
            bundle.putInt("type", type.getTypeId())
            bundle.putInt("sceneId", sceneId)
            fragment.arguments = bundle
            return fragment
        }

    }

    companion object{
        /**
         * Scene id used when the arguments carry none.
         */
        const val DEFAULT_VALUE = 0
    }
}
