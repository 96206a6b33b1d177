/*
 * Declares an activity tied to the save-contract layout by its InjectLayout annotation, adding no
 * fields or methods.
 */
package com.zensano.zensano.activityorfragment.business.contract;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;

import liufan.dev.view.annotation.InjectLayout;

@InjectLayout(R.layout.activity_save_contract)
public class SaveContractActivity extends BaseTwoActivity {
}
