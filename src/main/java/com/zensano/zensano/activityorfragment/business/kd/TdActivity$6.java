package com.zensano.zensano.activityorfragment.business.kd;

import android.util.Log;

import com.zensano.zensano.bean.TransBean;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.ToastUtils;

import java.util.List;

import okhttp3.Call;

class TdActivity$6 extends AppGsonCallback<TransBean> {

	final TdActivity activity;

	TdActivity$6(final TdActivity activity, RequestModel requestModle) {
        super(requestModle);
        this.activity = activity;
    }

	@Override
	public void onResponseOK(TransBean response, int id) {
		super.onResponseOK(response, id);
		// Both lists are cleared first so they refill in step. The dialog handler relies on the
		// same index in each.
		activity.dicData.clear();
		activity.itemKey.clear();
		List<TransBean.DataBean> data = response.getData();
		if (data != null && data.size() > 0) {
			for (TransBean.DataBean dataBean : data) {
				activity.dicData.add(dataBean.getName());
				activity.itemKey.add(dataBean.getCode());
			}
			activity.showDialog((parent, view, position, id1) -> {
				String s =  activity.dicData.get(position);
				// ysfsItemKey keeps the code, while ysfs displays only the name.
				activity.ysfsItemKey = activity.itemKey.get(position);
				activity.ysfs.setText(s);
			}, activity.dicData, false);

		} else {
			// A missing or empty list gives a toast, and the lists stay cleared.
			ToastUtils.s("暂无数据");
		}
	}

	@Override
	public void onResponseOtherCase(TransBean response, int id) {
		super.onResponseOtherCase(response, id);
		ToastUtils.s("接口返回false");
	}

	@Override
	public void onError(Call call, Exception e, int id) {
		super.onError(call, e, id);
		Log.e("OkHttpRequest",e.toString());
	}
}
