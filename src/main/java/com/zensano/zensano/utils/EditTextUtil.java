/*
 * Switches an EditText between a locked state, unfocusable with the keyboard hidden, and an
 * editing state that has focus, the caret at the end and the keyboard requested.
 */
package com.zensano.zensano.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 输入框焦点：losePoint 让输入框失去焦点并收起键盘（点击前不弹键盘），
 * searchPoint 在点击时重新获取焦点并弹出键盘，setLastWz 把光标移到文字后面。
 */
public class EditTextUtil {

    public static void losePoint(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
        editText.clearFocus();
        // With focusability turned off after clearFocus, a touch cannot refocus the field and
        // raise the keyboard until searchPoint sets both flags back.
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
    }

    public static void searchPoint(Context context, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        editText.setSelection(editText.getText().length());
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void setLastWz(EditText editText, String text) {
        // The position must not exceed the field's current length, so text should match what the
        // field holds; null puts the caret at 0.
        editText.setSelection(text == null ? 0 : text.length());
    }
}
