/*
 * Shows the home song list below the status bar and opens a play screen for a tapped song.
 * onFragmentCreated first finds the status bar height. It reuses the value cached in
 * StatusBarUtils, or reads the system dimen and caches it. It then adds 14dp to that height as top
 * padding. Next it wires the RecyclerView and the release button before observing the view model's
 * songs, so observed lists reach an attached adapter. Finally it shows or hides the release entry
 * from ProtocolUtils.shouldHideRelease().
 */
package com.ixmeno.xinghui.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.ixmeno.xinghui.databinding.FragmentHomeBinding
import com.ixmeno.xinghui.ui.activity.SongPlayActivity
import com.xhyc.biz.util.ProtocolUtils
import com.xhyc.common.base.BaseVmFragment
import display.DisplayUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import songlist.SongAdapter
import statusbar.StatusBarUtils
import viewmodel.HomeViewModel

class HomeFragment : BaseVmFragment<FragmentHomeBinding, HomeViewModel>() {

    override val mViewModel: HomeViewModel by viewModel()

    /**
     * The adapter is created lazily on first access in setupViews. Each tapped song is passed to
     * SongPlayActivity under the "extra_song" key.
     */
    private val songAdapter by lazy {
        SongAdapter { song ->
            val context = requireContext()
            val intent = Intent(context, SongPlayActivity::class.java)
            intent.putExtra("extra_song", song)
            context.startActivity(intent)
        }
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        StatusBarUtils.setupImmersionBar(ImmersionBar.with(this))

        // 注入状态栏高度内边距
        val context = requireContext()
        var statusBarHeight = StatusBarUtils.statusBarHeight
        // A cached height of 0 or less means it is still unknown. A missing resource or a thrown
        // exception leaves it at 0.
        if (statusBarHeight <= 0) {
            statusBarHeight = 0
            try {
                val identifier = context.resources.getIdentifier("status_bar_height", "dimen", "android")
                statusBarHeight = if (identifier > 0) context.resources.getDimensionPixelSize(identifier) else 0
            } catch (e: Exception) {
                // 获取失败时保持为 0
            }
            // Writing the result back lets later screens skip the lookup, unless the result stayed
            // 0.
            StatusBarUtils.statusBarHeight = statusBarHeight
        }
        // With a 72px status bar, the top padding is 72 plus 14dp in pixels. The left, right and
        // bottom padding are kept as they are.
        val paddingTop = statusBarHeight + DisplayUtils.dpToPx(14)
        mViewBinding.llHomeRoot.setPadding(
            mViewBinding.llHomeRoot.paddingLeft,
            paddingTop,
            mViewBinding.llHomeRoot.paddingRight,
            mViewBinding.llHomeRoot.paddingBottom
        )

        setupViews()
        observeData()

        if (ProtocolUtils.shouldHideRelease()) {
            mViewBinding.llTopRelease.visibility = View.GONE
        } else {
            mViewBinding.llTopRelease.visibility = View.VISIBLE
        }
    }

    private fun setupViews() {
        mViewBinding.rvHomeSongs.layoutManager = LinearLayoutManager(requireContext())
        mViewBinding.rvHomeSongs.adapter = songAdapter
        mViewBinding.llTopRelease.setOnClickListener {
            val intent = com.xhyc.biz.KGuanLauncher.createKgLaunchIntent(requireContext())
            startActivity(intent)
        }
    }

    private fun observeData() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, even if the
        // fragment object lives on.
        mViewModel.songs.observe(viewLifecycleOwner) { list ->
            songAdapter.submitList(list)
        }
    }
}
