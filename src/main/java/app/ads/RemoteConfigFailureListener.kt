/*
 * Resumes a suspended remote config fetch with null when the Firebase task fails, logging under a
 * message chosen by type: 0 marks the ads config fetch and any other value the app version fetch.
 */
package app.ads

import android.util.Log
import com.google.android.gms.tasks.OnFailureListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class RemoteConfigFailureListener(private val type: Int, private val continuation: Continuation<Any?>): OnFailureListener {
    override fun onFailure(exception: Exception) {
        when (type) {
            0 -> {
                continuation.resume(null)
                Log.e("FBConfig", "fetchAdsConfig: ${exception.message}")
            }

            else -> {
                continuation.resume(null)
                Log.e("FBConfig", "fetchUpdate: ERR:  ${exception.message}")
            }
        }
    }
}
