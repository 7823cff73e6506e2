/*
 * Callback that is told an int type when the active tab changes.
 */
package com.zentetor.interfaces;

public interface TabChangeListner {

    void changeListner(int type);
}
