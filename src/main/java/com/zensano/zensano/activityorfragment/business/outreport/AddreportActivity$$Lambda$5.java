/*
 * Builds a View click listener that carries one EditText and, on each click, calls the activity's
 * _lambda$initEt$4.
 */
package com.zensano.zensano.activityorfragment.business.outreport;

import android.view.View;
import android.widget.EditText;

final class AddreportActivity$$Lambda$5 implements View.OnClickListener {
    private final AddreportActivity activity;
    /**
     * Bound at creation and passed ahead of the clicked view, so the target receives (editText,
     * view) in that order.
     */
    private final EditText editText;

    private AddreportActivity$$Lambda$5(AddreportActivity addreportActivity, EditText editText) {
        this.activity = addreportActivity;
        this.editText = editText;
    }

    private static View.OnClickListener get$Lambda(AddreportActivity addreportActivity, EditText editText) {
        return new AddreportActivity$$Lambda$5(addreportActivity, editText);
    }

    public static View.OnClickListener lambdaFactory$(AddreportActivity addreportActivity, EditText editText) {
        return new AddreportActivity$$Lambda$5(addreportActivity, editText);
    }

    @Override
    public void onClick(View view) {
        // The clicked view may differ from editText; both are handed over.
        this.activity._lambda$initEt$4(this.editText, view);
    }
}
