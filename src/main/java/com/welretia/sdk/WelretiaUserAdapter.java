/*
 * Channel login contract; WelretiaSDK checks isSupportMethod with "login" or "exit" before each
 * call.
 */
package com.welretia.sdk;

public abstract class WelretiaUserAdapter {
    public abstract boolean isSupportMethod(String method);

    public abstract void login();

    public abstract void exit();
}
