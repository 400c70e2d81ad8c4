/*
 * Shows the app's name and version.
 */
package com.ixmeno.xinghui.ui.activity

import android.os.Bundle
import com.ixmeno.xinghui.R
import com.ixmeno.xinghui.databinding.ActivityAboutBinding
import com.xhyc.common.base.BaseActivity

class AboutActivity : BaseActivity<ActivityAboutBinding>() {

    /**
     * BaseActivity calls this after inflating the binding and setting it as content, so
     * mViewBinding is ready here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        mViewBinding.ivBack.setOnClickListener { finish() }
        mViewBinding.tvAppName.setText(R.string.app_name)
        // Reads this app's own package info with no extra flags, which still includes the version
        // name.
        mViewBinding.tvVersion.text = "v" + packageManager.getPackageInfo(packageName, 0).versionName
    }
}
