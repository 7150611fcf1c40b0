/*
 * Game-side callbacks that WelretiaSDK's onChannel methods relay events to.
 */
package com.welretia.sdk;

public interface IWelretiaSDKListener {
    void onInitialized();

    void onInitializeFailed(String message);

    void onLogin(UserInfo userInfo);
}
