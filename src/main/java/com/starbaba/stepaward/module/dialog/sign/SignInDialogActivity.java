/*
 * An activity with no code of its own beyond AppCompatActivity.
 */
package com.starbaba.stepaward.module.dialog.sign;

import androidx.appcompat.app.AppCompatActivity;

public class SignInDialogActivity extends AppCompatActivity {
}
