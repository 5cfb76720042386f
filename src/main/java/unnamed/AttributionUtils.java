/*
 * Reads KEY_ATTRIBUTION from PrefsUtils with an empty default; isNatural is true when the value is
 * empty or absent.
 */
package unnamed;

import android.text.TextUtils;

import com.obraren.tool.utils.PrefsUtils;

/**
 * The user's stored attribution; a user with none came naturally.
 */
public class AttributionUtils {
    public static final String KEY_ATTRIBUTION = "key_attribution";

    public static String getAttribution() {
        return PrefsUtils.getString(KEY_ATTRIBUTION, "");
    }

    public static boolean isNatural() {
        return TextUtils.isEmpty(getAttribution());
    }
}
