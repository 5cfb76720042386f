/* Stand-in for the ad SDK's web pages: the agreement and the privacy policy are not served, so a
 * toast names the page that would open. */
package com.xm.ark.support.functions;

import android.content.Context;
import android.widget.Toast;

public class FunctionEntrance {
    public static void launchAgreementPage(Context context) {
        Toast.makeText(context, "User agreement", Toast.LENGTH_SHORT).show();
    }

    public static void launchPolicyPage(Context context) {
        Toast.makeText(context, "Privacy policy", Toast.LENGTH_SHORT).show();
    }
}
