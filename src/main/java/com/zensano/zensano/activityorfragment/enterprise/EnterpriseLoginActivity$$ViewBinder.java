/*
 * Connects the enterprise login screen's views to the activity's fields by resource id and sends
 * clicks from seven of them to one handler, the activity's onViewClicked. The handler tells the
 * clicked view apart by its id. bind fills all fourteen fields in one pass over the layout. unbind
 * sets the same fourteen fields back to null. The target's bound fields are therefore set only
 * between these two calls.
 */
package com.zensano.zensano.activityorfragment.enterprise;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensano.zensano.R;

//企业登录
public class EnterpriseLoginActivity$$ViewBinder<T extends EnterpriseLoginActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView throws if source has no view with the id, and the quoted text names the
     * field in that error. One missing id in the layout therefore stops the whole bind.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // headerLeft is both a field and a click source, so its view gets a listener right after
        // the field is set.
        view = finder.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onViewClicked'");
        target.headerLeft = finder.castView(view, R.id.header_left, "field 'headerLeft'");
        // This ButterKnife listener ignores a second click that arrives while an earlier one is
        // still being handled, so a fast double tap runs onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener passes the clicked view to the same method, and that method
                // branches on the view's id.
                target.onViewClicked(p0);
            }
        });
        // headerText, headerRightText and headerRight are bound as fields only and get no click
        // listener.
        view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
        target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
        view = finder.findRequiredView(source, R.id.header_right_text, "field 'headerRightText'");
        target.headerRightText = finder.castView(view, R.id.header_right_text, "field 'headerRightText'");
        view = finder.findRequiredView(source, R.id.header_right, "field 'headerRight'");
        target.headerRight = finder.castView(view, R.id.header_right, "field 'headerRight'");
        view = finder.findRequiredView(source, R.id.logo, "field 'logo' and method 'onViewClicked'");
        target.logo = finder.castView(view, R.id.logo, "field 'logo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.backdown, "field 'backdown' and method 'onViewClicked'");
        target.backdown = finder.castView(view, R.id.backdown, "field 'backdown'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // names, llbackdown and both login text fields are field-only bindings; llbackdown is
        // later used as the anchor for the saved-account popup.
        view = finder.findRequiredView(source, R.id.names, "field 'names'");
        target.names = finder.castView(view, R.id.names, "field 'names'");
        view = finder.findRequiredView(source, R.id.ll_backdown, "field 'llbackdown'");
        target.llbackdown = finder.castView(view, R.id.ll_backdown, "field 'llbackdown'");
        view = finder.findRequiredView(source, R.id.login_username, "field 'loginUsername'");
        target.loginUsername = finder.castView(view, R.id.login_username, "field 'loginUsername'");
        view = finder.findRequiredView(source, R.id.login_password, "field 'loginPassword'");
        target.loginPassword = finder.castView(view, R.id.login_password, "field 'loginPassword'");
        // The checkbox gets a listener, but onViewClicked has no case for login_checkbox, so a
        // click only toggles the box.
        view = finder.findRequiredView(source, R.id.login_checkbox, "field 'loginCheckbox' and method 'onViewClicked'");
        target.loginCheckbox = finder.castView(view, R.id.login_checkbox, "field 'loginCheckbox'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // toregister is wired the same way, and its id also has no case in onViewClicked.
        view = finder.findRequiredView(source, R.id.toregister, "field 'toregister' and method 'onViewClicked'");
        target.toregister = finder.castView(view, R.id.toregister, "field 'toregister'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.forgetpassword, "field 'forgetpassword' and method 'onViewClicked'");
        target.forgetpassword = finder.castView(view, R.id.forgetpassword, "field 'forgetpassword'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.login_submit, "field 'loginSubmit' and method 'onViewClicked'");
        target.loginSubmit = finder.castView(view, R.id.login_submit, "field 'loginSubmit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clearing the fields releases the activity's references to the views. The click listeners
     * stay attached to the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.headerLeft = null;
        target.headerText = null;
        target.headerRightText = null;
        target.headerRight = null;
        target.logo = null;
        target.backdown = null;
        target.names = null;
        target.llbackdown = null;
        target.loginUsername = null;
        target.loginPassword = null;
        target.loginCheckbox = null;
        target.toregister = null;
        target.forgetpassword = null;
        target.loginSubmit = null;
    }
}
