/*
 * Connects the contract list screen's layout to its activity. bind looks up fifteen views in
 * source by resource id and casts each into the matching field of target. It also attaches click
 * listeners to nine views, and every one of them forwards to the single target.onViewClicked
 * dispatcher. unbind later clears the same fifteen fields. bind must run after the layout is
 * inflated and before the activity reads any of these fields.
 */
package com.zensano.zensano.activityorfragment.business.contract;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensano.zensano.R;
import com.zensano.zensano.view.CustomViewPager;

/**
 * The bound T extends ContractManagementActivity, so subclasses reuse this binder. It writes the
 * target's fields directly, so those fields must stay non-private and in the same package.
 */
public class ContractManagementActivity$$ViewBinder<T extends ContractManagementActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails at once, quoting the description string, when the id is absent
        // from the layout. Because of this, a renamed or removed layout id breaks binding here
        // instead of surfacing later as a null field.
        View view = finder.findRequiredView(source, R.id.TabLayout, "field 'tabLayout'");
        // castView converts the found view to the field's declared type. It fails here if the
        // layout puts that id on a different kind of widget.
        target.tabLayout = finder.castView(view, R.id.TabLayout, "field 'tabLayout'");
        View view1 = finder.findRequiredView(source, R.id.Viewpager, "field 'viewpager'");
        target.viewpager = finder.castView(view1, R.id.Viewpager, "field 'viewpager'");
        View view2 = finder.findRequiredView(source, R.id.header_left,
                "field 'headerLeft' and method 'onViewClicked'");
        target.headerLeft = finder.castView(view2, R.id.header_left, "field 'headerLeft'");
        // The debouncing listener drops rapid repeated clicks, so a double tap does not run the
        // handler twice.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All nine listeners call the same method. The activity tells the sources apart
                // only by v.getId(), so each id here needs a matching case there.
                target.onViewClicked(v);
            }
        });
        View view3 = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
        target.headerText = finder.castView(view3, R.id.header_text, "field 'headerText'");
        View view4 = finder.findRequiredView(source, R.id.header_right_text,
                "field 'headerRightText' and method 'onViewClicked'");
        target.headerRightText = finder.castView(view4, R.id.header_right_text, "field 'headerRightText'");
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view5 = finder.findRequiredView(source, R.id.et_document_no, "field 'etDocumentNo'");
        target.etDocumentNo = finder.castView(view5, R.id.et_document_no, "field 'etDocumentNo'");
        View view6 = finder.findRequiredView(source, R.id.et_client_name, "field 'etClientName'");
        target.etClientName = finder.castView(view6, R.id.et_client_name, "field 'etClientName'");
        // startdate is an EditText, but here it also serves as the click target that opens the
        // date picker.
        View view7 = finder.findRequiredView(source, R.id.startdate,
                "field 'startdate' and method 'onViewClicked'");
        target.startdate = finder.castView(view7, R.id.startdate, "field 'startdate'");
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view8 = finder.findRequiredView(source, R.id.enddate, "field 'enddate' and method 'onViewClicked'");
        target.enddate = finder.castView(view8, R.id.enddate, "field 'enddate'");
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view9 = finder.findRequiredView(source, R.id.ll_startdate, "field 'llStartdate'");
        target.llStartdate = finder.castView(view9, R.id.ll_startdate, "field 'llStartdate'");
        View view10 = finder.findRequiredView(source, R.id.ll_enddate, "field 'llEnddate'");
        target.llEnddate = finder.castView(view10, R.id.ll_enddate, "field 'llEnddate'");
        View view11 = finder.findRequiredView(source, R.id.clear_document_no,
                "field 'clearDocumentNo' and method 'onViewClicked'");
        target.clearDocumentNo = finder.castView(view11, R.id.clear_document_no, "field 'clearDocumentNo'");
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view12 = finder.findRequiredView(source, R.id.clear_client_name,
                "field 'clearClientName' and method 'onViewClicked'");
        target.clearClientName = finder.castView(view12, R.id.clear_client_name, "field 'clearClientName'");
        view12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view13 = finder.findRequiredView(source, R.id.clearstartdate,
                "field 'clearstartdate' and method 'onViewClicked'");
        target.clearstartdate = finder.castView(view13, R.id.clearstartdate, "field 'clearstartdate'");
        view13.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view14 = finder.findRequiredView(source, R.id.clearenddate,
                "field 'clearenddate' and method 'onViewClicked'");
        target.clearenddate = finder.castView(view14, R.id.clearenddate, "field 'clearenddate'");
        view14.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The search button gets only a listener and no field, which is why unbind has nothing to
        // clear for it.
        View view15 = finder.findRequiredView(source, R.id.search, "method 'onViewClicked'");
        view15.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * unbind only nulls the fields. The click listeners stay attached to the views, and their
     * anonymous classes keep referencing target.
     */
    @Override
    public void unbind(T target) {
        target.tabLayout = null;
        target.viewpager = null;
        target.headerLeft = null;
        target.headerText = null;
        target.headerRightText = null;
        target.etDocumentNo = null;
        target.etClientName = null;
        target.startdate = null;
        target.enddate = null;
        target.llStartdate = null;
        target.llEnddate = null;
        target.clearDocumentNo = null;
        target.clearClientName = null;
        target.clearstartdate = null;
        target.clearenddate = null;
    }
}
