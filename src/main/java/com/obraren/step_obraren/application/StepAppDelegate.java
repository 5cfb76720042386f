/*
 * Supplies launch-time setup for the app. It registers a login event handler, initializes a
 * single-process provider, builds a SceneAdParams object and, after init, starts notifications for
 * non-natural installs. onCreate calls super before registering the handler, and afterInit calls
 * super before the notification setup. Login and logout events reach LoginEventHandler on the main
 * thread, which forwards either the token or an empty string to o00OOOOo.
 */
package com.obraren.step_obraren.application;

import android.app.Application;

import com.noah.tool.launch.BaseLaunchDelegate;
import com.renrilin.stepaward.R;
import com.starbaba.stepaward.business.event.LoginEvent;
import com.starbaba.stepaward.business.net.bean.account.LoginResultBean;
import com.starbaba.stepaward.module.logout.BeforeLogoutHandler;
import com.starbaba.stepaward.module.main.MainActivity;
import com.starbaba.stepaward.module.notify.NotifyManager;
import com.xm.ark.adcore.core.SceneAdParams;
import com.xm.ark.adcore.core.o00OOOOo;
import com.obraren.tool.router.RouterHelper;
import com.obraren.tool.utils.AppConfigUtils;

import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AttributionUtils;
import unnamed.ChannelUtils;
import unnamed.ResourceUtils;
import unnamed.SingleProcessProvider;

public class StepAppDelegate extends BaseLaunchDelegate {
    @Override
    public void onCreate(Application application, boolean isMainProcess) {
        super.onCreate(application, isMainProcess);
        // A new handler instance is registered on each onCreate call in every process;
        // registration comes before the non-main-process setup.
        EventBus.getDefault().register(new LoginEventHandler());
        if (!isMainProcess) {
            initApplicationExtras(application);
        }
    }

    @Override
    public void initServices(Application application) {
        // Both the application and the router's provider may be null; either case skips init
        // without error.
        if (null != application) {
            final SingleProcessProvider singleProcessProvider = RouterHelper.getInstance().getSingleProcessProvider();
            if (null != singleProcessProvider) {
                singleProcessProvider.init(application, false);
            }
        }
    }

    @Override
    public void onTokenUpdate(String token) {
    }

    @Override
    public SceneAdParams getSceneAdParams(Application application) {
        // Values are fixed here except those read at call time: product id, debug flag, channel,
        // attribution, app name, back icon and bucket value. The product id and MainActivity are
        // each passed twice. Debug mode maps to 0 and any other mode to 1, and a channel equal to
        // "1" maps to 1 while any other channel maps to 0.
        return SceneAdParams.builder()
                .oOoo0OOo(AppConfigUtils.getProductId())
                .o000o00o(MainActivity.class)
                .oOo0o0oo(BeforeLogoutHandler.class)
                .O000000O(AppConfigUtils.isDebugMode() ? 0 : 1)
                .o00OO0O0("")
                .o00Oo00o("")
                .o0O0O0o0(ChannelUtils.getChannel(application))
                .o00oO0("2.0.2")
                .oOOo000(202)
                .ooOO00OO(AttributionUtils.getAttribution())
                .oO0oOOoO(application.getResources().getString(R.string.app_name))
                .ooOoo00("")
                .ooOOoO0O(AppConfigUtils.getProductId())
                .ooOoOOo(ResourceUtils.getBackIconRes())
                //微信appId
                .ooOOO0O0("wxYOUR_WECHAT_APP_ID")
                .oO00O0o("")
                .oO0o0OO0("5437356")
                .oo0oO("")
                .OooOo0(com.obraren.tool.bucket.BucketManager.getInstance().getBucketValue())
                .oooO0000("")
                .oOO0oO0O(() -> {
                    // Runs only when the builder's consumer invokes this callback, passing the
                    // fixed string "_" with the application.
                    com.starbaba.stepaward.business.utils.CallbackUtils.onCallback("_", application);
                })
                .o00OO(() -> {
                    // Computed on each invocation, so the common request parameters reflect the
                    // application's state when requested rather than at build time.
                    return com.obraren.tool.network.RequestParamsUtils.getCommonParams(application);
                })
                .O0OOo0(false)
                .O000O0O("817300251")
                .OoooOOO("")
                .ooO0000("")
                .oO0O0O("")
                .oO00000o("")
                .oo0OOoO("")
                .o0OOo0Oo("")
                .oOO0O0("")
                .oOOooOO("")
                .OooO0("")
                .oOOOOOoo("")
                .oOOoOOo0("")
                .o00O0O00(true)
                // 提现文案
                .oO0O0oOo("点击领取提现红包")
                .o0OOOoo(true)
                .OoOOO00(true)
                .oo0OOo0("MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBALyxMfPpNma9/uJRo0vWI1wrKIa7Gb5pTwqt5A9DPKGPGHP67iD4Vhde1Vx7ltuiBpjdj/ZT79bU5ut1lSGnSj0CAwEAAQ==")
                .oO0OO0oo("")
                .oO0O0oO0("")
                .oOO00o0o("")
                .oOOO000O(true)
                .o000o00o(MainActivity.class)
                .o0oOo00(Collections.singletonList("1"))
                .o0O00O0O(ChannelUtils.getChannel(application).equals("1") ? 1 : 0)
                .ooOO0oO();
    }

    @Override
    public void afterInit(Application application) {
        super.afterInit(application);
        // Notification setup is skipped for natural attribution and runs after the base afterInit.
        if (!AttributionUtils.isNatural()) {
            NotifyManager.INSTANCE.init(application);
        }
    }

    private void initApplicationExtras(Application application) {
    }

    /**
     * Eventbus 事件集中处理
     */
    public static final class LoginEventHandler {
        /**
         * EventBus delivers this on the main thread; a null event is ignored.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void handleLogInOut(LoginEvent event) {
            if(event == null) {
                return;
            }
            // Type 3 with LoginResultBean data forwards its token, type 4 forwards an empty
            // string, and other types or other data are ignored. Example: an event of type 3 whose
            // data is a String changes nothing.
            switch (event.getType()) {
                case 3:
                    if (event.getData() instanceof LoginResultBean) {
                        LoginResultBean result = (LoginResultBean) event.getData();
                        if(result != null){
                            o00OOOOo.OO0O00O(result.getToken());
                        }
                    }
                    break;
                case 4:
                    o00OOOOo.OO0O00O("");
                    break;
                default:
                    break;
            }
        }
    }
}
