// Stand-in for the ad library's AdsManager: no ad network here, a request is answered on the
// main looper's next turn, as a network answers later, with a blank native ad. isEnabled and
// interstitialEnabled are switches a test may set.
package com.nlbn.ads.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.callback.NativeAdHandler
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.zzbsn

class AdsManager private constructor() {
    var isEnabled = true
    var interstitialEnabled = true
    var resumeDelay = 0

    fun requestAd(context: Context, handler: NativeAdHandler, adUnitId: String) {
        Handler(Looper.getMainLooper()).post { handler.populateAd(zzbsn(adUnitId)) }
    }

    fun populateNativeAd(nativeAd: NativeAd, adView: NativeAdView) {
        adView.setNativeAd(nativeAd)
    }

    companion object {
        private val instance = AdsManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
