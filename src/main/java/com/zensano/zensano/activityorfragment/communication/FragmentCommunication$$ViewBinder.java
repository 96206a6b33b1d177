/*
 * Connects a FragmentCommunication to its views: each of six fields is looked up by id in the
 * given source and cast to its field type. For bt_search, iv_main and emptyText, clicks are also
 * sent to target.onViewClicked. unbind clears the same fields again.
 */
package com.zensano.zensano.activityorfragment.communication;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensano.zensano.R;
import com.zensano.zensano.view.communication.search.CharIndexView;

public class FragmentCommunication$$ViewBinder<T extends com.zensano.zensano.activityorfragment.communication.FragmentCommunication> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One View variable is reused: each lookup is cast into its field, and for clickable ids the
    // listener is set on that same view before the variable moves on. The description string is
    // what findRequiredView reports if the id is absent.
    View view;
    view = finder.findRequiredView(source, R.id.bt_search, "field 'btSearch' and method 'onViewClicked'");
    target.btSearch = finder.castView(view, R.id.bt_search, "field 'btSearch'");
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // reset, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.rv_main, "field 'rv_main'");
    target.rv_main = finder.castView(view, R.id.rv_main, "field 'rv_main'");
    view = finder.findRequiredView(source, R.id.iv_main, "field 'iv_main' and method 'onViewClicked'");
    target.iv_main = finder.castView(view, R.id.iv_main, "field 'iv_main'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_index, "field 'tv_index'");
    target.tv_index = finder.castView(view, R.id.tv_index, "field 'tv_index'");
    view = finder.findRequiredView(source, R.id.emptyText, "field 'emptyText' and method 'onViewClicked'");
    target.emptyText = finder.castView(view, R.id.emptyText, "field 'emptyText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls every field that bind set, so the fragment keeps no view references once its view is
   * gone; the click listeners stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.btSearch = null;
    target.refreshLayout = null;
    target.rv_main = null;
    target.iv_main = null;
    target.tv_index = null;
    target.emptyText = null;
  }
}
