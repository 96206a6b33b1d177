/*
 * Connects JcsbFyActivity's view fields to the views in its layout and routes three clicks to one
 * handler. bind looks up each id with findRequiredView, which throws with the quoted description
 * if the view is absent, casts the view into the matching field, and for commit, code and
 * header_left attaches a listener that forwards to onViewClicked. unbind nulls every field that
 * bind filled, so the activity keeps no view references after unbinding.
 */
package com.zensano.zensano.activityorfragment.business.jcsb;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensano.zensano.R;

/**
 * The bound T lets this binder serve JcsbFyActivity or a subclass, writing its package-private
 * fields directly from the same package.
 */
public class JcsbFyActivity$$ViewBinder<T extends JcsbFyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string only appears in the error raised when the view is missing or has the
    // wrong type; commit is both a field and a click target.
    view = finder.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = finder.castView(view, R.id.commit, "field 'commit'");
    // DebouncingOnClickListener ignores a further click that arrives before the main thread has
    // finished with the first, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
    target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
    // The view with id code lands in the field getCode, the button that TimeCount disables and
    // relabels during its countdown.
    view = finder.findRequiredView(source, R.id.code, "field 'getCode' and method 'onViewClicked'");
    target.getCode = finder.castView(view, R.id.code, "field 'getCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining lookups only fill fields; the views themselves carry no listeners from this
    // binder.
    view = finder.findRequiredView(source, R.id.hydh, "field 'hydh'");
    target.hydh = finder.castView(view, R.id.hydh, "field 'hydh'");
    view = finder.findRequiredView(source, R.id.dfje, "field 'dfje'");
    target.dfje = finder.castView(view, R.id.dfje, "field 'dfje'");
    view = finder.findRequiredView(source, R.id.jcf, "field 'jcf'");
    target.jcf = finder.castView(view, R.id.jcf, "field 'jcf'");
    view = finder.findRequiredView(source, R.id.dfqtf, "field 'dfqtf'");
    target.dfqtf = finder.castView(view, R.id.dfqtf, "field 'dfqtf'");
    view = finder.findRequiredView(source, R.id.yzm, "field 'yzm'");
    target.yzm = finder.castView(view, R.id.yzm, "field 'yzm'");
    view = finder.findRequiredView(source, R.id.ll_yzm, "field 'llYzm'");
    target.llYzm = finder.castView(view, R.id.ll_yzm, "field 'llYzm'");
    view = finder.findRequiredView(source, R.id.ll_dfje, "field 'llDfje'");
    target.llDfje = finder.castView(view, R.id.ll_dfje, "field 'llDfje'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.jcbh, "field 'jcbh'");
    target.jcbh = finder.castView(view, R.id.jcbh, "field 'jcbh'");
    view = finder.findRequiredView(source, R.id.mt, "field 'mt'");
    target.mt = finder.castView(view, R.id.mt, "field 'mt'");
    view = finder.findRequiredView(source, R.id.dshk, "field 'dshk'");
    target.dshk = finder.castView(view, R.id.dshk, "field 'dshk'");
    view = finder.findRequiredView(source, R.id.shdw, "field 'shdw'");
    target.shdw = finder.castView(view, R.id.shdw, "field 'shdw'");
    view = finder.findRequiredView(source, R.id.shr, "field 'shr'");
    target.shr = finder.castView(view, R.id.shr, "field 'shr'");
    view = finder.findRequiredView(source, R.id.hwmc, "field 'hwmc'");
    target.hwmc = finder.castView(view, R.id.hwmc, "field 'hwmc'");
    view = finder.findRequiredView(source, R.id.js, "field 'js'");
    target.js = finder.castView(view, R.id.js, "field 'js'");
    view = finder.findRequiredView(source, R.id.ll_dshk, "field 'llDshk'");
    target.llDshk = finder.castView(view, R.id.ll_dshk, "field 'llDshk'");
    view = finder.findRequiredView(source, R.id.ll_jcbh, "field 'llJcbh'");
    target.llJcbh = finder.castView(view, R.id.ll_jcbh, "field 'llJcbh'");
    view = finder.findRequiredView(source, R.id.ll_mt, "field 'llMt'");
    target.llMt = finder.castView(view, R.id.ll_mt, "field 'llMt'");
    // header_left is looked up only to attach its listener; no field receives it, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.header_left, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears exactly the fields set in bind; the listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.commit = null;
    target.headerText = null;
    target.getCode = null;
    target.hydh = null;
    target.dfje = null;
    target.jcf = null;
    target.dfqtf = null;
    target.yzm = null;
    target.llYzm = null;
    target.llDfje = null;
    target.recyclerView = null;
    target.jcbh = null;
    target.mt = null;
    target.dshk = null;
    target.shdw = null;
    target.shr = null;
    target.hwmc = null;
    target.js = null;
    target.llDshk = null;
    target.llJcbh = null;
    target.llMt = null;
  }
}
