/*
 * Callback receiving one key check's result: the next index, the correct count, the missed
 * characters and the checked cell.
 */
package com.zentetor.KeyboardGame;

import com.zentetor.beans.TypingTextBean;

import java.util.ArrayList;

public interface AddTextInterface {
    void addTextListner(int clickIndex, int correctKeys, ArrayList<String> problemKey, TypingTextBean typingTextBean, int current);

}
