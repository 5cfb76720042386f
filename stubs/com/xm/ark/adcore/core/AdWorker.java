/* Stand-in for the ad SDK's AdWorker (the SDK is not served): a load reports loaded, a show puts a
 * plain placeholder view in the banner container. */
package com.xm.ark.adcore.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xm.ark.adcore.ad.listener.SimpleAdListener;
import com.xm.ark.base.common.ad.SceneAdRequest;

public class AdWorker {
    private final AdWorkerParams params;
    private final SimpleAdListener listener;
    private TextView placeholder;

    public AdWorker(Context context, SceneAdRequest request, AdWorkerParams params, SimpleAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(listener::onAdLoaded);
    }

    public void show(Activity activity) {
        ViewGroup container = params.getBannerContainer();
        if (container == null) {
            return;
        }
        destroy();
        placeholder = new TextView(activity);
        placeholder.setText("Ad");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setTextColor(Color.WHITE);
        placeholder.setBackgroundColor(Color.GRAY);
        container.addView(placeholder, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        listener.onAdShowed();
    }

    public void destroy() {
        if (placeholder != null && placeholder.getParent() instanceof ViewGroup) {
            ((ViewGroup) placeholder.getParent()).removeView(placeholder);
        }
        placeholder = null;
    }

    public void o0000() {
        destroy();
    }
}
