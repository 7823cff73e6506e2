/*
 * Game data callback: a PlayGameDataCompeteBean on success, an error code on failure.
 */
package com.zentetor.interfaces;

import com.zentetor.beans.PlayGameDataCompeteBean;

public interface onGettingGameDataListner {
    void onRequestSucess(PlayGameDataCompeteBean model);
    void requestFailed(String errorCode);
}
