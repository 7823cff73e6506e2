/*
 * Result callback for an HTTP request: a BaseBean on success, an error code string on failure.
 */
package com.zentetor.interfaces;

import com.zentetor.beans.BaseBean;

public interface OnHttpRequestCompleteListner {
    void requestSuccess(BaseBean model);
    void requestFailed(String errorCode);
}
