/*
 * Binds GoodActivity's views once its layout is inflated. bind looks up each required view by id,
 * casts it into the matching target field and attaches debounced click listeners that route the
 * back and right-header taps to onViewClicked. unbind clears the four view fields.
 */
package com.zensano.zensano.activityorfragment.business.kd;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensano.zensano.R;

public class GoodActivity$$ViewBinder<T extends GoodActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the inflated
    // layout, so every id bound here must exist in it.
    view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
    target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
    // The same view is both stored and given a click listener, which is why its description names
    // the field and the method.
    view = finder.findRequiredView(source, R.id.header_right_text, "field 'headerRightText' and method 'onViewClicked'");
    target.headerRightText = finder.castView(view, R.id.header_right_text, "field 'headerRightText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.recycler, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler, "field 'recyclerView'");
    // header_left is only wired for clicks and never stored in a field, so unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.header_left, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.headerText = null;
    target.headerRightText = null;
    target.etSearch = null;
    target.recyclerView = null;
  }
}
