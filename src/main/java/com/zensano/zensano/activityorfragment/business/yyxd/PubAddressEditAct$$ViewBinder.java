/*
 * Binds the nine widgets of the address edit screen into the target activity's fields, and clears
 * them again. bind looks up each view by resource id in the source through the ButterKnife finder
 * and casts it to the field's declared type. The quoted field description is used in the error
 * ButterKnife raises when a required view is absent from the layout. unbind nulls the same nine
 * fields, so the two lists must be kept in step whenever a field is added or removed.
 */
package com.zensano.zensano.activityorfragment.business.yyxd;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zensano.zensano.R;

public class PubAddressEditAct$$ViewBinder<T extends com.zensano.zensano.activityorfragment.business.yyxd.PubAddressEditAct> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. findRequiredView fails instead of handing back a
    // missing view, so each cast that follows always receives a real view from the layout.
    View view;
    view = finder.findRequiredView(source, R.id.header_left, "field 'headerLeft'");
    target.headerLeft = finder.castView(view, R.id.header_left, "field 'headerLeft'");
    view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
    target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
    view = finder.findRequiredView(source, R.id.header_right_text, "field 'headerRightText'");
    target.headerRightText = finder.castView(view, R.id.header_right_text, "field 'headerRightText'");
    view = finder.findRequiredView(source, R.id.contact_name, "field 'contactName'");
    target.contactName = finder.castView(view, R.id.contact_name, "field 'contactName'");
    view = finder.findRequiredView(source, R.id.contact_way, "field 'contactWay'");
    target.contactWay = finder.castView(view, R.id.contact_way, "field 'contactWay'");
    view = finder.findRequiredView(source, R.id.area_select, "field 'areaSelect'");
    target.areaSelect = finder.castView(view, R.id.area_select, "field 'areaSelect'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    view = finder.findRequiredView(source, R.id.btnSave, "field 'btnSave'");
    target.btnSave = finder.castView(view, R.id.btnSave, "field 'btnSave'");
    view = finder.findRequiredView(source, R.id.company_name, "field 'companyName'");
    target.companyName = finder.castView(view, R.id.company_name, "field 'companyName'");
  }

  @Override
  public void unbind(T target) {
    // Dropping every reference lets the activity's view tree be released after unbinding. A field
    // left off this list would keep its widget reachable.
    target.headerLeft = null;
    target.headerText = null;
    target.headerRightText = null;
    target.contactName = null;
    target.contactWay = null;
    target.areaSelect = null;
    target.address = null;
    target.btnSave = null;
    target.companyName = null;
  }
}
