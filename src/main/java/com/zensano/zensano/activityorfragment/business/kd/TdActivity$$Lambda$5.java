/*
 * Routes item clicks from a SelectDialog to _lambda$showSf$4 on a TdActivity, together with a
 * string chosen when the listener was built. Each listener therefore carries its own key.
 */
package com.zensano.zensano.activityorfragment.business.kd;

import android.view.View;
import android.widget.AdapterView;

import com.zensano.zensano.utils.imageutil.SelectDialog;

final /* synthetic */ class TdActivity$$Lambda$5 implements SelectDialog.SelectDialogListener {

    private final TdActivity activity;
    /**
     * Fixed at construction and sent first on every click.
     */
    private final String key;

    private TdActivity$$Lambda$5(TdActivity activity, String key) {
        this.activity = activity;
        this.key = key;
    }

    private static SelectDialog.SelectDialogListener get$Lambda(TdActivity activity, String key) {
        return new TdActivity$$Lambda$5(activity, key);
    }

    /**
     * Each call returns a new listener holding the given activity and key.
     */
    public static SelectDialog.SelectDialogListener lambdaFactory$(TdActivity activity, String key) {
        return new TdActivity$$Lambda$5(activity, key);
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // The stored key goes ahead of the dialog's four click arguments.
        activity._lambda$showSf$4(key, parent, view, position, id);
    }
}
