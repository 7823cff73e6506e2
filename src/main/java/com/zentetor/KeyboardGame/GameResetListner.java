package com.zentetor.KeyboardGame;

/**
 * Callback to restart the game with the given key index.
 */
public interface GameResetListner {
    void resetGame(int defraultKey);
}
