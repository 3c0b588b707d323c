// Stand-in for the ad library's interstitial: load answers at once with an ad for the unit id.
package app.interstitial

import android.content.Context
import app.loader.LoadCallbackWrapper
import app.request.LoadRequest

class Interstitial(val adUnitId: String) {
    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: LoadRequest, callback: LoadCallbackWrapper) {
            callback.onLoaded(Interstitial(adUnitId))
        }
    }
}
