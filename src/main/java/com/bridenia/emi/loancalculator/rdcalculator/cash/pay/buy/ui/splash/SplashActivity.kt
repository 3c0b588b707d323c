/*
 * Drives the splash screen: setupViews launches SplashStartTask on the base view model, and the
 * public methods open the store, move to the next screen, or start the consent request.
 * requestConsent builds consent request parameters and asks the consent SDK for an updated status,
 * sending both outcomes through s_2 objects built with a ConsentCallback. navigateNext picks the
 * language screen or the intro screen and clears the task stack. The shared i_2.e() object has d
 * set to false before consent and to true before leaving, and its dialog is dismissed on stop and
 * destroy.
 */
package com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.splash

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.view.LayoutInflater
import app.consent.ConsentRequestParams
import app.coroutine.CalculatorActivityBase
import app.databinding.ActivitySplashBinding
import app.dialog.ChoiceDialogFragment
import app.onboarding.DeferredAction
import app.prefs.UnitPrefs
import app.task.ResumeTask
import com.bumptech.glide.manager.q_2
import com.google.android.gms.internal.consent_sdk.zza
import com.google.android.gms.internal.consent_sdk.zzj
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.intro.IntroActivity
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.language.LanguageActivity
import com.nlbn.ads.util.i_2
import com.nlbn.ads.util.s_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

class SplashActivity : CalculatorActivityBase<ActivitySplashBinding>() {

    /**
     * Runs on the IO dispatcher with a SupervisorJob, so one failed child does not cancel its
     * siblings; onDestroy cancels the whole scope.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Set by requestConsent and passed to the delayed ResumeTask in onResume; it stays null until
     * requestConsent has run.
     */
    var adHelper: DeferredAction? = null
    var loadingDialog: ChoiceDialogFragment? = null

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivitySplashBinding =
        ActivitySplashBinding.inflate(layoutInflater)

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the dialog held in a only while it is showing, so a dialog that is already
        // closed or null is skipped.
        i_2.e().apply { a?.takeIf { it.isShowing }?.dismiss() }
        loadingDialog?.dismiss()
        scope.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Read once here, so the delayed task gets the value present at resume time.
        val callback = adHelper
        i_2.e().takeIf { it.c() }?.let {
            // Posts ResumeTask to the main thread one second later, and only when c() returns
            // true.
            Handler(mainLooper).postDelayed(ResumeTask(it, this, callback, 26), 1000)
        }
    }

    override fun onStop() {
        super.onStop()
        i_2.e().apply { a?.takeIf { it.isShowing }?.dismiss() }
    }

    override fun setupViews() {
        baseViewModel.launch(SplashStartTask(this, null))
    }

    fun openStore() {
        val playStoreUri = "market://details?id=com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy"
        val fallbackUri =
            "https://play.google.com/store/apps/details?id=com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy"
        // Tries the market: scheme first; if no app can handle it, the ActivityNotFoundException
        // branch opens the web link instead.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(playStoreUri)))
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(fallbackUri)))
        }
        // Runs after either branch, so the splash closes whichever link was opened.
        finish()
    }

    fun navigateNext() {
        i_2.e().d = true
        val intent = if (UnitPrefs.shouldShowLanguage())
            Intent(this, LanguageActivity::class.java).apply {
                putExtra("is_from_splash", true)
            }
        else
            Intent(this, IntroActivity::class.java)

        // NEW_TASK with CLEAR_TASK removes the splash and everything below it, so Back from the
        // next screen cannot return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    fun requestConsent() {
        i_2.e().d = false

        adHelper = DeferredAction(this, 1)

        // Creates the shared q_2.u once; later calls reuse the same instance.
        if (q_2.u == null) {
            q_2.u = q_2(this, 7)
        }
        val consentManager: q_2 = q_2.u

        // Resets the earlier consent information only when both d() and e() return false.
        if (!consentManager.d() && !consentManager.e()) {
            (consentManager.s as zzj?)?.reset()
        }

        val onConsentGatheringCompleteListener = ConsentCallback(this, 1)
        val requestBuilder = q_2(3)
        requestBuilder.i = false
        val consentRequestParameters = ConsentRequestParams(requestBuilder)
        val consentInformation = zza.zza(this).zzb()
        // Stored on the manager before the request, so the listeners passed below see this
        // instance.
        consentManager.s = consentInformation
        // In the consent SDK the first listener handles success and the second handles failure;
        // both are built the same way, so either outcome reaches the same ConsentCallback.
        consentInformation.requestConsentInfoUpdate(
            this,
            consentRequestParameters,
            s_2(
                consentManager,
                this,
                onConsentGatheringCompleteListener
            ),
            s_2(
                consentManager,
                this,
                onConsentGatheringCompleteListener
            )
        )
    }
}
