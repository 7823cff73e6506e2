/*
 * Callback asked to open the game described by the given bean.
 */
package com.zentetor.interfaces;

import com.zentetor.beans.GameBean;

public interface GameItemClickListner {
    void openGame(GameBean gameBean);
}
