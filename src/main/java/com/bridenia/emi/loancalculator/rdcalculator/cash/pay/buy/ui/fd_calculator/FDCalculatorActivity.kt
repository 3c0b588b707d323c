/*
 * Builds the fixed-deposit calculator screen, inflating its binding, labelling the input and
 * result rows, and wiring the currency and tenure spinners and the calculate and reset buttons.
 * The currency spinner writes the chosen unit into the view model, and formatAmountWithUnit reads
 * that same currentUnit, falling back to USD, so both stay in step. Results reach the screen
 * through four view model streams that are observed in observeViewModel, while the result panel
 * starts hidden. A native ad is placed in frAds at the end of setup.
 */
package com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.fd_calculator

import app.config.Currency
import app.coroutine.CalculatorActivityBase
import base.CalculatorClickListener
import databinding.FdCalculatorBinding
import common.UnitViewModelFactory
import calculator.FdCalculatorViewModel
import calculator.HeaderBackListener
import app.observer.CalculatorObserver
import app.calculator.CalculatorRadioListener
import app.calculator.PaymentObserver
import calculator.TimesSelectedListener
import app.currency.CurrencyAdapter
import common.TimesAdapter
import app.ads.NativeAdManager
import utils.AmountFormatter
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import androidx.activity.viewModels
import views.HeaderActions
import listeners.ButtonClickListener
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.R
import views.ViewUtils
import currency.CurrencyUtils
import text.TextFormat

class FDCalculatorActivity : CalculatorActivityBase<FdCalculatorBinding>() {

    /**
     * Created lazily on first access through UnitViewModelFactory and scoped to this activity, so
     * the spinner setup and formatAmountWithUnit read the same currentUnit.
     */
    val viewModel by viewModels<FdCalculatorViewModel>{ UnitViewModelFactory }

    companion object{
        const val DEFAULT_INDEX = 0

        // Formats an amount followed by the symbol of the selected currency.
        @JvmStatic
        fun formatAmountWithUnit(activity: FDCalculatorActivity, amount: Double): String {
            // Uses the same USD fallback as the spinner's initial selection, so an unset unit
            // shows the USD symbol here and selects USD in the spinner. The rounded, formatted
            // number, a space and the symbol are joined in that order.
            val unit = activity.viewModel.currentUnit.value ?: Currency.USD
            return TextFormat.concat(
                AmountFormatter.format(AmountFormatter.round(amount)),
                " ",
                CurrencyUtils.getSymbol(unit)
            )
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater) =
        FdCalculatorBinding.inflate(layoutInflater)

    override fun setupViews() {
        HeaderActions.setBackAction(binding.mHeader, HeaderBackListener(this, 1))

        // Both spinners get their adapters before the labels are set, and spinnerAdapter also
        // applies the initial currency selection.
        spinnerAdapter()
        timesAdapter()

        binding.vInvestAmount.label.text = getString(R.string.total_amount)
        binding.currencyRow.label.text = getString(R.string.currency)
        binding.rateRow.label.text = getString(R.string.interest_rate)
        binding.tenureRow.label.text = getString(R.string.tenure)
        binding.frequencyRow.label.text = getString(R.string.compounding)

        binding.principalRow.value.text = getString(R.string.principal)
        binding.maturityRow.value.text = getString(R.string.maturity)
        binding.interestRow.value.text = getString(R.string.interest)

        // The result panel is hidden at setup.
        ViewUtils.hide(binding.vResult)
        ViewUtils.setupAmountInput(binding.vInvestAmount.edtText)

        binding.repaymentOptions.toggle.setOnCheckedChangeListener(CalculatorRadioListener(this, 0))

        binding.calculateButton.setOnClickListener(CalculatorClickListener(1, this, binding))

        binding.resetButton.setOnClickListener(ButtonClickListener(binding, 8))
        NativeAdManager.showAdOrFallback(this, getString(R.string.native_detail), binding.frAds, null)
    }

    override fun observeViewModel() {
        // The four streams share the CalculatorObserver wrapper and differ only by the PaymentObserver
        // index 0 to 3. Keep each index paired with its stream.
        viewModel.maturityResult.observe(this, CalculatorObserver(0, PaymentObserver(this, 0)))
        viewModel.interestResult.observe(this, CalculatorObserver(0, PaymentObserver(this, 1)))
        viewModel.principalResult.observe(this, CalculatorObserver(0, PaymentObserver(this, 2)))
        viewModel.errorEvent.observe(this, CalculatorObserver(0, PaymentObserver(this, 3)))
    }

    private fun timesAdapter() {
        // The same array goes to the adapter and to TimesSelectedListener, so a selected position
        // refers to the same entry in both.
        val times = resources.getStringArray(R.array.number_of_times)
        binding.tenureRow.input.adapter =  TimesAdapter(this, times).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
        binding.tenureRow.input.onItemSelectedListener = TimesSelectedListener(this, times)
    }

    private fun spinnerAdapter() {
        val adapter = CurrencyAdapter(this, CurrencyUtils.getUnits()).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
        binding.currencyRow.input.adapter = adapter
        binding.currencyRow.input.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The as? cast gives null when parent is null or the item is not a Currency, and
                // in that case the view model unit is left unchanged.
                val unit = parent?.getItemAtPosition(position) as? Currency
                unit?.let {
                    viewModel.updateUnit(it)
                }
            }
            // Clearing the selection keeps whatever unit the view model already holds.
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // Selection is taken from the view model rather than a fixed index, so a unit already held
        // there is shown again when the spinner is rebuilt.
        val initialUnit = viewModel.currentUnit.value ?: Currency.USD
        binding.currencyRow.input.setSelection(
            adapter.getPosition(initialUnit)
        )
    }
}
