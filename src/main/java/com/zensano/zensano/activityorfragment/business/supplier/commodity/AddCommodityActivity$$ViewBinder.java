/*
 * Wires the views of an AddCommodityActivity to its fields and its click handler. bind looks up
 * each required view by id in source through the Finder and casts it into the matching target
 * field. For the clickable views it installs a debouncing listener that forwards to
 * target.onViewClicked. unbind nulls every field that bind set.
 */
package com.zensano.zensano.activityorfragment.business.supplier.commodity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensano.zensano.R;

// Generated code from Butter Knife. Do not modify!
public class AddCommodityActivity$$ViewBinder<T extends AddCommodityActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup's description string names the field or method being bound, and Butter Knife uses
   * it in the error it raises when a required id is missing from source. A missing id therefore
   * stops binding; it does not leave a field silently null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The header back button needs one lookup for two purposes: it is stored in headerLeft and it
    // also gets a click listener.
    view = finder.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onViewClicked'");
    target.headerLeft = finder.castView(view, R.id.header_left, "field 'headerLeft'");
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession, so a fast
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Every clickable view routes to the same onViewClicked, which in the activity dispatches
        // on the view id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
    target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
    view = finder.findRequiredView(source, R.id.sp_name, "field 'spName'");
    target.spName = finder.castView(view, R.id.sp_name, "field 'spName'");
    view = finder.findRequiredView(source, R.id.sp_fl, "field 'spFl'");
    target.spFl = finder.castView(view, R.id.sp_fl, "field 'spFl'");
    view = finder.findRequiredView(source, R.id.sp_zdyfl, "field 'spZdyFl'");
    target.spZdyFl = finder.castView(view, R.id.sp_zdyfl, "field 'spZdyFl'");
    view = finder.findRequiredView(source, R.id.sp_bq, "field 'spBq'");
    target.spBq = finder.castView(view, R.id.sp_bq, "field 'spBq'");
    view = finder.findRequiredView(source, R.id.sp_pp, "field 'spPP'");
    target.spPP = finder.castView(view, R.id.sp_pp, "field 'spPP'");
    view = finder.findRequiredView(source, R.id.sp_cs, "field 'spCs'");
    target.spCs = finder.castView(view, R.id.sp_cs, "field 'spCs'");
    view = finder.findRequiredView(source, R.id.sp_sx, "field 'spSx'");
    target.spSx = finder.castView(view, R.id.sp_sx, "field 'spSx'");
    view = finder.findRequiredView(source, R.id.sp_sl, "field 'spSl'");
    target.spSl = finder.castView(view, R.id.sp_sl, "field 'spSl'");
    view = finder.findRequiredView(source, R.id.sp_describe, "field 'spDescribe'");
    target.spDescribe = finder.castView(view, R.id.sp_describe, "field 'spDescribe'");
    view = finder.findRequiredView(source, R.id.sp_abstract, "field 'spAbstract'");
    target.spAbstract = finder.castView(view, R.id.sp_abstract, "field 'spAbstract'");
    // The confirm view is both kept in the sure field and wired to the shared handler, where it
    // starts commitData.
    view = finder.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
    target.sure = finder.castView(view, R.id.sure, "field 'sure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sp_gg, "field 'spGG'");
    target.spGG = finder.castView(view, R.id.sp_gg, "field 'spGG'");
    // The instance row container is kept in rlSpSl and also toggles the instance list when tapped.
    view = finder.findRequiredView(source, R.id.rl_sp_sl, "field 'rlSpSl' and method 'onViewClicked'");
    target.rlSpSl = finder.castView(view, R.id.rl_sp_sl, "field 'rlSpSl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four lists are bound as plain fields; the activity attaches their layout managers and
    // adapters later.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.csrecyclerView, "field 'csRecyclerView'");
    target.csRecyclerView = finder.castView(view, R.id.csrecyclerView, "field 'csRecyclerView'");
    view = finder.findRequiredView(source, R.id.sxrecyclerView, "field 'sxRecyclerView'");
    target.sxRecyclerView = finder.castView(view, R.id.sxrecyclerView, "field 'sxRecyclerView'");
    view = finder.findRequiredView(source, R.id.pic_recyclerView, "field 'picRecyclerView'");
    target.picRecyclerView = finder.castView(view, R.id.pic_recyclerView, "field 'picRecyclerView'");
    view = finder.findRequiredView(source, R.id.iv_sp_cs, "field 'ivSpCs'");
    target.ivSpCs = finder.castView(view, R.id.iv_sp_cs, "field 'ivSpCs'");
    view = finder.findRequiredView(source, R.id.iv_sp_sl, "field 'ivSpSl'");
    target.ivSpSl = finder.castView(view, R.id.iv_sp_sl, "field 'ivSpSl'");
    // These row containers are looked up only to attach the listener. No field keeps them, so
    // unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.rl_sp_fl, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_sp_gg, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_sp_zdyfl, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_sp_bq, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_sp_pp, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_sp_cs, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_sp_sx, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears exactly the 21 fields assigned in bind. The click listeners stay attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.headerLeft = null;
    target.headerText = null;
    target.spName = null;
    target.spFl = null;
    target.spZdyFl = null;
    target.spBq = null;
    target.spPP = null;
    target.spCs = null;
    target.spSx = null;
    target.spSl = null;
    target.spDescribe = null;
    target.spAbstract = null;
    target.sure = null;
    target.spGG = null;
    target.rlSpSl = null;
    target.recyclerView = null;
    target.csRecyclerView = null;
    target.sxRecyclerView = null;
    target.picRecyclerView = null;
    target.ivSpCs = null;
    target.ivSpSl = null;
  }
}
