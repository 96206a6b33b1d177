package com.zensano.zensano.activityorfragment.message;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;

import com.bin.david.form.utils.DensityUtils;
import com.bumptech.glide.Glide;
import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseRecyclerAdapter;
import com.zensano.zensano.activityorfragment.base.BaseTwoFragment;
import com.zensano.zensano.activityorfragment.base.SmartViewHolder;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.bean.MessageTypeByRoleBean;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import liufan.dev.view.annotation.InjectLayout;

/**
 * 信息列表
 * */
@InjectLayout(R.layout.activity_fragment_news)
public class FragmentNews extends BaseTwoFragment {

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    private BaseRecyclerAdapter<MessageTypeByRoleBean.DataBean> mAdapter;

    private boolean isRefresh = true;


    @Override
    public void lazyinitData() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initAdapter();
        initView();
    }


    private void initAdapter() {
        //创建适配器
        recyclerView.setAdapter(mAdapter = new BaseRecyclerAdapter<MessageTypeByRoleBean.DataBean>(R.layout.fragmentnews_item) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, final MessageTypeByRoleBean.DataBean bean, int position) {


                holder.setText(R.id.text,bean.getMessage_type_name());

                if (TextUtils.isEmpty(bean.getMessage_type_img())){
                    holder.image(R.id.image,R.mipmap.my10);
                }else {
                    Glide.with(getContext()).load(bean.getMessage_type_img())
                            .into((ImageView) holder.getView(R.id.image));
                }

                if (bean.getUnread_message_count()!=0){
                   //角标显示，切换长宽
                    holder.visible(R.id.tip);
                    ViewGroup.LayoutParams lp=holder.getView(R.id.tip).getLayoutParams();

                    if ((String.valueOf(bean.getUnread_message_count()).length())==1){
                        lp.width = DensityUtils.dp2px(getContext(),15);
                        lp.height = DensityUtils.dp2px(getContext(),15);
                    }else {
                        lp.width = DensityUtils.dp2px(getContext(),20);
                        lp.height = DensityUtils.dp2px(getContext(),15);
                    }
                    holder.getView(R.id.tip).setLayoutParams(lp);
                    //大于等于100的显示99+
                    if (bean.getUnread_message_count() >=100){
                        holder.setText(R.id.tip,"99+");
                    }else {
                        holder.setText(R.id.tip,""+bean.getUnread_message_count());
                    }
                }else {

                    holder.gone(R.id.tip);
                }


                //消息列表
                holder.getView(R.id.ll).setOnClickListener(view-> {
                    startIntent(OrdermessageActivity.class,"type",bean.getMessage_type_id(),"name",
                            bean.getMessage_type_name(),"count",""+bean.getUnread_message_count(),"img",
                            bean.getMessage_type_img());
                });
            }
        });
    }



    private void initView() {
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
            refreshLayout.setOnRefreshListener(refreshLayout -> {
                isRefresh = true;
                loadData();
            });

        }
    }


    //请求接口拿到数据
    private void loadData() {
        AppNet.getMessageTypeByRole(c, SPUtils.getString(c,"Cookie"),new AppGsonCallback<MessageTypeByRoleBean>(new RequestModel(c).setShowProgress(false)) {
            @Override
            public void onResponseOK(MessageTypeByRoleBean response, int id) {
                super.onResponseOK(response, id);

                List<MessageTypeByRoleBean.DataBean> data = response.getData();

                try {
                    mAdapter.refresh(data);
                    if (data.size()< 100) refreshLayout.finishRefreshWithNoMoreData();
                    else refreshLayout.finishRefresh();
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshLayout.autoRefresh();
    }
}
