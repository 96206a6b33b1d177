/*
 * Binds the activity's VideoView and routes taps on the header's left view to onViewClicked
 * through a debouncing listener, which ignores further clicks until the first is handled. unbind
 * clears only videoView; the click listener stays on its view.
 */
package com.zensano.zensano.activityorfragment.business.outreport;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensano.zensano.R;

public class VideoSurfaceActivity$$ViewBinder<T extends VideoSurfaceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.video_view, "field 'videoView'");
    target.videoView = finder.castView(view, R.id.video_view, "field 'videoView'");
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
  }

  @Override
  public void unbind(T target) {
    target.videoView = null;
  }
}
