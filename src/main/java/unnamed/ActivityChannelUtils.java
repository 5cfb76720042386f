/*
 * Returns the activity_channel string resource through CommonApp's application, which must be set
 * first.
 */
package unnamed;

import com.renrilin.stepaward.R;
import com.renrilin.stepaward.base.utils.CommonApp;

public class ActivityChannelUtils {
    public static String getChannelId() {
        return CommonApp.getInstance().getApplication().getString(R.string.activity_channel);
    }
}
