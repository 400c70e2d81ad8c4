/*
 * Splash base: counts the loading progress from 0 to 100 as LiveData, then calls onSplashComplete
 * once.
 */
package com.xhyc.biz.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.viewbinding.ViewBinding
import com.xhyc.common.base.BaseActivity

abstract class XHSplashActivity<VB : ViewBinding> : BaseActivity<VB>() {

    /**
     * Current percentage, starting at 0; subclasses observe it through getLoadingProgress.
     */
    private val loadingProgress = MutableLiveData(0)
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Each tick adds 5 and posts itself again 30 ms later until the sum reaches 100. That takes 20
     * ticks, about 600 ms plus scheduling delay. Once the sum reaches 100 there is no new post, so
     * onSplashComplete runs exactly once.
     */
    private val tick = object : Runnable {
        override fun run() {
            val progress = (loadingProgress.value ?: 0) + PROGRESS_STEP
            // coerceAtMost keeps the published value at 100 or below even if the step overshoots.
            loadingProgress.value = progress.coerceAtMost(100)
            if (progress < 100) handler.postDelayed(this, TICK_MS) else onSplashComplete()
        }
    }

    fun getLoadingProgress(): LiveData<Int> = loadingProgress

    abstract fun onSplashComplete()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The first tick comes one interval after creation, so progress stays at 0 for the first
        // 30 ms.
        handler.postDelayed(tick, TICK_MS)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the pending tick stops the chain, so onSplashComplete is never called after the
        // screen is destroyed.
        handler.removeCallbacks(tick)
    }

    private companion object {
        const val PROGRESS_STEP = 5
        const val TICK_MS = 30L
    }
}
