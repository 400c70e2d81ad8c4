/*
 * The application: opens the stored settings and starts Koin with the tabs' view models.
 */
package com.ixmeno.xinghui

import android.app.Application
import com.xhyc.biz.util.ProtocolUtils
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import viewmodel.HomeViewModel
import viewmodel.MineViewModel
import viewmodel.Tab1ViewModel

class XingHuiApp : Application() {

    private val appModule = module {
        viewModel { HomeViewModel(androidApplication()) }
        viewModel { Tab1ViewModel() }
        viewModel { MineViewModel() }
    }

    override fun onCreate() {
        super.onCreate()
        ProtocolUtils.init(this)
        // A new application object (one per test under Robolectric) starts Koin afresh.
        stopKoin()
        startKoin {
            androidContext(this@XingHuiApp)
            modules(appModule)
        }
    }
}
