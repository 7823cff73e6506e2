/*
 * Callback with no arguments, signalled once a game has loaded successfully.
 */
package com.zentetor.interfaces;

public interface GameLoadInterface {
    void gameLoadSuccess();
}
