package com.bradabex.module_shortvideo.ui

import android.content.Context
import android.view.View
import com.bradabex.module_shortvideo.R
import razerdp.basepopup.BasePopupWindow

/**
 * The "more" popup of a short video row: one "not interested" choice. Choosing it marks the popup
 * confirmed and closes it; the list acts on that in its dismiss listener. Closing it any other way
 * leaves it unconfirmed.
 */
class ShortVideoPopup(context: Context) : BasePopupWindow(context) {

    private var confirmed = false

    init {
        setContentView(R.layout.shortvideo_layout_popup)
        findViewById<View>(R.id.tvNotInterested).setOnClickListener {
            confirmed = true
            dismiss()
        }
    }

    fun isConfirmed(): Boolean = confirmed
}
