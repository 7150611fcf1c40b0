// Stand-in for the account SDK, a sign-in service that can't be had here.
package com.welretia.account;

public interface ATLoginListener {
    void Login_Failure(String message);

    void Login_Success(String message);
}
