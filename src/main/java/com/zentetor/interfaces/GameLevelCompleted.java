/*
 * Callback that receives a Bundle of data when a game is completed.
 */
package com.zentetor.interfaces;

import android.os.Bundle;

public interface GameLevelCompleted {
    void onGameCompleted(Bundle data);
}
