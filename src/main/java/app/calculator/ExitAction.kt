/*
 * Runs the supplied callback and then starts a native ad preload using the application context.
 * Every kind branch performs these same two steps in this order, so the kind value does not change
 * the outcome.
 */
package app.calculator

import app.ads.NativeAdManager
import app.coroutine.CalculatorActivityBase
import callback.ActionBase

class ExitAction(
    private val callback: () -> Unit,
    private val activity: CalculatorActivityBase<*>,
    private val kind: Int,
) : ActionBase() {
    override fun execute() {
        when (kind) {
            0 -> {
                // The callback runs first, so the preload starts only after it returns; if the
                // callback throws, no preload is started.
                callback()
                NativeAdManager.preload(activity.applicationContext)
            }
            1 -> {
                callback()
                NativeAdManager.preload(activity.applicationContext)
            }
            2 -> {
                callback()
                NativeAdManager.preload(activity.applicationContext)
            }
            3 -> {
                callback()
                NativeAdManager.preload(activity.applicationContext)
            }
            4 -> {
                callback()
                NativeAdManager.preload(
                    activity.applicationContext,
                )
            }
            5 -> {
                callback()
                NativeAdManager.preload(activity.applicationContext)
            }
            else -> {
                callback()
                NativeAdManager.preload(activity.applicationContext)
            }
        }
    }
}
