/*
 * Connects the fragment to its layout: it finds shanbao, refreshLayout and recyclerView in the
 * source and casts them into the fragment's fields. A debouncing click listener on shanbao calls
 * onViewClicked. Unbind sets all three fields back to null, which is why the fragment checks
 * refreshLayout for null before using it.
 */
package com.zensano.zensano.activityorfragment.business.hydxq;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensano.zensano.R;

public class FreightdetailsTwoFragment$$ViewBinder<T extends com.zensano.zensano.activityorfragment.business.hydxq.FreightdetailsTwoFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.shanbao, "field 'shanbao' and method 'onViewClicked'");
    target.shanbao = finder.castView(view, R.id.shanbao, "field 'shanbao'");
    // The clicked view is dropped, because the target's onViewClicked takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    target.shanbao = null;
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
