/*
 * Quiz request callback: a SubCategoryBean on success, an error code on failure.
 */
package com.zentetor.interfaces;

import com.zentetor.beans.SubCategoryBean;

public interface OnQuizRequestCompleteListener {
    void requestSuccess(SubCategoryBean model);

    void requestFailed(String errorCode);
}
