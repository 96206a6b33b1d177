/*
 * Connects a PersonalDataActivity's annotated fields to the views in its current layout and sends
 * clicks on ten of them to its single onViewClicked handler. bind looks up each id through the
 * finder, casts the view to the field's type and stores it on the target. For each clickable id it
 * also attaches a debouncing listener. unbind later clears all twenty fields. Both methods must
 * stay in step with the @Bind fields and the @OnClick id list declared in the activity, and bind
 * must run once the layout is in place, because every lookup is required.
 */
package com.zensano.zensano.activityorfragment.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensano.zensano.R;

public class PersonalDataActivity$$ViewBinder<T extends PersonalDataActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onViewClicked'");
        target.headerLeft = finder.castView(view, R.id.header_left, "field 'headerLeft'");
        // The debouncing wrapper suppresses rapid repeat clicks. The clicked view itself is passed
        // on, so onViewClicked can branch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only fields like this one get no listener. Only ids listed in the activity's
        // @OnClick annotation are wired to the handler.
        view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
        target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
        view = finder.findRequiredView(source, R.id.realname, "field 'realname'");
        target.realname = finder.castView(view, R.id.realname, "field 'realname'");
        // Subaccount, personaldata, seting, phone, proposal, Unit_name and Unit_address also
        // forward to onViewClicked, but it has no case for them, so they reach its default branch.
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
        view = finder.findRequiredView(source, R.id.nickname, "field 'nickname' and method 'onViewClicked'");
        target.nickname = finder.castView(view, R.id.nickname, "field 'nickname'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.diary, "field 'diary'");
        target.diary = finder.castView(view, R.id.diary, "field 'diary'");
        view = finder.findRequiredView(source, R.id.account, "field 'account'");
        target.account = finder.castView(view, R.id.account, "field 'account'");
        view = finder.findRequiredView(source, R.id.personaldata, "field 'personaldata' and method 'onViewClicked'");
        target.personaldata = finder.castView(view, R.id.personaldata, "field 'personaldata'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.age, "field 'age'");
        target.age = finder.castView(view, R.id.age, "field 'age'");
        view = finder.findRequiredView(source, R.id.seting, "field 'seting' and method 'onViewClicked'");
        target.seting = finder.castView(view, R.id.seting, "field 'seting'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.Contactinformation, "field 'Contactinformation'");
        target.Contactinformation = finder.castView(view, R.id.Contactinformation, "field 'Contactinformation'");
        view = finder.findRequiredView(source, R.id.phone, "field 'phone' and method 'onViewClicked'");
        target.phone = finder.castView(view, R.id.phone, "field 'phone'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.mailbox, "field 'mailbox'");
        target.mailbox = finder.castView(view, R.id.mailbox, "field 'mailbox'");
        view = finder.findRequiredView(source, R.id.proposal, "field 'proposal' and method 'onViewClicked'");
        target.proposal = finder.castView(view, R.id.proposal, "field 'proposal'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Unitname (the TextView at R.id.Unitname) and UnitName (the LinearLayout at
        // R.id.Unit_name) differ only by letter case. Unitaddress and UnitAddress below follow the
        // same pairing.
        view = finder.findRequiredView(source, R.id.Unitname, "field 'Unitname'");
        target.Unitname = finder.castView(view, R.id.Unitname, "field 'Unitname'");
        view = finder.findRequiredView(source, R.id.Unit_name, "field 'UnitName' and method 'onViewClicked'");
        target.UnitName = finder.castView(view, R.id.Unit_name, "field 'UnitName'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.Unitaddress, "field 'Unitaddress'");
        target.Unitaddress = finder.castView(view, R.id.Unitaddress, "field 'Unitaddress'");
        view = finder.findRequiredView(source, R.id.Unit_address, "field 'UnitAddress' and method 'onViewClicked'");
        target.UnitAddress = finder.castView(view, R.id.Unit_address, "field 'UnitAddress'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // pic both shows the loaded avatar and starts picking a new one when clicked.
        view = finder.findRequiredView(source, R.id.pic, "field 'pic' and method 'onViewClicked'");
        target.pic = finder.castView(view, R.id.pic, "field 'pic'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // After these fields are nulled, getPersonalData's check on pic skips writing to released
        // views. The listeners set in bind stay attached to the views.
        target.headerLeft = null;
        target.headerText = null;
        target.realname = null;
        target.Subaccount = null;
        target.textView = null;
        target.nickname = null;
        target.diary = null;
        target.account = null;
        target.personaldata = null;
        target.age = null;
        target.seting = null;
        target.Contactinformation = null;
        target.phone = null;
        target.mailbox = null;
        target.proposal = null;
        target.Unitname = null;
        target.UnitName = null;
        target.Unitaddress = null;
        target.UnitAddress = null;
        target.pic = null;
    }
}
