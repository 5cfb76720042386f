/*
 * Channel values from string resources of the given context; getChannelId returns the same value
 * as getChannel, and the withdraw channel has its own resource.
 */
package unnamed;

import android.content.Context;

import com.renrilin.stepaward.R;

public class ChannelUtils {
    public static String getChannel(Context context) {
        return context.getString(R.string.channel);
    }

    public static String getChannelId(Context context) {
        return getChannel(context);
    }

    public static String getWithdrawChannelId(Context context) {
        return context.getString(R.string.withdraw_channel);
    }
}
