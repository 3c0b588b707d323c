/*
 * Starts coroutines in viewModelScope, so each launched job is cancelled when this view model is
 * cleared.
 */
package app.coroutine

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BaseViewModel : ViewModel() {
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)
}
