/*
 * Adapts an AddreportActivity into a SelectDialog listener, so an item click goes to
 * _lambda$onItemClick$2 with all four arguments passed through in the same order.
 */
package com.zensano.zensano.activityorfragment.business.outreport;

import android.view.View;
import android.widget.AdapterView;

import com.zensano.zensano.utils.imageutil.SelectDialog;

final class AddreportActivity$$Lambda$3 implements SelectDialog.SelectDialogListener {
    /**
     * Fixed at construction; the listener holds no other state.
     */
    private final AddreportActivity activity;

    private AddreportActivity$$Lambda$3(AddreportActivity addreportActivity) {
        this.activity = addreportActivity;
    }

    private static SelectDialog.SelectDialogListener get$Lambda(AddreportActivity addreportActivity) {
        return new AddreportActivity$$Lambda$3(addreportActivity);
    }

    /**
     * Each call creates a new listener bound to the given activity; nothing is reused.
     */
    public static SelectDialog.SelectDialogListener lambdaFactory$(AddreportActivity addreportActivity) {
        return new AddreportActivity$$Lambda$3(addreportActivity);
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        this.activity._lambda$onItemClick$2(adapterView, view, position, id);
    }
}
