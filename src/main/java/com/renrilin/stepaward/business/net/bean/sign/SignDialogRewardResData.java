/*
 * Holds the day number of a new sign, from 1 to 7 as SignPresenter builds it.
 */
package com.renrilin.stepaward.business.net.bean.sign;

public class SignDialogRewardResData {
    private final int signDay;

    public SignDialogRewardResData(int signDay) {
        this.signDay = signDay;
    }

    public int getSignDay() {
        return signDay;
    }
}
