/* Stand-in for the ad SDK's entry point: keeps the params the launch hands it and the user token. */
package com.xm.ark.adcore.core;

import android.app.Application;

public class o00OOOOo {
    private static SceneAdParams params;
    private static String token;

    public static void init(Application application, SceneAdParams sceneAdParams) {
        params = sceneAdParams;
    }

    public static void OO0O00O(String userToken) {
        token = userToken;
    }

    public static SceneAdParams getParams() {
        return params;
    }

    public static String getToken() {
        return token;
    }
}
