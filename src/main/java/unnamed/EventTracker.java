/*
 * Builds one JSONObject from the pairs and sends it with the event through SensorsDataAPI's shared
 * instance.
 */
package unnamed;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hands an event and its properties (key, value, key, value ...) on to the analytics SDK.
 */
public class EventTracker {
    public static void track(String eventName, String... properties) {
        JSONObject json = new JSONObject();
        try {
            // Reads pairs two at a time, so an odd trailing key is dropped: ("a","1","b") sends
            // {"a":"1"}. A repeated key keeps its last value.
            for (int i = 0; i + 1 < properties.length; i += 2) {
                json.put(properties[i], properties[i + 1]);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The event is sent even if a put failed, carrying only the pairs added before the
        // failure.
        SensorsDataAPI.sharedInstance().track(eventName, json);
    }
}
