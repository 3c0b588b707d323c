package com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.splash

import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.R
import com.nlbn.ads.util.i_2

/**
 * Runs when consent gathering completes (with its error, or null). Kind 1: the splash interstitial
 * shows, then adHelper goes on to the next screen.
 */
class ConsentCallback(private val activity: SplashActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(error: Any?) {
        when (kind) {
            1 -> i_2.e().h(activity, activity.getString(R.string.inter_splash), activity.adHelper)
        }
    }
}
