/*
 * Connects the sign-off screen's layout to its activity. bind finds each view by id in the source,
 * casts it to the type of the target field and stores it there. Four views also get a debouncing
 * click listener that calls target.onViewClicked, which picks its action by view id. unbind clears
 * every field that bind stored, and leaves the click listeners on the views.
 */
package com.zensano.zensano.activityorfragment.business.hydqs;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensano.zensano.R;

/**
 * The bound on T lets this binder serve the activity or any subclass, writing straight into its
 * package-visible fields.
 */
public class showSignAgreementActivity$$ViewBinder<T extends com.zensano.zensano.activityorfragment.business.hydqs.showSignAgreementActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. findRequiredView fails the bind when an id is
        // absent from the layout, and its error message uses the description string passed here.
        View view;
        view = finder.findRequiredView(source, R.id.signname, "field 'signname'");
        // castView converts to whatever type the target field declares, here TextView, so a layout
        // view of an incompatible type fails at bind time rather than at first use.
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
        view = finder.findRequiredView(source, R.id.endadrr, "field 'endadrr'");
        target.endadrr = finder.castView(view, R.id.endadrr, "field 'endadrr'");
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
        // The description names both the field and the click method because this view feeds both;
        // the listener goes on the same view object just stored in godate.
        view = finder.findRequiredView(source, R.id.godate, "field 'godate' and method 'onViewClicked'");
        target.godate = finder.castView(view, R.id.godate, "field 'godate'");
        // A DebouncingOnClickListener ignores clicks that arrive right after one it has just
        // handled, so a quick double tap on the arrival field opens the picker once.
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
        // The confirm view submits the sign-off through onViewClicked, so here the debounce keeps
        // a fast double tap from posting the receipt twice.
        view = finder.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
        target.sure = finder.castView(view, R.id.sure, "field 'sure'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.backFinish, "field 'backFinish'");
        target.backFinish = finder.castView(view, R.id.backFinish, "field 'backFinish'");
        view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
        target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
        // header_left is looked up only to attach its listener and is never stored, which is why
        // unbind has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.header_left, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulls exactly the fields bind assigned; any code that reads them after unbind gets null
        // instead of a detached view.
        target.signname = null;
        target.signtime = null;
        target.ordernum = null;
        target.time = null;
        target.gotime = null;
        target.startadrr = null;
        target.endadrr = null;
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
        target.backFinish = null;
        target.headerText = null;
    }
}
