/*
 * Result callback for a phone detail request, carrying an error string only on failure.
 */
package com.zentetor.interfaces;

public interface OnPhoneDetailRequestCompleteListener {
    void onSuccess();

    void onFailure(String error);
}
