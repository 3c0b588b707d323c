/*
 * Sets up the home screen by attaching a HomeClickListener with a distinct index to the menu
 * button and to each of six items, then placing a native ad in frAds. showInterstitialAd passes
 * this activity, NativeAdManager's interstitial ad and an ExitAction that wraps the given
 * UnitSelectAction to i_2.e().k.
 */
package com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.home

import app.ads.RemoteConfigRepository
import app.coroutine.CalculatorActivityBase
import app.currency.HomeClickListener
import app.currency.UnitSelectAction
import app.currency.UnitViewModel
import common.UnitViewModelFactory
import app.calculator.ExitAction
import app.ads.NativeAdManager
import databinding.HomeBinding
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.R
import com.nlbn.ads.util.i_2

class HomeActivity : CalculatorActivityBase<HomeBinding>() {
    /**
     * Holds the RemoteConfigRepository object itself rather than a new instance.
     */
    private val instance = RemoteConfigRepository
    /**
     * Uses the same factory as the calculator screens, but viewModels scopes this instance to
     * HomeActivity.
     */
    private val unitViewModel: UnitViewModel by viewModels { UnitViewModelFactory }

    companion object{
        const val DEFAULT_INDEX = 0

    }

    override fun inflateBinding(layoutInflater: LayoutInflater) =
        HomeBinding.inflate(layoutInflater)

    override fun setupViews() {
        // The index tells the listeners apart: 0 is the menu button and 1 to 6 follow itemOne to
        // itemSix, so keep each index paired with its view.
        binding.menuButton.setOnClickListener(HomeClickListener(this, 0))
        binding.itemOne.setOnClickListener(HomeClickListener(this, 1))
        binding.itemTwo.setOnClickListener(HomeClickListener(this, 2))
        binding.itemThree.setOnClickListener(HomeClickListener(this, 3))
        binding.itemFour.setOnClickListener(HomeClickListener(this, 4))
        binding.itemFive.setOnClickListener(HomeClickListener(this, 5))
        binding.itemSix.setOnClickListener(HomeClickListener(this, 6))
        NativeAdManager.showAdOrFallback(this, getString(R.string.native_home), binding.frAds, null)
    }
    fun showInterstitialAd(unitSelectAction: UnitSelectAction) {
        // The ExitAction gets index 1 along with the passed action and this activity.
        i_2.e().k(this, NativeAdManager.interstitialAd, ExitAction(unitSelectAction, this, 1))
    }
}
