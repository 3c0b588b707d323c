/*
 * Connects the VAT layout to VATCalculatorViewModel. setupViews titles the rows, fills the
 * currency spinner and sends the typed amount and rate to onCalculate. observeViewModel writes
 * each published net, VAT and gross value back into its row. formatAmount reads currentUnit only
 * when a result arrives, so picking another currency does not rewrite the values already on
 * screen; they take the new symbol at the next calculation.
 */
package com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.vat_calculator

import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import app.ads.NativeAdManager
import app.calculator.CalculatorRadioListener
import app.config.Currency
import app.coroutine.CalculatorActivityBase
import app.currency.CurrencyAdapter
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.R
import views.HeaderActions
import currency.CurrencyUtils
import databinding.VatCalculatorBinding
import text.TextFormat
import utils.AmountFormatter
import views.ViewUtils

/** VAT calculator screen. */
class VATCalculatorActivity : CalculatorActivityBase<VatCalculatorBinding>() {
    /**
     * NewInstanceFactory builds the view model through its no-argument constructor, and the
     * instance is kept across configuration changes of this activity.
     */
    val viewmodel: VATCalculatorViewModel by viewModels { ViewModelProvider.NewInstanceFactory() }

    override fun inflateBinding(layoutInflater: LayoutInflater): VatCalculatorBinding =
        VatCalculatorBinding.inflate(layoutInflater)

    /**
     * net, vat and gross start with no value, so these observers first run after a successful
     * onCalculate.
     */
    override fun observeViewModel() {
        viewmodel.net.observe(this) {
            binding.resultNet.tvValue.text = formatAmount(it)
        }
        viewmodel.vat.observe(this) {
            binding.resultVat.tvValue.text = formatAmount(it)
        }
        viewmodel.gross.observe(this) {
            binding.resultGross.tvValue.text = formatAmount(it)
        }
    }

    override fun setupViews() {
        HeaderActions.setBackAction(binding.mHeader) {
            finish()
        }

        // Lists every Currency in enum order, as returned by CurrencyUtils.getUnits.
        val currencyAdapter = CurrencyAdapter(this, CurrencyUtils.getUnits())
        currencyAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.inputResult.spinCurrency.apply {
            adapter = currencyAdapter
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // Spinners also report the initial and programmatic selection here, so the
                    // setSelection below can write the saved unit back into the view model.
                    currencyAdapter.getItem(position)?.let { viewmodel.onUnitSelected(it) }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
            // A null currentUnit falls back to USD, the same fallback formatAmount uses.
            setSelection(currencyAdapter.getPosition(viewmodel.currentUnit.value ?: Currency.USD))
        }

        with(binding) {
            inputResult.tvTitle.text = getString(R.string.currency)
            vAmount.tvTitle.text = getString(R.string.amount)
            ViewUtils.setupAmountInput(vAmount.edtText)
            inputRate.tvTitle.text = getString(R.string.vat_rate)
            resultNet.tvTitle.text = getString(R.string.net_amount)
            resultVat.tvTitle.text = getString(R.string.vat_amount)
            resultGross.tvTitle.text = getString(R.string.gross_amount)
            vatOptions.toggle.setOnCheckedChangeListener(CalculatorRadioListener(this@VATCalculatorActivity, 3))

            ViewUtils.animateResult(vResult)

            buttonCalculate.setOnClickListener {
                // Raw text goes to the view model, which returns early on unparseable input and
                // leaves previous results in place.
                viewmodel.onCalculate(vAmount.edtText.text.toString(), inputRate.edtText.text.toString())
            }

            // Clears only the two inputs; the result rows keep their last values.
            buttonReset.setOnClickListener {
                vAmount.edtText.setText("")
                inputRate.edtText.setText("")
            }
        }
        NativeAdManager.showAdOrFallback(this, getString(R.string.native_detail), binding.frAds, null)
    }

    /**
     * Rounds with AmountFormatter.round, formats the result, then appends a space and the symbol,
     * so an EUR result ends in " €".
     */
    private fun formatAmount(amount: Double): String {
        val unit = viewmodel.currentUnit.value ?: Currency.USD
        return TextFormat.concat(
            AmountFormatter.format(AmountFormatter.round(amount)),
            " ",
            CurrencyUtils.getSymbol(unit)
        )
    }
}
