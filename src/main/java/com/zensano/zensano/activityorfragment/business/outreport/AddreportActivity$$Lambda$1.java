/*
 * Adapts an AddreportActivity into a SelectDialog listener, so an item click in the dialog goes to
 * the activity's _lambda$showPopupType$0 with all four arguments unchanged.
 */
package com.zensano.zensano.activityorfragment.business.outreport;

import android.view.View;
import android.widget.AdapterView;

import com.zensano.zensano.utils.imageutil.SelectDialog;

final class AddreportActivity$$Lambda$1 implements SelectDialog.SelectDialogListener {
    /**
     * Set once in the constructor, so the listener stays tied to the activity it was built for.
     */
    private final AddreportActivity activity;

    private AddreportActivity$$Lambda$1(AddreportActivity addreportActivity) {
        this.activity = addreportActivity;
    }

    private static SelectDialog.SelectDialogListener get$Lambda(AddreportActivity addreportActivity) {
        return new AddreportActivity$$Lambda$1(addreportActivity);
    }

    /**
     * Each call builds a fresh listener; no instance is cached or shared between calls.
     */
    public static SelectDialog.SelectDialogListener lambdaFactory$(AddreportActivity addreportActivity) {
        return new AddreportActivity$$Lambda$1(addreportActivity);
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        this.activity._lambda$showPopupType$0(adapterView, view, position, id);
    }
}
