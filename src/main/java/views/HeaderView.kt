/*
 * A header layout that builds its back icon and title in code. The title is read once from the XML
 * android:text attribute during inflation, and setTextViewCenter can replace it later. backView is
 * public so that callers can attach the back action to it.
 */
package views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.R

/** A screen's header: a back icon and a centred title (android:text). */
class HeaderView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    val backView = ImageView(context).apply {
        setImageResource(R.drawable.ic_back)
        contentDescription = context.getString(R.string.back)
    }
    /**
     * Private, so the title changes only through setTextViewCenter.
     */
    private val titleView = TextView(context).apply { textSize = 18f }

    init {
        val attributes = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        titleView.text = attributes.getText(0)
        // The TypedArray is recycled once the text has been copied, and it must not be read after
        // this.
        attributes.recycle()
        addView(backView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL))
        // The icon sits vertically centred at the start of the header, and the title is centred
        // both ways.
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun setTextViewCenter(title: String) {
        titleView.text = title
    }
}
