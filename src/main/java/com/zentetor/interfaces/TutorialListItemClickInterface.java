/*
 * Callback that receives the tutorial lesson's GameBean and its index in the list.
 */
package com.zentetor.interfaces;

import com.zentetor.beans.GameBean;

public interface TutorialListItemClickInterface {
    void onTutorialessonClicked(GameBean model, int index);
}
