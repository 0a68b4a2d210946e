/*
 * Callback that initAlertDialog runs for its OK and Cancel buttons.
 */
package com.talrevio.dxmonitoringcp.util

interface onClickMyDialogListener {
    fun onPositive()
    fun onNegative()
}
