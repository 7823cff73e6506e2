/*
 * Callback that receives the position of the game level the user clicked.
 */
package com.zentetor.interfaces;

public interface GameLevelClickListner {
    void onGameLevelClick(int position);
}
