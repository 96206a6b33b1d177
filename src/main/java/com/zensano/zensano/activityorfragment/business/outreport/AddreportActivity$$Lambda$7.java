/*
 * Packs an AddreportActivity and one int into a Runnable whose run calls the activity's
 * _lambda$upload$6 with that int.
 */
package com.zensano.zensano.activityorfragment.business.outreport;

final class AddreportActivity$$Lambda$7 implements Runnable {
    private final AddreportActivity activity;
    /**
     * Copied in at construction, so later changes to the caller's variable do not reach run.
     */
    private final int value;

    private AddreportActivity$$Lambda$7(AddreportActivity addreportActivity, int value) {
        this.activity = addreportActivity;
        this.value = value;
    }

    private static Runnable get$Lambda(AddreportActivity addreportActivity, int value) {
        return new AddreportActivity$$Lambda$7(addreportActivity, value);
    }

    public static Runnable lambdaFactory$(AddreportActivity addreportActivity, int value) {
        return new AddreportActivity$$Lambda$7(addreportActivity, value);
    }

    @Override
    public void run() {
        this.activity._lambda$upload$6(this.value);
    }
}
