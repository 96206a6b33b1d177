package com.zensano.zensano.activityorfragment.business.kd;

import android.util.Log;

import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.ToastUtils;

import java.util.List;

import okhttp3.Call;

class TdActivity$2 extends AppGsonCallback<CpdmBean> {

	final TdActivity activity;

	TdActivity$2(final TdActivity activity, RequestModel requestModle) {
        super(requestModle);
        this.activity = activity;
    }

	@Override
	public void onResponseOK(CpdmBean response, int id) {
		super.onResponseOK(response, id);
		List<CpdmBean.DataBean> data = response.getData();
		// Names and codes are appended in the same order. The click handler reads both lists at
		// the same position, so they must stay the same length.
		if (data != null && data.size() > 0) {
			for (CpdmBean.DataBean dataBean : data) {
				activity.cpdmS.add(dataBean.getProduct_name());
				activity.cpdmCode.add(dataBean.getProduct_code());
			}
			activity.showDialog((parent, view, position, id1) -> {
				String s = activity.cpdmS.get(position);
				String item = activity.cpdmCode.get(position);
				// cpdmText keeps the product code, while the cpdm field shows only the product
				// name.
				activity.cpdmText = item;
				activity.cpdm.setText(s);
			}, activity.cpdmS, false);

		} else {
			// If data is missing or empty, a toast is shown instead of an empty dialog.
			ToastUtils.s("暂无数据");
		}
	}

	@Override
	public void onResponseOtherCase(CpdmBean response, int id) {
		super.onResponseOtherCase(response, id);
		ToastUtils.s(response.getText());
	}

	@Override
	public void onError(Call call, Exception e, int id) {
		super.onError(call, e, id);
		Log.e("OkHttpRequest",e.toString());
	}
}
