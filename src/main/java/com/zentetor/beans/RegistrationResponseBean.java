package com.zentetor.beans;

/**
 * What OnPaymentConfirmation hands on after a payment.
 */
public class RegistrationResponseBean {
}
