/*
 * Restore result callback that passes a description string only on failure.
 */
package com.zentetor.interfaces;

public interface OnRestoreCompletion {
    void restorSuccess();
    void restorFailed(String description);
}
