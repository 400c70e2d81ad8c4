/*
 * Mine page base: shows the app's version name in the view the page names.
 */
package com.xhyc.biz.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import com.xhyc.common.base.BaseVmFragment

abstract class XHMineFragment<VB : ViewBinding, VM : ViewModel> : BaseVmFragment<VB, VM>() {

    abstract fun getVersionView(): TextView

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        val context = requireContext()
        val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        getVersionView().text = "v$versionName"
    }
}
