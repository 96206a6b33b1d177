package com.zensano.zensano.activityorfragment.business.kd;

import android.util.Log;
import android.view.View;

import com.zensano.zensano.bean.Dicbean;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.ToastUtils;

import java.util.List;

import okhttp3.Call;

/**
 * Fills the shared dicData and itemKey lists from a dictionary response. The key given at
 * construction chooses which field the picked item fills.
 */
class TdActivity$7 extends AppGsonCallback<Dicbean> {

	final TdActivity activity;
	final String key;

	TdActivity$7(final TdActivity activity, RequestModel requestModle, final String key) {
        super(requestModle);
        this.activity = activity;
        this.key = key;
    }

	@Override
	public void onResponseOK(Dicbean response, int id) {
		super.onResponseOK(response, id);
		// Cleared before refilling so positions line up across both lists. Earlier picks from
		// other keys are dropped.
		activity.dicData.clear();
		activity.itemKey.clear();
		List<Dicbean.DataBean> data = response.getData();
		if (data != null && data.size() > 0) {
			for (Dicbean.DataBean dataBean : data) {
				activity.dicData.add(dataBean.getItemText());
				activity.itemKey.add(dataBean.getItemKey());
			}
			activity.showDialog((parent, view, position, id1) -> {
				String s =  activity.dicData.get(position);
				String item =  activity.itemKey.get(position);
				// The key picks the target field. A key that matches no branch leaves every field
				// unchanged.
				if (key.equals("slip_type")) {
					activity.hdyqItemKey = item;
					activity.hdyq.setText(s);
				} else if (key.equals("pay_mode")) {
					activity.zffsItemKey = item;
					activity.zffs.setText(s);
				} else if (key.equals("receiving_mode")) {
					activity.jffsItemKey = item;
					activity.jffs.setText(s);
				} else if (key.equals("deliver_mode")) {
					activity.jiaoffsItemKey = item;
					activity.jiaoffs.setText(s);
				} else if (key.equals("settlement_mode")) {
					activity.fkfsItemKey = item;
					// Settlement mode also toggles two sections: 现付 shows zffsXsyc, 多笔付 shows
					// llFklx, and any other value hides both.
					if (s.equals("现付")) {
						activity.zffsXsyc.setVisibility(View.VISIBLE);
						activity.llFklx.setVisibility(View.GONE);
					}else {
						activity.zffsXsyc.setVisibility(View.GONE);
						if (s.equals("多笔付")) {
							activity.llFklx.setVisibility(View.VISIBLE);
						}else {
							activity.llFklx.setVisibility(View.GONE);
						}
					}
					activity.fkfs.setText(s);
					// jsyf is called only for settlement_mode, after the new key and text are in
					// place.
					activity.jsyf();
				}else if (key.equals("surveys_result")) {
					activity.ysjgText = item;
					activity.ysjg.setText(s);
				}
			}, activity.dicData, false);

		} else {
			ToastUtils.s("暂无数据");
		}
	}

	@Override
	public void onResponseOtherCase(Dicbean response, int id) {
		super.onResponseOtherCase(response, id);
		ToastUtils.s("接口返回false");
	}

	@Override
	public void onError(Call call, Exception e, int id) {
		super.onError(call, e, id);
		Log.e("OkHttpRequest",e.toString());
	}
}
