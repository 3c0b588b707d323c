/*
 * Keeps the latest ads config and app version in LiveData and refreshes both from Firebase Remote
 * Config. fetchRemoteConfig runs two fetchAndActivate calls in parallel, each bridged to a
 * suspended coroutine by the fetch and failure listeners. It then publishes both results and calls
 * back with null on success or an error message.
 */
package app.ads

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.config.AdsConfig
import app.config.AppVersion
import app.listener.RemoteConfigCallback
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.suspendCoroutine

/**
 * A simple repository that provides access to the remote config.
 */
object RemoteConfigRepository {
    /**
     * Seeded with defaults, so getAdsConfig and observers see a value before any fetch.
     */
    val adsConfigLiveData = MutableLiveData(AdsConfig())
    val appVersionLiveData = MutableLiveData(AppVersion())

    fun getAdsConfig(): AdsConfig {
        // Falls back to a new default when a failed fetch has stored null.
        return adsConfigLiveData.value ?: AdsConfig()
    }

    /**
     * Fetches the remote config and updates the [adsConfigLiveData].
     *
     * The [callback] will be called when the fetch is complete.
     */
    suspend fun fetchRemoteConfig(callback: RemoteConfigCallback) {
        try {
            // coroutineScope makes a failure in either async cancel the other and rethrow here,
            // into the catch blocks below.
            coroutineScope {
                val adsConfigDeferred = async {
                    withContext(Dispatchers.IO) {
                        val remoteConfigInstance = FirebaseRemoteConfig.getInstance()
                        suspendCoroutine { continuation ->
                            remoteConfigInstance.fetchAndActivate()
                                .addOnCompleteListener(RemoteConfigFetchListener(remoteConfigInstance, continuation, 0))
                                .addOnFailureListener(RemoteConfigFailureListener(0, continuation))
                        }
                    }
                }
                val appVersionDeferred = async {
                    withContext(Dispatchers.IO) {
                        val remoteConfigInstance = FirebaseRemoteConfig.getInstance()
                        suspendCoroutine { continuation ->
                            remoteConfigInstance.fetchAndActivate()
                                .addOnCompleteListener(RemoteConfigFetchListener(remoteConfigInstance, continuation, 1))
                                .addOnFailureListener(RemoteConfigFailureListener(1, continuation))
                        }

                    }
                }

                // Awaiting resumes on the caller's dispatcher, and LiveData.setValue requires the
                // main thread, so this must be called from a main-thread context. A failed fetch
                // resumes with null, so the stored value becomes null.
                adsConfigLiveData.value = adsConfigDeferred.await() as AdsConfig?
                appVersionLiveData.value = appVersionDeferred.await() as AppVersion?
                callback.onResult(null)
            }
        } catch (e: TimeoutCancellationException) {
            // TimeoutCancellationException is a CancellationException, so this branch must stay
            // before the rethrowing one for timeouts to be reported rather than propagated.
            Log.e("FETCH_RCF", "TIME OUT: ${e.message}")
            callback.onResult(e.message)
        } catch (e: CancellationException) {
            // Other cancellations are rethrown so that cancelling the caller still works.
            throw e
        } catch (e: Exception) {
            Log.e("FETCH_RCF", "ERR WHEN FETCH RCF: ${e.message}")
            callback.onResult(e.message)
        }
    }
}
