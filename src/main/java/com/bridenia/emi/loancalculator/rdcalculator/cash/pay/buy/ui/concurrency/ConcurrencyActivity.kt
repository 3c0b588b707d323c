/*
 * Lists eight currencies in a RecyclerView through CurrencyAdapter, which is also given this
 * activity. Done starts disabled at half opacity. On a click, DeferredAction with kind 0 runs one
 * of two ways: when i_2.e().f() is true it goes to i_2.e().h together with the
 * inter_intro_chooseunit string, and otherwise it runs directly. A cached native ad fills frAds at
 * start, and each pick shows the selected-state ad in the same container.
 */
package com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.concurrency

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.NativeAdManager
import app.config.Currency
import app.config.CurrencyUnit
import app.coroutine.CalculatorActivityBase
import app.onboarding.CurrencyAdapter
import app.onboarding.DeferredAction
import app.prefs.UnitPrefs
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.R
import com.nlbn.ads.util.i_2
import currency.CurrencyUtils
import databinding.ActivityConcurrencyBinding

/** The choose-currency page of the onboarding: Done stays off until a currency is picked. */
class ConcurrencyActivity : CalculatorActivityBase<ActivityConcurrencyBinding>() {
    /**
     * Done's click does nothing while this is false, even if the button itself is enabled.
     */
    var hasSelection = false
    var selectedCurrency = 0
    lateinit var currencyAdapter: CurrencyAdapter

    override fun inflateBinding(layoutInflater: LayoutInflater) = ActivityConcurrencyBinding.inflate(layoutInflater)

    override fun setupViews() {
        // CurrencyUnit ids run from 1 to 8 while Currency.index runs from 0 to 7, so id n holds
        // the currency whose index is n - 1; for example, id 4 is USD with index 3.
        currencyAdapter = CurrencyAdapter(
            arrayListOf(
                CurrencyUnit(1, Currency.GBP, "UK Pound", R.drawable.ic_gbp),
                CurrencyUnit(2, Currency.EUR, "Euro", R.drawable.ic_eur),
                CurrencyUnit(3, Currency.AUD, "Australian Dollar", R.drawable.ic_aud),
                CurrencyUnit(4, Currency.USD, "US Dollar", R.drawable.ic_usd),
                CurrencyUnit(5, Currency.CNY, "Chinese Yuan", R.drawable.ic_cny),
                CurrencyUnit(6, Currency.INR, "Indian Rupee", R.drawable.ic_inr_svg),
                CurrencyUnit(7, Currency.VND, "Vietnamese Dong", R.drawable.ic_vnd),
                CurrencyUnit(8, Currency.THB, "Thai Baht", R.drawable.ic_thb),
            ),
            this
        )
        binding.rvCurrency.layoutManager = LinearLayoutManager(this)
        binding.rvCurrency.adapter = currencyAdapter
        updateSelectionState(false)
        binding.btnDone.setOnClickListener {
            if (!hasSelection) return@setOnClickListener
            if (i_2.e().f()) {
                i_2.e().h(this, getString(R.string.inter_intro_chooseunit), DeferredAction(this, 0))
            } else {
                DeferredAction(this, 0).execute()
            }
        }
        NativeAdManager.showCachedAd(
            this, getString(R.string.native_intro_chooseunit), binding.frAds,
            R.layout.native_ad_unified, R.layout.native_ad_unified_control
        )
    }

    /** Enables Done once a currency is picked, and shows the ad for a picked currency. */
    fun updateSelectionState(selected: Boolean) {
        binding.btnDone.isEnabled = selected
        binding.btnDone.alpha = if (selected) 1.0f else 0.5f
        if (selected) {
            NativeAdManager.showCachedAd(
                this, getString(R.string.native_intro_chooseunit_selected), binding.frAds,
                R.layout.native_ad_unified, R.layout.native_ad_unified_control
            )
        }
    }

    /** Shows the chosen currency. */
    fun refreshCurrency() {
        // Reads UnitPrefs rather than selectedCurrency, so it shows what was saved; with nothing
        // saved it shows USD.
        val unit = UnitPrefs.getCurrentUnit()
        binding.tvSelected.text = getString(R.string.selected_currency, unit.name, CurrencyUtils.getSymbol(unit))
    }
}
