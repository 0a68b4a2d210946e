/*
 * Receives the edited SearchModel when the filter dialog closes through its done button.
 */
package com.talrevio.dxmonitoringcp.custom

import com.talrevio.dxmonitoringcp.model.SearchModel

interface OnBottomSheetEvent {
    fun onDone(searchModel: SearchModel)
}
