/* Stand-in for the ad SDK's service lookup: hands out the stand-in's one service. */
package com.xm.ark.base.services;

public class ModuleService {
    private static final IModuleSceneAdService SCENE_AD_SERVICE = () -> "stand-in";

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> clazz) {
        return (T) SCENE_AD_SERVICE;
    }
}
