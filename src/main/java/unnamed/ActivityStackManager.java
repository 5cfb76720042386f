/*
 * Eager singleton around a list of activities kept in add order; the background flag is a static
 * field that no method here changes.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's open activities, and whether the app is in the background.
 */
public class ActivityStackManager {
    public static boolean isInBackground = false;
    private static final ActivityStackManager INSTANCE = new ActivityStackManager();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityStackManager getInstance() {
        return INSTANCE;
    }

    public void add(Activity activity) {
        // Duplicates are kept and remove drops only the first match; each activity stays
        // referenced until it is removed.
        activities.add(activity);
    }

    public void remove(Activity activity) {
        activities.remove(activity);
    }
}
