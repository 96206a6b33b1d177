/*
 * Packs an AddreportActivity, two strings and two ints into a Runnable whose run calls
 * _lambda$upload$5 with them in the order they were given.
 */
package com.zensano.zensano.activityorfragment.business.outreport;

final class AddreportActivity$$Lambda$6 implements Runnable {
    private final AddreportActivity activity;
    private final String firstText;
    private final String secondText;
    private final int firstValue;
    private final int secondValue;

    /**
     * The two strings share a type and so do the two ints, so a caller that swaps them still
     * compiles; the argument order here must match the target's parameter order.
     */
    private AddreportActivity$$Lambda$6(AddreportActivity addreportActivity, String firstText, String secondText, int firstValue, int secondValue) {
        this.activity = addreportActivity;
        this.firstText = firstText;
        this.secondText = secondText;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    private static Runnable get$Lambda(AddreportActivity addreportActivity, String firstText, String secondText, int firstValue, int secondValue) {
        return new AddreportActivity$$Lambda$6(addreportActivity, firstText, secondText, firstValue, secondValue);
    }

    public static Runnable lambdaFactory$(AddreportActivity addreportActivity, String firstText, String secondText, int firstValue, int secondValue) {
        return new AddreportActivity$$Lambda$6(addreportActivity, firstText, secondText, firstValue, secondValue);
    }

    @Override
    public void run() {
        // The values were fixed when the Runnable was built; running it later or more than once
        // passes the same four values each time.
        this.activity._lambda$upload$5(this.firstText, this.secondText, this.firstValue, this.secondValue);
    }
}
