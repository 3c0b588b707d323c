/*
 * Holds one language row's flag and name views, looked up once per holder so LanguageAdapter's
 * binds reuse them.
 */
package language

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.R

class LanguageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val ivFlag: ImageView = view.findViewById(R.id.ivFlag)
    val tvName: TextView = view.findViewById(R.id.tvName)
}
