/*
 * Connects a TdActivity instance to its inflated layout. bind looks up each view by resource id,
 * casts it to the type of the matching field on the target and stores it, then attaches click
 * listeners that all forward to the target's single onViewClicked method. Some ids are bound only
 * as fields, some only as click sources, and some as both. Every lookup is required, so bind must
 * run after the layout exists in source. unbind later clears the stored view fields on the same
 * target. The two methods share no state beyond the target passed to them.
 */
package com.zensano.zensano.activityorfragment.business.kd;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensano.zensano.R;

/**
 * The class declares no fields, so one instance can bind any number of targets; everything it
 * touches lives on the target and in the source layout. The bound on T lets the body write the
 * activity's fields directly from another class in the same package, which is why those fields
 * cannot be private.
 */
public class TdActivity$$ViewBinder<T extends com.zensano.zensano.activityorfragment.business.kd.TdActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the finder searches for each id. The steps are independent lookups, so
   * their order changes no result except on failure: if a required lookup throws, the fields and
   * listeners set before it stay set, and everything after it stays null or unattached.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup. Each listener must be attached before the
    // next findRequiredView overwrites it, otherwise the listener would land on the wrong view.
    View view;
    // findRequiredView throws instead of returning null when the id is absent from source. The
    // quoted description names the field, and the handler where there is one, in that error
    // message; it does not name the id.
    view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
    // castView converts the found View to the declared type of headerText, which is inferred from
    // the assignment. If the layout inflates an incompatible class at this id, it fails with an
    // exception carrying the same description rather than a bare ClassCastException.
    target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
    view = finder.findRequiredView(source, R.id.ydh, "field 'ydh'");
    target.ydh = finder.castView(view, R.id.ydh, "field 'ydh'");
    view = finder.findRequiredView(source, R.id.iv_fhxx, "field 'ivFhxx'");
    target.ivFhxx = finder.castView(view, R.id.iv_fhxx, "field 'ivFhxx'");
    view = finder.findRequiredView(source, R.id.ll_fhxx_detail, "field 'llFhxxDetail'");
    target.llFhxxDetail = finder.castView(view, R.id.ll_fhxx_detail, "field 'llFhxxDetail'");
    view = finder.findRequiredView(source, R.id.iv_shxx, "field 'ivShxx'");
    target.ivShxx = finder.castView(view, R.id.iv_shxx, "field 'ivShxx'");
    view = finder.findRequiredView(source, R.id.ll_shxx_detail, "field 'llShxxDetail'");
    target.llShxxDetail = finder.castView(view, R.id.ll_shxx_detail, "field 'llShxxDetail'");
    view = finder.findRequiredView(source, R.id.iv_hwxx, "field 'ivHwxx'");
    target.ivHwxx = finder.castView(view, R.id.iv_hwxx, "field 'ivHwxx'");
    view = finder.findRequiredView(source, R.id.ll_hwxx_detail, "field 'llHwxxDetail'");
    target.llHwxxDetail = finder.castView(view, R.id.ll_hwxx_detail, "field 'llHwxxDetail'");
    // The description names both a field and a method because this one view plays both roles: it
    // is stored in ivTj and also gets a listener below. Only the message text differs from a
    // field-only lookup; the lookup itself is the same.
    view = finder.findRequiredView(source, R.id.iv_tj, "field 'ivTj' and method 'onViewClicked'");
    target.ivTj = finder.castView(view, R.id.iv_tj, "field 'ivTj'");
    // Attaching here, while view still refers to the iv_tj lookup, is what ties this listener to
    // that view. The cast on the previous line only affects the stored field, not which object
    // receives the listener.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        // DebouncingOnClickListener swallows rapid repeats. After one click it ignores further
        // clicks on any debounced view until a re-enable posted to the main thread runs. For
        // example, two taps on iv_tj within the same frame produce one onViewClicked call.
        @Override
        public void doClick(
          View p0
        ) {
          // Every listener in this method passes the clicked view through unchanged, so
          // onViewClicked receives p0 and has to branch on its id; a tap on iv_tj arrives as a
          // view with id R.id.iv_tj. Adding a clickable id here only routes the click, and the
          // branch for that id has to live in onViewClicked.
          target.onViewClicked(p0);
        }
      });
    // iv_jh2 and iv_jh3 follow the same field-plus-listener pattern as iv_tj, so all three reach
    // the same handler and are told apart there by id.
    view = finder.findRequiredView(source, R.id.iv_jh2, "field 'ivJh2' and method 'onViewClicked'");
    target.ivJh2 = finder.castView(view, R.id.iv_jh2, "field 'ivJh2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_jh3, "field 'ivJh3' and method 'onViewClicked'");
    target.ivJh3 = finder.castView(view, R.id.iv_jh3, "field 'ivJh3'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // llHw2 and llHw3 are field-only: this binder stores them for the activity's use and attaches
    // no listener.
    view = finder.findRequiredView(source, R.id.ll_hw2, "field 'llHw2'");
    target.llHw2 = finder.castView(view, R.id.ll_hw2, "field 'llHw2'");
    view = finder.findRequiredView(source, R.id.ll_hw3, "field 'llHw3'");
    target.llHw3 = finder.castView(view, R.id.ll_hw3, "field 'llHw3'");
    view = finder.findRequiredView(source, R.id.iv_yfxx, "field 'ivYfxx'");
    target.ivYfxx = finder.castView(view, R.id.iv_yfxx, "field 'ivYfxx'");
    view = finder.findRequiredView(source, R.id.ll_yfxx_detail, "field 'llYfxxDetail'");
    target.llYfxxDetail = finder.castView(view, R.id.ll_yfxx_detail, "field 'llYfxxDetail'");
    view = finder.findRequiredView(source, R.id.iv_fkxx, "field 'ivFkxx'");
    target.ivFkxx = finder.castView(view, R.id.iv_fkxx, "field 'ivFkxx'");
    view = finder.findRequiredView(source, R.id.ll_fkxx_detail, "field 'llFkxxDetail'");
    target.llFkxxDetail = finder.castView(view, R.id.ll_fkxx_detail, "field 'llFkxxDetail'");
    view = finder.findRequiredView(source, R.id.iv_dskxx, "field 'ivDskxx'");
    target.ivDskxx = finder.castView(view, R.id.iv_dskxx, "field 'ivDskxx'");
    view = finder.findRequiredView(source, R.id.ll_dskxx_detail, "field 'llDskxxDetail'");
    target.llDskxxDetail = finder.castView(view, R.id.ll_dskxx_detail, "field 'llDskxxDetail'");
    // The field ivYskxx is paired with id iv_ysxx. The spellings differ, so renaming either side
    // must keep this pairing and the description string, which names the field, in step.
    view = finder.findRequiredView(source, R.id.iv_ysxx, "field 'ivYskxx'");
    target.ivYskxx = finder.castView(view, R.id.iv_ysxx, "field 'ivYskxx'");
    view = finder.findRequiredView(source, R.id.ll_ysxx_detail, "field 'llYsxxDetail'");
    target.llYsxxDetail = finder.castView(view, R.id.ll_ysxx_detail, "field 'llYsxxDetail'");
    // A long run of field-only bindings starts here. Each one still goes through the required
    // lookup and the typed cast, so every id in the run must exist in the layout with a class
    // compatible with its field.
    view = finder.findRequiredView(source, R.id.fhdw, "field 'fhdw'");
    target.fhdw = finder.castView(view, R.id.fhdw, "field 'fhdw'");
    view = finder.findRequiredView(source, R.id.fhrkh, "field 'fhrkh'");
    target.fhrkh = finder.castView(view, R.id.fhrkh, "field 'fhrkh'");
    view = finder.findRequiredView(source, R.id.fhlxr, "field 'fhlxr'");
    target.fhlxr = finder.castView(view, R.id.fhlxr, "field 'fhlxr'");
    view = finder.findRequiredView(source, R.id.fhlxdh, "field 'fhlxdh'");
    target.fhlxdh = finder.castView(view, R.id.fhlxdh, "field 'fhlxdh'");
    view = finder.findRequiredView(source, R.id.fhdz, "field 'fhdz'");
    target.fhdz = finder.castView(view, R.id.fhdz, "field 'fhdz'");
    view = finder.findRequiredView(source, R.id.fhrsfz, "field 'fhrsfz'");
    target.fhrsfz = finder.castView(view, R.id.fhrsfz, "field 'fhrsfz'");
    view = finder.findRequiredView(source, R.id.shdw, "field 'shdw'");
    target.shdw = finder.castView(view, R.id.shdw, "field 'shdw'");
    view = finder.findRequiredView(source, R.id.shrkh, "field 'shrkh'");
    target.shrkh = finder.castView(view, R.id.shrkh, "field 'shrkh'");
    view = finder.findRequiredView(source, R.id.shlxr, "field 'shlxr'");
    target.shlxr = finder.castView(view, R.id.shlxr, "field 'shlxr'");
    view = finder.findRequiredView(source, R.id.shlxdh, "field 'shlxdh'");
    target.shlxdh = finder.castView(view, R.id.shlxdh, "field 'shlxdh'");
    view = finder.findRequiredView(source, R.id.shdz, "field 'shdz'");
    target.shdz = finder.castView(view, R.id.shdz, "field 'shdz'");
    view = finder.findRequiredView(source, R.id.hwmc, "field 'hwmc'");
    target.hwmc = finder.castView(view, R.id.hwmc, "field 'hwmc'");
    view = finder.findRequiredView(source, R.id.hwjs, "field 'hwjs'");
    target.hwjs = finder.castView(view, R.id.hwjs, "field 'hwjs'");
    view = finder.findRequiredView(source, R.id.hwzl, "field 'hwzl'");
    target.hwzl = finder.castView(view, R.id.hwzl, "field 'hwzl'");
    view = finder.findRequiredView(source, R.id.hwtj, "field 'hwtj'");
    target.hwtj = finder.castView(view, R.id.hwtj, "field 'hwtj'");
    view = finder.findRequiredView(source, R.id.hwbz, "field 'hwbz'");
    target.hwbz = finder.castView(view, R.id.hwbz, "field 'hwbz'");
    view = finder.findRequiredView(source, R.id.hwjjfs, "field 'hwjjfs'");
    target.hwjjfs = finder.castView(view, R.id.hwjjfs, "field 'hwjjfs'");
    view = finder.findRequiredView(source, R.id.hwjjxy, "field 'hwjjxy'");
    target.hwjjxy = finder.castView(view, R.id.hwjjxy, "field 'hwjjxy'");
    view = finder.findRequiredView(source, R.id.hwdj, "field 'hwdj'");
    target.hwdj = finder.castView(view, R.id.hwdj, "field 'hwdj'");
    view = finder.findRequiredView(source, R.id.hwyf, "field 'hwyf'");
    target.hwyf = finder.castView(view, R.id.hwyf, "field 'hwyf'");
    view = finder.findRequiredView(source, R.id.iv_hwzl, "field 'ivHwzl'");
    target.ivHwzl = finder.castView(view, R.id.iv_hwzl, "field 'ivHwzl'");
    view = finder.findRequiredView(source, R.id.iv_hwtj, "field 'ivHwtj'");
    target.ivHwtj = finder.castView(view, R.id.iv_hwtj, "field 'ivHwtj'");
    // The second numbered set repeats the first set's suffixes with a trailing 2, mapped to
    // separate ids and fields. Nothing here links the sets, so a change to one must be mirrored by
    // hand in the others, in unbind as well.
    view = finder.findRequiredView(source, R.id.hwmc2, "field 'hwmc2'");
    target.hwmc2 = finder.castView(view, R.id.hwmc2, "field 'hwmc2'");
    view = finder.findRequiredView(source, R.id.hwjs2, "field 'hwjs2'");
    target.hwjs2 = finder.castView(view, R.id.hwjs2, "field 'hwjs2'");
    view = finder.findRequiredView(source, R.id.hwzl2, "field 'hwzl2'");
    target.hwzl2 = finder.castView(view, R.id.hwzl2, "field 'hwzl2'");
    view = finder.findRequiredView(source, R.id.hwtj2, "field 'hwtj2'");
    target.hwtj2 = finder.castView(view, R.id.hwtj2, "field 'hwtj2'");
    view = finder.findRequiredView(source, R.id.hwbz2, "field 'hwbz2'");
    target.hwbz2 = finder.castView(view, R.id.hwbz2, "field 'hwbz2'");
    view = finder.findRequiredView(source, R.id.hwjjfs2, "field 'hwjjfs2'");
    target.hwjjfs2 = finder.castView(view, R.id.hwjjfs2, "field 'hwjjfs2'");
    view = finder.findRequiredView(source, R.id.hwjjxy2, "field 'hwjjxy2'");
    target.hwjjxy2 = finder.castView(view, R.id.hwjjxy2, "field 'hwjjxy2'");
    view = finder.findRequiredView(source, R.id.hwdj2, "field 'hwdj2'");
    target.hwdj2 = finder.castView(view, R.id.hwdj2, "field 'hwdj2'");
    view = finder.findRequiredView(source, R.id.hwyf2, "field 'hwyf2'");
    target.hwyf2 = finder.castView(view, R.id.hwyf2, "field 'hwyf2'");
    view = finder.findRequiredView(source, R.id.iv_hwzl2, "field 'ivHwzl2'");
    target.ivHwzl2 = finder.castView(view, R.id.iv_hwzl2, "field 'ivHwzl2'");
    view = finder.findRequiredView(source, R.id.iv_hwtj2, "field 'ivHwtj2'");
    target.ivHwtj2 = finder.castView(view, R.id.iv_hwtj2, "field 'ivHwtj2'");
    // The third numbered set follows the same pattern with a trailing 3.
    view = finder.findRequiredView(source, R.id.hwmc3, "field 'hwmc3'");
    target.hwmc3 = finder.castView(view, R.id.hwmc3, "field 'hwmc3'");
    view = finder.findRequiredView(source, R.id.hwjs3, "field 'hwjs3'");
    target.hwjs3 = finder.castView(view, R.id.hwjs3, "field 'hwjs3'");
    view = finder.findRequiredView(source, R.id.hwzl3, "field 'hwzl3'");
    target.hwzl3 = finder.castView(view, R.id.hwzl3, "field 'hwzl3'");
    view = finder.findRequiredView(source, R.id.hwtj3, "field 'hwtj3'");
    target.hwtj3 = finder.castView(view, R.id.hwtj3, "field 'hwtj3'");
    view = finder.findRequiredView(source, R.id.hwbz3, "field 'hwbz3'");
    target.hwbz3 = finder.castView(view, R.id.hwbz3, "field 'hwbz3'");
    view = finder.findRequiredView(source, R.id.hwjjfs3, "field 'hwjjfs3'");
    target.hwjjfs3 = finder.castView(view, R.id.hwjjfs3, "field 'hwjjfs3'");
    // Clicks for the three hwjjxy sets come in through ll_hwjjjxy, ll_hwjjjxy2 and ll_hwjjjxy3.
    view = finder.findRequiredView(source, R.id.hwjjxy3, "field 'hwjjxy3'");
    target.hwjjxy3 = finder.castView(view, R.id.hwjjxy3, "field 'hwjjxy3'");
    // This binding is click-only: no field is assigned, so the description mentions only the
    // method. Its position among the third set's field bindings matters only for failure order,
    // because each lookup is independent.
    view = finder.findRequiredView(source, R.id.ll_hwjjjxy3, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.hwdj3, "field 'hwdj3'");
    target.hwdj3 = finder.castView(view, R.id.hwdj3, "field 'hwdj3'");
    view = finder.findRequiredView(source, R.id.hwyf3, "field 'hwyf3'");
    target.hwyf3 = finder.castView(view, R.id.hwyf3, "field 'hwyf3'");
    view = finder.findRequiredView(source, R.id.iv_hwzl3, "field 'ivHwzl3'");
    target.ivHwzl3 = finder.castView(view, R.id.iv_hwzl3, "field 'ivHwzl3'");
    view = finder.findRequiredView(source, R.id.iv_hwtj3, "field 'ivHwtj3'");
    target.ivHwtj3 = finder.castView(view, R.id.iv_hwtj3, "field 'ivHwtj3'");
    // sfz, zdz and zzz are stored as fields. The ll_sfz, ll_zdz and ll_zzz ids bound near the end
    // receive click listeners but are not stored.
    view = finder.findRequiredView(source, R.id.sfz, "field 'sfz'");
    target.sfz = finder.castView(view, R.id.sfz, "field 'sfz'");
    view = finder.findRequiredView(source, R.id.zdz, "field 'zdz'");
    target.zdz = finder.castView(view, R.id.zdz, "field 'zdz'");
    view = finder.findRequiredView(source, R.id.zzz, "field 'zzz'");
    target.zzz = finder.castView(view, R.id.zzz, "field 'zzz'");
    view = finder.findRequiredView(source, R.id.bjje, "field 'bjje'");
    target.bjje = finder.castView(view, R.id.bjje, "field 'bjje'");
    view = finder.findRequiredView(source, R.id.bxf, "field 'bxf'");
    target.bxf = finder.castView(view, R.id.bxf, "field 'bxf'");
    view = finder.findRequiredView(source, R.id.yj, "field 'yj'");
    target.yj = finder.castView(view, R.id.yj, "field 'yj'");
    view = finder.findRequiredView(source, R.id.qyj, "field 'qyj'");
    target.qyj = finder.castView(view, R.id.qyj, "field 'qyj'");
    view = finder.findRequiredView(source, R.id.fyj, "field 'fyj'");
    target.fyj = finder.castView(view, R.id.fyj, "field 'fyj'");
    view = finder.findRequiredView(source, R.id.zcf, "field 'zcf'");
    target.zcf = finder.castView(view, R.id.zcf, "field 'zcf'");
    view = finder.findRequiredView(source, R.id.xcf, "field 'xcf'");
    target.xcf = finder.castView(view, R.id.xcf, "field 'xcf'");
    view = finder.findRequiredView(source, R.id.jhf, "field 'jhf'");
    target.jhf = finder.castView(view, R.id.jhf, "field 'jhf'");
    view = finder.findRequiredView(source, R.id.sdf, "field 'sdf'");
    target.sdf = finder.castView(view, R.id.sdf, "field 'sdf'");
    view = finder.findRequiredView(source, R.id.zzf, "field 'zzf'");
    target.zzf = finder.castView(view, R.id.zzf, "field 'zzf'");
    view = finder.findRequiredView(source, R.id.qtfy, "field 'qtfy'");
    target.qtfy = finder.castView(view, R.id.qtfy, "field 'qtfy'");
    view = finder.findRequiredView(source, R.id.sj, "field 'sj'");
    target.sj = finder.castView(view, R.id.sj, "field 'sj'");
    view = finder.findRequiredView(source, R.id.ywf, "field 'ywf'");
    target.ywf = finder.castView(view, R.id.ywf, "field 'ywf'");
    // fkfs and zffs are stored here. Clicks for them arrive through ll_fkfs and ll_zffs, which are
    // bound later as click sources only.
    view = finder.findRequiredView(source, R.id.fkfs, "field 'fkfs'");
    target.fkfs = finder.castView(view, R.id.fkfs, "field 'fkfs'");
    view = finder.findRequiredView(source, R.id.zffs, "field 'zffs'");
    target.zffs = finder.castView(view, R.id.zffs, "field 'zffs'");
    view = finder.findRequiredView(source, R.id.fyhj, "field 'fyhj'");
    target.fyhj = finder.castView(view, R.id.fyhj, "field 'fyhj'");
    view = finder.findRequiredView(source, R.id.dq, "field 'dq'");
    target.dq = finder.castView(view, R.id.dq, "field 'dq'");
    view = finder.findRequiredView(source, R.id.df, "field 'df'");
    target.df = finder.castView(view, R.id.df, "field 'df'");
    view = finder.findRequiredView(source, R.id.yuejie, "field 'yuejie'");
    target.yuejie = finder.castView(view, R.id.yuejie, "field 'yuejie'");
    view = finder.findRequiredView(source, R.id.xf, "field 'xf'");
    target.xf = finder.castView(view, R.id.xf, "field 'xf'");
    view = finder.findRequiredView(source, R.id.hdf, "field 'hdf'");
    target.hdf = finder.castView(view, R.id.hdf, "field 'hdf'");
    view = finder.findRequiredView(source, R.id.dshk, "field 'dshk'");
    target.dshk = finder.castView(view, R.id.dshk, "field 'dshk'");
    view = finder.findRequiredView(source, R.id.dfhk, "field 'dfhk'");
    target.dfhk = finder.castView(view, R.id.dfhk, "field 'dfhk'");
    view = finder.findRequiredView(source, R.id.cpdm, "field 'cpdm'");
    target.cpdm = finder.castView(view, R.id.cpdm, "field 'cpdm'");
    // ysfs, jffs, jiaoffs and hdyq are stored here. Each has a matching ll_ id bound later as a
    // click source only, so the handler receives that container and must reach the field through
    // the target.
    view = finder.findRequiredView(source, R.id.ysfs, "field 'ysfs'");
    target.ysfs = finder.castView(view, R.id.ysfs, "field 'ysfs'");
    view = finder.findRequiredView(source, R.id.jffs, "field 'jffs'");
    target.jffs = finder.castView(view, R.id.jffs, "field 'jffs'");
    view = finder.findRequiredView(source, R.id.jiaoffs, "field 'jiaoffs'");
    target.jiaoffs = finder.castView(view, R.id.jiaoffs, "field 'jiaoffs'");
    view = finder.findRequiredView(source, R.id.hdyq, "field 'hdyq'");
    target.hdyq = finder.castView(view, R.id.hdyq, "field 'hdyq'");
    view = finder.findRequiredView(source, R.id.jbr, "field 'jbr'");
    target.jbr = finder.castView(view, R.id.jbr, "field 'jbr'");
    view = finder.findRequiredView(source, R.id.bz, "field 'bz'");
    target.bz = finder.castView(view, R.id.bz, "field 'bz'");
    view = finder.findRequiredView(source, R.id.khyq, "field 'khyq'");
    target.khyq = finder.castView(view, R.id.khyq, "field 'khyq'");
    view = finder.findRequiredView(source, R.id.dxtz, "field 'dxtz'");
    target.dxtz = finder.castView(view, R.id.dxtz, "field 'dxtz'");
    view = finder.findRequiredView(source, R.id.hzf, "field 'hzf'");
    target.hzf = finder.castView(view, R.id.hzf, "field 'hzf'");
    view = finder.findRequiredView(source, R.id.hsf, "field 'hsf'");
    target.hsf = finder.castView(view, R.id.hsf, "field 'hsf'");
    view = finder.findRequiredView(source, R.id.ysr, "field 'ysr'");
    target.ysr = finder.castView(view, R.id.ysr, "field 'ysr'");
    view = finder.findRequiredView(source, R.id.yssj, "field 'yssj'");
    target.yssj = finder.castView(view, R.id.yssj, "field 'yssj'");
    view = finder.findRequiredView(source, R.id.ysjg, "field 'ysjg'");
    target.ysjg = finder.castView(view, R.id.ysjg, "field 'ysjg'");
    view = finder.findRequiredView(source, R.id.ll_yansxx_detail, "field 'llYansxxDetail'");
    target.llYansxxDetail = finder.castView(view, R.id.ll_yansxx_detail, "field 'llYansxxDetail'");
    view = finder.findRequiredView(source, R.id.iv_yansxx, "field 'ivYansxx'");
    target.ivYansxx = finder.castView(view, R.id.iv_yansxx, "field 'ivYansxx'");
    view = finder.findRequiredView(source, R.id.ll_sjxx_detail, "field 'llSjxxDetail'");
    target.llSjxxDetail = finder.castView(view, R.id.ll_sjxx_detail, "field 'llSjxxDetail'");
    view = finder.findRequiredView(source, R.id.iv_sjxx, "field 'ivSjxx'");
    target.ivSjxx = finder.castView(view, R.id.iv_sjxx, "field 'ivSjxx'");
    view = finder.findRequiredView(source, R.id.sjmc, "field 'sjmc'");
    target.sjmc = finder.castView(view, R.id.sjmc, "field 'sjmc'");
    view = finder.findRequiredView(source, R.id.sjsj, "field 'sjsj'");
    target.sjsj = finder.castView(view, R.id.sjsj, "field 'sjsj'");
    view = finder.findRequiredView(source, R.id.sjsfz, "field 'sjsfz'");
    target.sjsfz = finder.castView(view, R.id.sjsfz, "field 'sjsfz'");
    view = finder.findRequiredView(source, R.id.cch, "field 'cch'");
    target.cch = finder.castView(view, R.id.cch, "field 'cch'");
    // The id is lowercase scrollview while the field is scrollView. The description uses the field
    // name, so a missing-view error names scrollView.
    view = finder.findRequiredView(source, R.id.scrollview, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollview, "field 'scrollView'");
    // rlFkxx is both stored and clickable, like iv_tj, so onViewClicked sees a view with id
    // R.id.rl_fkxx.
    view = finder.findRequiredView(source, R.id.rl_fkxx, "field 'rlFkxx' and method 'onViewClicked'");
    target.rlFkxx = finder.castView(view, R.id.rl_fkxx, "field 'rlFkxx'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // headerRightText also takes both roles. header_left, bound later, is click-only, so the two
    // header ends are reached differently from the activity.
    view = finder.findRequiredView(source, R.id.header_right_text, "field 'headerRightText' and method 'onViewClicked'");
    target.headerRightText = finder.castView(view, R.id.header_right_text, "field 'headerRightText'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // The ll_all ids map to fields whose names differ from the ids, for example ll_allyf to
    // llAllYfxx. When tracing a field back to the layout, read the first argument rather than
    // searching for the field name.
    view = finder.findRequiredView(source, R.id.ll_allyf, "field 'llAllYfxx'");
    target.llAllYfxx = finder.castView(view, R.id.ll_allyf, "field 'llAllYfxx'");
    view = finder.findRequiredView(source, R.id.ll_allyf2, "field 'llAllYfxx2'");
    target.llAllYfxx2 = finder.castView(view, R.id.ll_allyf2, "field 'llAllYfxx2'");
    view = finder.findRequiredView(source, R.id.ll_alldsk, "field 'llAllDskxx'");
    target.llAllDskxx = finder.castView(view, R.id.ll_alldsk, "field 'llAllDskxx'");
    view = finder.findRequiredView(source, R.id.ll_allys, "field 'llAllYsxx'");
    target.llAllYsxx = finder.castView(view, R.id.ll_allys, "field 'llAllYsxx'");
    view = finder.findRequiredView(source, R.id.ll_allys2, "field 'llAllYsxx2'");
    target.llAllYsxx2 = finder.castView(view, R.id.ll_allys2, "field 'llAllYsxx2'");
    view = finder.findRequiredView(source, R.id.ll_allys3, "field 'llAllYsxx3'");
    target.llAllYsxx3 = finder.castView(view, R.id.ll_allys3, "field 'llAllYsxx3'");
    view = finder.findRequiredView(source, R.id.ll_allyans, "field 'llAllYansxx'");
    target.llAllYansxx = finder.castView(view, R.id.ll_allyans, "field 'llAllYansxx'");
    // zffs_xsyc is stored as zffsXsyc. The zffs field bound earlier comes from id zffs, so the two
    // are distinct views.
    view = finder.findRequiredView(source, R.id.zffs_xsyc, "field 'zffsXsyc'");
    target.zffsXsyc = finder.castView(view, R.id.zffs_xsyc, "field 'zffsXsyc'");
    view = finder.findRequiredView(source, R.id.ll_fklx, "field 'llFklx'");
    target.llFklx = finder.castView(view, R.id.ll_fklx, "field 'llFklx'");
    view = finder.findRequiredView(source, R.id.iv_fhdw, "field 'ivFhdw'");
    target.ivFhdw = finder.castView(view, R.id.iv_fhdw, "field 'ivFhdw'");
    view = finder.findRequiredView(source, R.id.iv_fhrdh, "field 'ivFhrdh'");
    target.ivFhrdh = finder.castView(view, R.id.iv_fhrdh, "field 'ivFhrdh'");
    view = finder.findRequiredView(source, R.id.iv_shdw, "field 'ivShdw'");
    target.ivShdw = finder.castView(view, R.id.iv_shdw, "field 'ivShdw'");
    view = finder.findRequiredView(source, R.id.iv_shrdh, "field 'ivShrdh'");
    target.ivShrdh = finder.castView(view, R.id.iv_shrdh, "field 'ivShrdh'");
    // rlHwxx is the last field this method assigns, and also the last one unbind clears.
    view = finder.findRequiredView(source, R.id.rl_hwxx, "field 'rlHwxx' and method 'onViewClicked'");
    target.rlHwxx = finder.castView(view, R.id.rl_hwxx, "field 'rlHwxx'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // From here to the end, every binding is click-only. The lookups still fail on a missing id,
    // but nothing is stored on the target, so unbind has nothing to clear for these views. The
    // activity can refer to them only through the view passed to onViewClicked.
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
    view = finder.findRequiredView(source, R.id.ll_yssj, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_fhkh, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_shkh, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_fhxx, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_shxx, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_hwmc, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_hwmc2, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_hwmc3, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_yfxx, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_dskxx, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_ysxx, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_ysfs, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_fkfs, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_zffs, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_hdyq, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_jffs, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // commit goes through the same debounced listener as every other view. A quick double tap on
    // it yields one onViewClicked call, and the shared guard also ignores a tap on any other
    // debounced view in that same window.
    view = finder.findRequiredView(source, R.id.commit, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // ll_hwjjfs, ll_hwjjfs2 and ll_hwjjfs3 are the click sources for the three numbered sets. The
    // hwjjfs fields stored earlier get no listener from this binder.
    view = finder.findRequiredView(source, R.id.ll_hwjjfs, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_hwjjfs2, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_hwjjfs3, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_jiaoffs, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_zdz, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_sfz, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_zzz, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // rl_yansxx and rl_sjxx are click-only. The llYansxxDetail, ivYansxx, llSjxxDetail and ivSjxx
    // views beside them were stored as fields earlier from their own ids.
    view = finder.findRequiredView(source, R.id.rl_yansxx, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_sjxx, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // rl_khyq through rl_ysjg are click-only rows. Their content fields khyq, dxtz, hzf, hsf and
    // ysjg were stored earlier from separate ids.
    view = finder.findRequiredView(source, R.id.rl_khyq, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_dxtz, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_hzf, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_hsf, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_ysjg, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_cpdm, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // This is the second-to-last click source. Once the next listener is set, bind returns with
    // every field and listener on the target in place.
    view = finder.findRequiredView(source, R.id.ll_hwjjjxy, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_hwjjjxy2, "method 'onViewClicked'");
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
   * unbind reverses the field side of bind on the same target: it sets each stored view field to
   * null and touches no view. Listeners attached in bind stay on their views and still hold the
   * target, so a click that arrives after unbind still reaches onViewClicked, which then sees null
   * fields.
   */
  @Override
  public void unbind(T target) {
    // Each assignment is independent, so the clearing order has no effect. This list mirrors the
    // field assignments in bind, so a field added there needs a matching line here to be released.
    target.headerText = null;
    target.ydh = null;
    target.ivFhxx = null;
    target.llFhxxDetail = null;
    target.ivShxx = null;
    target.llShxxDetail = null;
    target.ivHwxx = null;
    target.llHwxxDetail = null;
    target.ivTj = null;
    target.ivJh2 = null;
    target.ivJh3 = null;
    target.llHw2 = null;
    target.llHw3 = null;
    target.ivYfxx = null;
    target.llYfxxDetail = null;
    target.ivFkxx = null;
    target.llFkxxDetail = null;
    target.ivDskxx = null;
    target.llDskxxDetail = null;
    target.ivYskxx = null;
    target.llYsxxDetail = null;
    target.fhdw = null;
    target.fhrkh = null;
    target.fhlxr = null;
    target.fhlxdh = null;
    target.fhdz = null;
    target.fhrsfz = null;
    target.shdw = null;
    target.shrkh = null;
    target.shlxr = null;
    target.shlxdh = null;
    target.shdz = null;
    target.hwmc = null;
    target.hwjs = null;
    target.hwzl = null;
    target.hwtj = null;
    target.hwbz = null;
    target.hwjjfs = null;
    target.hwjjxy = null;
    target.hwdj = null;
    target.hwyf = null;
    target.ivHwzl = null;
    target.ivHwtj = null;
    // The numbered sets are cleared field by field, just as they were bound. Their click-only
    // containers have no field and so do not appear here.
    target.hwmc2 = null;
    target.hwjs2 = null;
    target.hwzl2 = null;
    target.hwtj2 = null;
    target.hwbz2 = null;
    target.hwjjfs2 = null;
    target.hwjjxy2 = null;
    target.hwdj2 = null;
    target.hwyf2 = null;
    target.ivHwzl2 = null;
    target.ivHwtj2 = null;
    target.hwmc3 = null;
    target.hwjs3 = null;
    target.hwzl3 = null;
    target.hwtj3 = null;
    target.hwbz3 = null;
    target.hwjjfs3 = null;
    target.hwjjxy3 = null;
    target.hwdj3 = null;
    target.hwyf3 = null;
    target.ivHwzl3 = null;
    target.ivHwtj3 = null;
    target.sfz = null;
    target.zdz = null;
    target.zzz = null;
    target.bjje = null;
    target.bxf = null;
    target.yj = null;
    target.qyj = null;
    target.fyj = null;
    target.zcf = null;
    target.xcf = null;
    target.jhf = null;
    target.sdf = null;
    target.zzf = null;
    target.qtfy = null;
    target.sj = null;
    target.ywf = null;
    target.fkfs = null;
    target.zffs = null;
    target.fyhj = null;
    target.dq = null;
    target.df = null;
    target.yuejie = null;
    target.xf = null;
    target.hdf = null;
    target.dshk = null;
    target.dfhk = null;
    target.cpdm = null;
    target.ysfs = null;
    target.jffs = null;
    target.jiaoffs = null;
    target.hdyq = null;
    target.jbr = null;
    target.bz = null;
    target.khyq = null;
    target.dxtz = null;
    target.hzf = null;
    target.hsf = null;
    target.ysr = null;
    target.yssj = null;
    target.ysjg = null;
    target.llYansxxDetail = null;
    target.ivYansxx = null;
    target.llSjxxDetail = null;
    target.ivSjxx = null;
    target.sjmc = null;
    target.sjsj = null;
    target.sjsfz = null;
    target.cch = null;
    // scrollView and the fields after it are cleared like the rest. Code that runs after unbind
    // must not dereference any of them.
    target.scrollView = null;
    target.rlFkxx = null;
    target.headerRightText = null;
    target.llAllYfxx = null;
    target.llAllYfxx2 = null;
    target.llAllDskxx = null;
    target.llAllYsxx = null;
    target.llAllYsxx2 = null;
    target.llAllYsxx3 = null;
    target.llAllYansxx = null;
    target.zffsXsyc = null;
    target.llFklx = null;
    target.ivFhdw = null;
    target.ivFhrdh = null;
    target.ivShdw = null;
    target.ivShrdh = null;
    // This is the last field set in bind. Click-only views such as header_left and commit have no
    // counterpart in this method.
    target.rlHwxx = null;
  }
}
