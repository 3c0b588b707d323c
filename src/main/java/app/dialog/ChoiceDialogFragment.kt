/*
 * A non-cancellable two-button dialog that reports the pressed button to a ChoiceListener.
 * onCreateView inflates the layout and finds both buttons. It wraps them in a ButtonPairBinding
 * and attaches DialogClickListener with index 0 and index 1 to the binding's two views.
 * onViewCreated then sizes the window, and the binding exists only between onCreateView and
 * onDestroyView.
 */
package app.dialog

import app.binding.ButtonPairBinding
import app.listener.ChoiceListener
import android.graphics.Rect
import android.os.Bundle
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBindings
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.application.R
import com.bridenia.emi.loancalculator.rdcalculator.cash.pay.buy.application.base.textview.BaseTextview

class ChoiceDialogFragment(
    private val hideFirstButton: Boolean,
    val listener: ChoiceListener,
) : DialogFragment() {
    private var _binding: ButtonPairBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val displayMetrics = Resources.getSystem().displayMetrics
        // The width is 85% of the full display width in pixels; for example, 1080 px gives 918 px,
        // while the height follows the content.
        var width = Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels).width()
            .toFloat() * (85f / 100)

        dialog?.window?.setLayout(width.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        // Back presses and outside touches do not dismiss the dialog.
        isCancelable = false
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        bundle: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.dialog_choice, container, false)
        // A missing view fails at once with its resource name instead of causing a later null
        // dereference.
        val cancelButton = ViewBindings.findChildViewById<BaseTextview>(view, R.id.cancelBtn)
            ?: throw NullPointerException(
                "Missing required view with ID: ${
                    view.resources.getResourceName(
                        R.id.cancelBtn
                    )
                }"
            )
        val acceptButton = ViewBindings.findChildViewById<BaseTextview>(view, R.id.acceptBtn)
            ?: throw NullPointerException(
                "Missing required view with ID: ${
                    view.resources.getResourceName(
                        R.id.acceptBtn
                    )
                }"
            )
        // The layout root must be a LinearLayout, or this cast throws.
        _binding = ButtonPairBinding(
            (view as LinearLayout),
            cancelButton,
            acceptButton,
            0
        )
        // GONE rather than INVISIBLE, so a hidden cancel button takes no space.
        cancelButton.visibility = if (hideFirstButton) View.GONE else View.VISIBLE
        _binding!!.firstView.setOnClickListener(DialogClickListener(this, 0))
        _binding!!.secondView.setOnClickListener(DialogClickListener(this, 1))

        return _binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
