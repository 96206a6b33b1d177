/*
 * Connects the settings screen's layout to its activity. bind looks up each view by id in source
 * and casts it into the matching field of target. For eight of those views it also attaches a
 * click listener that forwards to the target's single onViewClicked handler, which tells the views
 * apart by id. unbind clears the thirteen view fields again, so bind has to run after the layout
 * exists and before any field is read, and the fields read as null after unbind.
 */
package com.zensano.zensano.activityorfragment.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensano.zensano.R;

public class MySetingActivity$$ViewBinder<T extends MySetingActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when the id is missing from source, and its quoted description names
   * the field or method that needed the view in that failure. castView reports the named field the
   * same way when the view has the wrong type.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onViewClicked'");
    target.headerLeft = finder.castView(view, R.id.header_left, "field 'headerLeft'");
    // DebouncingOnClickListener filters out repeat clicks that arrive in quick succession. Each
    // wrapped view passes itself to onViewClicked, so that one handler can switch on the view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // headerText, versioncode, text, llGPS, llElectronics and tvZj are looked up only to fill
    // their fields and get no listener.
    view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
    target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
    view = finder.findRequiredView(source, R.id.versioncode, "field 'versioncode'");
    target.versioncode = finder.castView(view, R.id.versioncode, "field 'versioncode'");
    view = finder.findRequiredView(source, R.id.pswmodify, "field 'pswmodify' and method 'onViewClicked'");
    target.pswmodify = finder.castView(view, R.id.pswmodify, "field 'pswmodify'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.phonemodify, "field 'phonemodify' and method 'onViewClicked'");
    target.phonemodify = finder.castView(view, R.id.phonemodify, "field 'phonemodify'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Userguide, "field 'Userguide' and method 'onViewClicked'");
    target.Userguide = finder.castView(view, R.id.Userguide, "field 'Userguide'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.gps, "field 'gps' and method 'onViewClicked'");
    target.gps = finder.castView(view, R.id.gps, "field 'gps'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Electronics, "field 'IvElectronics' and method 'onViewClicked'");
    target.IvElectronics = finder.castView(view, R.id.Electronics, "field 'IvElectronics'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
    view = finder.findRequiredView(source, R.id.ll_gps, "field 'llGPS'");
    target.llGPS = finder.castView(view, R.id.ll_gps, "field 'llGPS'");
    view = finder.findRequiredView(source, R.id.ll_electronics, "field 'llElectronics'");
    target.llElectronics = finder.castView(view, R.id.ll_electronics, "field 'llElectronics'");
    view = finder.findRequiredView(source, R.id.tv_zj, "field 'tvZj'");
    target.tvZj = finder.castView(view, R.id.tv_zj, "field 'tvZj'");
    view = finder.findRequiredView(source, R.id.ll_wlzj, "field 'llWlzj' and method 'onViewClicked'");
    target.llWlzj = finder.castView(view, R.id.ll_wlzj, "field 'llWlzj'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // ll_version is wanted only for its click, so it is found but stored in no field, and unbind
    // has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.ll_version, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the field references are dropped here; the click listeners set in bind stay on the views,
   * and each still holds target.
   */
  @Override public void unbind(T target) {
    target.headerLeft = null;
    target.headerText = null;
    target.versioncode = null;
    target.pswmodify = null;
    target.phonemodify = null;
    target.Userguide = null;
    target.gps = null;
    target.IvElectronics = null;
    target.text = null;
    target.llGPS = null;
    target.llElectronics = null;
    target.tvZj = null;
    target.llWlzj = null;
  }
}
