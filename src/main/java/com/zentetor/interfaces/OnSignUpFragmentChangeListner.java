/*
 * Callback that asks to switch the sign-up fragment by index, passing identifiers and two price
 * lists.
 */
package com.zentetor.interfaces;

import java.util.ArrayList;

public interface OnSignUpFragmentChangeListner {
    void changeFragment(int index, String id, String transactionId, ArrayList<String> priceGoogleList, ArrayList<String> priceInclGoogle);
}
