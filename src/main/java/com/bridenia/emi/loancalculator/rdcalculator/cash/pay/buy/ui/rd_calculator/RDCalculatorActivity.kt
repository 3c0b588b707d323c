/*
 * Runs a recurring deposit screen: a currency spinner, monthly investment, duration and
 * interest-rate inputs, and a deposit switch all feed RDCalculatorViewModel. The calculate button
 * hands the three raw input strings to onCalculate. The view model's instantBalance, presentValue
 * and futureValue LiveData are shown as currency text through formatAmount. The switch works both
 * ways: user toggles go to onDepositChanged, and isDeposit from the view model is written back to
 * it. formatAmount reads currentUnit at call time, so changing the currency alone leaves results
 * already shown with their old symbol.
 */
package com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.rd_calculator

import app.currency.CurrencyAdapter
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import app.coroutine.CalculatorActivityBase
import views.HeaderActions
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.R
import currency.CurrencyUtils
import databinding.RDCalculatorBinding
import app.config.Currency
import rd.RDCalculatorViewModel
import text.TextFormat
import utils.AmountFormatter
import app.ads.NativeAdManager
import views.ViewUtils

/** Recurring deposit (RD) calculator screen. */
class RDCalculatorActivity : CalculatorActivityBase<RDCalculatorBinding>() {
    /**
     * NewInstanceFactory requires a no-argument constructor; viewModels keeps this instance across
     * configuration changes.
     */
    val viewmodel: RDCalculatorViewModel by viewModels { ViewModelProvider.NewInstanceFactory() }

    override fun inflateBinding(layoutInflater: LayoutInflater): RDCalculatorBinding =
        RDCalculatorBinding.inflate(layoutInflater)

    override fun observeViewModel() {
        viewmodel.instantBalance.observe(this) {
            binding.resultInstantBalance.tvValue.text = formatAmount(it)
        }
        viewmodel.presentValue.observe(this) {
            binding.resultPresentValue.tvValue.text = formatAmount(it)
        }
        viewmodel.futureValue.observe(this) {
            binding.resultFutureValue.tvValue.text = formatAmount(it)
        }
        viewmodel.isDeposit.observe(this) {
            // CompoundButton calls its change listener only when the checked state really changes,
            // so echoing isDeposit here does not cause an endless loop with onDepositChanged.
            binding.swDeposit.switchView.isChecked = it
        }
    }

    override fun setupViews() {
        HeaderActions.setBackAction(binding.mHeader) {
            finish()
        }

        // currency spinner
        val currencyAdapter = CurrencyAdapter(this, CurrencyUtils.getUnits())
        currencyAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.inputResult.spinCurrency.apply {
            adapter = currencyAdapter
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // A null item is ignored and the stored unit is left unchanged.
                    currencyAdapter.getItem(position)?.let { viewmodel.onUnitSelected(it) }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
            // Because the listener is already attached, any selection callback for the restored
            // unit, or USD when currentUnit is empty, also goes to onUnitSelected.
            setSelection(currencyAdapter.getPosition(viewmodel.currentUnit.value ?: Currency.USD))
        }

        // other views
        with(binding) {
            vInvestAmount.tvTitle.text = getString(R.string.monthly_investment)
            // Only the investment field gets the amount-input setup; duration and rate keep their
            // default input handling here.
            ViewUtils.setupAmountInput(vInvestAmount.edtText)
            inputResult.tvTitle.text = getString(R.string.currency)
            inputDuration.tvTitle.text = getString(R.string.duration)
            inputTaxRate.tvTitle.text = getString(R.string.rate_of_interest)
            resultInstantBalance.tvTitle.text = getString(R.string.total_investment)
            resultPresentValue.tvTitle.text = getString(R.string.present_value)
            resultFutureValue.tvTitle.text = getString(R.string.future_value)
            ViewUtils.animateResult(vResult)

            buttonCalculate.setOnClickListener {
                // All three fields go over as raw text, in this order, even when empty.
                viewmodel.onCalculate(
                    vInvestAmount.edtText.text.toString(),
                    inputDuration.edtText.text.toString(),
                    inputTaxRate.edtText.text.toString()
                )
            }

            // Clears the entered values
            buttonReset.setOnClickListener {
                // The deposit switch and the result rows are not reset; only the three inputs are
                // cleared.
                vInvestAmount.edtText.setText("")
                inputDuration.edtText.setText("")
                inputTaxRate.edtText.setText("")
            }

            // Toggles are reported right away rather than waiting for calculate.
            swDeposit.switchView.setOnCheckedChangeListener { _, isChecked ->
                viewmodel.onDepositChanged(isChecked)
            }
        }
        NativeAdManager.showAdOrFallback(
            this,
            getString(R.string.native_detail),
            binding.frAds,
            null
        )
    }

    /**
     * Rounds and formats the amount, then adds one space and the symbol of the current unit, using
     * USD while currentUnit is still empty.
     */
    private fun formatAmount(amount: Double): String {
        val unit = viewmodel.currentUnit.value ?: Currency.USD
        return TextFormat.concat(
            AmountFormatter.format(AmountFormatter.round(amount)),
            " ",
            CurrencyUtils.getSymbol(unit)
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
