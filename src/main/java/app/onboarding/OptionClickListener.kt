/*
 * Click handler for one list row: kind 0 selects a currency, and any other kind selects a
 * language. Each branch stores the choice on the owning activity and adapter, then refreshes the
 * whole list so the highlighting follows the new selection.
 */
package app.onboarding

import android.view.View
import app.ads.NativeAdManager
import app.config.CurrencyUnit
import app.config.LanguageItem
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.R
import androidx.recyclerview.widget.RecyclerView
import app.prefs.UnitPrefs
import language.LanguageAdapter
import language.LanguageViewHolder

class OptionClickListener(
    private val activity: RecyclerView.Adapter<*>,
    private val data: Any,
    private val viewHolder: RecyclerView.ViewHolder,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val adapter = activity as CurrencyAdapter
                val item = data as CurrencyUnit
                val concurrencyActivity = adapter.listener
                (viewHolder as BindingViewHolder).bindingAdapterPosition
                // updateSelectionState(true) runs only on the first pick, since hasSelection is
                // set true further down.
                if (!concurrencyActivity.hasSelection) {
                    concurrencyActivity.updateSelectionState(true)
                }
                // The unit is saved to preferences before the screen refreshes its currency
                // display.
                UnitPrefs.setCurrencyUnit(item.unit)
                // notify the adapter's observers that the whole list changed
                concurrencyActivity.currencyAdapter.notifyDataSetChanged()
                concurrencyActivity.selectedCurrency = item.currencyId
                concurrencyActivity.refreshCurrency()
                concurrencyActivity.hasSelection = true
                // The notify call above only schedules a rebind, which happens after this handler
                // returns, so the rows read this new selectedUnit.
                adapter.selectedUnit = item.currencyId
            }
            else -> {
                val adapter = activity as LanguageAdapter
                val item = data as LanguageItem
                val handler = adapter.handler
                (viewHolder as LanguageViewHolder).bindingAdapterPosition
                val languageActivity = handler.activity
                languageActivity.selectedLanguage = item.code
                // Any pick makes the back button fully opaque.
                languageActivity.binding.btnBack.alpha = 1.0f
                // The cached native ad is shown only for the first language pick, because
                // isLanguageSelected is set true right after.
                if (!languageActivity.isLanguageSelected) {
                    val string = languageActivity.getString(R.string.native_language_selected)
                    val frAd = languageActivity.binding.frAd
                    NativeAdManager.showCachedAd(languageActivity, string, frAd, R.layout.native_ad_unified, R.layout.native_ad_unified_control)
                }
                languageActivity.isLanguageSelected = true
                adapter.selectedCode = item.code
                // notify the adapter's observers that the whole list changed
                adapter.notifyDataSetChanged()
            }
        }
    }
}
