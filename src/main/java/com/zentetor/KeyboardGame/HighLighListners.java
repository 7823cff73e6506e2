/*
 * Callback receiving a key search result: whether shift is needed, the position and the row.
 */
package com.zentetor.KeyboardGame;

import com.zentetor.beans.KeyBoardButtonWithDataModel;

public interface HighLighListners
{


    void highLight(boolean doShiftShow, int highLightKey, KeyBoardButtonWithDataModel highLightRow);
}
