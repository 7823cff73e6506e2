/*
 * Callback that receives the View on which a letter was typed.
 */
package com.zentetor.interfaces;

import android.view.View;

public interface LetterTypedInterface {
    void onLetterTyped(View view);
}
