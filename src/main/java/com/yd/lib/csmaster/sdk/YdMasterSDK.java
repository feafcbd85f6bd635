/*
 * Adapts a channel SDK, reached through the Api singleton, to the CSMaster base SDK interface that
 * the game calls. initGameActivity builds one HubAction listener and registers it. Every channel
 * result (login, pay, logout, quit) then arrives through that object and is routed to callbacks
 * held by the base class or by this instance. Login and payment each pass through a base-class
 * step (onGotUserInfo, onGotOrderInfo) around the channel call. initGameActivity must run before
 * login, pay, quit or logout, because their results only come back through the registered
 * listener; onDestroy unregisters it.
 */
package com.yd.lib.csmaster.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.netease.yofun.external.Api;
import com.netease.yofun.external.HubAction;
import com.netease.yofun.external.data.PayInfo;
import com.netease.yofun.external.data.UserInfo;
import com.yd.master.api.CSMasterBaseSDK;
import com.yd.master.callback.CSMasterCallBack;
import com.yd.master.callback.CSMasterQuitCallBack;
import com.yd.master.contacts.CSMasterGameAction;
import com.yd.master.entity.CSMasterErrorInfo;
import com.yd.master.entity.pay.CSMasterCpPayInfo;
import com.yd.master.entity.pay.CSMasterGotPayInfo;
import com.yd.master.entity.user.CSMasterGotUserInfo;
import com.yd.master.entity.user.CSMasterPlatformSubUserInfo;
import com.yd.master.utils.ConfigUtil;
import com.yd.master.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

public class YdMasterSDK extends CSMasterBaseSDK {


    /**
     * Lazily created single instance; getInstance checks for null twice, the second time while
     * holding the class lock.
     */
    private static YdMasterSDK masterSDk;
    /**
     * Returned by getChannelName and passed with both the login and the order requests.
     */
    private final String CHANNEL_NAME = "mumu";
    /**
     * Kept so onDestroy can unregister the same listener object that was registered.
     */
    private HubAction mAction;
    /**
     * Replaced on each successful login with the user returned by the base-class step.
     */
    private CSMasterGotUserInfo mUserInfo;
    /**
     * Set by setFloatViewSwitchAccountListener; onLogout reports an invalid-user failure to it
     * when the channel logs the user out.
     */
    private CSMasterCallBack<CSMasterGotUserInfo> switchCallBack;

    public YdMasterSDK() {
        super();
    }

    public static YdMasterSDK getInstance() {
        if (masterSDk == null) {
            synchronized (YdMasterSDK.class) {
                if (masterSDk == null) {
                    masterSDk = new YdMasterSDK();
                }
            }
        }
        return masterSDk;
    }


    @Override
    public void initGameActivity(Activity activity) {
        super.initGameActivity(activity);

        // The channel SDK calls these methods; each one maps a channel outcome onto the matching
        // stored callback.
        mAction = new HubAction() {
            @Override
            public void onInit(int status, String message) {
                Log.e("tag", "初始化：" + status + "," + message);
            }

            @Override
            public void onSplash() {
                Log.e("tag", "闪屏");
            }

            @Override
            public void onLogin(int statusCode, String statusMessage, UserInfo user) {
                // Any nonzero status counts as failure; the channel's message is dropped and a
                // fixed error code is reported instead.
                if (statusCode != 0) {
                    loginCallBack.onFailed(new CSMasterErrorInfo(-100103, "登录失败"));
                    return;
                }
                Log.e("tag", "sdk登录成功");
                // The channel uid and token, plus appId from the config (the key declared in
                // getConfigKeys), go to onGotUserInfo to obtain the game-side user.
                Map<String, String> loginMap = new HashMap<String, String>();
                loginMap.put("user_id", user.getUid());
                loginMap.put("channel_token", user.getToken());
                loginMap.put("app_id", configInfo.getSdkConfigMap().get("appId"));
                onGotUserInfo(mActivity, getChannelName(), loginMap, new CSMasterCallBack<CSMasterGotUserInfo>() {
                    @Override
                    public void onSuccess(CSMasterGotUserInfo csMasterGotUserInfo) {
                        mUserInfo = csMasterGotUserInfo;
                        loginCallBack.onSuccess(csMasterGotUserInfo);
                    }

                    @Override
                    public void onFailed(CSMasterErrorInfo masterErrorInfo) {
                        // The base-class error is replaced by the same generic login failure used
                        // for channel failures.
                        loginCallBack.onFailed(new CSMasterErrorInfo(-100103, "登录失败"));
                    }
                });
            }

            @Override
            public void onPay(int statusCode, String statusMessage, PayInfo payInfo) {
                // Payment results are only logged here; no pay callback is called from this
                // method.
                Log.e("tag", "支付返回：" + statusCode + "," + statusMessage);
            }

            @Override
            public void onLogout() {
                // Both callbacks are optional, and each is checked for null before use, so logout
                // works whether or not the game registered them.
                if (logoutCallBack != null) {
                    logoutCallBack.onSuccess("注销成功");
                }
                if (switchCallBack != null) {
                    switchCallBack.onFailed(new CSMasterErrorInfo(-1000103, "用户失效"));
                    Log.e("tag", "强制用户下线");
                }
            }

            @Override
            public void onQuit(boolean realQuit) {
                // quitCallBack, stored by quit() just before Api.quit, runs only when the channel
                // reports a real quit; otherwise nothing happens.
                if (realQuit) {
                    quitCallBack.quit();
                }
            }

        };

        // Each call to initGameActivity registers a new listener, and mAction then tracks only the
        // latest one.
        Api.getInstance().register(mAction);
    }

