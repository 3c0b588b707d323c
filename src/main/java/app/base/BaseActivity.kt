/*
 * A base Activity that keeps its own LifecycleRegistry and routes key events through
 * KeyEventDispatcher. Each key event is first offered to dispatchBeforeHierarchy on the decor
 * view. A normal key event it leaves then goes to KeyEventDispatcher.dispatchKeyEvent with this
 * activity as the KeyEventOwner, while a shortcut event goes to the platform handler.
 */
package app.base

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.core.view.KeyEventDispatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ReportFragment
import app.keyevent.KeyEventOwner
import app.lifecycle.LifecycleHooks

abstract class BaseActivity : Activity(), LifecycleOwner, KeyEventOwner {
    private val lifecycleRegistry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    /**
     * Reaches the Activity implementation without passing through this class's dispatchKeyEvent
     * override.
     */
    final override fun dispatchKeyEventDirect(event: KeyEvent): Boolean {
        return super.dispatchKeyEvent(event)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // reads the static field only so that its class gets initialised
        ReportFragment.Companion
        LifecycleHooks.attach(this)
    }


    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val root: View = window.decorView
        // When dispatchBeforeHierarchy takes the event it counts as consumed and nothing else runs.
        if (KeyEventDispatcher.dispatchBeforeHierarchy(root, event)) {
            return true
        }
        return KeyEventDispatcher.dispatchKeyEvent(this, root, this, event)
    }

    /**
     * Shortcut events that dispatchBeforeHierarchy leaves go to the platform handler directly.
     */
    final override fun dispatchKeyShortcutEvent(event: KeyEvent): Boolean {
        val root: View = window.decorView
        if (KeyEventDispatcher.dispatchBeforeHierarchy(root, event)) {
            return true
        }
        return super.dispatchKeyShortcutEvent(event)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The registry drops to CREATED before super saves state, so lifecycle observers have
        // moved down to CREATED by the time the Bundle is written.
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
        super.onSaveInstanceState(outState)
    }

    open fun invalidateMenu() {
        invalidateOptionsMenu()
    }
}
