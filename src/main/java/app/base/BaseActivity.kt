package app.base

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.K_2
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.keyevent.KeyEventOwner
import app.lifecycle.LifecycleHooks
import com.facebook.appevents.i_2

abstract class BaseActivity : Activity(), LifecycleOwner, KeyEventOwner {
    private val lifecycleRegistry = LifecycleRegistry(this)

    /**
     * Goes straight to the platform handler and skips the override below.
     */
    final override fun dispatchKeyEventDirect(event: KeyEvent): Boolean {
        return super.dispatchKeyEvent(event)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // reads the static field only so that its class gets initialised
        K_2.e
        LifecycleHooks.attach(this)
    }


    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val root: View = window.decorView
        // When i_2.b takes the event it counts as consumed and nothing else runs.
        if (i_2.b(root, event)) {
            return true
        }
        return i_2.c(this, root, this, event)
    }

    /**
     * Shortcut events that i_2.b leaves go to the platform handler directly.
     */
    final override fun dispatchKeyShortcutEvent(event: KeyEvent): Boolean {
        val root: View = window.decorView
        if (i_2.b(root, event)) {
            return true
        }
        return super.dispatchKeyShortcutEvent(event)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Runs before the superclass saves state, so it sees the state before saving.
        lifecycleRegistry.k()
        super.onSaveInstanceState(outState)
    }

    open fun invalidateMenu() {
        invalidateOptionsMenu()
    }
}
