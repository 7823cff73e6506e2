/*
 * Callback receiving the laid-out cell list and the first cell to highlight.
 */
package com.zentetor.KeyboardGame;

import com.zentetor.beans.TypingTextBean;

import java.util.ArrayList;

public interface DataSetSucess
{
    Void onDataSet(ArrayList<TypingTextBean> typingTextBeans,int highLightingKey);
}
