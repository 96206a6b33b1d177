/*
 * Binds the four views of CheckLogActivity's layout into its fields and releases them again. bind
 * looks up each id in the given source, casts the view to the field's type and assigns it. unbind
 * clears the same four fields, so the two methods must change together when a field is added or
 * removed.
 */
package com.zensano.zensano.activityorfragment.business.settlement;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zensano.zensano.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class CheckLogActivity$$ViewBinder<T extends CheckLogActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView makes a missing id fail at bind time, naming the quoted field in the
    // message, instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.header_left, "field 'headerLeft'");
    target.headerLeft = finder.castView(view, R.id.header_left, "field 'headerLeft'");
    view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
    target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.headerLeft = null;
    target.headerText = null;
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
