package com.yd.master.api;

import android.app.Activity;
import android.content.*;
import android.os.Bundle;

import com.yd.master.callback.*;
import com.yd.master.contacts.CSMasterGameAction;
import com.yd.master.entity.CSMasterErrorInfo;
import com.yd.master.entity.pay.*;
import com.yd.master.entity.user.*;
import com.yd.master.utils.*;

import java.util.*;

/** Stand-in for the master SDK's base class, with a plain stand-in of its server in-process. */
public abstract class CSMasterBaseSDK {

    public static class ConfigInfo {
        final Map<String, String> sdkConfigMap = new HashMap<String, String>();

        public Map<String, String> getSdkConfigMap() { return sdkConfigMap; }
    }

    protected Activity mActivity;
    protected ConfigInfo configInfo;
    protected CSMasterCallBack<CSMasterGotUserInfo> loginCallBack;
    protected CSMasterCallBack<Bundle> payCallBack;
    protected CSMasterQuitCallBack quitCallBack;
    protected CSMasterCallBack<String> logoutCallBack;

    public abstract String[] getConfigKeys();
    public abstract boolean hadPlatformQuitUI();
    public abstract String getChannelName();
    public abstract String getPlatformVersion();

    public void initGameActivity(Activity activity) {
        mActivity = activity;
        Properties config = ConfigUtil.load(activity);
        configInfo = new ConfigInfo();
        for (String key : getConfigKeys()) {
            configInfo.sdkConfigMap.put(key, config.getProperty(key));
        }
    }

    public void login(Context context, CSMasterCallBack<CSMasterGotUserInfo> loginCallBack) {
        this.loginCallBack = loginCallBack;
    }

    public void doPayBySDK(Context context, CSMasterCpPayInfo cpPayInfo, CSMasterCallBack<Bundle> payCallBack) {
        this.payCallBack = payCallBack;
    }

    protected void onGotUserInfo(Activity activity, String channel, Map<String, String> params, CSMasterCallBack<CSMasterGotUserInfo> callBack) {
        for (String key : new String[]{"user_id", "channel_token", "app_id"}) {
            if (params.get(key) == null || params.get(key).isEmpty()) {
                callBack.onFailed(new CSMasterErrorInfo(-1, "no " + key));
                return;
            }
        }
        callBack.onSuccess(new CSMasterGotUserInfo(channel + "_" + params.get("user_id")));
    }

    protected void onGotOrderInfo(Activity activity, String channel, CSMasterCpPayInfo cpPayInfo, Map<String, Object> params, CSMasterCallBack<CSMasterGotPayInfo> callBack) {
        if ("".equals(cpPayInfo.getProductId()) || !cpPayInfo.getAmount().matches("[1-9]\\d{0,8}")) {
            callBack.onFailed(new CSMasterErrorInfo(-2, "bad order"));
            return;
        }
        String orderId = channel + System.nanoTime();
        callBack.onSuccess(new CSMasterGotPayInfo(orderId, "http://localhost/notify/" + orderId));
    }

    public void submitUserInfo(Context context, CSMasterGameAction action, CSMasterPlatformSubUserInfo roleInfo) {
        LogUtil.i("role report: " + action + ", " + roleInfo.getRoleId());
    }

    public void setFloatViewSwitchAccountListener(Context context, CSMasterCallBack<CSMasterGotUserInfo> switchCallBack) { }
    public void quit(Context context, CSMasterQuitCallBack quitCallBack) { }
    public void logout(Context context, CSMasterCallBack<String> logoutCallBack) { this.logoutCallBack = logoutCallBack; }
    public void onCreate(Context context) { }
    public void onStart(Context context) { }
    public void onRestart(Context context) { }
    public void onPause(Context context) { }
    public void onResume(Context context) { }
    public void onStop(Context context) { }
    public void onDestroy(Context context) { }
    public void onNewIntent(Context context, Intent intent) { }
    public void onActivityResult(Context context, int requestCode, int resultCode, Intent data) { }
    public void destroySDK(Context context) { }
}
