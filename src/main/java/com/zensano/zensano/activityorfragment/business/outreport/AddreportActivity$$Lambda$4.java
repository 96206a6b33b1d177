/*
 * Turns a dialog button or item click into a call to the activity's _lambda$openAppDetails$3,
 * forwarding the dialog and the which value unchanged.
 */
package com.zensano.zensano.activityorfragment.business.outreport;

import android.content.DialogInterface;

final class AddreportActivity$$Lambda$4 implements DialogInterface.OnClickListener {
    private final AddreportActivity activity;

    private AddreportActivity$$Lambda$4(AddreportActivity addreportActivity) {
        this.activity = addreportActivity;
    }

    private static DialogInterface.OnClickListener get$Lambda(AddreportActivity addreportActivity) {
        return new AddreportActivity$$Lambda$4(addreportActivity);
    }

    public static DialogInterface.OnClickListener lambdaFactory$(AddreportActivity addreportActivity) {
        return new AddreportActivity$$Lambda$4(addreportActivity);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        this.activity._lambda$openAppDetails$3(dialogInterface, which);
    }
}
