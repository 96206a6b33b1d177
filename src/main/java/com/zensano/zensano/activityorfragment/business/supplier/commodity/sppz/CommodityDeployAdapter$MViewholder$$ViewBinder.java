/*
 * bind looks up the required R.id.name view in the source and assigns it to the holder's name
 * field, and unbind sets that field back to null.
 */
package com.zensano.zensano.activityorfragment.business.supplier.commodity.sppz;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zensano.zensano.R;

public class CommodityDeployAdapter$MViewholder$$ViewBinder<T extends CommodityDeployAdapter.MViewholder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
  }

  @Override
  public void unbind(T target) {
    target.name = null;
  }
}
