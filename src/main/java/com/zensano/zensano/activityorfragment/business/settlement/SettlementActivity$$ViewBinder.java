/*
 * Connects SettlementActivity's view fields and its single click handler to the views of an
 * inflated layout, and releases those fields again. bind looks up each id through the ButterKnife
 * Finder on the given source and casts the view into the matching field of target. For ten of the
 * ids it attaches a DebouncingOnClickListener that forwards the click to target.onViewClicked.
 * bind must run before the activity reads any of these fields, and unbind only after the activity
 * has stopped using them.
 */
package com.zensano.zensano.activityorfragment.business.settlement;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensano.zensano.R;

/**
 * The bound type parameter T is what lets this binder write SettlementActivity's package-private
 * fields and call its onViewClicked directly.
 */
public class SettlementActivity$$ViewBinder<T extends com.zensano.zensano.activityorfragment.business.settlement.SettlementActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView is a required lookup: if the id is missing from the source layout, it
		// raises an error that names the quoted field or method, so every id used here must exist
		// in that layout.
		view = finder.findRequiredView(source, R.id.header_left, "field 'headerLeft' and method 'onViewClicked'");
		target.headerLeft = finder.castView(view, R.id.header_left, "field 'headerLeft'");
		// The debouncing listener ignores repeat clicks that come in before the current click has
		// been handled. It passes the clicked view on so that onViewClicked can switch on its id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.pagenum, "field 'pageNum'");
		target.pageNum = finder.castView(view, R.id.pagenum, "field 'pageNum'");
		view = finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'");
		target.llSearch = finder.castView(view, R.id.ll_search, "field 'llSearch'");
		view = finder.findRequiredView(source, R.id.header_text, "field 'headerText'");
		target.headerText = finder.castView(view, R.id.header_text, "field 'headerText'");
		view = finder.findRequiredView(source, R.id.no_data, "field 'noData'");
		target.noData = finder.castView(view, R.id.no_data, "field 'noData'");
		view = finder.findRequiredView(source, R.id.ll_data, "field 'llData'");
		target.llData = finder.castView(view, R.id.ll_data, "field 'llData'");
		// castView casts to the declared field type, which here is SmartTable, so a layout view of
		// a different class fails at this point rather than later.
		view = finder.findRequiredView(source, R.id.smarttabel, "field 'smartTable'");
		target.smartTable = finder.castView(view, R.id.smarttabel, "field 'smartTable'");
		view = finder.findRequiredView(source, R.id.ll_month, "field 'llMonth'");
		target.llMonth = finder.castView(view, R.id.ll_month, "field 'llMonth'");
		view = finder.findRequiredView(source, R.id.et_month, "field 'etMonth' and method 'onViewClicked'");
		target.etMonth = finder.castView(view, R.id.et_month, "field 'etMonth'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.clear_month, "field 'clearMonth' and method 'onViewClicked'");
		target.clearMonth = finder.castView(view, R.id.clear_month, "field 'clearMonth'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.ll_type, "field 'llType'");
		target.llType = finder.castView(view, R.id.ll_type, "field 'llType'");
		view = finder.findRequiredView(source, R.id.et_type, "field 'etType' and method 'onViewClicked'");
		target.etType = finder.castView(view, R.id.et_type, "field 'etType'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.clear_type, "field 'clearType' and method 'onViewClicked'");
		target.clearType = finder.castView(view, R.id.clear_type, "field 'clearType'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.tv_yjf, "field 'tvYjf' and method 'onViewClicked'");
		target.tvYjf = finder.castView(view, R.id.tv_yjf, "field 'tvYjf'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.tv_djf, "field 'tvDjf' and method 'onViewClicked'");
		target.tvDjf = finder.castView(view, R.id.tv_djf, "field 'tvDjf'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.tab, "field 'tab'");
		target.tab = finder.castView(view, R.id.tab, "field 'tab'");
		view = finder.findRequiredView(source, R.id.v_yjf, "field 'vYjf'");
		// vYjf, vDjf and view are declared as plain View fields, so the found view is stored
		// without a cast.
		target.vYjf = view;
		view = finder.findRequiredView(source, R.id.v_djf, "field 'vDjf'");
		target.vDjf = view;
		view = finder.findRequiredView(source, R.id.view, "field 'view'");
		target.view = view;
		// left, right and two_search have no field in the activity, so only the click listener is
		// attached and the view reference is then dropped.
		view = finder.findRequiredView(source, R.id.left, "method 'onViewClicked'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.right, "method 'onViewClicked'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.two_search, "method 'onViewClicked'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	public void unbind(T target) {
		// Nulling each field drops the activity's references to the views; the click listeners set
		// in bind stay attached to the views themselves.
		target.headerLeft = null;
		target.pageNum = null;
		target.llSearch = null;
		target.headerText = null;
		target.noData = null;
		target.llData = null;
		target.smartTable = null;
		target.llMonth = null;
		target.etMonth = null;
		target.clearMonth = null;
		target.llType = null;
		target.etType = null;
		target.clearType = null;
		target.tvYjf = null;
		target.tvDjf = null;
		target.tab = null;
		target.vYjf = null;
		target.vDjf = null;
		target.view = null;
	}
}
