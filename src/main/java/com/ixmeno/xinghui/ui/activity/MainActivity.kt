/*
 * Hosts the three tabs, Home, Tab1 and Mine, and switches between them from the bottom bar. Each
 * tab is added once and then shown or hidden.
 */
package com.ixmeno.xinghui.ui.activity

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ixmeno.xinghui.R
import com.ixmeno.xinghui.databinding.ActivityMainBinding
import com.ixmeno.xinghui.ui.fragment.HomeFragment
import com.ixmeno.xinghui.ui.fragment.Tab1Fragment
import com.ixmeno.xinghui.ui.fragment.TabMineFragment
import com.xhyc.common.base.BaseActivity

class MainActivity : BaseActivity<ActivityMainBinding>() {

    /**
     * Fragment tags by tab position; this order must match the bottom-bar list built in
     * onActivityCreated and the indices in createTab.
     */
    private val tabTags = listOf("home", "tab1", "mine")

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        val tabs = listOf(mViewBinding.tabHome, mViewBinding.tabTab1, mViewBinding.tabMine)
        tabs.forEachIndexed { index, tab -> tab.setOnClickListener { selectTab(index, tabs) } }
        // After a recreation the fragment manager has already restored the tagged fragments by
        // this point, so selectTab finds them by tag and does not add them again.
        selectTab(0, tabs)
    }

    /**
     * All tab changes go into one transaction, so showing the chosen tab and hiding the others
     * take effect together.
     */
    private fun selectTab(index: Int, tabs: List<TextView>) {
        val transaction = supportFragmentManager.beginTransaction()
        tabTags.forEachIndexed { i, tag ->
            val existing = supportFragmentManager.findFragmentByTag(tag)
            when {
                // A tab is created only the first time it is chosen, so tabs that have never been
                // opened cost nothing. For example, tapping Mine straight after start hides Home,
                // skips Tab1 and adds Mine.
                i == index && existing == null -> transaction.add(R.id.flMainContainer, createTab(i), tag)
                i == index -> transaction.show(existing!!)
                // A tab that was never created and is not chosen falls through every branch and is
                // left alone.
                existing != null -> transaction.hide(existing)
            }
            tabs[i].isSelected = i == index
        }
        // commitNow applies the transaction at once, so the next selectTab call sees the added
        // fragments through findFragmentByTag.
        transaction.commitNow()
    }

    /**
     * Any index other than 0 or 1 falls to the Mine tab.
     */
    private fun createTab(index: Int): Fragment = when (index) {
        0 -> HomeFragment()
        1 -> Tab1Fragment()
        else -> TabMineFragment()
    }
}
