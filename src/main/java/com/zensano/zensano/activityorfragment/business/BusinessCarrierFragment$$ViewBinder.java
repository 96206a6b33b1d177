/*
 * Connects BusinessCarrierFragment to its layout. bind looks up views by resource id and stores
 * twenty-two of them in the fragment's fields. It also gives fifty-four views a debouncing click
 * listener that forwards to the fragment's single onViewClicked handler, which picks a screen by
 * the clicked view's id. unbind later clears the same twenty-two fields. The fragment binds before
 * it reads any field and unbinds from onDestroyView, so its network callbacks that arrive after
 * that find null fields and stop early.
 */
package com.zensano.zensano.activityorfragment.business;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensano.zensano.R;

/**
 * Every field this class writes is package-private in the fragment, so the binder must stay in the
 * same package to reach them; the type parameter lets the same binder serve any subclass of the
 * fragment.
 */
public class BusinessCarrierFragment$$ViewBinder<T extends BusinessCarrierFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is what the finder searches, here the fragment's root view; target is final because
   * every anonymous listener below captures it and calls back into it on each click.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each listener is attached right after its own
    // lookup. Moving a setOnClickListener call below the next findRequiredView would attach that
    // listener to the wrong view.
    View view;
    // findRequiredView throws if the searched view has no child with this id, and the quoted
    // description goes into the message. Every id here must therefore exist in the inflated
    // layout, even for sections the fragment later hides.
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    // castView converts the found View to the field's declared type, GradationScrollView here, so
    // a layout element of another class fails at bind time rather than at first use.
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.ll4, "field 'll4'");
    target.ll4 = finder.castView(view, R.id.ll4, "field 'll4'");
    // The fragment sets this layout's visibility from initView and again from the news response,
    // so it must be bound before either of them runs.
    view = finder.findRequiredView(source, R.id.ll_fenlian_gone, "field 'llFenlianGone'");
    target.llFenlianGone = finder.castView(view, R.id.ll_fenlian_gone, "field 'llFenlianGone'");
    // The field and id names differ here: homeMarquee is filled from R.id.homeViewFlipper, so a
    // search by field name alone will not find the layout element.
    view = finder.findRequiredView(source, R.id.homeViewFlipper, "field 'homeMarquee'");
    target.homeMarquee = finder.castView(view, R.id.homeViewFlipper, "field 'homeMarquee'");
    // ll_work is the only view that is both kept in a field and given a click listener; the
    // description names both uses, so a missing id reports both.
    view = finder.findRequiredView(source, R.id.ll_work, "field 'llWork' and method 'onViewClicked'");
    target.llWork = finder.castView(view, R.id.ll_work, "field 'llWork'");
    // The debouncing listener ignores any click, on this or any other debounced view, that comes
    // before a runnable it posts to the main thread re-enables clicks. A quick double tap
    // therefore opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The raw clicked View is passed through, so onViewClicked has to read its id to choose a
        // screen; for ll_work that is OutReportActivity.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    // R.id.image fills imageView, which the fragment shows in place of the banner only when the
    // banner callback's onResponseOtherCase runs.
    view = finder.findRequiredView(source, R.id.image, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.image, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.ll_zyc, "field 'llZyc'");
    target.llZyc = finder.castView(view, R.id.ll_zyc, "field 'llZyc'");
    view = finder.findRequiredView(source, R.id.ll_kh, "field 'llKh'");
    target.llKh = finder.castView(view, R.id.ll_kh, "field 'llKh'");
    view = finder.findRequiredView(source, R.id.ll_cys, "field 'llCys'");
    target.llCys = finder.castView(view, R.id.ll_cys, "field 'llCys'");
    view = finder.findRequiredView(source, R.id.ll_cys_allacount, "field 'llCysAllAcount'");
    target.llCysAllAcount = finder.castView(view, R.id.ll_cys_allacount, "field 'llCysAllAcount'");
    view = finder.findRequiredView(source, R.id.ll_cys_driver_account, "field 'llCysDriverAcount'");
    target.llCysDriverAcount = finder.castView(view, R.id.ll_cys_driver_account, "field 'llCysDriverAcount'");
    view = finder.findRequiredView(source, R.id.ll_wldls_allacount, "field 'llWldlsAllAcount'");
    target.llWldlsAllAcount = finder.castView(view, R.id.ll_wldls_allacount, "field 'llWldlsAllAcount'");
    view = finder.findRequiredView(source, R.id.ll_wldls_driver_account, "field 'llWldlsDriverAcount'");
    target.llWldlsDriverAcount = finder.castView(view, R.id.ll_wldls_driver_account, "field 'llWldlsDriverAcount'");
    view = finder.findRequiredView(source, R.id.ll_gys, "field 'llGys'");
    target.llGys = finder.castView(view, R.id.ll_gys, "field 'llGys'");
    view = finder.findRequiredView(source, R.id.ll_wldls_bf, "field 'llWldlsBf'");
    target.llWldlsBf = finder.castView(view, R.id.ll_wldls_bf, "field 'llWldlsBf'");
    view = finder.findRequiredView(source, R.id.ll_wldls, "field 'llWldls'");
    target.llWldls = finder.castView(view, R.id.ll_wldls, "field 'llWldls'");
    view = finder.findRequiredView(source, R.id.ll_pzzc, "field 'llPzzc'");
    target.llPzzc = finder.castView(view, R.id.ll_pzzc, "field 'llPzzc'");
    // Another name mismatch: id ll_wd_wlbb fills field wdWlbb. The fragment may set that field to
    // INVISIBLE rather than GONE, so it keeps its space in the row.
    view = finder.findRequiredView(source, R.id.ll_wd_wlbb, "field 'wdWlbb'");
    target.wdWlbb = finder.castView(view, R.id.ll_wd_wlbb, "field 'wdWlbb'");
    view = finder.findRequiredView(source, R.id.ll_cys_sd, "field 'llCysSd'");
    target.llCysSd = finder.castView(view, R.id.ll_cys_sd, "field 'llCysSd'");
    view = finder.findRequiredView(source, R.id.ll_wlc_kd, "field 'llWlcKd'");
    target.llWlcKd = finder.castView(view, R.id.ll_wlc_kd, "field 'llWlcKd'");
    // This is the last field binding; from here on, views are looked up only to receive click
    // listeners and are not kept anywhere.
    view = finder.findRequiredView(source, R.id.ll_kd_wldls_driver, "field 'llKdWldlsDriver'");
    target.llKdWldlsDriver = finder.castView(view, R.id.ll_kd_wldls_driver, "field 'llKdWldlsDriver'");
    // ddcx_zyc opens DdcxActivity, and ddcx_kh further down opens the same screen, so each menu
    // section carries its own entry to it.
    view = finder.findRequiredView(source, R.id.ddcx_zyc, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id spelled yyxd_zys matches the same spelling in the fragment's @OnClick list and
    // switch, which open YyxdActivity; the yyjd_cys and yyjd_wldls entries below lead there too.
    view = finder.findRequiredView(source, R.id.yyxd_zys, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.hydjj_zyc, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.hydqs_zyc, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wlgz_zyc, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ycsb_zyc, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tjbb_zyc, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.yjts_zyc, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.kjcx_zyc, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.yyjd_cys, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.hydjs_cys, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wlgz_cys, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ycsb_cys, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tjbb_cys opens RateItemActivtiy with the extra "rate" set to the stored account type, so
    // that screen receives the same value initView branched on.
    view = finder.findRequiredView(source, R.id.tjbb_cys, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ddcx_kh, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wlgz_kh, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.hydqs_kh, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ycsb_kh, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tjbb_kh, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.kjcx_kh, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // xdhb_zyc opens ActionActivity, and htgl_zyc, bound next, opens ContractManagementActivity.
    view = finder.findRequiredView(source, R.id.xdhb_zyc, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.htgl_zyc, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tjbb_cys_driver, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.kjcx_cys_driver, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jsdzd_cys, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.spgl_gys, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // cgddgl_gys and spgl_cgd_mx both open PurchaseOrderActivity; only the "flag" extra differs,
    // "cgd" for this view and "cgdmx" for the next.
    view = finder.findRequiredView(source, R.id.cgddgl_gys, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.spgl_cgd_mx, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // jcsb_cys_driver opens JcsbActivity with integer flag 0, as jcsb_wldls_driver does, while
    // wldls_dljcsb passes 2.
    view = finder.findRequiredView(source, R.id.jcsb_cys_driver, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wldls_dldjs, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wldls_dljcsb, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wldls_hydjj, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pzzc_wlc, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ydlb_wlc, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.hydjj_wldls, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.yyjd_wldls, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.hydjs_wldls, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wlgz_wldls, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ycsb_wldls, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.yfjs_wldls, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tjbb_wldls, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tjbb_wldls_driver, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jcsb_wldls_driver, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Entries that share a prefix can lead to different screens: wlbb_wlc opens CxbbActivity,
    // while wlbb_bzkc opens BzkcActivity.
    view = finder.findRequiredView(source, R.id.wlbb_wlc, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // kd_wlc, kd_cys and kd_wldls all open TdActivity with no extras.
    view = finder.findRequiredView(source, R.id.kd_wlc, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.kd_cys, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.kd_wldls, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ydlb_cys, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ydlb_wldls, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wlbb_bzkc, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_wd_dldjs, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fcrw_cys, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last click binding; sdrw_cys opens SdrwActivity. Only views given a listener in
    // this method ever reach onViewClicked, so a case in the fragment's switch with no block here
    // would never fire.
    view = finder.findRequiredView(source, R.id.sdrw_cys, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the fields bind assigned so the fragment's late network callbacks see null and skip
   * their work. The click listeners stay on the views and keep a reference to target for as long
   * as those views live.
   */
  @Override
  public void unbind(T target) {
    target.scrollView = null;
    target.ll4 = null;
    target.llFenlianGone = null;
    target.homeMarquee = null;
    target.llWork = null;
    target.banner = null;
    target.imageView = null;
    target.llZyc = null;
    target.llKh = null;
    target.llCys = null;
    target.llCysAllAcount = null;
    target.llCysDriverAcount = null;
    target.llWldlsAllAcount = null;
    target.llWldlsDriverAcount = null;
    target.llGys = null;
    target.llWldlsBf = null;
    target.llWldls = null;
    target.llPzzc = null;
    target.wdWlbb = null;
    target.llCysSd = null;
    target.llWlcKd = null;
    target.llKdWldlsDriver = null;
  }
}
