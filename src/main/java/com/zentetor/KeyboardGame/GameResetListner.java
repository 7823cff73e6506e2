package com.zentetor.KeyboardGame;

/**
 * Callback to restart the game at the given level index.
 */
public interface GameResetListner {
    void resetGame(int gameLevelIndex);
}
