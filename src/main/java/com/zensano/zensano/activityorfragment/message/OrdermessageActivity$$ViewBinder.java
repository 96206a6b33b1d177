/*
 * Binds the order message screen's views into the activity's fields and sends clicks on the three
 * header views to its onViewClicked. bind looks up each view by id in source, casts it into the
 * matching target field and, for the header views, attaches a click listener. unbind clears the
 * same five fields so the activity stops holding them after teardown.
 */
package com.zensano.zensano.activityorfragment.message;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensano.zensano.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class OrdermessageActivity$$ViewBinder<T extends com.zensano.zensano.activityorfragment.message.OrdermessageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = finder.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onViewClicked'");
    target.headerLeft = finder.castView(view, R.id.header_left, "field 'headerLeft'");
    // The debouncing listener drops repeated taps that arrive before the first one is handled, so
    // onViewClicked runs once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.header_text, "field 'headerText' and method 'onViewClicked'");
    target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.header_right_text, "field 'header_right_text' and method 'onViewClicked'");
    target.header_right_text = finder.castView(view, R.id.header_right_text, "field 'header_right_text'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The refresh layout and list get no listener here; the activity attaches its own refresh and
    // load-more listeners.
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is nulled here, in the same order.
    target.headerLeft = null;
    target.headerText = null;
    target.header_right_text = null;
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
