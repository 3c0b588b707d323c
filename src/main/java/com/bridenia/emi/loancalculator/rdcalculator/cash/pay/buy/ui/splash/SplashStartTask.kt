/*
 * Runs as the splash screen's startup coroutine body. invoke starts the remote config fetch under
 * a time limit, and the fetch callback carries control on to onConfigReady. That step reads the
 * version published in appVersionLiveData and then does one of two things: it calls the activity's
 * requestConsent, or it shows an update dialog. The activity keeps that dialog in loadingDialog,
 * so the cancel path can close it before moving on to consent.
 */
package com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.splash

import android.util.Log
import app.ads.RemoteConfigRepository
import app.dialog.ChoiceDialogFragment
import app.listener.ChoiceListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.Continuation

/**
 * The splash's start: fetches the remote config (at most FETCH_TIMEOUT_MS), then offers the update
 * when a newer version than this one is out, else goes on to the consent request.
 */
class SplashStartTask(
    private val activity: SplashActivity,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The block's result is dropped, so a timeout only ends invoke; nothing here calls
        // onConfigReady for it.
        withTimeoutOrNull(FETCH_TIMEOUT_MS) {
            RemoteConfigRepository.fetchRemoteConfig { error ->
                Log.d("SplashStartTask", "remote config fetched, error: $error")
                // Runs whether or not error is set, so a failed fetch still moves on with whatever
                // value appVersionLiveData holds.
                onConfigReady()
            }
        }
    }

    private fun onConfigReady() {
        val appVersion = RemoteConfigRepository.appVersionLiveData.value
        // With lastVersion "1.5" against "1.4" the dialog is shown; with "1.4", with isDisplay
        // false, or with no value at all, the user goes straight to consent.
        if (appVersion == null || !appVersion.isDisplay || !isNewer(appVersion.lastVersion, VERSION_NAME)) {
            activity.requestConsent()
            return
        }
        val dialog = ChoiceDialogFragment(appVersion.isForce, object : ChoiceListener {
            override fun onCancel() {
                activity.loadingDialog?.dismiss()
                activity.requestConsent()
            }

            // Accept only opens the store; consent is requested from this dialog only on cancel.
            override fun onAccept() {
                activity.openStore()
            }
        })
        activity.loadingDialog = dialog
        dialog.show(activity.supportFragmentManager, "update")
    }

    /** Compares dotted version numbers part by part; a missing part counts as 0. */
    private fun isNewer(latest: String, current: String): Boolean {
        val latestParts = latest.split(".").map { it.trim().toIntOrNull() ?: 0 }
        val currentParts = current.split(".").map { it.trim().toIntOrNull() ?: 0 }
        // Parts compare as numbers, so "1.10" beats "1.4" (10 − 4 = 6); missing parts pad with 0,
        // so "1.4.0" equals "1.4" and the result is false.
        for (i in 0 until maxOf(latestParts.size, currentParts.size)) {
            val difference = latestParts.getOrElse(i) { 0 } - currentParts.getOrElse(i) { 0 }
            if (difference != 0) return difference > 0
        }
        return false
    }

    companion object {
        private const val VERSION_NAME = "1.4"
        private const val FETCH_TIMEOUT_MS = 10_000L
    }
}
