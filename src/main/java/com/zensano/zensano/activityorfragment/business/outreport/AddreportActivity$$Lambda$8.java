/*
 * Packs an AddreportActivity and one int into a Runnable whose run calls the activity's
 * _lambda$upload$7 with that int.
 */
package com.zensano.zensano.activityorfragment.business.outreport;

final class AddreportActivity$$Lambda$8 implements Runnable {
    private final AddreportActivity activity;
    private final int value;

    private AddreportActivity$$Lambda$8(AddreportActivity addreportActivity, int value) {
        this.activity = addreportActivity;
        this.value = value;
    }

    private static Runnable get$Lambda(AddreportActivity addreportActivity, int value) {
        return new AddreportActivity$$Lambda$8(addreportActivity, value);
    }

    public static Runnable lambdaFactory$(AddreportActivity addreportActivity, int value) {
        return new AddreportActivity$$Lambda$8(addreportActivity, value);
    }

    @Override
    public void run() {
        // run may be called any number of times, and each call forwards the same stored value.
        this.activity._lambda$upload$7(this.value);
    }
}
