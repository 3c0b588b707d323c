/*
 * Currency list adapter that inflates item_currency rows and builds currency-kind
 * BindingViewHolders, which compare each currencyId with selectedUnit.
 */
package app.onboarding

import androidx.databinding.ViewDataBinding
import app.config.CurrencyUnit
import app.coroutine.BaseAdapter
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.R
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.ui.concurrency.ConcurrencyActivity
import databinding.ItemCurrencyBinding

class CurrencyAdapter(
    dataSet: ArrayList<CurrencyUnit>,
    val listener: ConcurrencyActivity,
) : BaseAdapter(dataSet) {
    var items: List<Any>? = null
    /**
     * Starts at 0, so a currency whose id is 0 shows as selected before any click.
     */
    var selectedUnit = 0

    override fun getLayoutId(): Int = R.layout.item_currency

    override fun createViewHolder(binding: ViewDataBinding): BindingViewHolder = BindingViewHolder(this, binding as ItemCurrencyBinding)
}
