/*
 * Splash screen that mirrors the base class's loading progress on a progress bar. When the base
 * class reports completion, it opens MainActivity with the navigator's extras and closes itself.
 */
package com.ixmeno.xinghui.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import com.ixmeno.xinghui.databinding.ActivitySplashBinding
import com.xhyc.biz.activity.XHSplashActivity
import navigation.ActivityNavigator

@SuppressLint("CustomSplashScreen")
class SplashActivity : XHSplashActivity<ActivitySplashBinding>() {

    private fun initView() {
        getLoadingProgress().observe(this) { progress ->
            mViewBinding.progressBar.setProgress(progress)
        }

    }

    override fun onSplashComplete() {
        val navigator = ActivityNavigator(this)
        navigator.start(MainActivity::class.java, navigator.extras)
        // Finishing removes the splash from the back stack, so Back from MainActivity does not
        // return here.
        finish()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
    }
}
