/*
 * Binds the report screen's views to the activity's fields and sends taps on four of them to one
 * shared click handler. Every lookup uses findRequiredView, so the layout must contain each id or
 * binding fails with the given description. The left and right arrows are looked up only to attach
 * listeners and are not stored.
 */
package com.zensano.zensano.activityorfragment.business.statistical;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bin.david.form.core.SmartTable;
import com.zensano.zensano.R;

public class CustomReportActivity1$$ViewBinder<T extends CustomReportActivity1> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once per bind. Each field is assigned before any listener can call back into the
   * activity, so onViewClicked always sees bound fields.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_left, "field 'headerLeft'");
    target.headerLeft = finder.castView(view, R.id.header_left, "field 'headerLeft'");
    view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
    target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
    view = finder.findRequiredView(source, R.id.table, "field 'table'");
    target.table = finder.castView(view, R.id.table, "field 'table'");
    // The first-page button is stored and also wired to the click handler. The debouncing listener
    // keeps a quick double tap from starting two page loads.
    view = finder.findRequiredView(source, R.id.onepage, "field 'onepage' and method 'onViewClicked'");
    target.onepage = finder.castView(view, R.id.onepage, "field 'onepage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pagenum, "field 'pagenum'");
    target.pagenum = finder.castView(view, R.id.pagenum, "field 'pagenum'");
    view = finder.findRequiredView(source, R.id.allpage, "field 'allpage'");
    target.allpage = finder.castView(view, R.id.allpage, "field 'allpage'");
    view = finder.findRequiredView(source, R.id.lastpage, "field 'lastpage' and method 'onViewClicked'");
    target.lastpage = finder.castView(view, R.id.lastpage, "field 'lastpage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The previous-page arrow has no field and is only given the shared click listener.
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

  /**
   * Clears the seven stored view references so the activity stops holding the views. The click
   * listeners attached in bind are not removed here.
   */
  @Override public void unbind(T target) {
    target.headerLeft = null;
    target.headerText = null;
    target.table = null;
    target.onepage = null;
    target.pagenum = null;
    target.allpage = null;
    target.lastpage = null;
  }
}
