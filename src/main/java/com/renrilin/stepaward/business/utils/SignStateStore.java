/*
 * Static flags that live only as long as the process; they are not saved and start false on every
 * launch.
 */
package com.renrilin.stepaward.business.utils;

/**
 * Whether today's sign is done and whether its reward is still to be shown.
 */
public class SignStateStore {
    public static boolean rewardPending = false;
    public static boolean signFinished = false;

    public static void notifySignFinished() {
        signFinished = true;
    }
}
