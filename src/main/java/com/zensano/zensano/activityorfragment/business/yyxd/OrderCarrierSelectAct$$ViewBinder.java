/*
 * Binds the carrier selection screen's five views for ButterKnife. bind looks up each id in source
 * and casts it into the target field of the same name. unbind nulls those same fields so the
 * activity stops holding the views.
 */
package com.zensano.zensano.activityorfragment.business.yyxd;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zensano.zensano.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class OrderCarrierSelectAct$$ViewBinder<T extends OrderCarrierSelectAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source; the quoted text names the field in
    // that failure message.
    view = finder.findRequiredView(source, R.id.header_left, "field 'headerLeft'");
    target.headerLeft = finder.castView(view, R.id.header_left, "field 'headerLeft'");
    view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
    target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
    view = finder.findRequiredView(source, R.id.et_cys, "field 'etCys'");
    target.etCys = finder.castView(view, R.id.et_cys, "field 'etCys'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields bind set, so a new binding needs a line in both methods.
    target.headerLeft = null;
    target.headerText = null;
    target.etCys = null;
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
