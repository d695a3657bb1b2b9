/*
 * Reports password-entry outcomes: cancellation, completed input, forgotten password and correct
 * entry.
 */
package com.alsalor.business.AlipayPasswordInput;

public interface Callback {
    void onCancel();
    void onInputCompleted(CharSequence password);
    void onForgetPassword();
    void onPasswordCorrectly();
}
