package app.binding

import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding

/** A layout of two buttons. Kind 0: dialog_choice (cancel, accept). */
class ButtonPairBinding(
    private val rootView: LinearLayout,
    val firstView: View,
    val secondView: View,
    val kind: Int,
) : ViewBinding {
    override fun getRoot() = rootView
}
