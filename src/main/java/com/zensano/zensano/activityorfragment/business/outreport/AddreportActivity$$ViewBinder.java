/*
 * Connects AddreportActivity's layout to its fields and its click handler. bind looks up each id
 * under source and casts the view into the matching target field. For the clickable views it also
 * attaches a debouncing listener that forwards to target.onViewClicked. unbind sets every field
 * that bind assigned back to null. All listeners funnel into that one method, so it must tell the
 * views apart by id, and the fields hold views only between a bind and the matching unbind.
 */
package com.zensano.zensano.activityorfragment.business.outreport;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensano.zensano.R;
/**
 * T is bounded by AddreportActivity so the binder can assign the activity's fields directly. This
 * only compiles while those fields are non-private and the activity stays in this package.
 */
public class AddreportActivity$$ViewBinder<T extends AddreportActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One View variable is reused for every lookup. Each block must finish with it, including
    // attaching any listener, before the next findRequiredView overwrites it.
    View view;
    // findRequiredView fails with an exception if the layout has no view with this id, and the
    // quoted text names the field in that message. Every id bound here must therefore exist in the
    // inflated layout.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    // castView casts to the declared type of recyclerView. If the layout puts a different view
    // class under this id, binding fails here rather than later.
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    // Field names need not follow ids: video goes to videoImg and play goes to playImg. The
    // description string uses the field name.
    view = finder.findRequiredView(source, R.id.video, "field 'videoImg'");
    target.videoImg = finder.castView(view, R.id.video, "field 'videoImg'");
    view = finder.findRequiredView(source, R.id.play, "field 'playImg'");
    target.playImg = finder.castView(view, R.id.play, "field 'playImg'");
    // The description names both the field and the method because deleteImg is stored and also
    // clickable. The listener below is attached to this same view.
    view = finder.findRequiredView(source, R.id.delete, "field 'deleteImg' and method 'onViewClicked'");
    target.deleteImg = finder.castView(view, R.id.delete, "field 'deleteImg'");
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables them after
    // this one, so a quick double tap reaches onViewClicked only once. The guard is shared by all
    // these listeners, so two different views tapped at once also produce a single call.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // Every listener in this method passes the tapped view to the same onViewClicked. That
          // method has to branch on p0's id to know which control fired.
          target.onViewClicked(p0);
        }
      });
    // headerText and headerRightText are field-only. Unlike headerLeft further down, bind gives
    // them no click handling.
    view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
    target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
    view = finder.findRequiredView(source, R.id.header_right_text, "field 'headerRightText'");
    target.headerRightText = finder.castView(view, R.id.header_right_text, "field 'headerRightText'");
    // upper_material is clickable itself and also through its upper_material_down twin, which is
    // bound near the end. Both forward to onViewClicked with different ids, so if they should act
    // alike, the handler has to match both ids.
    view = finder.findRequiredView(source, R.id.upper_material, "field 'upperMaterial' and method 'onViewClicked'");
    target.upperMaterial = finder.castView(view, R.id.upper_material, "field 'upperMaterial'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // The same pairing holds for upper_treatment, sole_material and sole_treatment, each with its
    // own _down view.
    view = finder.findRequiredView(source, R.id.upper_treatment, "field 'upperTreatment' and method 'onViewClicked'");
    target.upperTreatment = finder.castView(view, R.id.upper_treatment, "field 'upperTreatment'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.sole_material, "field 'soleMaterial' and method 'onViewClicked'");
    target.soleMaterial = finder.castView(view, R.id.sole_material, "field 'soleMaterial'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.sole_treatment, "field 'soleTreatment' and method 'onViewClicked'");
    target.soleTreatment = finder.castView(view, R.id.sole_treatment, "field 'soleTreatment'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // contactMan and contactWay are field-only. Of the contact views, only contact_man_down is
    // clickable, and it is bound near the end.
    view = finder.findRequiredView(source, R.id.contact_man, "field 'contactMan'");
    target.contactMan = finder.castView(view, R.id.contact_man, "field 'contactMan'");
    view = finder.findRequiredView(source, R.id.contact_way, "field 'contactWay'");
    target.contactWay = finder.castView(view, R.id.contact_way, "field 'contactWay'");
    // client_num, client_name and client_class follow the paired pattern: a field plus a listener
    // here, and a _down twin later.
    view = finder.findRequiredView(source, R.id.client_num, "field 'clientNum' and method 'onViewClicked'");
    target.clientNum = finder.castView(view, R.id.client_num, "field 'clientNum'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.client_name, "field 'clientName' and method 'onViewClicked'");
    target.clientName = finder.castView(view, R.id.client_name, "field 'clientName'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.client_address, "field 'clientAddress'");
    target.clientAddress = finder.castView(view, R.id.client_address, "field 'clientAddress'");
    // sure and header_left are stored and clickable, and neither has a _down twin.
    view = finder.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
    target.sure = finder.castView(view, R.id.sure, "field 'sure'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onViewClicked'");
    target.headerLeft = finder.castView(view, R.id.header_left, "field 'headerLeft'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // pu, hardener, powder and detergent are each clickable themselves and also through a matching
    // _down view bound near the end.
    view = finder.findRequiredView(source, R.id.pu, "field 'pu' and method 'onViewClicked'");
    target.pu = finder.castView(view, R.id.pu, "field 'pu'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.hardener, "field 'hardener' and method 'onViewClicked'");
    target.hardener = finder.castView(view, R.id.hardener, "field 'hardener'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.powder, "field 'powder' and method 'onViewClicked'");
    target.powder = finder.castView(view, R.id.powder, "field 'powder'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.detergent, "field 'detergent' and method 'onViewClicked'");
    target.detergent = finder.castView(view, R.id.detergent, "field 'detergent'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // remark, huoHao and reportType are field-only. For the report type, clicks are handled by the
    // separate ll_report_type view bound below.
    view = finder.findRequiredView(source, R.id.remark, "field 'remark'");
    target.remark = finder.castView(view, R.id.remark, "field 'remark'");
    view = finder.findRequiredView(source, R.id.huohao, "field 'huoHao'");
    target.huoHao = finder.castView(view, R.id.huohao, "field 'huoHao'");
    view = finder.findRequiredView(source, R.id.report_type, "field 'reportType'");
    target.reportType = finder.castView(view, R.id.report_type, "field 'reportType'");
    view = finder.findRequiredView(source, R.id.client_class, "field 'clientClass' and method 'onViewClicked'");
    target.clientClass = finder.castView(view, R.id.client_class, "field 'clientClass'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.scx_count, "field 'scxCount'");
    target.scxCount = finder.castView(view, R.id.scx_count, "field 'scxCount'");
    // A tap here reaches onViewClicked with ll_report_type's id, not report_type's, so the handler
    // must test that id.
    view = finder.findRequiredView(source, R.id.ll_report_type, "field 'llReportType' and method 'onViewClicked'");
    target.llReportType = finder.castView(view, R.id.ll_report_type, "field 'llReportType'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // llSoleMaterial and llUpperMaterial are bound for access only, and bind attaches no click
    // handling to either one.
    view = finder.findRequiredView(source, R.id.ll_sole_material, "field 'llSoleMaterial'");
    target.llSoleMaterial = finder.castView(view, R.id.ll_sole_material, "field 'llSoleMaterial'");
    view = finder.findRequiredView(source, R.id.ll_upper_material, "field 'llUpperMaterial'");
    target.llUpperMaterial = finder.castView(view, R.id.ll_upper_material, "field 'llUpperMaterial'");
    // From here on the bindings are method-only. Each view is looked up and given a listener but
    // stored in no field, so the activity cannot reach these views through a field, and unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.contact_man_down, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.hardener_down, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.powder_down, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.detergent_down, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.pu_down, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // fl_video is method-only, while the video and play views bound at the top are field-only.
    view = finder.findRequiredView(source, R.id.fl_video, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.sole_material_down, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.sole_treatment_down, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // The upper and sole _down views pair with the clickable fields of the same names bound near
    // the top.
    view = finder.findRequiredView(source, R.id.upper_material_down, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.upper_treatment_down, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.client_num_down, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.client_name_down, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.client_class_down, "method 'onViewClicked'");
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
   * Nulls each field that bind assigned, so dereferencing one afterwards throws
   * NullPointerException. The click listeners bind attached are not removed, and those views still
   * forward to the same target.
   */
  @Override
  public void unbind(T target) {
    // The order follows bind's. A field added to bind needs a matching null here, or unbind stops
    // clearing every bound field.
    target.recyclerView = null;
    target.videoImg = null;
    target.playImg = null;
    target.deleteImg = null;
    target.headerText = null;
    target.headerRightText = null;
    target.upperMaterial = null;
    target.upperTreatment = null;
    target.soleMaterial = null;
    target.soleTreatment = null;
    target.contactMan = null;
    target.contactWay = null;
    target.clientNum = null;
    target.clientName = null;
    target.clientAddress = null;
    target.sure = null;
    target.headerLeft = null;
    target.pu = null;
    target.hardener = null;
    target.powder = null;
    target.detergent = null;
    target.remark = null;
    target.huoHao = null;
    target.reportType = null;
    target.clientClass = null;
    target.scxCount = null;
    target.llReportType = null;
    target.llSoleMaterial = null;
    target.llUpperMaterial = null;
  }
}
