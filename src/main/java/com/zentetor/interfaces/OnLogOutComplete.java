/*
 * Logout result callback: no data on success, an error string on failure.
 */
package com.zentetor.interfaces;

public interface OnLogOutComplete {
    void logoutSuccess();
    void logoutFailed(String error);
}
