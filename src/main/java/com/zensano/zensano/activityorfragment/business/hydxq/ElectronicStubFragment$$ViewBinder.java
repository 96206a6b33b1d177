/*
 * Generated view binder for ElectronicStubFragment that connects the fragment's view fields to
 * views in its layout and clears them again. bind looks up each view by resource id in the given
 * source, casts it to the field's declared type and assigns it, and also attaches click listeners
 * to the remark and print views that route to target.onViewClicked. unbind sets every field that
 * bind assigned back to null, so the fragment keeps no view references after its view is gone. The
 * fragment calls bind when its view is created and unbind in onDestroyView.
 */
package com.zensano.zensano.activityorfragment.business.hydxq;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensano.zensano.R;

/**
 * Implements ButterKnife's ViewBinder contract for any subclass of ElectronicStubFragment, so the
 * same binding code serves subclasses as well.
 */
public class ElectronicStubFragment$$ViewBinder<T extends ElectronicStubFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each view is needed only long enough to cast
    // it and, for clickable views, to attach a listener.
    View view;
    // findRequiredView fails with the quoted description if the id is missing from the source, so
    // a layout without any of these ids stops binding at that point rather than leaving a null
    // field.
    view = finder.findRequiredView(source, R.id.lanshouren, "field 'lanshouren'");
    // castView converts the found view to the type of the target field, such as TextView or
    // ImageView; the description names the field in the error if the cast fails.
    target.lanshouren = finder.castView(view, R.id.lanshouren, "field 'lanshouren'");
    view = finder.findRequiredView(source, R.id.paytype, "field 'paytype'");
    target.paytype = finder.castView(view, R.id.paytype, "field 'paytype'");
    view = finder.findRequiredView(source, R.id.fahuoren, "field 'fahuoren'");
    target.fahuoren = finder.castView(view, R.id.fahuoren, "field 'fahuoren'");
    view = finder.findRequiredView(source, R.id.shouhuorensign, "field 'shouhuorensign'");
    target.shouhuorensign = finder.castView(view, R.id.shouhuorensign, "field 'shouhuorensign'");
    view = finder.findRequiredView(source, R.id.createtime, "field 'createtime'");
    target.createtime = finder.castView(view, R.id.createtime, "field 'createtime'");
    view = finder.findRequiredView(source, R.id.ordernum, "field 'ordernum'");
    target.ordernum = finder.castView(view, R.id.ordernum, "field 'ordernum'");
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.shifa, "field 'shifa'");
    target.shifa = finder.castView(view, R.id.shifa, "field 'shifa'");
    view = finder.findRequiredView(source, R.id.mudi, "field 'mudi'");
    target.mudi = finder.castView(view, R.id.mudi, "field 'mudi'");
    view = finder.findRequiredView(source, R.id.jijainfang, "field 'jijainfang'");
    target.jijainfang = finder.castView(view, R.id.jijainfang, "field 'jijainfang'");
    view = finder.findRequiredView(source, R.id.jijianren, "field 'jijianren'");
    target.jijianren = finder.castView(view, R.id.jijianren, "field 'jijianren'");
    view = finder.findRequiredView(source, R.id.jijianpphone, "field 'jijianpphone'");
    target.jijianpphone = finder.castView(view, R.id.jijianpphone, "field 'jijianpphone'");
    view = finder.findRequiredView(source, R.id.jijianaddr, "field 'jijianaddr'");
    target.jijianaddr = finder.castView(view, R.id.jijianaddr, "field 'jijianaddr'");
    view = finder.findRequiredView(source, R.id.shhoujianfang, "field 'shhoujianfang'");
    target.shhoujianfang = finder.castView(view, R.id.shhoujianfang, "field 'shhoujianfang'");
    view = finder.findRequiredView(source, R.id.shoujianren, "field 'shoujianren'");
    target.shoujianren = finder.castView(view, R.id.shoujianren, "field 'shoujianren'");
    view = finder.findRequiredView(source, R.id.shoujianphone, "field 'shoujianphone'");
    target.shoujianphone = finder.castView(view, R.id.shoujianphone, "field 'shoujianphone'");
    view = finder.findRequiredView(source, R.id.shoujiaddr, "field 'shoujiaddr'");
    target.shoujiaddr = finder.castView(view, R.id.shoujiaddr, "field 'shoujiaddr'");
    view = finder.findRequiredView(source, R.id.huowuname, "field 'huowuname'");
    target.huowuname = finder.castView(view, R.id.huowuname, "field 'huowuname'");
    view = finder.findRequiredView(source, R.id.huowuweight, "field 'huowuweight'");
    target.huowuweight = finder.castView(view, R.id.huowuweight, "field 'huowuweight'");
    view = finder.findRequiredView(source, R.id.huowunum, "field 'huowunum'");
    target.huowunum = finder.castView(view, R.id.huowunum, "field 'huowunum'");
    view = finder.findRequiredView(source, R.id.huowuvolume, "field 'huowuvolume'");
    target.huowuvolume = finder.castView(view, R.id.huowuvolume, "field 'huowuvolume'");
    view = finder.findRequiredView(source, R.id.chengyunshang, "field 'chengyunshang'");
    target.chengyunshang = finder.castView(view, R.id.chengyunshang, "field 'chengyunshang'");
    view = finder.findRequiredView(source, R.id.starttime, "field 'starttime'");
    target.starttime = finder.castView(view, R.id.starttime, "field 'starttime'");
    view = finder.findRequiredView(source, R.id.gotime, "field 'gotime'");
    target.gotime = finder.castView(view, R.id.gotime, "field 'gotime'");
    view = finder.findRequiredView(source, R.id.nowtime, "field 'nowtime'");
    target.nowtime = finder.castView(view, R.id.nowtime, "field 'nowtime'");
    view = finder.findRequiredView(source, R.id.qianshoutime, "field 'qianshoutime'");
    target.qianshoutime = finder.castView(view, R.id.qianshoutime, "field 'qianshoutime'");
    // The description mentions both the field and the click method because this single view serves
    // both purposes.
    view = finder.findRequiredView(source, R.id.remark, "field 'remark' and method 'onViewClicked'");
    target.remark = finder.castView(view, R.id.remark, "field 'remark'");
    // The debouncing listener filters rapid repeat clicks before passing the view on, so the
    // fragment's handler sees one click per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_print is bound as a field only and receives no listener.
    view = finder.findRequiredView(source, R.id.ll_print, "field 'll_print'");
    target.ll_print = finder.castView(view, R.id.ll_print, "field 'll_print'");
    view = finder.findRequiredView(source, R.id.print, "field 'print' and method 'onViewClicked'");
    target.print = finder.castView(view, R.id.print, "field 'print'");
    // Print clicks reach the same onViewClicked handler as remark clicks; the handler tells the
    // two apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears each field that bind set, in the same set of fields, so that code running after the
   * view is destroyed finds null instead of a detached view; the fragment's network callback
   * depends on this null to skip updating the screen.
   */
  @Override
  public void unbind(T target) {
    target.lanshouren = null;
    target.paytype = null;
    target.fahuoren = null;
    target.shouhuorensign = null;
    target.createtime = null;
    target.ordernum = null;
    target.image = null;
    target.shifa = null;
    target.mudi = null;
    target.jijainfang = null;
    target.jijianren = null;
    target.jijianpphone = null;
    target.jijianaddr = null;
    target.shhoujianfang = null;
    target.shoujianren = null;
    target.shoujianphone = null;
    target.shoujiaddr = null;
    target.huowuname = null;
    target.huowuweight = null;
    target.huowunum = null;
    target.huowuvolume = null;
    target.chengyunshang = null;
    target.starttime = null;
    target.gotime = null;
    target.nowtime = null;
    target.qianshoutime = null;
    target.remark = null;
    target.ll_print = null;
    target.print = null;
  }
}
