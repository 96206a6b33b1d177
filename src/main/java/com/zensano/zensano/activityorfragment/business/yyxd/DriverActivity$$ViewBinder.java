/*
 * Connects the five view fields of a DriverActivity to views found in the source by resource id,
 * and sets them back to null on unbind, so the fields hold views only between those two calls.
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

public class DriverActivity$$ViewBinder<T extends DriverActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field takes two steps: findRequiredView looks the view up by id and fails with the
    // quoted field name if it is absent, then castView casts it to the field's declared type.
    view = finder.findRequiredView(source, R.id.header_left, "field 'headerLeft'");
    target.headerLeft = finder.castView(view, R.id.header_left, "field 'headerLeft'");
    view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
    target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.et_cys, "field 'etCys'");
    target.etCys = finder.castView(view, R.id.et_cys, "field 'etCys'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every bound field drops the activity's references to its views after unbind.
    target.headerLeft = null;
    target.headerText = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.etCys = null;
  }
}
