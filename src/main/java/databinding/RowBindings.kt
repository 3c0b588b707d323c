/*
 * Each class pairs an included row's root with the children it needs, typed to the widget class
 * the row must use. Several classes ask for the same child IDs (label, edtText, input, tvTitle,
 * tvValue), so a row layout must contain exactly the IDs its class looks up; a missing one throws
 * in bind because the parameters are non-null. Screen bindings pass the row's root, not the screen
 * root.
 */
package databinding

import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.Switch
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.R

// The bindings of the rows that the screens include, each looked up inside its row.

class LabelInputBinding(private val rootView: View, val label: TextView, val edtText: EditText) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun bind(view: View) = LabelInputBinding(view, view.findViewById(R.id.label), view.findViewById(R.id.edtText))
    }
}

/**
 * Used for the FD currency row: a label over a Spinner with ID input.
 */
class LabelSpinnerBinding(private val rootView: View, val label: TextView, val input: Spinner) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun bind(view: View) = LabelSpinnerBinding(view, view.findViewById(R.id.label), view.findViewById(R.id.input))
    }
}

/**
 * Combines a text field and a Spinner in one row. ButtonClickListener's FD reset clears edtText
 * and leaves the spinner's choice unchanged.
 */
class TenureRowBinding(
    private val rootView: View,
    val label: TextView,
    val edtText: EditText,
    val input: Spinner,
) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun bind(view: View) = TenureRowBinding(
            view, view.findViewById(R.id.label), view.findViewById(R.id.edtText), view.findViewById(R.id.input)
        )
    }
}

/**
 * Both children are TextViews, found by the IDs value and tvValue; the FD result rows use this
 * class.
 */
class ValueRowBinding(private val rootView: View, val value: TextView, val tvValue: TextView) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun bind(view: View) = ValueRowBinding(view, view.findViewById(R.id.value), view.findViewById(R.id.tvValue))
    }
}

/**
 * Same shape as LabelInputBinding except that the title's ID is tvTitle; VATCalculatorActivity
 * reads edtText's text when calculating.
 */
class TitleInputBinding(private val rootView: View, val tvTitle: TextView, val edtText: EditText) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun bind(view: View) = TitleInputBinding(view, view.findViewById(R.id.tvTitle), view.findViewById(R.id.edtText))
    }
}

/**
 * VATCalculatorActivity writes formatted amounts into tvValue and row names into tvTitle.
 */
class TitleValueBinding(private val rootView: View, val tvTitle: TextView, val tvValue: TextView) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun bind(view: View) = TitleValueBinding(view, view.findViewById(R.id.tvTitle), view.findViewById(R.id.tvValue))
    }
}

/**
 * VATCalculatorActivity gives spinCurrency a CurrencyAdapter and a selection listener that updates
 * the view model's unit.
 */
class CurrencyRowBinding(private val rootView: View, val tvTitle: TextView, val spinCurrency: Spinner) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun bind(view: View) = CurrencyRowBinding(view, view.findViewById(R.id.tvTitle), view.findViewById(R.id.spinCurrency))
    }
}

/**
 * Like CurrencyRowBinding, but the spinner's ID is spinner.
 */
class SpinnerRowBinding(private val rootView: View, val tvTitle: TextView, val spinner: Spinner) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun bind(view: View) = SpinnerRowBinding(view, view.findViewById(R.id.tvTitle), view.findViewById(R.id.spinner))
    }
}

/**
 * Wraps one RadioGroup; VATCalculatorActivity attaches its checked-change listener to toggle.
 */
class ToggleBinding(private val rootView: View, val toggle: RadioGroup) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun bind(view: View) = ToggleBinding(view, view.findViewById(R.id.toggle))
    }
}

/**
 * The row's Switch must carry the ID switchView; RDCalculatorBinding uses it for swDeposit.
 */
class SwitchRowBinding(private val rootView: View, val switchView: Switch) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun bind(view: View) = SwitchRowBinding(view, view.findViewById(R.id.switchView))
    }
}
