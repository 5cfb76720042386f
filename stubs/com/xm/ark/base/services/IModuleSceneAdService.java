/* Stand-in for the ad SDK's service interface. */
package com.xm.ark.base.services;

public interface IModuleSceneAdService {
    String getSdkVersionName();
}
