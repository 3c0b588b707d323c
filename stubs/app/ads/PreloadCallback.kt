// Stand-in for the ad library's interstitial preload callback.
package app.ads

import app.interstitial.Interstitial

abstract class PreloadCallback {
    abstract fun onAdsLoaded(interstitialAds: Interstitial?)

    abstract fun onError(message: String?)
}
