// Stand-in for the ad library's load callback: hands the loaded interstitial to the app's callback.
package app.loader

import android.content.Context
import app.ads.PreloadCallback
import app.interstitial.Interstitial

class LoadCallbackWrapper(
    private val kind: Int,
    private val context: Context,
    private val callback: PreloadCallback,
) {
    fun onLoaded(interstitial: Interstitial) = callback.onAdsLoaded(interstitial)
}
