package views

import android.animation.LayoutTransition
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

object ViewUtils {
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    /** A decimal number input. */
    fun setupAmountInput(editText: EditText) {
        editText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
    }

    /** Animates changes inside the result block; the block stays visible. */
    fun animateResult(view: ViewGroup) {
        view.layoutTransition = LayoutTransition().apply { enableTransitionType(LayoutTransition.CHANGING) }
    }
}
