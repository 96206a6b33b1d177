/*
 * Forwards each scroll event from MyScrollView, with its vertical offset unchanged, to
 * _lambda$onCreate$0 on the TdActivity it was built with.
 */
package com.zensano.zensano.activityorfragment.business.kd;

final /* synthetic */ class TdActivity$$Lambda$1 implements MyScrollView.OnScrollListener {

    private final TdActivity activity;

    private TdActivity$$Lambda$1(TdActivity activity) {
        this.activity = activity;
    }

    private static MyScrollView.OnScrollListener get$Lambda(TdActivity activity) {
        return new TdActivity$$Lambda$1(activity);
    }

    /**
     * Returns a new listener on each call; get$Lambda builds the same object but is private.
     */
    public static MyScrollView.OnScrollListener lambdaFactory$(TdActivity activity) {
        return new TdActivity$$Lambda$1(activity);
    }

    @Override
    public void onScroll(int scrollY) {
        activity._lambda$onCreate$0(scrollY);
    }
}
