package views

object HeaderActions {
    /** Sets the header's back action. */
    fun setBackAction(header: HeaderView, onBack: () -> Unit) {
        header.backView.setOnClickListener { onBack() }
    }
}
