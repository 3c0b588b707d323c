/*
 * Runs coroutines on the main dispatcher under one shared plain Job. Because that Job is not a
 * SupervisorJob, one failing child cancels it, and every later launch then starts already
 * cancelled.
 */
package app.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

internal class AppCoroutineScope : CoroutineScope {

    private val dispatcher: MainCoroutineDispatcher = Dispatchers.Main
    private val job: Job = Job()
    override val coroutineContext: CoroutineContext
        get() = job + dispatcher
    fun launch(action: suspend CoroutineScope.() -> Unit): Job = launch(block = action)
}
