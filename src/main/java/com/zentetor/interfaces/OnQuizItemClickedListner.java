/*
 * Declares no methods, so implementing it places no obligations on a class.
 */
package com.zentetor.interfaces;

public interface OnQuizItemClickedListner {
}
