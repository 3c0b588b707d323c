/*
 * Shows one row per LanguageItem and highlights the row whose code equals selectedCode.
 * LanguageLoader sets that field from the saved language and then refreshes every row.
 */
package language

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.config.LanguageItem
import app.onboarding.OptionClickListener
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.R

/** The languages, each with its flag; the row of selectedCode is highlighted. */
internal class LanguageAdapter(
    private val items: List<LanguageItem>,
    val handler: LanguageSelectListener,
) : RecyclerView.Adapter<LanguageViewHolder>() {
    /**
     * Setting this alone repaints nothing; rows pick it up only when they are rebound, as after
     * notifyDataSetChanged.
     */
    var selectedCode = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        LanguageViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_language, parent, false))

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val item = items[position]
        holder.ivFlag.setImageResource(item.icon)
        holder.tvName.text = item.name
        // Each bind sets one of the two backgrounds, so a recycled row never keeps the highlight
        // from its previous item.
        holder.itemView.setBackgroundResource(
            if (item.code == selectedCode) R.drawable.select_drawable_c2 else R.drawable.select_drawable_c1
        )
        // A new listener is set on every bind, so a recycled row's listener always refers to its
        // current item and holder.
        holder.itemView.setOnClickListener(OptionClickListener(this, item, holder, 1))
    }

    override fun getItemCount() = items.size
}
