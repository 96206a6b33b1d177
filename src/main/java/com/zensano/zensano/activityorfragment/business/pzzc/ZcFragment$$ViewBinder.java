/*
 * Connects the views of an inflated ZcFragment layout to the fragment's fields and sends clicks on
 * three of them to its onViewClicked method. bind looks up each required view by id, casts it to
 * the field's type and stores it in the target; unbind clears those same eight fields.
 */
package com.zensano.zensano.activityorfragment.business.pzzc;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensano.zensano.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class ZcFragment$$ViewBinder<T extends ZcFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is not in the layout, so every
    // id used here must exist in the layout this binder is applied to.
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.et_cys, "field 'etCys'");
    target.etCys = finder.castView(view, R.id.et_cys, "field 'etCys'");
    view = finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'");
    target.llSearch = finder.castView(view, R.id.ll_search, "field 'llSearch'");
    // tv_zz is both stored in tvZZ and given a click handler, which is why its description names a
    // field and a method.
    view = finder.findRequiredView(source, R.id.tv_zz, "field 'tvZZ' and method 'onViewClicked'");
    target.tvZZ = finder.castView(view, R.id.tv_zz, "field 'tvZZ'");
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so quick repeat taps reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.xz_size, "field 'xzSize'");
    target.xzSize = finder.castView(view, R.id.xz_size, "field 'xzSize'");
    view = finder.findRequiredView(source, R.id.zs, "field 'zs'");
    target.zs = finder.castView(view, R.id.zs, "field 'zs'");
    view = finder.findRequiredView(source, R.id.all_checkbox, "field 'allBox'");
    target.allBox = finder.castView(view, R.id.all_checkbox, "field 'allBox'");
    // icon_scan and ll_all_select get only click handlers; no field keeps a reference to them.
    view = finder.findRequiredView(source, R.id.icon_scan, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_all_select, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the fields are cleared here; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.refreshLayout = null;
    target.recyclerView = null;
    target.etCys = null;
    target.llSearch = null;
    target.tvZZ = null;
    target.xzSize = null;
    target.zs = null;
    target.allBox = null;
  }
}
