/*
 * Tip calculator screen: setupViews fills in the titles, the currency spinner and the buttons, and
 * observeViewModel links five LiveData values of TipsCalculatorViewModel to TipsResultHandler
 * instances indexed 0 to 4. The spinner writes the chosen unit back through UnitSelectedListener,
 * and formatAmount reads that unit to add its symbol after rounded amounts. The result block is
 * hidden at setup, and a native ad or its fallback fills frAds.
 */
package com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.tip_calculator

import android.view.LayoutInflater
import androidx.activity.viewModels
import utils.AmountFormatter
import app.ads.NativeAdManager
import common.UnitViewModelFactory
import app.config.Currency
import app.coroutine.CalculatorActivityBase
import base.CalculatorClickListener
import app.currency.CurrencyAdapter
import app.databinding.TipsCalculatorBinding
import app.observer.CalculatorObserver
import calculator.HeaderBackListener
import currency.CurrencyUtils
import listeners.UnitSelectedListener
import views.ViewUtils
import views.HeaderActions
import listeners.ButtonClickListener
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.R

class TipsCalculatorActivity : CalculatorActivityBase<TipsCalculatorBinding>() {

    /**
     * Built by UnitViewModelFactory and scoped to this activity, so it survives configuration
     * changes.
     */
    val viewmodel: TipsCalculatorViewModel by viewModels { UnitViewModelFactory }

    /**
     * Rounds first, then formats, then adds a space and the symbol of the current unit; when no
     * unit is set yet, USD is used.
     */
    fun formatAmount(value: Double): String {
        val unit = viewmodel.currentUnit.value ?: Currency.USD
        return "${AmountFormatter.format(AmountFormatter.round(value))} ${CurrencyUtils.getSymbol(unit)}"
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): TipsCalculatorBinding =
        TipsCalculatorBinding.inflate(layoutInflater)

    override fun observeViewModel() {
        // Only the TipsResultHandler index changes between these five registrations; each uses
        // CalculatorObserver with 5.
        viewmodel.tipAmount.observe(this, CalculatorObserver(5, TipsResultHandler(this, 0)))
        viewmodel.tipPerPerson.observe(this, CalculatorObserver(5, TipsResultHandler(this, 1)))
        viewmodel.totalAmount.observe(this, CalculatorObserver(5, TipsResultHandler(this, 2)))
        viewmodel.totalPerPerson.observe(this, CalculatorObserver(5, TipsResultHandler(this, 3)))
        viewmodel.isCalculated.observe(this, CalculatorObserver(5, TipsResultHandler(this, 4)))
    }

    override fun setupViews() {
        HeaderActions.setBackAction(binding.mHeader, HeaderBackListener(this, 1))
        val adapter = CurrencyAdapter(this, CurrencyUtils.getUnits())
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.vCurrency.spinner.apply {
            this.adapter = adapter
            onItemSelectedListener = UnitSelectedListener(this@TipsCalculatorActivity, 7)
            // Preselects the stored unit, or USD when none is set, which matches the fallback in
            // formatAmount.
            val unit = viewmodel.currentUnit.value ?: Currency.USD
            setSelection(adapter.getPosition(unit))
        }

        binding.apply {
            vCurrency.tvTitle.text = getString(R.string.currency)
            vBillAmount.tvTitle.text = getString(R.string.bill_amount)
            // Only the bill amount field gets the amount input setup; tip percent and persons are
            // left as they are.
            ViewUtils.setupAmountInput(vBillAmount.edtText)
            vTipPercent.tvTitle.text = getString(R.string.tip_percent)
            vPersons.tvTitle.text = getString(R.string.number_of_persons)
            rowTip.tvTitle.text = getString(R.string.tip_percent)
            rowTotal.tvTitle.text = getString(R.string.total)
            rowTipPerPerson.tvTitle.text = getString(R.string.tip_per_person)
            rowTotalPerPerson.tvTitle.text = getString(R.string.total_per_person)
            ViewUtils.hide(vResult)
            // The calculate listener gets both this activity and the binding; reset gets the
            // binding with 14.
            btnCalculate.setOnClickListener(CalculatorClickListener(5, this@TipsCalculatorActivity, this))
            btnReset.setOnClickListener(ButtonClickListener(this, 14))
        }
        // Loads the native ad for the native_detail id into frAds, passing null as the last
        // argument.
        NativeAdManager.showAdOrFallback(this, getString(R.string.native_detail), binding.frAds, null)
    }
}
