/*
 * Keeps at most one progress spinner and the most recent alert dialog in companion fields, so any
 * screen can show or close them through static calls without holding a reference.
 * showProgressDialog and dismissProgressDialog share mLoadingDialog. initAlertDialog inflates
 * view_dialog, fills its texts and buttons, sizes the window to the screen, and stores the dialog
 * in mDialog. dismissAlertDialog can reach only that stored alert.
 */
package com.talrevio.dxmonitoringcp.util

import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.talrevio.dxmonitoringcp.R
import kotlin.math.min

class Helper {

    companion object {
        /**
         * Replaced by every initAlertDialog call, so an older alert that is still open can no
         * longer be closed through dismissAlertDialog.
         */
        private var mDialog: Dialog? = null
        /**
         * Never reset to null after dismissal; the isShowing checks make a second dismiss a no-op.
         */
        private var mLoadingDialog: Dialog? = null

        /**
         * Builds a new non-cancelable dialog with only a spinner on every call, so Back and
         * outside taps cannot close it; only dismissProgressDialog does. A spinner still showing
         * is closed first, so none is left that no dismiss reaches.
         */
        @JvmStatic
        fun showProgressDialog(context: Context) {
            dismissProgressDialog()
            mLoadingDialog = Dialog(context, R.style.NewDialog)
            val progressbar = ProgressBar(context)
            mLoadingDialog!!.addContentView(
                progressbar, LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            )
            mLoadingDialog!!.setCancelable(false)
            // A freshly built dialog is not showing yet, so this check always passes here.
            if (!mLoadingDialog!!.isShowing) mLoadingDialog!!.show()
        }

        /**
         * Does nothing before the first spinner is built or when the current one is already
         * closed, so extra calls are harmless.
         */
        @JvmStatic
        fun dismissProgressDialog() {
            if (mLoadingDialog != null) {
                if (mLoadingDialog!!.isShowing) mLoadingDialog!!.dismiss()
            }
        }

        /**
         * Shows a title-less dialog from view_dialog. Each button calls the listener first and
         * then dismisses its own dialog, so a new alert that the listener opens through
         * initAlertDialog stays open.
         */
        @JvmStatic
        fun initAlertDialog(
            context: Context,
            title: String,
            message: String,
            positiveText: String,
            negativeText: String,
            onlyOneBtn: Boolean,
            listener: onClickMyDialogListener?
        ) {
            // The click handlers capture this local instead of mDialog, so they keep closing this
            // dialog even after mDialog points to a newer one.
            val dialog = Dialog(context)
            mDialog = dialog
            mDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            mDialog!!.setContentView(R.layout.view_dialog)
            val tvTitle = mDialog!!.findViewById<View>(R.id.tv_title_dialog) as TextView
            val tvMessage = mDialog!!.findViewById<View>(R.id.tv_message_dialog) as TextView
            val btnOk = mDialog!!.findViewById<View>(R.id.btnOk) as TextView
            val btnCancel = mDialog!!.findViewById<View>(R.id.btnCancel) as TextView
            tvTitle.text = title
            tvMessage.text = message
            btnOk.text = positiveText
            btnCancel.text = negativeText
            btnOk.setOnClickListener {
                listener?.onPositive()
                dialog.dismiss()
            }
            btnCancel.setOnClickListener {
                listener?.onNegative()
                dialog.dismiss()
            }
            // GONE removes the Cancel button from the layout instead of leaving an empty gap; its
            // text is still set above but never seen.
            if (onlyOneBtn) {
                btnCancel.visibility = View.GONE
            } else {
                btnCancel.visibility = View.VISIBLE
            }

            val window = mDialog!!.window
            val defaultDisplay = window!!.windowManager.defaultDisplay

            val point = Point()
            // Fills point with the display size in pixels; the width and height below come from
            // it.
            defaultDisplay.getSize(point)

            // Fit the dialog to the screen minus margins, capped at the max dialog width
            val screenWidth = point.x
            val screenHeight = point.y
            val verticalMargin =
                context.resources.getDimensionPixelSize(R.dimen.md_dialog_vertical_margin)
            val horizontalMargin =
                context.resources.getDimensionPixelSize(R.dimen.md_dialog_horizontal_margin)
            val maxWidth = context.resources.getDimensionPixelSize(R.dimen.md_dialog_max_width)
            val availableWidth = screenWidth - (horizontalMargin * 2)
            val layoutParams = WindowManager.LayoutParams()
            val height = layoutParams.height
            // Copying the window's current attributes first means that only the width is changed
            // when they are written back.
            layoutParams.copyFrom(mDialog!!.window!!.attributes)
            // Example: on a 1080 px wide screen with 32 px side margins, availableWidth is 1016;
            // with a 600 px max width the dialog is 600 px wide, and on a 500 px screen it is 436
            // px.
            layoutParams.width = min(maxWidth, availableWidth)
            mDialog!!.window!!.attributes = layoutParams
            // Screen height minus the top and bottom margins; setLayout below uses it as the
            // dialog height.
            val availableHeight = screenHeight - (verticalMargin * 2)
            if (height > availableHeight) {
                val window = mDialog!!.window
                if (window != null) {
                    window.setLayout(min(maxWidth, availableWidth), availableHeight)
                }
            }

            // Shown only after the window is sized, so the dialog opens at its final width.
            mDialog?.show()
        }

        /**
         * Closes only the alert stored by the latest initAlertDialog call; does nothing if none
         * was built or it is already closed.
         */
        @JvmStatic
        fun dismissAlertDialog() {
            if (mDialog != null)
                if (mDialog!!.isShowing)
                    mDialog?.dismiss()
        }


    }
}
