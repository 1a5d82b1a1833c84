package unnamed

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jallenia.screen.ui.activity.MatchActivity
import com.jallenia.screen.ui.fragment.ChooseBrandFragment

/**
 * A tap on a hot brand starts matching that brand for the fragment's type and scene.
 */
class BrandFlowClickListener(private val fragment: ChooseBrandFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // position indexes fragment.brandList, so the adapter must show the brands in the same
        // order as that list.
        val brand = fragment.brandList[position]
        MatchActivity.MatchLauncher.start(fragment.requireContext(), brand.cname, fragment.sceneId, fragment.type, brand.brandId)
    }
}
