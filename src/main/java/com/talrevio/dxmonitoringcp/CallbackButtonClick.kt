/*
 * Callbacks for two row buttons, each receiving the clicked view and its position.
 */
package com.talrevio.dxmonitoringcp

import android.view.View

interface CallbackButtonClick {

    fun clickBtnViewDetail(view: View?, pos: Int)

    fun clickBtnTrackAndTrace(view: View?, pos: Int)
}
