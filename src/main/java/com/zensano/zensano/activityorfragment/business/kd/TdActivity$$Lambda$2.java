/*
 * Turns item clicks in a SelectDialog into calls on a TdActivity: the dialog calls onItemClick,
 * which passes all four click arguments on to _lambda$showVersion$1.
 */
package com.zensano.zensano.activityorfragment.business.kd;

import android.view.View;
import android.widget.AdapterView;

import com.zensano.zensano.utils.imageutil.SelectDialog;

final /* synthetic */ class TdActivity$$Lambda$2 implements SelectDialog.SelectDialogListener {

    /**
     * The activity is fixed at construction, so each click reaches the same instance.
     */
    private final TdActivity activity;

    private TdActivity$$Lambda$2(TdActivity activity) {
        this.activity = activity;
    }

    private static SelectDialog.SelectDialogListener get$Lambda(TdActivity activity) {
        return new TdActivity$$Lambda$2(activity);
    }

    /**
     * Builds a new listener on each call rather than reusing one.
     */
    public static SelectDialog.SelectDialogListener lambdaFactory$(TdActivity activity) {
        return new TdActivity$$Lambda$2(activity);
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // Arguments go through in the order the dialog supplied them.
        activity._lambda$showVersion$1(parent, view, position, id);
    }
}
