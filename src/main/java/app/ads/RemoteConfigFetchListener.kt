/*
 * Completion listener for Firebase Remote Config fetchAndActivate that branches on an integer
 * type. Types 0 and 1 read a JSON string from the activated config, parse it with Gson into
 * AdsConfig or AppVersion, and resume the waiting coroutine with the result. A failed task is left
 * to RemoteConfigFailureListener, so each continuation is resumed only once. Any other type treats
 * target as the application, sets AdsManager's resumeDelay to 20 and shows a toast whether or not
 * the task succeeded.
 */
package app.ads

import android.util.Log
import app.config.AdsConfig
import app.config.AppVersion
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.application.R
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.application.base.MainApplication
import com.nlbn.ads.util.AdsApplication
import com.nlbn.ads.util.AdsManager
import com.nlbn.ads.util.ToastHelper
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class RemoteConfigFetchListener(private val remoteConfig: FirebaseRemoteConfig, private val target: Any, private val type: Int): OnCompleteListener<Boolean> {

    override fun onComplete(task: Task<Boolean?>) {
        when (type) {
            0 -> {
                if (task.isSuccessful) {
                    val adsConfig = "ads_configs"
                    val rawData = remoteConfig.getString(adsConfig)
                    // Malformed JSON, including a failure while logging the parsed fields, yields
                    // a default AdsConfig instead of failing the fetch.
                    val adConfigModel = try {
                        val adConfig = Gson().fromJson(rawData, AdsConfig::class.java)
                        Log.e("AdsConfigModel", "fromJson: raw Data: $rawData")
                        Log.e("AdsConfigModel", "fromJson: version name: 1.4 --- version reviewing: ${adConfig.versionReviewing}")
                        adConfig
                    } catch (e: Exception) {
                        Log.e("AdsConfigModel", "fromJson: has exception: $e")
                        AdsConfig()
                    }

                    // The raw value is read again only for logging; the resume that follows hands
                    // the parsed model to RemoteConfigRepository's ads deferred.
                    Log.e("FBConfig", "fetchAdsConfig: ${remoteConfig.getString(adsConfig)}")
                    (target as Continuation<Any?>).resume(adConfigModel)
                }
            }

            1 -> {
                if (task.isSuccessful) {
                    val rawData = remoteConfig.getString("config_app_version")
                    // Unparseable JSON falls back to a default AppVersion, as ads_configs does.
                    val data = try { Gson().fromJson(rawData, AppVersion::class.java) } catch (e: Exception) { AppVersion() }
                    Log.e("FBConfig", "fetchUpdate: $data")
                    (target as Continuation<Any?>).resume(data)
                }
            }

            else -> {
                if (task.isSuccessful) {
                    val activity = target as MainApplication
                    AdsManager.getInstance().resumeDelay = 20
                    ToastHelper.getInstance().show(activity.getString(R.string.resume_all))
                } else {
                    val activity = target as MainApplication
                    ToastHelper.getInstance()
                        .show(activity.getString(R.string.resume_all))
                    AdsManager.getInstance().resumeDelay = 20
                }
            }
        }
    }

    /**
     * Fixes type to 2, which routes completion to the application branch.
     */
    constructor(target: AdsApplication, remoteConfig: FirebaseRemoteConfig) : this(
        remoteConfig,
        target,
        2
    )


}
