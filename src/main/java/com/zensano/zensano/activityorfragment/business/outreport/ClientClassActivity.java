/*
 * Shows a list of client categories fetched from the server and returns the one the user picks to
 * the calling screen. onCreate sets the title and layout manager, then starts the request. When
 * the response arrives, the adapter is built from its data, and its click callback puts the chosen
 * category into the result intent and closes the screen. The back button closes the screen without
 * setting a result.
 */
package com.zensano.zensano.activityorfragment.business.outreport;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.adapter.ClientClassAdapter;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.bean.ClientClassBean;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;

import java.io.Serializable;
import java.util.List;

import liufan.dev.view.annotation.InjectLayout;

@InjectLayout(R.layout.activity_client_class)
public class ClientClassActivity extends BaseTwoActivity {
	@Bind(R.id.header_left)
	ImageView headerLeft;
	@Bind(R.id.header_text)
	TextView headerText;
	@Bind(R.id.recyclerView)
	RecyclerView recyclerView;
	
	
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		headerText.setText("客户分类选择");
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		getClientClass();
		headerLeft.setOnClickListener(v->{
			finish();
		});
	}
	
	
	private void getClientClass() {
		// The request sends the string saved under "Cookie" in preferences, and the list stays
		// empty until onResponseOK runs.
		AppNet.getClientClassList(this, SPUtils.getString(this, "Cookie"), new AppGsonCallback<ClientClassBean>(new RequestModel(this)) {
			@Override
			public void onResponseOK(ClientClassBean response, int id) {
				super.onResponseOK(response, id);
				List<ClientClassBean.CLientCLass> data = response.getData();
				ClientClassAdapter clientClassAdapter = new ClientClassAdapter(ClientClassActivity.this,R.layout.popup_client_class_item, data, false);
				recyclerView.setAdapter(clientClassAdapter);
				clientClassAdapter.setClickCallBack(new ClientClassAdapter.ItemClickCallBack(){
					@Override
					public void onItemClick(int pos) {
						Intent intent = getIntent();
						// Here pos indexes the top-level list, so it must be within the size of
						// data.
						intent.putExtra("clientClass",(Serializable) data.get(pos));
						setResult(RESULT_OK,intent);
						finish();
					}
					@Override
					public void onFinish(int pos,ClientClassBean.CLientCLass clientCLass) {
						Intent intent = getIntent();
						// Here pos indexes the children of the passed category rather than the
						// top-level list.
						intent.putExtra("clientClass",(Serializable) clientCLass.getChilds().get(pos));
						setResult(RESULT_OK,intent);//当前页面返回到上一个页面时候才会有用
						finish();
					}
				});
			}
			
			// Other response cases only run the base handling, so the list stays empty.
			@Override
			public void onResponseOtherCase(ClientClassBean response, int id) {
				super.onResponseOtherCase(response, id);
			}
		});
	}
}
