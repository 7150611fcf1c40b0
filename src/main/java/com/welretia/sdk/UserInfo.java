/*
 * Holds a signed-in user's id, account and token; all three are set in the constructor and exposed
 * only through getters, with no setters.
 */
package com.welretia.sdk;

public class UserInfo {
    private String userId;
    private String account;
    private String token;

    public UserInfo(String userId, String account, String token) {
        this.userId = userId;
        this.account = account;
        this.token = token;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getAccount() {
        return this.account;
    }

    public String getToken() {
        return this.token;
    }
}
