// Stand-in for the ad library's AdsApplication: an Application that keeps itself for ToastHelper.
package com.nlbn.ads.util

import android.app.Application

open class AdsApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        var instance: AdsApplication? = null
    }
}
