/*
 * Attaches the activity's view fields to the views in its layout and sends clicks on ten of them
 * to one handler. bind finds each view by id with findRequiredView and casts it to the field's
 * type with castView. For each clickable view it installs a DebouncingOnClickListener that passes
 * the clicked view to target.onViewClicked, where the activity switches on the view id. unbind
 * sets the same eighteen fields back to null, so the target no longer holds views from the layout.
 */
package com.zensano.zensano.activityorfragment.business.supplier.purchase;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensano.zensano.R;
import com.zensano.zensano.view.IconFontTextView;

public class PurchaseOrderActivity$$ViewBinder<T extends com.zensano.zensano.activityorfragment.business.supplier.purchase.PurchaseOrderActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The one local is reused for every lookup, so each listener must be set right after its
        // own findRequiredView and before the next lookup reassigns it.
        View view;
        view = finder.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onViewClicked'");
        target.headerLeft = finder.castView(view, R.id.header_left, "field 'headerLeft'");
        // ButterKnife's debouncing listener drops a click that arrives while an earlier click is
        // still being dispatched. A fast double tap therefore reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
        target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
        view = finder.findRequiredView(source, R.id.tv_item1, "field 'tvItem1'");
        target.tvItem1 = finder.castView(view, R.id.tv_item1, "field 'tvItem1'");
        view = finder.findRequiredView(source, R.id.tv_item2, "field 'tvItem2'");
        target.tvItem2 = finder.castView(view, R.id.tv_item2, "field 'tvItem2'");
        view = finder.findRequiredView(source, R.id.et_item1, "field 'etItem1'");
        target.etItem1 = finder.castView(view, R.id.et_item1, "field 'etItem1'");
        view = finder.findRequiredView(source, R.id.et_item2, "field 'etItem2'");
        target.etItem2 = finder.castView(view, R.id.et_item2, "field 'etItem2'");
        view = finder.findRequiredView(source, R.id.startdate, "field 'startdate' and method 'onViewClicked'");
        target.startdate = finder.castView(view, R.id.startdate, "field 'startdate'");
        // startdate is an EditText, yet tapping it opens the date picker through the shared
        // handler instead of only focusing the field.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.enddate, "field 'enddate' and method 'onViewClicked'");
        target.enddate = finder.castView(view, R.id.enddate, "field 'enddate'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
        target.search = finder.castView(view, R.id.search, "field 'search'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Both the row and the date field inside it get the same handler, so a tap anywhere on the
        // row opens the picker.
        view = finder.findRequiredView(source, R.id.ll_startdate, "field 'llStartdate' and method 'onViewClicked'");
        target.llStartdate = finder.castView(view, R.id.ll_startdate, "field 'llStartdate'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_enddate, "field 'llEnddate' and method 'onViewClicked'");
        target.llEnddate = finder.castView(view, R.id.ll_enddate, "field 'llEnddate'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The four clear icons are bound as both a field and a click target. The activity shows
        // and hides them, and clicking one empties its matching input.
        view = finder.findRequiredView(source, R.id.clearstartdate, "field 'clearstartdate' and method 'onViewClicked'");
        target.clearstartdate = finder.castView(view, R.id.clearstartdate, "field 'clearstartdate'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.clearenddate, "field 'clearenddate' and method 'onViewClicked'");
        target.clearenddate = finder.castView(view, R.id.clearenddate, "field 'clearenddate'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.clear_item1, "field 'clearItem1' and method 'onViewClicked'");
        target.clearItem1 = finder.castView(view, R.id.clear_item1, "field 'clearItem1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.clear_item2, "field 'clearItem2' and method 'onViewClicked'");
        target.clearItem2 = finder.castView(view, R.id.clear_item2, "field 'clearItem2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The tab strip and pager get no click listener; they are only stored for the activity to
        // configure.
        view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
        target.tabLayout = finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
        view = finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.viewpager, "field 'viewPager'");
        // The field is declared as plain View, so no castView is needed and the found view is
        // assigned directly.
        view = finder.findRequiredView(source, R.id.line, "field 'line'");
        target.line = view;
    }

    /**
     * Clears the fields in the same order bind filled them, which lets the activity's views be
     * collected after unbind. Clicks that arrive afterward would still reach the listeners
     * installed in bind.
     */
    @Override
    public void unbind(T target) {
        target.headerLeft = null;
        target.headerText = null;
        target.tvItem1 = null;
        target.tvItem2 = null;
        target.etItem1 = null;
        target.etItem2 = null;
        target.startdate = null;
        target.enddate = null;
        target.search = null;
        target.llStartdate = null;
        target.llEnddate = null;
        target.clearstartdate = null;
        target.clearenddate = null;
        target.clearItem1 = null;
        target.clearItem2 = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.line = null;
    }
}
