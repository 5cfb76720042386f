/* Stand-in for the ad SDK's launcher: shows what it is asked to launch as a toast. */
package com.xm.ark.adcore.core;

import android.content.Context;
import android.widget.Toast;

public class SceneAdLauncher {
    public static void launch(Context context, String launchParams) {
        Toast.makeText(context, launchParams, Toast.LENGTH_SHORT).show();
    }
}
