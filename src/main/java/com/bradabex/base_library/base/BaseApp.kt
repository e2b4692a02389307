/*
 * Application subclass that also acts as a process-wide ViewModelStoreOwner, so every provider
 * from createViewModelProvider shares one ViewModelStore for the app's lifetime, and it
 * initializes libraries at startup. The store exists only after onCreate runs; the factory is
 * built on first use and reused.
 */
package com.bradabex.base_library.base

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.multidex.MultiDex
import com.kingja.loadsir.core.LoadSir
import com.tencent.mmkv.MMKV
import unnamed.AppContextHolder
import unnamed.AppInitializer
import unnamed.ErrorCallback
import unnamed.LoadingCallback
import com.alibaba.android.arouter.launcher.ARouter

open class BaseApp : Application(), ViewModelStoreOwner {

    /**
     * Lateinit, so calling getViewModelStore before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAppViewModelStore: ViewModelStore
    private var viewModelFactory: ViewModelProvider.Factory? = null
    /**
     * Builds the AndroidViewModelFactory on the first call and caches it, so later calls return
     * the same instance.
     */
    private fun getViewModelFactory(): ViewModelProvider.Factory {
        if (viewModelFactory == null) {
            viewModelFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(this)
        }
        return viewModelFactory as ViewModelProvider.Factory
    }

    fun createViewModelProvider(): ViewModelProvider {
        return ViewModelProvider(this, getViewModelFactory())
    }

    override fun getViewModelStore(): ViewModelStore {
        return mAppViewModelStore
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Before onCreate, so classes in secondary dex files load on devices without native multidex.
        MultiDex.install(this)
    }

    @SuppressLint("MissingPermission")
    override fun onCreate() {
        super.onCreate()
        mAppViewModelStore = ViewModelStore()
        AppInitializer.initialize()
        ARouter.init(this)
        // MMKV keeps its files in an mmkv folder under the app's private files directory.
        MMKV.initialize(filesDir.absolutePath + "/mmkv")
        AppContextHolder.init(this)
        // Registers the error and loading callbacks globally, so LoadSir services can switch to
        // those states.
        LoadSir.beginBuilder()
            .addCallback(ErrorCallback())
            .addCallback(LoadingCallback())
            .commit()

    }
}
