/*
 * Connects each view field of the commodity instance detail screen to its view in the inflated
 * layout, and later cuts those links again. bind looks up fifteen ids in turn through the
 * ButterKnife Finder and casts each view to the field's declared type. unbind sets the same
 * fifteen fields to null. The activity's onCreate reads these fields straight away, so bind must
 * have run on it before then, and any use of them after unbind throws a NullPointerException.
 */
package com.zensano.zensano.activityorfragment.business.supplier.commodity.spdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zensano.zensano.R;

/**
 * The type bound ties this binder to the detail activity, so it can assign the package-visible
 * fields directly without reflection.
 */
public class CommodityDetailSlActivity$$ViewBinder<T extends com.zensano.zensano.activityorfragment.business.supplier.commodity.spdetail.CommodityDetailSlActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is where the Finder searches for views, and target is the activity whose fields receive
   * them.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is not in the layout, and the quoted field name goes into
    // that error, so a removed view fails here at bind time instead of later as a null field.
    view = finder.findRequiredView(source, R.id.header_left, "field 'headerLeft'");
    // castView casts to the field's type, and a view of another class makes it throw with the
    // field name in the message.
    target.headerLeft = finder.castView(view, R.id.header_left, "field 'headerLeft'");
    view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
    target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
    view = finder.findRequiredView(source, R.id.sp_slm, "field 'spSlm'");
    target.spSlm = finder.castView(view, R.id.sp_slm, "field 'spSlm'");
    view = finder.findRequiredView(source, R.id.sp_slbh, "field 'spSlbh'");
    target.spSlbh = finder.castView(view, R.id.sp_slbh, "field 'spSlbh'");
    view = finder.findRequiredView(source, R.id.sp_standard, "field 'spStandard'");
    target.spStandard = finder.castView(view, R.id.sp_standard, "field 'spStandard'");
    view = finder.findRequiredView(source, R.id.sp_jldw, "field 'spJldw'");
    target.spJldw = finder.castView(view, R.id.sp_jldw, "field 'spJldw'");
    view = finder.findRequiredView(source, R.id.sp_shl, "field 'spShl'");
    target.spShl = finder.castView(view, R.id.sp_shl, "field 'spShl'");
    view = finder.findRequiredView(source, R.id.sp_bz_price, "field 'spBzPrice'");
    target.spBzPrice = finder.castView(view, R.id.sp_bz_price, "field 'spBzPrice'");
    view = finder.findRequiredView(source, R.id.sp_sj_price, "field 'spSjPrice'");
    target.spSjPrice = finder.castView(view, R.id.sp_sj_price, "field 'spSjPrice'");
    view = finder.findRequiredView(source, R.id.sp_kc, "field 'spKc'");
    target.spKc = finder.castView(view, R.id.sp_kc, "field 'spKc'");
    view = finder.findRequiredView(source, R.id.sp_zdkc, "field 'spZdkc'");
    target.spZdkc = finder.castView(view, R.id.sp_zdkc, "field 'spZdkc'");
    view = finder.findRequiredView(source, R.id.sp_zxkc, "field 'spZxkc'");
    target.spZxkc = finder.castView(view, R.id.sp_zxkc, "field 'spZxkc'");
    view = finder.findRequiredView(source, R.id.sp_mrkc, "field 'spMrkc'");
    target.spMrkc = finder.castView(view, R.id.sp_mrkc, "field 'spMrkc'");
    view = finder.findRequiredView(source, R.id.sp_sfwxkc, "field 'spSfwxkc'");
    target.spSfwxkc = finder.castView(view, R.id.sp_sfwxkc, "field 'spSfwxkc'");
    view = finder.findRequiredView(source, R.id.sp_sdkc, "field 'spSdKc'");
    target.spSdKc = finder.castView(view, R.id.sp_sdkc, "field 'spSdKc'");
  }

  /**
   * Nulling the fields lets the views be collected even while the activity object is still
   * referenced.
   */
  @Override
  public void unbind(T target) {
    target.headerLeft = null;
    target.headerText = null;
    target.spSlm = null;
    target.spSlbh = null;
    target.spStandard = null;
    target.spJldw = null;
    target.spShl = null;
    target.spBzPrice = null;
    target.spSjPrice = null;
    target.spKc = null;
    target.spZdkc = null;
    target.spZxkc = null;
    target.spMrkc = null;
    target.spSfwxkc = null;
    target.spSdKc = null;
  }
}
