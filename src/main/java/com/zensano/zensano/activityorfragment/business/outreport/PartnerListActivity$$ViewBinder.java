/*
 * Looks up the five views that PartnerListActivity needs by resource id and assigns them to its
 * fields, then clears those fields again on unbind. The activity reads these fields in onCreate,
 * so bind has to run before that code.
 */
package com.zensano.zensano.activityorfragment.business.outreport;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zensano.zensano.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class PartnerListActivity$$ViewBinder<T extends com.zensano.zensano.activityorfragment.business.outreport.PartnerListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The single view local is reused for each lookup. The quoted field name goes into the error
    // ButterKnife raises when a required id is missing from the layout.
    View view;
    view = finder.findRequiredView(source, R.id.header_left, "field 'headerLeft'");
    target.headerLeft = finder.castView(view, R.id.header_left, "field 'headerLeft'");
    view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
    target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to its views once they are no longer
    // bound.
    target.headerLeft = null;
    target.headerText = null;
    target.etSearch = null;
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
