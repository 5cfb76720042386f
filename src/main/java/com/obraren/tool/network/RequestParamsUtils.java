/*
 * Builds a fresh JSONObject of shared request values on each call: the product id from a string
 * resource, the channel from ChannelUtils and the app's version name. A null value leaves its key
 * out, as JSONObject.put with null removes the name, and the object is returned even if filling it
 * stops partway.
 */
package com.obraren.tool.network;

import android.app.Application;

import com.blankj.utilcode.util.AppUtils;
import com.obraren.tool.utils.AppConfigUtils;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ChannelUtils;

public class RequestParamsUtils {
    /**
     * The values every request carries: product id, channel and version.
     */
    public static JSONObject getCommonParams(Application application) {
        JSONObject params = new JSONObject();
        try {
            params.put("productId", AppConfigUtils.getProductId());
            params.put("channel", ChannelUtils.getChannel(application));
            params.put("version", AppUtils.getAppVersionName());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }
}
