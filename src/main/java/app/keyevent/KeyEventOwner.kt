package app.keyevent

import android.view.KeyEvent
import androidx.core.view.KeyEventDispatcher

/** A KeyEventDispatcher component whose key events can go straight to the platform handler. */
interface KeyEventOwner : KeyEventDispatcher.Component {
    fun dispatchKeyEventDirect(event: KeyEvent): Boolean

    override fun superDispatchKeyEvent(event: KeyEvent) = dispatchKeyEventDirect(event)
}
