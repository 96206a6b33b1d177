/*
 * Binds the message detail screen's views into the activity's fields and sends clicks on the back
 * icon and the title to its onViewClicked. bind finds each view by id in source and casts it into
 * its field, and only those two views get a click listener. unbind nulls all eleven fields.
 */
package com.zensano.zensano.activityorfragment.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensano.zensano.R;

public class OrdermessageDetailActivity$$ViewBinder<T extends com.zensano.zensano.activityorfragment.message.OrdermessageDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The back icon gets both a field and a debounced click listener, so repeated taps produce one
    // finish call.
    view = finder.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onViewClicked'");
    target.headerLeft = finder.castView(view, R.id.header_left, "field 'headerLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The left header text is only stored and gets no click handling.
    view = finder.findRequiredView(source, R.id.header_left_text, "field 'headerLeftText'");
    target.headerLeftText = finder.castView(view, R.id.header_left_text, "field 'headerLeftText'");
    // Clicks on the title are routed to onViewClicked, which ignores them.
    view = finder.findRequiredView(source, R.id.header_text, "field 'headerText' and method 'onViewClicked'");
    target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike the list screen, the right header text here has no click listener.
    view = finder.findRequiredView(source, R.id.header_right_text, "field 'headerRightText'");
    target.headerRightText = finder.castView(view, R.id.header_right_text, "field 'headerRightText'");
    view = finder.findRequiredView(source, R.id.header_right_scan, "field 'headerRightScan'");
    target.headerRightScan = finder.castView(view, R.id.header_right_scan, "field 'headerRightScan'");
    view = finder.findRequiredView(source, R.id.header_right, "field 'headerRight'");
    target.headerRight = finder.castView(view, R.id.header_right, "field 'headerRight'");
    view = finder.findRequiredView(source, R.id.Rel, "field 'Rel'");
    target.Rel = finder.castView(view, R.id.Rel, "field 'Rel'");
    // These four text views are filled from the message info response.
    view = finder.findRequiredView(source, R.id.message_type, "field 'messageType'");
    target.messageType = finder.castView(view, R.id.message_type, "field 'messageType'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.state, "field 'state'");
    target.state = finder.castView(view, R.id.state, "field 'state'");
  }

  @Override
  public void unbind(T target) {
    // Each field set in bind is cleared, so the activity stops holding the views.
    target.headerLeft = null;
    target.headerLeftText = null;
    target.headerText = null;
    target.headerRightText = null;
    target.headerRightScan = null;
    target.headerRight = null;
    target.Rel = null;
    target.messageType = null;
    target.time = null;
    target.title = null;
    target.state = null;
  }
}
