/*
 * Pads only this tab's root view below the status bar. It uses the same lookup as the home screen:
 * the cached StatusBarUtils height, or else the system dimen. It adds 30dp instead of 14dp.
 */
package com.ixmeno.xinghui.ui.fragment

import android.os.Bundle
import android.view.View
import com.ixmeno.xinghui.databinding.FragmentTab1Binding
import com.xhyc.common.base.BaseVmFragment
import display.DisplayUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.StatusBarUtils
import viewmodel.Tab1ViewModel

class Tab1Fragment : BaseVmFragment<FragmentTab1Binding, Tab1ViewModel>() {

    override val mViewModel: Tab1ViewModel by viewModel()

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        // 注入状态栏高度内边距
        val context = requireContext()
        var statusBarHeight = StatusBarUtils.statusBarHeight
        // The lookup runs when the cached height is 0 or less. If it fails it stores 0, so the
        // next screen tries again.
        if (statusBarHeight <= 0) {
            statusBarHeight = 0
            try {
                val identifier = context.resources.getIdentifier("status_bar_height", "dimen", "android")
                if (identifier > 0) {
                    statusBarHeight = context.resources.getDimensionPixelSize(identifier)
                }
            } catch (e: Exception) {
                // 获取失败时保持为 0
            }
            StatusBarUtils.statusBarHeight = statusBarHeight
        }
        // For a 72px status bar, the top padding is 72 plus 30dp in pixels. Only the top edge
        // changes.
        val paddingTop = statusBarHeight + DisplayUtils.dpToPx(30)
        mViewBinding.root.setPadding(
            mViewBinding.root.paddingLeft,
            paddingTop,
            mViewBinding.root.paddingRight,
            mViewBinding.root.paddingBottom
        )
    }


}
