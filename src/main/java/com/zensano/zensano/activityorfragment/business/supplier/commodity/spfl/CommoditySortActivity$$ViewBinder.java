/*
 * Fills the category picker's header, list and empty-state fields from the inflated layout, and
 * nulls them again on unbind. bind fetches each id with findRequiredView, which throws and names
 * the field if the id is missing, then casts the view to the field type. The activity uses
 * recyclerView and noData inside its network callback, so both must still be bound when the
 * response arrives.
 */
package com.zensano.zensano.activityorfragment.business.supplier.commodity.spfl;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zensano.zensano.R;

public class CommoditySortActivity$$ViewBinder<T extends com.zensano.zensano.activityorfragment.business.supplier.commodity.spfl.CommoditySortActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_left, "field 'headerLeft'");
    target.headerLeft = finder.castView(view, R.id.header_left, "field 'headerLeft'");
    view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
    target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
    // The activity toggles recyclerView and noData against each other, making one VISIBLE and the
    // other GONE.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.no_data, "field 'noData'");
    target.noData = finder.castView(view, R.id.no_data, "field 'noData'");
  }

  @Override
  public void unbind(T target) {
    target.headerLeft = null;
    target.headerText = null;
    target.recyclerView = null;
    target.noData = null;
  }
}
