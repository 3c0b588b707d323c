package com.facebook.appevents

import views.HeaderView

object n_2 {
    /** Sets the header's back action. */
    fun m(header: HeaderView, onBack: () -> Unit) {
        header.backView.setOnClickListener { onBack() }
    }
}
