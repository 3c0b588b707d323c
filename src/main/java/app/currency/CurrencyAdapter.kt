/*
 * Binds a list of Currency to a spinner-style widget. The closed view shows only the currency
 * name. Each dropdown row shows a label and an icon chosen by the currency's index, the name as a
 * description, and a highlight when that index matches the unit stored in UnitPrefs. The layout id
 * 0 passed to ArrayAdapter is never inflated here, because both overrides inflate their own
 * layouts.
 */
package app.currency

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.config.Currency
import app.prefs.UnitPrefs
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.R

class CurrencyAdapter(context: Context, val items: ArrayList<Currency>) : ArrayAdapter<Currency>(context, 0, items) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is reused as it is, so every field below must be set again on each bind.
        val view = convertView ?: LayoutInflater.from(context).inflate(
            R.layout.layout_rec_currency,
            parent,
            false
        )
        val currencyName = view.findViewById<TextView>(R.id.currency_name_tv)
        val currencyDesc = view.findViewById<TextView>(R.id.currency_desc_tv)
        val countryIv = view.findViewById<ImageView>(R.id.country_iv)
        val bg = view.findViewById<LinearLayout>(R.id.bg_id)
        // Any index outside 1 to 7, including 0 or a negative value, falls to "UK Pound"; for
        // example, index 5 gives "Indian Rupee".
        val countryName = when (items[position].index) {
            1 -> "Euro"
            2 -> "Australian Dollar"
            3 -> "US Dollar"
            4 -> "Chinese Yuan"
            5 -> "Indian Rupee"
            6 -> "Vietnamese Dong"
            7 -> "Thai Baht"
            else -> "UK Pound"
        }
        currencyName.text = countryName

        val currency = items[position]
        currencyDesc.text = currency.name

        // Uses the same index mapping as the label, so the icon always matches the text, and
        // unknown indexes get the GBP icon.
        val resImg = when(currency.index) {
            1 -> R.drawable.ic_eur
            2 -> R.drawable.ic_aud
            3 -> R.drawable.ic_usd
            4 -> R.drawable.ic_cny
            5 -> R.drawable.ic_inr_svg
            6 -> R.drawable.ic_vnd
            7 -> R.drawable.ic_thb
            else -> R.drawable.ic_gbp
        }

        countryIv.setImageResource(resImg)
        // Read on every bind, so the highlight follows the latest stored choice each time the rows
        // are redrawn.
        val currentUnit = UnitPrefs.getCurrentUnit()
        // Both branches set the background, because a recycled row may still carry the previous
        // row's highlight.
        if (items[position].index == currentUnit.index)
            bg.background = bg.context.getDrawable(R.drawable.select_drawable_c2)
        else
            bg.background = bg.context.getDrawable(R.drawable.select_drawable_c1)

        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(
            R.layout.layout_prop_currency,
            parent,
            false
        )
        val currencyName = view.findViewById<TextView>(R.id.currency_name_tv)
        currencyName.text = items[position].name
        return view
    }
}
