/*
 * Runs a markup screen. The user picks a currency and enters a cost amount and a percentage, and
 * the calculate button hands both raw strings to MarkupCalculatorViewModel. Results come back
 * through the view model's cost, percent and result LiveData, which observeViewModel copies into
 * the result rows and the percentage field. The chosen currency lives in the view model's
 * currentUnit. formatAmount reads it each time a result is shown, so a currency change on its own
 * leaves text already on screen with its old symbol.
 */
package com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.markup_calculator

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
import databinding.MarkupCalculatorBinding
import markup.MarkupCalculatorViewModel
import app.config.Currency
import text.TextFormat
import utils.AmountFormatter
import app.ads.NativeAdManager
import views.ViewUtils

/** Markup calculator screen. */
class MarkupCalculatorActivity : CalculatorActivityBase<MarkupCalculatorBinding>() {
    /**
     * Built through NewInstanceFactory, so the view model needs a no-argument constructor;
     * viewModels keeps the same instance across configuration changes.
     */
    val viewmodel: MarkupCalculatorViewModel by viewModels { ViewModelProvider.NewInstanceFactory() }

    override fun inflateBinding(layoutInflater: LayoutInflater): MarkupCalculatorBinding =
        MarkupCalculatorBinding.inflate(layoutInflater)

    override fun observeViewModel() {
        // Each observer is bound to this activity's lifecycle and updates views only while the
        // activity is started.
        viewmodel.cost.observe(this) {
            binding.resultCost.tvValue.text = formatAmount(it)
        }
        viewmodel.percent.observe(this) {
            // Writing percent back into the input means the next calculate sends the view model's
            // value unless the user edits the field first.
            binding.inputPercentage.edtText.setText(it.toString())
        }
        viewmodel.result.observe(this) {
            binding.resultTotal.tvValue.text = formatAmount(it)
        }
    }

    override fun setupViews() {
        HeaderActions.setBackAction(binding.mHeader) {
            finish()
        }

        val currencyAdapter = CurrencyAdapter(this, CurrencyUtils.getUnits())
        currencyAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.inputResult.spinCurrency.apply {
            adapter = currencyAdapter
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // A null item is ignored, so the stored unit stays as it was.
                    currencyAdapter.getItem(position)?.let { viewmodel.onUnitSelected(it) }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
            // The listener is attached before this call, so any selection callback for the
            // restored unit (or USD when currentUnit is empty) also reaches onUnitSelected.
            setSelection(currencyAdapter.getPosition(viewmodel.currentUnit.value ?: Currency.USD))
        }

        with(binding) {
            inputResult.tvTitle.text = getString(R.string.currency)
            vCostAmount.tvTitle.text = getString(R.string.cost_amount)
            ViewUtils.setupAmountInput(vCostAmount.edtText)
            inputPercentage.tvTitle.text = getString(R.string.markup_percentage)
            resultCost.tvTitle.text = getString(R.string.result_cost)
            resultTotal.tvTitle.text = getString(R.string.selling_price)

            ViewUtils.animateResult(vResult)

            // Both fields are passed as raw text, empty or not; no parsing or trimming happens in
            // the activity.
            buttonCalculate.setOnClickListener {
                viewmodel.onCalculate(
                    vCostAmount.edtText.text.toString(),
                    inputPercentage.edtText.text.toString()
                )
            }

            // Clears the entered values
            buttonReset.setOnClickListener {
                // Only the two inputs are cleared; the result rows keep their last values until
                // the observers fire again.
                vCostAmount.edtText.setText("")
                inputPercentage.edtText.setText("")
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
     * Rounds with AmountFormatter, formats the number, then appends one space and the symbol of
     * the current unit, falling back to USD while currentUnit has no value.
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
