package com.zensano.zensano.activityorfragment.business.kd;

import android.util.Log;

import com.zensano.zensano.utils.ToastUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

class TdActivity$5 implements Callback {

	final TdActivity activity;

	TdActivity$5(final TdActivity activity) {
        this.activity = activity;
    }

	@Override
	public void onFailure(Call call, final IOException e) {
		//failure
		ToastUtils.s(e.toString());
	}

	@Override
	public void onResponse(Call call, Response response) throws IOException {
		activity.closeLoading();
		String string = response.body().string();
		Log.e("OkHttpRequest", string);

		try {
			JSONObject jsonObject = new JSONObject(string);
			boolean success = jsonObject.getBoolean("success");
			if (success) {
				// 成功
				final String data = jsonObject.getString("data");
				// Views may only be changed on the main thread, so the result is posted there.
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						activity.ydh.setText(data);
						// Puts the cursor after the inserted text.
						activity.ydh.setSelection(data.length());
					}
				});

			} else {
				final String text = jsonObject.getString("text");
				activity.runOnUiThread(() -> ToastUtils.s(text));
			}
		} catch (JSONException e) {
			e.printStackTrace();

		}
	}
}
