/*
 * Adapts an AddreportActivity into a SelectDialog listener, so an item click in that dialog goes
 * to _lambda$showVideoSelectDialog$1 with the adapter view, clicked view, position and id
 * unchanged.
 */
package com.zensano.zensano.activityorfragment.business.outreport;

import android.view.View;
import android.widget.AdapterView;

import com.zensano.zensano.utils.imageutil.SelectDialog;

final class AddreportActivity$$Lambda$2 implements SelectDialog.SelectDialogListener {
    /**
     * Fixed at construction; every click from this listener reaches this same activity.
     */
    private final AddreportActivity activity;

    private AddreportActivity$$Lambda$2(AddreportActivity addreportActivity) {
        this.activity = addreportActivity;
    }

    private static SelectDialog.SelectDialogListener get$Lambda(AddreportActivity addreportActivity) {
        return new AddreportActivity$$Lambda$2(addreportActivity);
    }

    /**
     * Returns a new listener on each call, so two dialogs never share one instance.
     */
    public static SelectDialog.SelectDialogListener lambdaFactory$(AddreportActivity addreportActivity) {
        return new AddreportActivity$$Lambda$2(addreportActivity);
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        this.activity._lambda$showVideoSelectDialog$1(adapterView, view, position, id);
    }
}
