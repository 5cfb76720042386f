/*
 * Supplies the mipmap resource id of the back icon.
 */
package unnamed;

import com.renrilin.stepaward.R;

public class ResourceUtils {
    public static int getBackIconRes() {
        return R.mipmap.ic_back;
    }
}
