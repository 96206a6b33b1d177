/*
 * Packs an AddreportActivity and one int into a Runnable whose run calls the activity's
 * _lambda$DOWNLOAD$8 with that int.
 */
package com.zensano.zensano.activityorfragment.business.outreport;

final class AddreportActivity$$Lambda$9 implements Runnable {
    private final AddreportActivity activity;
    private final int value;

    private AddreportActivity$$Lambda$9(AddreportActivity addreportActivity, int value) {
        this.activity = addreportActivity;
        this.value = value;
    }

    private static Runnable get$Lambda(AddreportActivity addreportActivity, int value) {
        return new AddreportActivity$$Lambda$9(addreportActivity, value);
    }

    /**
     * Each call returns a new Runnable holding its own copy of value, so separate Runnables never
     * share state.
     */
    public static Runnable lambdaFactory$(AddreportActivity addreportActivity, int value) {
        return new AddreportActivity$$Lambda$9(addreportActivity, value);
    }

    @Override
    public void run() {
        this.activity._lambda$DOWNLOAD$8(this.value);
    }
}
