/*
 * Connects a JzFragment to its inflated layout. bind looks up each view by resource id, casts it
 * to the type of the matching target field and stores it there. It also attaches click listeners
 * that all forward to the single target.onViewClicked method, which then branches on the view id.
 * unbind clears the same view fields so the fragment stops holding the old views. The target's
 * fields are written directly from here, so bind must run before code on the target reads them.
 */
package com.zensano.zensano.activityorfragment.business.settlement;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bin.david.form.core.SmartTable;
import com.zensano.zensano.R;
import com.zensano.zensano.view.IconFontTextView;

public class JzFragment$$ViewBinder<T extends JzFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The one local variable is reused for every lookup. castView repeats the id and description
    // so that a type mismatch between the layout view and the field is reported against that
    // field.
    view = finder.findRequiredView(source, R.id.ll_shz, "field 'llShz'");
    target.llShz = finder.castView(view, R.id.ll_shz, "field 'llShz'");
    view = finder.findRequiredView(source, R.id.et_shz, "field 'etshz' and method 'onViewClicked'");
    target.etshz = finder.castView(view, R.id.et_shz, "field 'etshz'");
    // DebouncingOnClickListener drops a click that follows another before clicks are re-enabled on
    // the next main-thread pass, so a double tap does not run onViewClicked twice. Every clickable
    // id below shares the same handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.clear_shz, "field 'clearShz' and method 'onViewClicked'");
    target.clearShz = finder.castView(view, R.id.clear_shz, "field 'clearShz'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_start_month, "field 'llStartMonth'");
    target.llStartMonth = finder.castView(view, R.id.ll_start_month, "field 'llStartMonth'");
    view = finder.findRequiredView(source, R.id.et_start_month, "field 'etStartMonth' and method 'onViewClicked'");
    target.etStartMonth = finder.castView(view, R.id.et_start_month, "field 'etStartMonth'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.clear_start_month, "field 'clearStartMonth' and method 'onViewClicked'");
    target.clearStartMonth = finder.castView(view, R.id.clear_start_month, "field 'clearStartMonth'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_end_month, "field 'llEndMonth'");
    target.llEndMonth = finder.castView(view, R.id.ll_end_month, "field 'llEndMonth'");
    view = finder.findRequiredView(source, R.id.et_end_month, "field 'etEndMonth' and method 'onViewClicked'");
    target.etEndMonth = finder.castView(view, R.id.et_end_month, "field 'etEndMonth'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.clear_end_month, "field 'clearEndMonth' and method 'onViewClicked'");
    target.clearEndMonth = finder.castView(view, R.id.clear_end_month, "field 'clearEndMonth'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_client_name, "field 'llClientName'");
    target.llClientName = finder.castView(view, R.id.ll_client_name, "field 'llClientName'");
    view = finder.findRequiredView(source, R.id.et_client_name, "field 'etClientName' and method 'onViewClicked'");
    target.etClientName = finder.castView(view, R.id.et_client_name, "field 'etClientName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.clear_client_name, "field 'clearClientName' and method 'onViewClicked'");
    target.clearClientName = finder.castView(view, R.id.clear_client_name, "field 'clearClientName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_yjf, "field 'tvYjf' and method 'onViewClicked'");
    target.tvYjf = finder.castView(view, R.id.tv_yjf, "field 'tvYjf'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_djf, "field 'tvDjf' and method 'onViewClicked'");
    target.tvDjf = finder.castView(view, R.id.tv_djf, "field 'tvDjf'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tab, "field 'tab'");
    target.tab = finder.castView(view, R.id.tab, "field 'tab'");
    // vYjf and vDjf are stored as plain View with no cast, matching their field type. The fragment
    // toggles their visibility when the tabs switch.
    view = finder.findRequiredView(source, R.id.v_yjf, "field 'vYjf'");
    target.vYjf = view;
    view = finder.findRequiredView(source, R.id.v_djf, "field 'vDjf'");
    target.vDjf = view;
    // The layout id is smarttabel while the field is smartTable. The id here must stay in step
    // with both the layout file and the @Bind annotation in the fragment.
    view = finder.findRequiredView(source, R.id.smarttabel, "field 'smartTable'");
    target.smartTable = finder.castView(view, R.id.smarttabel, "field 'smartTable'");
    view = finder.findRequiredView(source, R.id.ll_data, "field 'llData'");
    target.llData = finder.castView(view, R.id.ll_data, "field 'llData'");
    view = finder.findRequiredView(source, R.id.no_data, "field 'noData'");
    target.noData = finder.castView(view, R.id.no_data, "field 'noData'");
    view = finder.findRequiredView(source, R.id.pagenum, "field 'pageNum'");
    target.pageNum = finder.castView(view, R.id.pagenum, "field 'pageNum'");
    ((View) finder.findRequiredView(source, R.id.left, "method 'onViewClicked'"))
        .setOnClickListener(new DebouncingOnClickListener() {
      // The left, right and two_search views get only a click listener and no field. After this
      // wiring nothing references them again, so unbind has nothing to clear for them.
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    ((View) finder.findRequiredView(source, R.id.right, "method 'onViewClicked'"))
        .setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    ((View) finder.findRequiredView(source, R.id.two_search, "method 'onViewClicked'"))
        .setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.llShz = null;
    target.etshz = null;
    target.clearShz = null;
    target.llStartMonth = null;
    target.etStartMonth = null;
    target.clearStartMonth = null;
    target.llEndMonth = null;
    target.etEndMonth = null;
    target.clearEndMonth = null;
    target.llClientName = null;
    target.etClientName = null;
    target.clearClientName = null;
    target.tvYjf = null;
    target.tvDjf = null;
    target.tab = null;
    target.vYjf = null;
    target.vDjf = null;
    target.smartTable = null;
    target.llData = null;
    target.noData = null;
    target.pageNum = null;
  }
}
