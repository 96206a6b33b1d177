/*
 * Connects each view field of an OutReportDetailActivity to the view with the matching resource
 * ID, wires two click handlers, and clears those fields again on unbind. bind looks up every view
 * through the Finder from the given source, casts it to the field's declared type and stores it
 * directly in the target's package-visible fields. The activity's fields must therefore keep these
 * names and types. The activity reads these fields only after bind has run, and must not use them
 * after unbind.
 */
package com.zensano.zensano.activityorfragment.business.outreport;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensano.zensano.R;

/**
 * Typed on T so it can also bind subclasses of the activity; the target's fields are assigned
 * directly from this class, so they cannot be private.
 */
public class OutReportDetailActivity$$ViewBinder<T extends OutReportDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup and each pair of lines overwrites it, so a listener
    // must be attached before the next lookup replaces the view.
    View view;
    // findRequiredView throws an exception naming this description if the layout has no view with
    // this ID, so a removed or renamed layout ID makes binding fail instead of leaving a null
    // field.
    view = finder.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onViewClicked'");
    // castView checks the found view against the field's type (an ImageView here) and fails with
    // the field description if the layout uses a different widget class.
    target.headerLeft = finder.castView(view, R.id.header_left, "field 'headerLeft'");
    // The debouncing listener drops clicks that come right after an accepted one until the main
    // thread has run again, so a quick double tap on the back arrow calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on; onViewClicked tells the two clickable views apart by their
        // ID.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
    target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
    view = finder.findRequiredView(source, R.id.header_right_text, "field 'headerRightText'");
    target.headerRightText = finder.castView(view, R.id.header_right_text, "field 'headerRightText'");
    view = finder.findRequiredView(source, R.id.report_num, "field 'reportNum'");
    target.reportNum = finder.castView(view, R.id.report_num, "field 'reportNum'");
    // The layout ID sure is stored in the field sureText; the two names differ, so a rename must
    // update both.
    view = finder.findRequiredView(source, R.id.sure, "field 'sureText'");
    target.sureText = finder.castView(view, R.id.sure, "field 'sureText'");
    view = finder.findRequiredView(source, R.id.client_address, "field 'clientAddress'");
    target.clientAddress = finder.castView(view, R.id.client_address, "field 'clientAddress'");
    view = finder.findRequiredView(source, R.id.client_card, "field 'clientCard'");
    target.clientCard = finder.castView(view, R.id.client_card, "field 'clientCard'");
    view = finder.findRequiredView(source, R.id.client_name, "field 'clientName'");
    target.clientName = finder.castView(view, R.id.client_name, "field 'clientName'");
    view = finder.findRequiredView(source, R.id.sole_material, "field 'soleMaterial'");
    target.soleMaterial = finder.castView(view, R.id.sole_material, "field 'soleMaterial'");
    view = finder.findRequiredView(source, R.id.sole_treatment, "field 'soleTreatment'");
    target.soleTreatment = finder.castView(view, R.id.sole_treatment, "field 'soleTreatment'");
    view = finder.findRequiredView(source, R.id.upper_material, "field 'upperMaterial'");
    target.upperMaterial = finder.castView(view, R.id.upper_material, "field 'upperMaterial'");
    view = finder.findRequiredView(source, R.id.upper_treatment, "field 'upperTreatment'");
    target.upperTreatment = finder.castView(view, R.id.upper_treatment, "field 'upperTreatment'");
    view = finder.findRequiredView(source, R.id.contact_man, "field 'contactMan'");
    target.contactMan = finder.castView(view, R.id.contact_man, "field 'contactMan'");
    // Only the view is bound here; the activity sets the layout manager and adapter once the
    // report data arrives.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.contact_way, "field 'contactWay'");
    target.contactWay = finder.castView(view, R.id.contact_way, "field 'contactWay'");
    // The field name vampGueProductName must match the activity's declaration exactly; renaming it
    // on one side only breaks compilation.
    view = finder.findRequiredView(source, R.id.vamp_glue_product_name, "field 'vampGueProductName'");
    target.vampGueProductName = finder.castView(view, R.id.vamp_glue_product_name, "field 'vampGueProductName'");
    view = finder.findRequiredView(source, R.id.vamp_hardener_product_name, "field 'vampHardenerProductName'");
    target.vampHardenerProductName = finder.castView(view, R.id.vamp_hardener_product_name, "field 'vampHardenerProductName'");
    view = finder.findRequiredView(source, R.id.vamp_materials_product_name, "field 'vampMaterialsProductName'");
    target.vampMaterialsProductName = finder.castView(view, R.id.vamp_materials_product_name, "field 'vampMaterialsProductName'");
    // The ll-prefixed fields are LinearLayout rows that wrap optional values; the activity hides
    // or shows these rows rather than the text views inside them.
    view = finder.findRequiredView(source, R.id.ll_vamp_glue_product_name, "field 'llVampGlueProductName'");
    target.llVampGlueProductName = finder.castView(view, R.id.ll_vamp_glue_product_name, "field 'llVampGlueProductName'");
    view = finder.findRequiredView(source, R.id.ll_vamp_hardener_product_name, "field 'llVampHardenerProductName'");
    target.llVampHardenerProductName = finder.castView(view, R.id.ll_vamp_hardener_product_name, "field 'llVampHardenerProductName'");
    view = finder.findRequiredView(source, R.id.ll_vamp_materials_product_name, "field 'llVampMaterialsProductName'");
    target.llVampMaterialsProductName = finder.castView(view, R.id.ll_vamp_materials_product_name, "field 'llVampMaterialsProductName'");
    view = finder.findRequiredView(source, R.id.ll_detergent, "field 'llDetergent'");
    target.llDetergent = finder.castView(view, R.id.ll_detergent, "field 'llDetergent'");
    view = finder.findRequiredView(source, R.id.detergent, "field 'detergent'");
    target.detergent = finder.castView(view, R.id.detergent, "field 'detergent'");
    view = finder.findRequiredView(source, R.id.skill_man, "field 'skillMan'");
    target.skillMan = finder.castView(view, R.id.skill_man, "field 'skillMan'");
    view = finder.findRequiredView(source, R.id.remark, "field 'remark'");
    target.remark = finder.castView(view, R.id.remark, "field 'remark'");
    view = finder.findRequiredView(source, R.id.ll_remark, "field 'llRemark'");
    target.llRemark = finder.castView(view, R.id.ll_remark, "field 'llRemark'");
    view = finder.findRequiredView(source, R.id.report_type, "field 'reportType'");
    target.reportType = finder.castView(view, R.id.report_type, "field 'reportType'");
    view = finder.findRequiredView(source, R.id.ll_summary, "field 'llSummary'");
    target.llSummary = finder.castView(view, R.id.ll_summary, "field 'llSummary'");
    view = finder.findRequiredView(source, R.id.summary, "field 'summary'");
    target.summary = finder.castView(view, R.id.summary, "field 'summary'");
    view = finder.findRequiredView(source, R.id.ll_huohao, "field 'llHuoHao'");
    target.llHuoHao = finder.castView(view, R.id.ll_huohao, "field 'llHuoHao'");
    view = finder.findRequiredView(source, R.id.huohao, "field 'huohao'");
    target.huohao = finder.castView(view, R.id.huohao, "field 'huohao'");
    view = finder.findRequiredView(source, R.id.client_class, "field 'clientClass'");
    target.clientClass = finder.castView(view, R.id.client_class, "field 'clientClass'");
    view = finder.findRequiredView(source, R.id.scx_count, "field 'scxCount'");
    target.scxCount = finder.castView(view, R.id.scx_count, "field 'scxCount'");
    // video and play are both ImageViews; video later receives the thumbnail bitmap.
    view = finder.findRequiredView(source, R.id.video, "field 'video'");
    target.video = finder.castView(view, R.id.video, "field 'video'");
    view = finder.findRequiredView(source, R.id.play, "field 'play'");
    target.play = finder.castView(view, R.id.play, "field 'play'");
    // rl_video is a RelativeLayout stored in flVideo; it is the second clickable view and shares
    // onViewClicked with header_left.
    view = finder.findRequiredView(source, R.id.rl_video, "field 'flVideo' and method 'onViewClicked'");
    target.flVideo = finder.castView(view, R.id.rl_video, "field 'flVideo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears every field bound above, in the same order, so the activity does not hold on to views
   * after its layout is released; the click listeners remain set on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.headerLeft = null;
    target.headerText = null;
    target.headerRightText = null;
    target.reportNum = null;
    target.sureText = null;
    target.clientAddress = null;
    target.clientCard = null;
    target.clientName = null;
    target.soleMaterial = null;
    target.soleTreatment = null;
    target.upperMaterial = null;
    target.upperTreatment = null;
    target.contactMan = null;
    target.recyclerView = null;
    target.contactWay = null;
    target.vampGueProductName = null;
    target.vampHardenerProductName = null;
    target.vampMaterialsProductName = null;
    target.llVampGlueProductName = null;
    target.llVampHardenerProductName = null;
    target.llVampMaterialsProductName = null;
    target.llDetergent = null;
    target.detergent = null;
    target.skillMan = null;
    target.remark = null;
    target.llRemark = null;
    target.reportType = null;
    target.llSummary = null;
    target.summary = null;
    target.llHuoHao = null;
    target.huohao = null;
    target.clientClass = null;
    target.scxCount = null;
    target.video = null;
    target.play = null;
    // Every field set in bind has a matching null here, so a field added to bind must also be
    // added to this list.
    target.flVideo = null;
  }
}
