/*
 * Payment result callback: the registration response bean on success, an error message on failure.
 */
package com.zentetor.interfaces;

import com.zentetor.beans.RegistrationResponseBean;

public interface OnPaymentConfirmation {

    void paymentSuccess(RegistrationResponseBean regResponseBean);

    void paymentFailed(String errorMessage);
}
