// Stand-in for the account SDK, a sign-in service that can't be had here: it signs in a new guest
// of the configured app.
package com.welretia.account;

import android.app.Activity;
import android.util.Log;

import org.json.JSONObject;

import java.util.UUID;

public class AccountManager {
    private static final String TAG = "AccountManager";
    private static final AccountManager instance = new AccountManager();
    private ATConfig config;

    public static AccountManager getInstance() {
        return instance;
    }

    public void InitALSDK(Activity activity, ATConfig config) {
        this.config = config;
        Log.i(TAG, "InitALSDK " + config);
    }

    public void login(ATLoginListener listener) {
        if (config == null || config.appId.isEmpty()) {
            listener.Login_Failure("no app id");
            return;
        }
        listener.Login_Success(String.format("{\"user_id\":\"%s\",\"account\":%s,\"token\":\"%s\"}",
                UUID.randomUUID(), JSONObject.quote("guest_" + config.appId), UUID.randomUUID()));
    }

    public void onResume(Activity activity) {
        Log.i(TAG, "onResume");
    }

    public void onPause(Activity activity) {
        Log.i(TAG, "onPause");
    }
}
