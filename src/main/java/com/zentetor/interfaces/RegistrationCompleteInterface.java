/*
 * Registration callback: a RegistrationResultBean on success, an error message on failure.
 */
package com.zentetor.interfaces;

import com.zentetor.beans.RegistrationResultBean;

public interface RegistrationCompleteInterface {
    void onRegistrationSucess(RegistrationResultBean registrationResultBean);

    void onRegistrationFailed(String errorMessage);
}
