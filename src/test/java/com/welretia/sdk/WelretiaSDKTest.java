/*
 * Robolectric tests that drive the WelretiaSDK singleton with a real Activity and check what
 * reaches the game and the account SDK. The test class is itself the listener, and it appends each
 * event it hears to heard. Account-SDK activity is observed through ShadowLog entries under the
 * AccountManager tag. Each test calls init afresh, which rebinds the shared singleton to the new
 * listener.
 */
package com.welretia.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class WelretiaSDKTest implements IWelretiaSDKListener {
    private final List<String> heard = new ArrayList<>();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    public void onInitialized() {
        heard.add("initialized");
    }

    public void onInitializeFailed(String message) {
        heard.add("failed " + message);
    }

    public void onLogin(UserInfo userInfo) {
        heard.add("login " + userInfo.getAccount());
    }

    /**
     * Cadpa_Url and TestMode are fixed, so assertions on the logged config vary only the app id
     * and the level.
     */
    private void init(String appId, String level) {
        Map<String, String> params = new HashMap<>();
        params.put("AT_APPID", appId);
        params.put("TestMode", "true");
        params.put("Cadpa_Level", level);
        params.put("Cadpa_Url", "u");
        WelretiaSDK.getInstance().init(activity, new SDKParams(params), this);
    }

    private String lastAccountLog() {
        return ShadowLog.getLogsForTag("AccountManager").get(ShadowLog.getLogsForTag("AccountManager").size() - 1).msg;
    }

    @Test
    public void startInitializesTheAccountSdk() {
        init("app1", "");
        assertEquals(Collections.singletonList("initialized"), heard);
        // An empty Cadpa_Level is expected to appear as level 1, and settings never supplied, such
        // as openLog, are expected to appear as false.
        assertTrue(lastAccountLog().contains("appId=app1, noLimitMode=false, openLog=false, cadpa_Level=1, cadpa_Url=u, testMode=true"));
        init("app1", "3");
        assertTrue(lastAccountLog().contains("cadpa_Level=3"));
    }

    @Test
    public void loginReachesTheGameOrFails() {
        init("app1", "");
        WelretiaSDK.getInstance().login();
        init("", "");
        WelretiaSDK.getInstance().login();
        // heard runs initialized, login, initialized, failed. Each init reports success even with
        // an empty app id, and the account name is guest_ plus the app id, as the account SDK's
        // reply carries it.
        assertEquals("login guest_app1", heard.get(1));
        // A failed login reaches the game through onInitializeFailed, which is why the entry has
        // the failed prefix.
        assertEquals("failed 用户登录失败", heard.get(3));
    }

    @Test
    public void exitTakesTwoPresses() {
        init("app1", "");
        ActivityManager.AppTask task = ShadowAppTask.newInstance();
        // A single task is installed so that the second exit has a task to finish and remove.
        shadowOf(activity.getSystemService(ActivityManager.class)).setAppTasks(Collections.singletonList(task));
        WelretiaSDK.getInstance().exit();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(shadowOf(task).isFinishedAndRemoved());
        WelretiaSDK.getInstance().exit();
        assertTrue(shadowOf(task).isFinishedAndRemoved());
    }

    @Test
    public void resumeAndPauseReachTheAccountSdk() {
        init("app1", "");
        WelretiaSDK.getInstance().onResume();
        assertEquals("onResume", lastAccountLog());
        WelretiaSDK.getInstance().onPause();
        assertEquals("onPause", lastAccountLog());
    }
}
