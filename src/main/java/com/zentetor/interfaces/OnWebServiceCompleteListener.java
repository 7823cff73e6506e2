/*
 * Web service callback: the raw response string on success, a status message when the status is
 * false.
 */
package com.zentetor.interfaces;

public interface OnWebServiceCompleteListener {
    void onWebServiceComplete(String response);

    void onWebStatusFalse(String statusmsg);
}
