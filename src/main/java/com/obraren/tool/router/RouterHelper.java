/*
 * Eager singleton holding one SingleProcessProviderImpl, so every caller of
 * getSingleProcessProvider gets the same instance and with it the same started-activity count.
 */
package com.obraren.tool.router;

import com.obraren.step_obraren.application.SingleProcessProviderImpl;

import unnamed.SingleProcessProvider;

public class RouterHelper {
    private static final RouterHelper INSTANCE = new RouterHelper();
    private final SingleProcessProvider singleProcessProvider = new SingleProcessProviderImpl();

    public static RouterHelper getInstance() {
        return INSTANCE;
    }

    public SingleProcessProvider getSingleProcessProvider() {
        return singleProcessProvider;
    }
}
