/*
 * ARouter provider interface for the leave, back, created and destroyed activity events; it
 * declares methods only.
 */
package unnamed;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ActivityLifecycleProvider extends IProvider {
    void onLeaveApp(Activity activity);

    void onActivityDestroyed(Activity activity);

    void onBackToApp(Activity activity);

    void onActivityCreated(Activity activity);
}
