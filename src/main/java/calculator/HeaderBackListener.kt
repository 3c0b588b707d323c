package calculator

import android.app.Activity

/**
 * A header's back action. Kind 1 closes the screen; no other kind is used.
 */
class HeaderBackListener(private val activity: Activity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> activity.finish()
        }
    }
}
