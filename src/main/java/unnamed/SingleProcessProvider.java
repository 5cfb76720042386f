/*
 * Callback that takes the Application and whether the current process is its main one.
 */
package unnamed;

import android.app.Application;

public interface SingleProcessProvider {
    void init(Application application, boolean isMainProcess);
}
