/*
 * Extends the shared mine page with about and logout navigation, immersive status bar setup and an
 * ad reload on each resume. The click handlers are public and take a View, and the binding
 * receives this fragment as its page variable. getVersionView hands the version text view to the
 * base class.
 */
package com.ixmeno.xinghui.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.gyf.immersionbar.ImmersionBar
import com.ixmeno.xinghui.databinding.FragmentMineBinding
import com.ixmeno.xinghui.ui.activity.AboutActivity
import com.xhyc.biz.fragment.XHMineFragment
import com.xhyc.biz.util.AdUtils
import com.xhyc.common.utils.MyLog
import launcher.PageLauncher
import org.koin.androidx.viewmodel.ext.android.viewModel
import pages.LogoutActivity
import viewmodel.MineViewModel

class TabMineFragment : XHMineFragment<FragmentMineBinding, MineViewModel>() {

    override val mViewModel: MineViewModel by viewModel()


    fun onAboutClick(view: View) {
        startActivity(Intent(requireContext(), AboutActivity::class.java))
    }


    fun onLogoutClick(view: View) {
        PageLauncher(this).start(LogoutActivity::class.java)
    }


    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        // The base setup runs first, before this class adds its own steps.
        super.onFragmentCreated(view, savedInstanceState)
        val immersionBar = ImmersionBar.with(requireActivity())
        // Errors from the immersion bar calls are logged rather than thrown, so the binding setup
        // below still runs.
        try {
            immersionBar.statusBarDarkFont(true)
            immersionBar.init()
        } catch (e: Exception) {
            MyLog.error(e)
        }
        mViewBinding.page = this
        // Setting the lifecycle owner lets LiveData bound in the layout update the views.
        mViewBinding.lifecycleOwner = this
    }


    override fun onResume() {
        super.onResume()
        // The ad is requested into adContainer on every resume, including each return to this tab.
        AdUtils.loadAd(mViewBinding.adContainer, requireContext())
    }

    override fun getVersionView(): TextView {
        return mViewBinding.tvVersion
    }

}
