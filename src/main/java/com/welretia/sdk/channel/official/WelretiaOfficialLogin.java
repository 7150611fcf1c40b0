/*
 * Official-channel user adapter: the constructor posts account SDK setup to the main thread,
 * building an ATConfig from the SDK params and then signalling that the channel is initialized,
 * and it registers activity callbacks that forward only resume and pause to AccountManager.
 * login() hands its result back to WelretiaSDK, either as a UserInfo or as a failure message.
 * exit() needs two presses within waitTime before it closes every app task, with touchTime as the
 * state the presses share.
 */
package com.welretia.sdk.channel.official;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.widget.Toast;

import com.welretia.account.ATConfig;
import com.welretia.account.ATLoginListener;
import com.welretia.account.AccountManager;
import com.welretia.sdk.WelretiaSDK;
import com.welretia.sdk.WelretiaUserAdapter;
import com.welretia.sdk.IActivityCallback;
import com.welretia.sdk.UserInfo;
import com.welretia.sdk.log.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class WelretiaOfficialLogin extends WelretiaUserAdapter {

    private static final LogUtil logUtil = LogUtil.of("WelretiaSDM", "登录");
    /**
     * Names accepted by isSupportMethod; matching is exact and case-sensitive.
     */
    private static final String[] supportMethods = {"login", "exit"};
    private Activity activity;
    //判断两次点击的间隔，判断是否退出
    long waitTime = 2000L;
    /**
     * Time of the last press that showed the prompt; starting at 0 means the first press always
     * shows it, because the current time is far more than 2000 ms past 0.
     */
    long touchTime = 0;

    public WelretiaOfficialLogin(Activity activity) {
        logUtil.progress("new WelretiaOfficialLogin");

        this.activity = activity;

        // Setup runs on the main thread, so onChannelInitialized is reported only after InitALSDK
        // has returned there, not when the constructor returns.
        WelretiaSDK.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {

                String at_appid = WelretiaSDK.getInstance().getSDKParams().getString("AT_APPID");
                Boolean isDebug = WelretiaSDK.getInstance().getSDKParams().getBoolean("TestMode");
                Boolean isLog = WelretiaSDK.getInstance().getSDKParams().getBoolean("OpenLog");
                Boolean isAgreement = WelretiaSDK.getInstance().getSDKParams().getBoolean("UserAgreement");
                String s_level = WelretiaSDK.getInstance().getSDKParams().getString("Cadpa_Level");
                // An empty Cadpa_Level falls back to level 1; any other value is parsed as a
                // decimal integer, e.g. "3" gives 3.
                int i_level = s_level.equals("") ? 1 : Integer.parseInt(s_level);
                String cadpa_url = WelretiaSDK.getInstance().getSDKParams().getString("Cadpa_Url");
                Boolean noLimitMode = WelretiaSDK.getInstance().getSDKParams().getBoolean("NoLimitMode");
                //初始化
                AccountManager.getInstance().InitALSDK(activity,
                        new ATConfig.ATConfigBuilder(at_appid)
                                .noLimitMode(noLimitMode)
                                .openLog(isLog)
                                .cadpa_Level(i_level)
                                .cadpa_Url(cadpa_url)
                                .testMode(isDebug)
                                .userAgreement(isAgreement)
                                .build());

                //执行onChannelInitialized
                WelretiaSDK.getInstance().onChannelInitialized();
            }
        });
        // Only resume and pause are passed on to AccountManager with the stored activity; the
        // other lifecycle hooks do nothing.
        WelretiaSDK.getInstance().setActivityCallback(new IActivityCallback() {
            @Override
            public void onCreate() {

            }

            @Override
            public void onStart() {

            }

            @Override
            public void onResume() {
                AccountManager.getInstance().onResume(activity);
            }

            @Override
            public void onPause() {
                AccountManager.getInstance().onPause(activity);
            }

            @Override
            public void onStop() {

            }

            @Override
            public void onDestroy() {

            }

            @Override
            public void onRestart() {

            }

            @Override
            public void onBackPressed() {

            }

            @Override
            public void attachBaseContext(Context newBase) {

            }

            @Override
            public void onConfigurationChanged(Configuration newConfig) {

            }

            @Override
            public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {

            }

            @Override
            public void onNewIntent(Intent intent) {

            }

            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {

            }
        });
    }

    @Override
    public boolean isSupportMethod(String method) {
        // Linear scan over the two names; a null or unlisted method gives false.
        for (String supportMethod : supportMethods) {
            if (supportMethod.equals(method)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void exit() {
        long currentTime = System.currentTimeMillis();
        // Example: a press at 10000 ms with touchTime 0 differs by 10000, which is at least 2000,
        // so the prompt shows and touchTime becomes 10000; a press at 11500 differs by 1500 and
        // exits; a press at 12500 instead would show the prompt again.
        if ((currentTime - touchTime) >= waitTime) {
            Toast.makeText(activity, "再按一次退出", (int) waitTime).show();
            touchTime = currentTime;
        } else {
            exitGame(activity);
        }

    }

    private void exitGame(Activity activity) {
        ActivityManager activityManager = (ActivityManager) activity.getApplicationContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        // Every task of this app returned by getAppTasks is finished and removed, which also drops
        // the app from the recent-tasks list.
        List<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();
        for (ActivityManager.AppTask task : appTasks) {
            task.finishAndRemoveTask();
        }
    }

    @Override
    public void login() {

        logUtil.progress("invoke login");

        // Results arrive through the listener; success and failure are both passed back to
        // WelretiaSDK rather than returned from this method.
        AccountManager.getInstance().login(new ATLoginListener() {
            @Override
            public void Login_Failure(String message) {
                logUtil.error("login_failure, msg: " + message);
                // Login failure is reported through the same failure callback that channel
                // initialization uses.
                WelretiaSDK.getInstance().onChannelInitializeFailed("用户登录失败");
            }

            @Override
            public void Login_Success(String message) {
                try {
                    // message must be JSON holding user_id, account and token; a missing key or
                    // bad JSON throws JSONException and goes to the catch below.
                    JSONObject jsonObject = new JSONObject(message);
                    String user_id = jsonObject.getString("user_id");
                    String account = jsonObject.getString("account");
                    String token = jsonObject.getString("token");
                    UserInfo userInfo = new UserInfo(user_id, account, token);
                    WelretiaSDK.getInstance().onChannelLogin(userInfo);
                } catch (JSONException e) {
                    e.printStackTrace();
                    logUtil.exception("fromJson IOException", e);
                    WelretiaSDK.getInstance().onChannelInitializeFailed("用户数据解析错误");

                }
            }
        });
    }
}
