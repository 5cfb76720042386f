/*
 * Returns a JSON string with a fixed type, the app name and the signed day, so a day-3 sign yields
 * signDay 3; a null appName leaves that key out.
 */
package com.renrilin.stepaward.module.sign;

import com.renrilin.stepaward.business.net.bean.sign.SignDialogRewardResData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds what the ad SDK's launcher takes to show the reward of a signed day.
 */
public class RewardDialogHelper {
    public static String build(SignDialogRewardResData data, String appName) {
        JSONObject launch = new JSONObject();
        try {
            launch.put("type", "signReward");
            launch.put("appName", appName);
            launch.put("signDay", data.getSignDay());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return launch.toString();
    }
}
