/*
 * Connects the views of an inflated FkFragment layout to the fragment's fields and click handler:
 * bind looks up five views by id, casts each to its field's type and stores it, then attaches the
 * left and right buttons to onViewClicked. unbind clears those five fields and leaves the two
 * click listeners in place.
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

public class FkFragment$$ViewBinder<T extends com.zensano.zensano.activityorfragment.business.wlbb.cbsy.fragment.FkFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source, and the quoted text names the
    // field in that error message.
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
    // Both buttons share onViewClicked, which tells them apart by view id; the debouncing listener
    // drops a repeated click that arrives before the previous one has been handled.
    view = finder.findRequiredView(source, R.id.left, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.right, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Only the bound fields are nulled, so the fragment holds no references to the destroyed view
    // tree.
    target.smartTable = null;
    target.noData = null;
    target.llData = null;
    target.pageNum = null;
    target.etSearch = null;
  }
}
