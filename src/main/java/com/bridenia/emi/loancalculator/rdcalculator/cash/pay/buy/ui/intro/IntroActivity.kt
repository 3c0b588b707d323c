/*
 * Shows the intro pager and a native ad. The pager's adapter comes from IntroItemsProvider and its
 * pages are fed by the view model's pages LiveData through IntroPageCallback kind 0. Swiping is
 * disabled, and the Next button gets its own IntroPageCallback, kind 1. Intro ads load on appScope
 * while setupViews runs.
 */
package com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.intro

import android.view.LayoutInflater
import androidx.activity.viewModels
import app.coroutine.CalculatorActivityBase
import binding.ActivityIntroBinding
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.R
import extensions.onClick
import app.intro.IntroAdsLoader
import app.intro.IntroItemAdapter
import app.intro.IntroItemsProvider
import app.intro.IntroPageCallback
import intro.IntroViewModel
import app.ads.NativeAdManager
import app.ads.RemoteConfigRepository

class IntroActivity : CalculatorActivityBase<ActivityIntroBinding>() {

    val introViewModel: IntroViewModel by viewModels()
    /**
     * Read once, when the activity object is constructed.
     */
    val adsConfig = RemoteConfigRepository.getAdsConfig()
    /**
     * Built on first access, which happens in setupViews. The result of kind 1 is cast to
     * IntroItemAdapter, and a different type throws ClassCastException there.
     */
    private val adapter by lazy { IntroItemsProvider(this, 1).invoke() as IntroItemAdapter }
    /**
     * Reset to false in both setupViews and onResume, so it starts clear on every return to this
     * screen.
     */
    var isNavigating = false
    var canClickNext = false

    override fun inflateBinding(layoutInflater: LayoutInflater) =
        ActivityIntroBinding.inflate(layoutInflater)

    /**
     * Next starts dimmed at half opacity and disabled; IntroItemsProvider kind 0 enables it once
     * the intro ad is shown or falls back.
     */
    override fun setupViews() = with(binding) {
        isNavigating = false
        btnNext.alpha = 0.5f
        btnNext.isEnabled = false
        viewPager.adapter = adapter
        // Only swiping is turned off here. The pager can still change pages from code.
        viewPager.isUserInputEnabled = false
        btnNext.onClick(IntroPageCallback(this@IntroActivity, 1))
        // The load runs in appScope, so setupViews goes on to the native ad call without waiting
        // for it.
        appScope.launch { IntroAdsLoader(this@IntroActivity).load() }
        NativeAdManager.showAdOrFallback(
            applicationContext,
            getString(R.string.native_intro_1),
            frAds,
            { IntroItemsProvider(this@IntroActivity, 0).invoke() }
        )
    }

    override fun onResume() {
        super.onResume()
        isNavigating = false
    }

    override fun observeViewModel() {
        // The observer is bound to this activity's lifecycle, so page updates stop when it is
        // destroyed.
        introViewModel.pages.observe(this, IntroPageCallback(this, 0))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
