/*
 * Login result callback: a LoginBean on success, a message string on failure.
 */
package com.zentetor.interfaces;

import com.zentetor.beans.LoginBean;

public interface OnLoginInterface {
    void onLoginSuccess(LoginBean model);
    void onLoginFailed(String message);
}
