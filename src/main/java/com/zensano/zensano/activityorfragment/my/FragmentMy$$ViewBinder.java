/*
 * Wires FragmentMy's views to their fields and click handler through ButterKnife's ViewBinder
 * contract. bind looks up each id in the source with the finder, stores the cast view on the
 * target, and for clickable ids attaches a listener that passes the clicked view to
 * target.onViewClicked, so a single switch in the fragment handles every tap. unbind nulls the
 * same fifteen fields, and the fragment's network callbacks test those fields for null to tell
 * that the layout has been torn down.
 */
package com.zensano.zensano.activityorfragment.my;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensano.zensano.R;

public class FragmentMy$$ViewBinder<T extends com.zensano.zensano.activityorfragment.my.FragmentMy> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an error quoting the description string when an id is absent from
   * the layout, so every id listed in bind must exist in the inflated view or binding stops at
   * that id.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.outbgn, "field 'outbgn' and method 'onViewClicked'");
    // castView checks the found view against the field's declared type; its generic return lets
    // the same call fill TextView, LinearLayout, TabLayout, ViewPager and ImageView fields.
    target.outbgn = finder.castView(view, R.id.outbgn, "field 'outbgn'");
    // The debouncing listener filters rapid repeat taps, so a double tap does not launch the same
    // screen twice; all eleven listeners in bind forward the view itself, letting onViewClicked
    // branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.roundImageView, "field 'roundImageView' and method 'onViewClicked'");
    target.roundImageView = finder.castView(view, R.id.roundImageView, "field 'roundImageView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.myName, "field 'myName'");
    target.myName = finder.castView(view, R.id.myName, "field 'myName'");
    view = finder.findRequiredView(source, R.id.account, "field 'account'");
    target.account = finder.castView(view, R.id.account, "field 'account'");
    view = finder.findRequiredView(source, R.id.Subaccount, "field 'Subaccount' and method 'onViewClicked'");
    target.Subaccount = finder.castView(view, R.id.Subaccount, "field 'Subaccount'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.textView, "field 'textView'");
    target.textView = finder.castView(view, R.id.textView, "field 'textView'");
    view = finder.findRequiredView(source, R.id.diary, "field 'diary' and method 'onViewClicked'");
    target.diary = finder.castView(view, R.id.diary, "field 'diary'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.personaldata, "field 'personaldata' and method 'onViewClicked'");
    target.personaldata = finder.castView(view, R.id.personaldata, "field 'personaldata'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.seting, "field 'seting' and method 'onViewClicked'");
    target.seting = finder.castView(view, R.id.seting, "field 'seting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.phone, "field 'phone' and method 'onViewClicked'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.proposal, "field 'proposal' and method 'onViewClicked'");
    target.proposal = finder.castView(view, R.id.proposal, "field 'proposal'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.TabLayout, "field 'TabLayout'");
    target.TabLayout = finder.castView(view, R.id.TabLayout, "field 'TabLayout'");
    view = finder.findRequiredView(source, R.id.Viewpager, "field 'Viewpager'");
    target.Viewpager = finder.castView(view, R.id.Viewpager, "field 'Viewpager'");
    view = finder.findRequiredView(source, R.id.ll_fenlian_gone, "field 'llFenlianGone'");
    target.llFenlianGone = finder.castView(view, R.id.ll_fenlian_gone, "field 'llFenlianGone'");
    view = finder.findRequiredView(source, R.id.iv_bg, "field 'iv_bg'");
    target.iv_bg = finder.castView(view, R.id.iv_bg, "field 'iv_bg'");
    // ceshi, zl and ll_hg receive only a click listener and no field, which is why unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.ceshi, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.zl, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_hg, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears only the fields; the click listeners stay on the views and keep their reference to
   * target until the views themselves are released.
   */
  @Override
  public void unbind(T target) {
    target.outbgn = null;
    target.roundImageView = null;
    target.myName = null;
    target.account = null;
    target.Subaccount = null;
    target.textView = null;
    target.diary = null;
    target.personaldata = null;
    target.seting = null;
    target.phone = null;
    target.proposal = null;
    target.TabLayout = null;
    target.Viewpager = null;
    target.llFenlianGone = null;
    target.iv_bg = null;
  }
}
