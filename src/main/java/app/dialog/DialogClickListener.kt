/*
 * Forwards a click to the dialog's listener: index 0 calls onCancel, and any other index calls
 * onAccept.
 */
package app.dialog

import android.view.View

internal class DialogClickListener(
    private val dialog: ChoiceDialogFragment, private val index: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (index) {
            0 -> dialog.listener.onCancel()
            else -> {
                dialog.listener.onAccept()
            }
        }
    }
}
