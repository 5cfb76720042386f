/*
 * Shows a permission prompt that back presses and outside taps cannot close, leaving only its
 * confirm text or close icon; only confirm notifies the optional listener. onCreate inflates the
 * layout, sets it as content, then makes the window transparent, full width and centered.
 */
package com.renrilin.stepaward.business.web

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.renrilin.stepaward.business.R

class ScanTwoPermissionDialog(

    ctx: Context,
    private val listener: OnConfirmListener?

) : AppCompatDialog(ctx) {

    interface OnConfirmListener {
        fun onConfirm()
    }

    private fun setupWindow() {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        window?.let {
            it.setBackgroundDrawableResource(android.R.color.transparent)
        }
        // The current layout params are edited in place and then assigned back, so the window
        // applies the match-parent width, wrap-content height and centered gravity.
        window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
        }?.also { window?.attributes = it }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_scan_sec_permission, null)
        setContentView(view)
        setupWindow()

        view.findViewById<TextView>(R.id.tv_permission_confirm)
            .setOnClickListener {
                // The listener runs before dismissal; with a null listener the tap only closes the
                // dialog.
                listener?.onConfirm()
                dismiss()
            }

        view.findViewById<ImageView>(R.id.iv_dialog_close)
            .setOnClickListener { dismiss() }
    }

    override fun show() {
        super.show()
    }
}
