/*
 * Binds the signing screen's fields to their layout views and wires its clickable views to the
 * activity's click handler. bind looks up each view in source by id, casts it to the field's
 * declared type and stores it on the target. The views for godate, dotime, sure, cancel and code
 * also get a listener that forwards every click to target.onViewClicked, which branches on the
 * view id. unbind sets every bound field back to null, so the activity holds no view references
 * after its views are released.
 */
package com.zensano.zensano.activityorfragment.business.hydjs;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensano.zensano.R;

/**
 * Generic over the activity type so that a subclass of DriverSignActivity can reuse the same
 * bindings through T.
 */
public class DriverSignActivity$$ViewBinder<T extends DriverSignActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, because each view is only needed until it is
        // stored and, for clickable ones, given its listener.
        View view;
        // findRequiredView fails instead of returning null when the id is not in source; the
        // quoted text names the field in that failure message.
        view = finder.findRequiredView(source, R.id.signname, "field 'signname'");
        // castView casts the found view to the target field's type, so the view for each id must
        // match its field's type, for example a TextView for signname.
        target.signname = finder.castView(view, R.id.signname, "field 'signname'");
        view = finder.findRequiredView(source, R.id.signtime, "field 'signtime'");
        target.signtime = finder.castView(view, R.id.signtime, "field 'signtime'");
        view = finder.findRequiredView(source, R.id.ordernum, "field 'ordernum'");
        target.ordernum = finder.castView(view, R.id.ordernum, "field 'ordernum'");
        view = finder.findRequiredView(source, R.id.time, "field 'time'");
        target.time = finder.castView(view, R.id.time, "field 'time'");
        view = finder.findRequiredView(source, R.id.gotime, "field 'gotime'");
        target.gotime = finder.castView(view, R.id.gotime, "field 'gotime'");
        view = finder.findRequiredView(source, R.id.startadrr, "field 'startadrr'");
        target.startadrr = finder.castView(view, R.id.startadrr, "field 'startadrr'");
        view = finder.findRequiredView(source, R.id.startadrrs, "field 'startadrrs'");
        target.startadrrs = finder.castView(view, R.id.startadrrs, "field 'startadrrs'");
        view = finder.findRequiredView(source, R.id.endadrr, "field 'endadrr'");
        target.endadrr = finder.castView(view, R.id.endadrr, "field 'endadrr'");
        view = finder.findRequiredView(source, R.id.endadrrs, "field 'endadrrs'");
        target.endadrrs = finder.castView(view, R.id.endadrrs, "field 'endadrrs'");
        view = finder.findRequiredView(source, R.id.namefa, "field 'namefa'");
        target.namefa = finder.castView(view, R.id.namefa, "field 'namefa'");
        view = finder.findRequiredView(source, R.id.telfa, "field 'telfa'");
        target.telfa = finder.castView(view, R.id.telfa, "field 'telfa'");
        view = finder.findRequiredView(source, R.id.nameshou, "field 'nameshou'");
        target.nameshou = finder.castView(view, R.id.nameshou, "field 'nameshou'");
        view = finder.findRequiredView(source, R.id.telshou, "field 'telshou'");
        target.telshou = finder.castView(view, R.id.telshou, "field 'telshou'");
        view = finder.findRequiredView(source, R.id.cargo, "field 'cargo'");
        target.cargo = finder.castView(view, R.id.cargo, "field 'cargo'");
        view = finder.findRequiredView(source, R.id.num, "field 'num'");
        target.num = finder.castView(view, R.id.num, "field 'num'");
        // The description names both the field and the method because this view is stored and also
        // has its click forwarded.
        view = finder.findRequiredView(source, R.id.godate, "field 'godate' and method 'onViewClicked'");
        target.godate = finder.castView(view, R.id.godate, "field 'godate'");
        // DebouncingOnClickListener filters out rapid repeated taps before calling doClick, so one
        // tap reaches onViewClicked once instead of sending duplicate requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.timely, "field 'timely'");
        target.timely = finder.castView(view, R.id.timely, "field 'timely'");
        view = finder.findRequiredView(source, R.id.untimely, "field 'untimely'");
        target.untimely = finder.castView(view, R.id.untimely, "field 'untimely'");
        view = finder.findRequiredView(source, R.id.person, "field 'person'");
        target.person = finder.castView(view, R.id.person, "field 'person'");
        view = finder.findRequiredView(source, R.id.dotime, "field 'dotime' and method 'onViewClicked'");
        target.dotime = finder.castView(view, R.id.dotime, "field 'dotime'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
        target.sure = finder.castView(view, R.id.sure, "field 'sure'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
        target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.backFinish, "field 'backFinish'");
        target.backFinish = finder.castView(view, R.id.backFinish, "field 'backFinish'");
        view = finder.findRequiredView(source, R.id.remark, "field 'remark'");
        target.remark = finder.castView(view, R.id.remark, "field 'remark'");
        view = finder.findRequiredView(source, R.id.yzm, "field 'yzm'");
        target.yzm = finder.castView(view, R.id.yzm, "field 'yzm'");
        // The view id is code but the field is getCode; onViewClicked tells this button apart by
        // R.id.code.
        view = finder.findRequiredView(source, R.id.code, "field 'getCode' and method 'onViewClicked'");
        target.getCode = finder.castView(view, R.id.code, "field 'getCode'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.signname = null;
        target.signtime = null;
        target.ordernum = null;
        target.time = null;
        target.gotime = null;
        target.startadrr = null;
        target.startadrrs = null;
        target.endadrr = null;
        target.endadrrs = null;
        target.namefa = null;
        target.telfa = null;
        target.nameshou = null;
        target.telshou = null;
        target.cargo = null;
        target.num = null;
        target.godate = null;
        target.timely = null;
        target.untimely = null;
        target.person = null;
        target.dotime = null;
        target.sure = null;
        target.cancel = null;
        target.backFinish = null;
        target.remark = null;
        target.yzm = null;
        target.getCode = null;
    }
}
