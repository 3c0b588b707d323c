package app.observer

import androidx.lifecycle.Observer

/** Hands each value to block. Kinds: 0 the FD results, 5 the tips results. */
class CalculatorObserver(private val kind: Int, private val block: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) = block(value)
}
