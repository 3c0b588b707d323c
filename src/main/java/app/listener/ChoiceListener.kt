/*
 * Two callbacks, one for cancelling and one for accepting a choice.
 */
package app.listener

interface ChoiceListener {
    fun onCancel()

    fun onAccept()
}
