/*
 * Screen that reads a mode and a new-user flag from its intent extras and shows them as one line
 * of text; start builds the intent that carries those extras.
 */
package com.image.scanner

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * Where a scan starts; the scanner itself is not part of this program, so it shows the mode.
 */
class ScanCameraActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mode = intent.getStringExtra(EXTRA_MODE)
        val isNewUser = intent.getBooleanExtra(EXTRA_NEW_USER, false)
        // A missing mode extra shows as "null" and a missing flag reads as false; for example mode
        // "plant" with isNewUser true shows "plant (new user)".
        setContentView(TextView(this).apply { text = "$mode${if (isNewUser) " (new user)" else ""}" })
    }

    companion object {
        /**
         * Keys that start writes and onCreate reads back; an intent built elsewhere must use the
         * same keys.
         */
        const val EXTRA_MODE = "mode"
        const val EXTRA_NEW_USER = "isNewUser"

        @JvmStatic
        fun start(context: Context, mode: String, isNewUser: Boolean) {
            context.startActivity(
                Intent(context, ScanCameraActivity::class.java)
                    .putExtra(EXTRA_MODE, mode)
                    .putExtra(EXTRA_NEW_USER, isNewUser)
            )
        }
    }
}
