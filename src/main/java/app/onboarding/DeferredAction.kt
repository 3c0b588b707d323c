/*
 * Action whose behaviour depends on kind and the target's type. Kind 0 clears is_first_install in
 * UnitPrefs, opens HomeActivity from the ConcurrencyActivity and preloads a native ad; kind 1
 * moves the SplashActivity on from execute, startSplash and resumeSplash; any other kind invokes
 * the target as a nullable function.
 */
package app.onboarding

import app.ads.NativeAdManager
import callback.ActionBase
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.concurrency.ConcurrencyActivity
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.home.HomeActivity
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.splash.SplashActivity
import app.prefs.UnitPrefs

class DeferredAction(
    private val target: Any?,
    private val kind: Int,
) : ActionBase() {
    override fun execute() {
        when (kind) {
            0 -> {
                val activity = target as ConcurrencyActivity
                val editor = UnitPrefs.preferences.edit()
                editor.putBoolean("is_first_install", false)
                editor.apply()
                activity.openActivity(HomeActivity::class.java)
                NativeAdManager.preload(activity.applicationContext)
            }
            1 -> (target as SplashActivity).navigateNext()
            else -> (target as (() -> Unit)?)?.invoke()
        }
    }

    /**
     * Only kind 1 reacts here; other kinds do nothing.
     */
    override fun startSplash() {
        when (kind) {
            1 -> (target as SplashActivity).navigateNext()
        }
    }

    override fun resumeSplash() {
        when (kind) {
            1 -> (target as SplashActivity).navigateNext()
        }
    }
}
