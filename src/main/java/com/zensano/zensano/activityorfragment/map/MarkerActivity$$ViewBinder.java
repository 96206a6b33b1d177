/*
 * Binds the address screen's map, location text and address fields into a MarkerActivity. Clicks
 * on tv_location, header_left and sure go to onViewClicked, which redraws the marker, finishes or
 * saves depending on the id. unbind nulls the eight fields, while header_left and sure are bound
 * only for clicks. A layout missing any of these ids makes findRequiredView throw with the quoted
 * description.
 */
package com.zensano.zensano.activityorfragment.map;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensano.zensano.R;

public class MarkerActivity$$ViewBinder<T extends MarkerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
    target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
    // The view with id map is cast into the MapView field, which must be set before the activity's
    // onCreate calls mapView.onCreate on it.
    view = finder.findRequiredView(source, R.id.map, "field 'mapView'");
    target.mapView = finder.castView(view, R.id.map, "field 'mapView'");
    // tv_location is both a field and a click target: tapping the coordinate text reads the latest
    // fix again.
    view = finder.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onViewClicked'");
    target.tvLocation = finder.castView(view, R.id.tv_location, "field 'tvLocation'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_province, "field 'etProvince'");
    target.etProvince = finder.castView(view, R.id.et_province, "field 'etProvince'");
    view = finder.findRequiredView(source, R.id.et_city, "field 'etCity'");
    target.etCity = finder.castView(view, R.id.et_city, "field 'etCity'");
    view = finder.findRequiredView(source, R.id.et_district, "field 'etDistrict'");
    target.etDistrict = finder.castView(view, R.id.et_district, "field 'etDistrict'");
    view = finder.findRequiredView(source, R.id.et_street, "field 'etStreet'");
    target.etStreet = finder.castView(view, R.id.et_street, "field 'etStreet'");
    view = finder.findRequiredView(source, R.id.et_address, "field 'etAddress'");
    target.etAddress = finder.castView(view, R.id.et_address, "field 'etAddress'");
    view = finder.findRequiredView(source, R.id.header_left, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // sure has no field because the activity only needs its clicks.
    view = finder.findRequiredView(source, R.id.sure, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * After this runs mapView is null, so any call on the MapView has to happen before unbind.
   */
  @Override
  public void unbind(T target) {
    target.headerText = null;
    target.mapView = null;
    target.tvLocation = null;
    target.etProvince = null;
    target.etCity = null;
    target.etDistrict = null;
    target.etStreet = null;
    target.etAddress = null;
  }
}
