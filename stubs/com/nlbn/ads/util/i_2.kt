// Stand-in for the ad library's interstitial helper: an interstitial "shows" and closes at once,
// then the callback runs. f() (ads on) is a switch a test may set.
package com.nlbn.ads.util

import android.app.Activity
import android.app.Dialog
import app.interstitial.Interstitial
import callback.ActionBase

class i_2 private constructor() {
    /** The loading dialog shown over an interstitial; none here. */
    var a: Dialog? = null

    /** Set by the app while it leaves the splash. */
    var d = false

    /** True while a splash interstitial waits for the app to come back. */
    var splashPending = false

    var adsOn = true

    fun c() = splashPending

    fun f() = adsOn

    fun h(activity: Activity, adUnitId: String, callback: ActionBase?) {
        callback?.execute()
    }

    fun k(activity: Activity, interstitial: Interstitial?, callback: ActionBase?) {
        callback?.execute()
    }

    companion object {
        private val instance = i_2()

        @JvmStatic
        fun e() = instance
    }
}
