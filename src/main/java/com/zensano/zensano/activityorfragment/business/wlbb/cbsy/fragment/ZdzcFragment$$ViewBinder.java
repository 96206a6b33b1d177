/*
 * Binds the fragment's views from its layout. Each required view is found by id and cast into the
 * matching field, and the left and right ids get debounced click listeners that both forward to
 * onViewClicked. unbind clears the five view fields but leaves the listeners on the views. bind
 * has to run before the fragment touches these fields.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.cbsy.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bin.david.form.core.SmartTable;
import com.zensano.zensano.R;

public class ZdzcFragment$$ViewBinder<T extends ZdzcFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.smarttabel, "field 'smartTable'");
    target.smartTable = finder.castView(view, R.id.smarttabel, "field 'smartTable'");
    view = finder.findRequiredView(source, R.id.no_data, "field 'noData'");
    target.noData = finder.castView(view, R.id.no_data, "field 'noData'");
    view = finder.findRequiredView(source, R.id.ll_data, "field 'llData'");
    target.llData = finder.castView(view, R.id.ll_data, "field 'llData'");
    view = finder.findRequiredView(source, R.id.pagenum, "field 'pageNum'");
    target.pageNum = finder.castView(view, R.id.pagenum, "field 'pageNum'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    // Both page buttons share one handler, and onViewClicked tells them apart by view id.
    view = finder.findRequiredView(source, R.id.left, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.right, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.smartTable = null;
    target.noData = null;
    target.llData = null;
    target.pageNum = null;
    target.etSearch = null;
  }
}
