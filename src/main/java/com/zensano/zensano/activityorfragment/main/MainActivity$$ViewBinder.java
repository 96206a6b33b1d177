/*
 * Binds the main screen's header, content frames, four bottom tabs, image row and news badge into
 * a MainActivity. Clicks on headerLeft, the four tab containers and header_dengji all go to the
 * one onViewClicked handler. Every view is required: findRequiredView throws with the quoted
 * description when an id is missing from the layout. unbind nulls all twenty-nine fields that bind
 * sets. header_dengji has no field, so only its listener is set.
 */
package com.zensano.zensano.activityorfragment.main;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensano.zensano.R;
public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The layout id is Rel with a capital R while the field is rel; the quoted description uses
    // the field name, and that is what a missing-view error reports.
    view = finder.findRequiredView(source, R.id.Rel, "field 'rel'");
    target.rel = finder.castView(view, R.id.Rel, "field 'rel'");
    // headerLeft is both stored and clickable, which is why its description lists the field and
    // the method; the same view is cast into the field and then given the listener.
    view = finder.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onViewClicked'");
    target.headerLeft = finder.castView(view, R.id.header_left, "field 'headerLeft'");
    // DebouncingOnClickListener ignores clicks that follow before the re-enable it posts to the
    // main thread has run, so a double tap on a header button or tab calls onViewClicked once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.header_left_text, "field 'headerLeftText'");
    target.headerLeftText = finder.castView(view, R.id.header_left_text, "field 'headerLeftText'");
    view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
    target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
    // The field is headerright with a lower-case r, unlike its neighbours; renaming it on the
    // activity means editing this line and unbind too.
    view = finder.findRequiredView(source, R.id.header_right, "field 'headerright'");
    target.headerright = finder.castView(view, R.id.header_right, "field 'headerright'");
    view = finder.findRequiredView(source, R.id.header_right_scan, "field 'headerRightScan'");
    target.headerRightScan = finder.castView(view, R.id.header_right_scan, "field 'headerRightScan'");
    view = finder.findRequiredView(source, R.id.header_right_text, "field 'headerRightText'");
    target.headerRightText = finder.castView(view, R.id.header_right_text, "field 'headerRightText'");
    view = finder.findRequiredView(source, R.id.framlayout, "field 'framlayout'");
    target.framlayout = finder.castView(view, R.id.framlayout, "field 'framlayout'");
    // Each tab is bound as an icon, a label and a container, and only the container gets a
    // listener; the icon and label are stored as fields only.
    view = finder.findRequiredView(source, R.id.iv_business, "field 'ivBusiness'");
    target.ivBusiness = finder.castView(view, R.id.iv_business, "field 'ivBusiness'");
    view = finder.findRequiredView(source, R.id.tv_business, "field 'tvBusiness'");
    target.tvBusiness = finder.castView(view, R.id.tv_business, "field 'tvBusiness'");
    view = finder.findRequiredView(source, R.id.ll_business, "field 'llBusiness' and method 'onViewClicked'");
    target.llBusiness = finder.castView(view, R.id.ll_business, "field 'llBusiness'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_communication, "field 'ivCommunication'");
    target.ivCommunication = finder.castView(view, R.id.iv_communication, "field 'ivCommunication'");
    view = finder.findRequiredView(source, R.id.tv_communication, "field 'tvCommunication'");
    target.tvCommunication = finder.castView(view, R.id.tv_communication, "field 'tvCommunication'");
    view = finder.findRequiredView(source, R.id.ll_communication, "field 'llCommunication' and method 'onViewClicked'");
    target.llCommunication = finder.castView(view, R.id.ll_communication, "field 'llCommunication'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_news, "field 'ivNews'");
    target.ivNews = finder.castView(view, R.id.iv_news, "field 'ivNews'");
    view = finder.findRequiredView(source, R.id.tv_news, "field 'tvNews'");
    target.tvNews = finder.castView(view, R.id.tv_news, "field 'tvNews'");
    view = finder.findRequiredView(source, R.id.ll_news, "field 'llNews' and method 'onViewClicked'");
    target.llNews = finder.castView(view, R.id.ll_news, "field 'llNews'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_my, "field 'ivMy'");
    target.ivMy = finder.castView(view, R.id.iv_my, "field 'ivMy'");
    view = finder.findRequiredView(source, R.id.tv_my, "field 'tvMy'");
    target.tvMy = finder.castView(view, R.id.tv_my, "field 'tvMy'");
    view = finder.findRequiredView(source, R.id.ll_my, "field 'llMy' and method 'onViewClicked'");
    target.llMy = finder.castView(view, R.id.ll_my, "field 'llMy'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.frame, "field 'frame'");
    target.frame = finder.castView(view, R.id.frame, "field 'frame'");
    // llDaiban and llimage are stored as fields only, with no click handling here.
    view = finder.findRequiredView(source, R.id.ll_daiban, "field 'llDaiban'");
    target.llDaiban = finder.castView(view, R.id.ll_daiban, "field 'llDaiban'");
    view = finder.findRequiredView(source, R.id.ll_image, "field 'llimage'");
    target.llimage = finder.castView(view, R.id.ll_image, "field 'llimage'");
    // image1 to image5 are five separate fields rather than an array, so changing their number
    // means editing both bind and unbind.
    view = finder.findRequiredView(source, R.id.image1, "field 'image1'");
    target.image1 = finder.castView(view, R.id.image1, "field 'image1'");
    view = finder.findRequiredView(source, R.id.image2, "field 'image2'");
    target.image2 = finder.castView(view, R.id.image2, "field 'image2'");
    view = finder.findRequiredView(source, R.id.image3, "field 'image3'");
    target.image3 = finder.castView(view, R.id.image3, "field 'image3'");
    view = finder.findRequiredView(source, R.id.image4, "field 'image4'");
    target.image4 = finder.castView(view, R.id.image4, "field 'image4'");
    view = finder.findRequiredView(source, R.id.image5, "field 'image5'");
    target.image5 = finder.castView(view, R.id.image5, "field 'image5'");
    // The news badge is bound without a listener.
    view = finder.findRequiredView(source, R.id.iv_newsnum, "field 'ivnewsnum'");
    target.ivnewsnum = finder.castView(view, R.id.iv_newsnum, "field 'ivnewsnum'");
    // header_dengji gets a click listener but no field, so nothing about it is stored on the
    // target and unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.header_dengji, "method 'onViewClicked'");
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
   * Clears the view fields in the order bind set them; the listeners stay on their views.
   */
  @Override
  public void unbind(T target) {
    target.rel = null;
    target.headerLeft = null;
    target.headerLeftText = null;
    target.headerText = null;
    target.headerright = null;
    target.headerRightScan = null;
    target.headerRightText = null;
    target.framlayout = null;
    target.ivBusiness = null;
    target.tvBusiness = null;
    target.llBusiness = null;
    target.ivCommunication = null;
    target.tvCommunication = null;
    target.llCommunication = null;
    target.ivNews = null;
    target.tvNews = null;
    target.llNews = null;
    target.ivMy = null;
    target.tvMy = null;
    target.llMy = null;
    target.frame = null;
    target.llDaiban = null;
    target.llimage = null;
    target.image1 = null;
    target.image2 = null;
    target.image3 = null;
    target.image4 = null;
    target.image5 = null;
    target.ivnewsnum = null;
  }
}
