// Stand-in for the ad library's ActionBase: the callback an interstitial runs when it closes.
package callback

open class ActionBase {
    open fun execute() {}

    open fun startSplash() {}

    open fun resumeSplash() {}
}
