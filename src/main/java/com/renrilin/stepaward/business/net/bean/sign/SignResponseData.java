/*
 * Holds the sign state SignPresenter reports: the day count from 1 to 7, a coupon flag that
 * SignPresenter always sets false, and whether the sign reminder is on.
 */
package com.renrilin.stepaward.business.net.bean.sign;

public class SignResponseData {
    private final int signCount;
    private final boolean receiveCoupon;
    private final boolean signReminderStatus;

    public SignResponseData(int signCount, boolean receiveCoupon, boolean signReminderStatus) {
        this.signCount = signCount;
        this.receiveCoupon = receiveCoupon;
        this.signReminderStatus = signReminderStatus;
    }

    public int getSignCount() {
        return signCount;
    }

    public boolean isReceiveCoupon() {
        return receiveCoupon;
    }

    public boolean isSignReminderStatus() {
        return signReminderStatus;
    }
}