    @Override
    public String[] getConfigKeys() {
        // Names the config entries this channel reads; onLogin reads appId back from the config
        // map.
        return new String[]{"appId"};
    }

    @Override
    public boolean hadPlatformQuitUI() {
        // Returns true; quit() below hands the whole exit flow to the channel SDK.
        return true;
    }

    @Override
    public String getChannelName() {
        return CHANNEL_NAME;
    }

    @Override
    public String getPlatformVersion() {
        return "1.0";
    }

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);


    }

    @Override
    public void login(Context context, CSMasterCallBack<CSMasterGotUserInfo> loginCallBack) {
        super.login(context, loginCallBack);

        // Opens the channel login; the result comes back later through mAction.onLogin, not from
        // this call.
        channelLogin();

    }


    private void channelLogin() {
        Api.getInstance().login(mActivity);
    }

    @Override
    public void doPayBySDK(final Context context, final CSMasterCpPayInfo masterCpPayInfo, CSMasterCallBack<Bundle> payCallBack) {
        super.doPayBySDK(context, masterCpPayInfo, payCallBack);
        // The order is created first through onGotOrderInfo, and the channel pay screen opens only
        // after that succeeds.
        channelPay(masterCpPayInfo);
    }

    private void channelPay(final CSMasterCpPayInfo masterCpPayInfo) {
        // Empty extra map, so no channel-specific fields are sent with the order request.
        Map<String, Object> paymap = new HashMap<String, Object>();
        onGotOrderInfo(mActivity, getChannelName(), masterCpPayInfo, paymap, new CSMasterCallBack<CSMasterGotPayInfo>() {
            @Override
            public void onSuccess(CSMasterGotPayInfo csMasterGotPayInfo) {
                PayInfo payInfo = new PayInfo();
                payInfo.setGameOrderId(csMasterGotPayInfo.getOrderId());// 外部订单号
                payInfo.setGoodsId(masterCpPayInfo.getProductId());                    // 商品编号

                // The amount must be a whole number of yuan as text. For example, "6" gives the
                // name "6yuanbao", a unit price of 6 and order and actual prices of 600 cents.
                // Integer.parseInt throws NumberFormatException for text such as "6.00".
                payInfo.setGoodsName(masterCpPayInfo.getAmount() + "yuanbao");       // 商品名称  *
                payInfo.setGoodsCount(1);                                 // 商品数量
                payInfo.setGoodsPrice(Integer.parseInt(masterCpPayInfo.getAmount()));          // 商品单价（元）
                payInfo.setOrderPrice((Integer.parseInt(masterCpPayInfo.getAmount()) * 100));         // 商品总价（分）
                payInfo.setActualPrice((Integer.parseInt(masterCpPayInfo.getAmount()) * 100));        // 实际支付金额（分）
                payInfo.setCurrency("CNY");                               // 货币编号
                // The order's ext value from the base class is sent as the notify URL, and the
                // configured game app id as the pass-through field.
                payInfo.setNotifyUrl(csMasterGotPayInfo.getExt());                // 支付结果自定义通知地址
                payInfo.setReserved(ConfigUtil.getAppgameAppId(mActivity));                              // 自定义透传字段
                Api.getInstance().pay(mActivity, payInfo);
            }

            @Override
            public void onFailed(CSMasterErrorInfo masterErrorInfo) {
                // payCallBack here is the inherited field, because doPayBySDK's parameter is not
                // passed into channelPay.
                payCallBack.onFailed(new CSMasterErrorInfo(-100204, "生成订单失败"));
            }
        });
    }


    @Override
    public void submitUserInfo(final Context context, CSMasterGameAction type, final CSMasterPlatformSubUserInfo submitInfo) {
        super.submitUserInfo(context, type, submitInfo);

    }

    @Override
    public void setFloatViewSwitchAccountListener(Context context, CSMasterCallBack<CSMasterGotUserInfo> switchCallBack) {
        super.setFloatViewSwitchAccountListener(context, switchCallBack);
        // Also kept locally because the listener's onLogout reads this field.
        this.switchCallBack = switchCallBack;

    }

    @Override
    public void quit(Context context, CSMasterQuitCallBack quitCallBack) {
        LogUtil.i("==========quit==========");
        // Stored before Api.quit so that onQuit can reach it.
        this.quitCallBack = quitCallBack;
        Api.getInstance().quit(mActivity);
    }

    @Override
    public void logout(Context context, CSMasterCallBack<String> logoutCallBack) {
        LogUtil.i("==========logout==========");
        super.logout(context, logoutCallBack);
        // The channel's logout result arrives later through onLogout.
        Api.getInstance().logout(mActivity);
    }

    @Override
    public void onStart(Context context) {
        super.onStart(context);

    }

    @Override
    public void onRestart(Context context) {
        super.onRestart(context);

    }

    @Override
    public void onPause(Context context) {
        super.onPause(context);

    }

    @Override
    public void onStop(Context context) {
        super.onStop(context);

    }

    @Override
    public void onDestroy(Context context) {
        super.onDestroy(context);
        // The null check covers onDestroy being called without an earlier initGameActivity.
        if (mAction != null) {
            Api.getInstance().unregister(mAction);
        }
    }


    @Override
    public void onActivityResult(Context context, int requestCode, int resultCode, Intent data) {
        super.onActivityResult(context, requestCode, resultCode, data);


    }

    @Override
    public void onNewIntent(Context context, Intent intent) {
        super.onNewIntent(context, intent);
    }

    @Override
    public void onResume(Context context) {
        super.onResume(context);

    }

    @Override
    public void destroySDK(Context context) {
        super.destroySDK(context);
    }


}
