/*
 * Process-wide singleton that the game calls into. init stores the settings and listener and
 * creates the official login adapter. login and exit are passed to that adapter only when it
 * reports support for them. Channel events come back to the game's listener through the onChannel
 * methods, on the caller's thread. login, exit and the onChannel methods need init first, because
 * the adapter and listener stay null until then.
 */
package com.welretia.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.welretia.sdk.channel.official.WelretiaOfficialLogin;

public class WelretiaSDK {
    private static final WelretiaSDK instance = new WelretiaSDK();
    private SDKParams sdkParams;
    private IWelretiaSDKListener listener;
    private WelretiaUserAdapter userAdapter;
    private IActivityCallback activityCallback;

    public static WelretiaSDK getInstance() {
        return instance;
    }

    public void init(Activity activity, SDKParams sdkParams, IWelretiaSDKListener listener) {
        this.sdkParams = sdkParams;
        this.listener = listener;
        this.userAdapter = new WelretiaOfficialLogin(activity);
    }

    public void login() {
        if (userAdapter.isSupportMethod("login")) {
            userAdapter.login();
        }
    }

    public void exit() {
        if (userAdapter.isSupportMethod("exit")) {
            userAdapter.exit();
        }
    }

    /**
     * Throws NullPointerException unless setActivityCallback has been called first; the same holds
     * for onPause.
     */
    public void onResume() {
        activityCallback.onResume();
    }

    public void onPause() {
        activityCallback.onPause();
    }

    public void setActivityCallback(IActivityCallback activityCallback) {
        this.activityCallback = activityCallback;
    }

    public SDKParams getSDKParams() {
        return sdkParams;
    }

    /**
     * On the main thread the runnable runs at once. Otherwise it is queued on the main looper and
     * runs later, so callers must not expect it to have finished when this returns.
     */
    public void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    public void onChannelInitialized() {
        listener.onInitialized();
    }

    public void onChannelInitializeFailed(String message) {
        listener.onInitializeFailed(message);
    }

    public void onChannelLogin(UserInfo userInfo) {
        listener.onLogin(userInfo);
    }
}
