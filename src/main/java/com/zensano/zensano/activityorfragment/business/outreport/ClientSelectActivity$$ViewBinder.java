/*
 * Binds the views of ClientSelectActivity to its annotated fields. bind finds each required view
 * by resource id, casts it into the matching field of the target and gives the back icon and the
 * right header text a click listener that forwards to target.onViewClicked. unbind sets the same
 * six fields back to null, so the activity holds none of those view references afterwards.
 */
package com.zensano.zensano.activityorfragment.business.outreport;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensano.zensano.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class ClientSelectActivity$$ViewBinder<T extends ClientSelectActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing from the inflated
    // layout, so each id bound here must exist in that layout.
    view = finder.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onViewClicked'");
    target.headerLeft = finder.castView(view, R.id.header_left, "field 'headerLeft'");
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so one tap
    // opens at most one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
    target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
    view = finder.findRequiredView(source, R.id.header_right_text, "field 'headerRightText' and method 'onViewClicked'");
    target.headerRightText = finder.castView(view, R.id.header_right_text, "field 'headerRightText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    // The id et_cys is stored in the field etClient; the description names the field, not the id.
    view = finder.findRequiredView(source, R.id.et_cys, "field 'etClient'");
    target.etClient = finder.castView(view, R.id.et_cys, "field 'etClient'");
  }

  @Override
  public void unbind(T target) {
    target.headerLeft = null;
    target.headerText = null;
    target.headerRightText = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.etClient = null;
  }
}
