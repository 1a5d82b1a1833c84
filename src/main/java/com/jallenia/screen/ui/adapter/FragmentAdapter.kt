/*
 * Feeds ViewPager2 from a list of fragment instances with a stable id per position; replacing page
 * 0 changes its id, so the pager drops the old fragment and shows the new one.
 */
package com.jallenia.screen.ui.adapter

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jallenia.screen.ui.base.BaseFragment

class FragmentAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    private val fragments = arrayListOf<Fragment>()
    private val itemIds = hashMapOf<Int, Long>()

    fun addFragment(fragment: BaseFragment<*>, position: Int, itemId: Long) {
        // position should equal the index the fragment gets (the list size before adding), or
        // getItemId for that page throws on the missing entry.
        itemIds[position] = itemId
        fragments.add(fragment)
    }
    @SuppressLint("NotifyDataSetChanged")
    fun replaceFragment(fragment: BaseFragment<*>, itemId: Long) {
        itemIds[0] = itemId
        fragments[0] = fragment
        notifyItemChanged(0)
    }

    override fun containsItem(itemId: Long): Boolean {
        return itemIds.containsValue(itemId)
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun getItemId(position: Int): Long {
        return itemIds[position]!!
    }
}
