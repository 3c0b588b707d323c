/*
 * Loan EMI calculator screen. It has three labeled input rows for amount, rate and period, plus a
 * currency spinner tied to the view model's currentUnit. Calculate goes through
 * CalculatorClickListener kind 2. Each of the three result LiveData streams (EMI, interest, total)
 * gets its own LoanResultObserver, indexed 0, 1 and 2. formatAmount renders amounts with the
 * selected currency's symbol, defaulting to USD.
 */
package com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.loan_calculator

import android.view.LayoutInflater
import androidx.activity.viewModels
import app.coroutine.CalculatorActivityBase
import base.CalculatorClickListener
import binding.ActivityLoanCalculatorBinding
import views.HeaderActions
import listeners.ButtonClickListener
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.R
import app.calculator.CalculatorRadioListener
import app.currency.CurrencyAdapter
import currency.CurrencyUtils
import listeners.UnitSelectedListener
import loancalculator.LoanCalculatorViewModel
import calculator.HeaderBackListener
import loancalculator.LoanResultObserver
import app.config.Currency
import app.ads.NativeAdManager
import utils.AmountFormatter
import views.gone

class LoanCalculatorActivity : CalculatorActivityBase<ActivityLoanCalculatorBinding>() {

    val viewmodel: LoanCalculatorViewModel by viewModels()
    /**
     * Built lazily from CurrencyUtils.getUnits(), so it first exists inside the spinner setup in
     * setupViews.
     */
    private val unitAdapter by lazy { CurrencyAdapter(this, CurrencyUtils.getUnits()) }

    override fun inflateBinding(layoutInflater: LayoutInflater) =
        ActivityLoanCalculatorBinding.inflate(layoutInflater)

    override fun setupViews() = with(binding) {
        val intents = intent.extras
        intents?.getSerializable("key_emi_loan")

        HeaderActions.setBackAction(mHeader, HeaderBackListener(this@LoanCalculatorActivity, 1))

        unit.spinner.apply {
            unitAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            adapter = unitAdapter
            onItemSelectedListener = UnitSelectedListener(this@LoanCalculatorActivity, 4)
            // Before the view model holds a unit, the spinner is positioned on USD.
            val currentUnit: Currency = viewmodel.currentUnit.value ?: DEFAULT_UNIT
            setSelection(unitAdapter.getPosition(currentUnit))
        }

        rowOne.label.text = getString(R.string.rd_input_text_loan_amount)
        rowTwo.label.text = getString(R.string.rd_input_text_loan_rate_of_interest)
        rowThree.label.text = getString(R.string.rd_input_text_loan_period)

        // The result panel starts hidden.
        vResult.gone()

        calculate.setOnClickListener(CalculatorClickListener(2, this@LoanCalculatorActivity, this))
        // Clear is handled by ButtonClickListener kind 10.
        clear.setOnClickListener(ButtonClickListener(this, 10))
        // Toggling the result view goes to CalculatorRadioListener kind 1.
        result.toggle.setOnCheckedChangeListener(CalculatorRadioListener(this@LoanCalculatorActivity, 1))

        NativeAdManager.showAdOrFallback(
            this@LoanCalculatorActivity,
            getString(R.string.native_detail),
            frAds,
            null
        )
    }

    override fun observeViewModel() = with(viewmodel) {
        // The index passed to each LoanResultObserver tells it which result field it is handling.
        emiLiveData.observe(this@LoanCalculatorActivity, LoanResultObserver(this@LoanCalculatorActivity, 0))
        interestLiveData.observe(this@LoanCalculatorActivity, LoanResultObserver(this@LoanCalculatorActivity, 1))
        totalLiveData.observe(this@LoanCalculatorActivity, LoanResultObserver(this@LoanCalculatorActivity, 2))
    }

    companion object {
        private val DEFAULT_UNIT = Currency.USD
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun LoanCalculatorActivity.formatAmount(value: Double): String {
            val currency: Currency = viewmodel.currentUnit.value ?: DEFAULT_UNIT
            return "${AmountFormatter.format(AmountFormatter.round(value))} ${CurrencyUtils.getSymbol(currency)}"
        }
    }

}
