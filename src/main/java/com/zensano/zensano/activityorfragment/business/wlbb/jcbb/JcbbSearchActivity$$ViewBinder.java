/*
 * Binds a JcbbSearchActivity to its layout. Ten required views are looked up into the activity's
 * fields, and five views get debounced click listeners that all forward to the activity's single
 * onViewClicked handler. Three of those views, the two clear icons and the search icon, are both
 * stored and clickable, so one lookup serves both the field and the listener. unbind nulls the
 * same ten fields that bind filled.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.jcbb;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensano.zensano.R;
import com.zensano.zensano.view.IconFontTextView;

public class JcbbSearchActivity$$ViewBinder<T extends JcbbSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
    target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
    view = finder.findRequiredView(source, R.id.tv_item1, "field 'tvItem1'");
    target.tvItem1 = finder.castView(view, R.id.tv_item1, "field 'tvItem1'");
    view = finder.findRequiredView(source, R.id.tv_item2, "field 'tvItem2'");
    target.tvItem2 = finder.castView(view, R.id.tv_item2, "field 'tvItem2'");
    view = finder.findRequiredView(source, R.id.et_item1, "field 'etItem1'");
    target.etItem1 = finder.castView(view, R.id.et_item1, "field 'etItem1'");
    view = finder.findRequiredView(source, R.id.et_item2, "field 'etItem2'");
    target.etItem2 = finder.castView(view, R.id.et_item2, "field 'etItem2'");
    // The same view reference is cast into clearItem1 and then given the listener, so the field
    // and the click source are one object; clearItem2 below follows the same pattern.
    view = finder.findRequiredView(source, R.id.clear_item1, "field 'clearItem1' and method 'onViewClicked'");
    target.clearItem1 = finder.castView(view, R.id.clear_item1, "field 'clearItem1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.clear_item2, "field 'clearItem2' and method 'onViewClicked'");
    target.clearItem2 = finder.castView(view, R.id.clear_item2, "field 'clearItem2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewpager, "field 'viewPager'");
    // The description text names both the field and the method, so a missing one_search id reports
    // both uses in its error.
    view = finder.findRequiredView(source, R.id.one_search, "field 'onesearch' and method 'onViewClicked'");
    target.onesearch = finder.castView(view, R.id.one_search, "field 'onesearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_time, "field 'llTime'");
    target.llTime = finder.castView(view, R.id.ll_time, "field 'llTime'");
    view = finder.findRequiredView(source, R.id.header_left, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // header_right_text gets a listener even though the activity's switch has no case for its id,
    // so a click on it changes nothing.
    view = finder.findRequiredView(source, R.id.header_right_text, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the stored fields are cleared; the five listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.headerText = null;
    target.tvItem1 = null;
    target.tvItem2 = null;
    target.etItem1 = null;
    target.etItem2 = null;
    target.clearItem1 = null;
    target.clearItem2 = null;
    target.viewPager = null;
    target.onesearch = null;
    target.llTime = null;
  }
}
