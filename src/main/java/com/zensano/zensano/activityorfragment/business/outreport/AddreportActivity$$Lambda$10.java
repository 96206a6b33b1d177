/*
 * Packs an AddreportActivity and one int into a Runnable whose run calls the activity's
 * _lambda$DOWNLOAD$9 with that int.
 */
package com.zensano.zensano.activityorfragment.business.outreport;

final class AddreportActivity$$Lambda$10 implements Runnable {
    private final AddreportActivity activity;
    /**
     * Captured when the Runnable is built, so run passes the value from that moment, not any later
     * one.
     */
    private final int value;

    private AddreportActivity$$Lambda$10(AddreportActivity addreportActivity, int value) {
        this.activity = addreportActivity;
        this.value = value;
    }

    private static Runnable get$Lambda(AddreportActivity addreportActivity, int value) {
        return new AddreportActivity$$Lambda$10(addreportActivity, value);
    }

    public static Runnable lambdaFactory$(AddreportActivity addreportActivity, int value) {
        return new AddreportActivity$$Lambda$10(addreportActivity, value);
    }

    @Override
    public void run() {
        this.activity._lambda$DOWNLOAD$9(this.value);
    }
}
