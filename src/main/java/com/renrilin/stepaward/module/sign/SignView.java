/*
 * Receives what SignPresenter reports; on a new sign, onSignFinished and onRewardReceived come
 * before onSignInfoLoaded.
 */
package com.renrilin.stepaward.module.sign;

import com.renrilin.stepaward.business.net.bean.sign.SignDialogRewardResData;
import com.renrilin.stepaward.business.net.bean.sign.SignResponseData;

public interface SignView {
    void onSignInfoLoaded(SignResponseData response);

    void onSignFinished();

    void onRewardReceived(SignDialogRewardResData dialogRewardResData);

    void onNoticeStatusChanged(boolean open);
}
