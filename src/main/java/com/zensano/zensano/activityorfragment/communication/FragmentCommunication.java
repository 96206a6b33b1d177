/*
 * Shows the address book entries from the server as a list sorted by pinyin, with a side letter
 * index and sticky headers. onResume and pull-to-refresh call loadData, which maps the response to
 * Contact objects; getPinyinList converts and sorts them on an io thread, then refills contactList
 * on the main thread. A tap fetches one entry and shows its details in a bottom dialog, while a
 * long press offers edit or delete, and a delete reloads the list. contactList is the one list
 * shared by the adapter, the index listener, the click handlers and SearchActivity.
 */
package com.zensano.zensano.activityorfragment.communication;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoFragment;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.bean.BaseBean;
import com.zensano.zensano.bean.TelbookBean;
import com.zensano.zensano.bean.TelbookByIdBean;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.GlideUtil;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;
import com.zensano.zensano.view.communication.adapter.ContactAdapter;
import com.zensano.zensano.view.communication.cn.CNPinyin;
import com.zensano.zensano.view.communication.cn.CNPinyinFactory;
import com.zensano.zensano.view.communication.search.CharIndexView;
import com.zensano.zensano.view.communication.search.Contact;
import com.zensano.zensano.view.communication.stickyheader.StickyHeaderDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import liufan.dev.view.annotation.InjectLayout;

import okhttp3.Call;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Views are bound in onViewCreated and released in onDestroyView, so network callbacks that touch
 * views check refreshLayout for null first.
 */
@InjectLayout(value = R.layout.activity_fragment_communication)
public class FragmentCommunication extends BaseTwoFragment implements ContactAdapter.OnItemClickListener {
    @Bind(R.id.bt_search)
    TextView btSearch;
    @Bind(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @Bind(R.id.rv_main)
    RecyclerView rv_main;
    @Bind(R.id.iv_main)
    CharIndexView iv_main;
    @Bind(R.id.tv_index)
    TextView tv_index;
    @Bind(R.id.emptyText)
    TextView emptyText;
    /**
     * Kept as a field because the letter index listener scrolls through it.
     */
    private LinearLayoutManager manager;


    /**
     * Created once and handed to the adapter; later code only clears and refills it, so the
     * adapter always sees the current entries.
     */
    private ArrayList<CNPinyin<Contact>> contactList = new ArrayList<>();
    private ContactAdapter adapter;
    private List<TelbookBean.DataBean> data;
    /**
     * Last entry loaded by getTelbookById; it is overwritten on each tap.
     */
    private TelbookByIdBean.DataBean telbookdata;

    @Override
    public void lazyinitData() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before initView, which uses every bound field.
        ButterKnife.bind(this, getView());
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment resumes, so the list is fetched again on return from
        // another screen, such as the edit screen.
        loadData();
    }

    private void initView() {
        Drawable drawable = getResources().getDrawable(R.mipmap.search);
        // setCompoundDrawables uses the drawable's own bounds, so without this 40 by 40 box the
        // search icon would have no size.
        drawable.setBounds(0, 0, 40, 40);
        btSearch.setCompoundDrawables(drawable, null, null, null);

        manager = new LinearLayoutManager(getActivity());
        rv_main.setLayoutManager(manager);
        adapter = new ContactAdapter(contactList);
        adapter.setOnItemClickListener(this);
        rv_main.setAdapter(adapter);
        rv_main.addItemDecoration(new StickyHeaderDecoration(adapter));

        iv_main.setOnCharIndexChangedListener(new CharIndexView.OnCharIndexChangedListener() {
            @Override
            public void onCharIndexChanged(char currentIndex) {

                // Linear scan for the first entry whose first char matches; the list is sorted, so
                // this is the top of that letter's group. For entries starting A, B, D, choosing
                // 'C' matches nothing and the list does not move.
                for (int i = 0; i < contactList.size(); i++) {
                    if (contactList.get(i).getFirstChar()==currentIndex) {
                        manager.scrollToPositionWithOffset(i,0);
                        return;
                    }
                }
            }

            @Override
            public void onCharIndexSelected(String currentIndex) {
                // A null index hides the large letter overlay; any other value shows it in
                // tv_index.
                if (currentIndex==null) {
                    tv_index.setVisibility(View.INVISIBLE);
                }else {
                    tv_index.setVisibility(View.VISIBLE);
                    tv_index.setText(currentIndex);
                }
            }
        });
        //下拉刷新
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
               loadData();
            }
        });
    }
    private void loadData() {
        // Sends "1" and an empty string with the saved Cookie value, and turns off the request's
        // progress indicator because the refresh spinner is used instead.
        AppNet.getTelbook(getActivity(), "1", "", SPUtils.getString(getActivity(), "Cookie"), new AppGsonCallback<TelbookBean>(new RequestModel(getActivity())
                .setShowProgress(false)) {
            @Override
            public void onResponseOK(TelbookBean response, int id) {
                super.onResponseOK(response, id);
                // The reply can arrive after onDestroyView has nulled the bound views; returning
                // here avoids touching them.
                if (refreshLayout == null) {
                    return;
                }
                data = response.getData();
                // With no entries, the list is hidden and emptyText shown. contactList is
                // cleared in this branch, so the adapter and search drop previous entries.
                if (data.size()==0){
                    contactList.clear();
                    adapter.notifyDataSetChanged();
                    refreshLayout.setVisibility(View.GONE);
                    emptyText.setVisibility(View.VISIBLE);
                }else {
                    refreshLayout.setVisibility(View.VISIBLE);
                    emptyText.setVisibility(View.GONE);
                    // contactList is not changed here; it is refilled later, when getPinyinList
                    // emits its sorted result.
                    getPinyinList(contactList(data));
                }
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (refreshLayout != null) {
                    // Stops the pull-to-refresh spinner once the request has finished, if the view
                    // still exists.
                    refreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void onResponseOtherCase(TelbookBean response, int id) {
                super.onResponseOtherCase(response, id);
                // With no response, the spinner stops and emptyText is shown. With a response, its
                // text is shown as a toast.
                if (response==null){
                    if (refreshLayout != null) {
                        refreshLayout.setRefreshing(false);
                        emptyText.setVisibility(View.VISIBLE);
                    }
                }else {
                    ToastUtils.s(response.getText());
                }
            }
        });
    }
    /**
     * Builds a new list with one Contact per entry, in server order, from each entry's name and
     * id; an empty input gives an empty list.
     */
    public static List<Contact> contactList(List<TelbookBean.DataBean> data) {
        List<Contact> contactList = new ArrayList<Contact>();
        contactList.clear();
        for (int i = 0; i < data.size(); i++) {
            String name = data.get(i).getName();
            String id = data.get(i).getId();
            contactList.add(new Contact(name, id));
        }
        return contactList;
    }

    /**
     * Holds the latest pinyin conversion so that onDestroyView can cancel it; each load replaces
     * it.
     */
    private Subscription subscription;

    private void getPinyinList(final List<Contact> contactL) {
        // Emits one sorted list and then completes.
        subscription = Observable.create(new Observable.OnSubscribe<List<CNPinyin<Contact>>>() {
            @Override
            public void call(Subscriber<? super List<CNPinyin<Contact>>> subscriber) {
                if (subscriber.isUnsubscribed()) {
                    return;
                }
                List<CNPinyin<Contact>> contactList = CNPinyinFactory.createCNPinyinList(contactL);
                // Sorting by CNPinyin's own ordering is what keeps each letter's entries together
                // for the index jump and the sticky headers.
                Collections.sort(contactList);
                subscriber.onNext(contactList);
                subscriber.onCompleted();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<CNPinyin<Contact>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(List<CNPinyin<Contact>> cnPinyins) {
                        // Clears and refills the same instance the adapter was built with, so
                        // notifyDataSetChanged is enough. Reassigning the field would leave the
                        // adapter showing the old list.
                        contactList.clear();
                        contactList.addAll(cnPinyins);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * All three ids are sent here by the binder, but only bt_search has a case: it opens
     * SearchActivity with the current contactList.
     */
    @OnClick({R.id.bt_search, R.id.iv_main,R.id.emptyText})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_search:
                SearchActivity.lanuch(getActivity(), contactList);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the views that the callbacks check. Unsubscribing stops a pending onNext
        // from refreshing the adapter after the view is gone.
        ButterKnife.unbind(this);
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void onClick(int position) {
        // Positions come from the adapter, which shows this same list, so the index lines up with
        // the row that was tapped.
        CNPinyin<Contact> cn = contactList.get(position);
        Contact contact = cn.data;
        // The contact's imgUrl field is what gets passed on as the entry id.
        getTelbookById(contact.imgUrl);
    }

    public void getTelbookById(String id) {
        AppNet.getTelbookById(getActivity(), id, SPUtils.getString(getActivity(), "Cookie"),
                new AppGsonCallback<TelbookByIdBean>(new RequestModel(getActivity())) {
                    @Override
                    public void onResponseOK(TelbookByIdBean response, int id) {
                        super.onResponseOK(response, id);
                        // Kept in telbookdata and passed straight to the detail dialog.
                        telbookdata = response.getData();
                        showPhoneAgreement(telbookdata);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        Log.e("onError",e.toString());
                    }

                    @Override
                    public void onResponseOtherCase(TelbookByIdBean response, int id) {
                        super.onResponseOtherCase(response, id);
                        if (response!=null){
                            ToastUtils.s(response.getText());
                        }

                    }
                });
    }
    @Override
    public void onlongclick(int position) {
        CNPinyin<Contact> cn = contactList.get(position);
        Contact contact = cn.data;
        showLOngAgreement(contact.imgUrl);
    }
    //点击查看
    private void showPhoneAgreement(TelbookByIdBean.DataBean telbookdata) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // show() is called first so that the dialog window exists. setContentView on that window
        // then puts the contact layout in place of the builder's empty content.
        final AlertDialog dialog = builder.show();
        Window dialogwindow = dialog.getWindow();
        // A fully transparent background, so only the layout's own background is drawn.
        dialog.getWindow().setBackgroundDrawable(new
                ColorDrawable(0));
        dialogwindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT); // 宽度占满,高度自适应
        dialogwindow.setContentView(R.layout.item_contact);

        WindowManager.LayoutParams lp = dialogwindow.getAttributes(); // 获取对话框当前的参值
        // Anchors the full-width dialog to the bottom of the screen.
        dialogwindow.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        //获取控件联系人
        TextView company = (TextView) dialog.findViewById(R.id.company);
        TextView name = (TextView) dialog.findViewById(R.id.name);
        TextView Cardnumber = (TextView) dialog.findViewById(R.id.Cardnumber);
        TextView adrr = (TextView) dialog.findViewById(R.id.adrr);
        TextView contart = (TextView) dialog.findViewById(R.id.contart);
        TextView phone = (TextView) dialog.findViewById(R.id.phone);
        ImageView image = (ImageView) dialog.findViewById(R.id.image);
        company.setText(telbookdata.getName());
        // Saved in the phonenum field, which the phone listener reads when it is tapped.
        phonenum = telbookdata.getContact_way();
        name.setText(telbookdata.getContact_man());
        phone.setText(phonenum);
        // Optional fields are hidden when empty and otherwise shown with a label. For example, an
        // empty address makes adrr GONE, and a non-empty one shows "地址：" followed by the address.
        if (TextUtils.isEmpty(telbookdata.getAddress())) {
            adrr.setVisibility(View.GONE);
        } else {
            adrr.setVisibility(View.VISIBLE);
            adrr.setText("地址：" + telbookdata.getAddress());
        }
        if (!TextUtils.isEmpty(telbookdata.getCard_number())) {
            Cardnumber.setVisibility(View.VISIBLE);
            Cardnumber.setText("卡号：" + telbookdata.getCard_number());
        } else {
            Cardnumber.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(telbookdata.getRemark())) {
            contart.setVisibility(View.VISIBLE);
            contart.setText("备注：" + telbookdata.getRemark());
        } else {
            contart.setVisibility(View.GONE);
        }

        String getHead_img = telbookdata.getHead_img();
        GlideUtil.loadCircleImageView(getActivity(), image, getHead_img);
        phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the call with the saved number, then closes the dialog.
                testCallPhone(phonenum);
                dialog.dismiss();
            }
        });
    }
    //长案点击
    private void showLOngAgreement(final String id) {
        // Same bottom dialog setup as the detail view, using the edit, delete and cancel layout.
        // id is final so the listeners can use it.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        final AlertDialog dialog = builder.show();
        Window dialogwindow = dialog.getWindow();
        dialog.getWindow().setBackgroundDrawable(new
                ColorDrawable(0));
        dialogwindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT); // 宽度占满,高度自适应
        dialogwindow.setContentView(R.layout.item_long_agreement);
        WindowManager.LayoutParams lp = dialogwindow.getAttributes(); // 获取对话框当前的参值
        dialogwindow.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        //获取控件联系人
        TextView deit = (TextView) dialog.findViewById(R.id.deit);
        TextView del = (TextView) dialog.findViewById(R.id.del);
        TextView cancel = (TextView) dialog.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        deit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
               // Opens CommunicationEditActivity with the entry id under the key "id"; the list is
               // reloaded in onResume when the user comes back.
               startIntent(CommunicationEditActivity.class,"id",id);

            }
        });
        del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The dialog is closed before the delete request is sent.
                deleteTelbookById(id);
            }
        });
    }
    public void deleteTelbookById(String id) {
        AppNet.deleteTelbookById(getActivity(), id, SPUtils.getString(getActivity(), "Cookie"),
                new AppGsonCallback<BaseBean>(new RequestModel(getActivity())) {
                    @Override
                    public void onResponseOK(BaseBean response, int id) {
                        super.onResponseOK(response, id);
                        ToastUtils.s("删除成功");
                        // Reloads the list and shows the refresh spinner; loadData's onAfter turns
                        // the spinner off again.
                        loadData();
                        if (refreshLayout != null) {
                            refreshLayout.setRefreshing(true);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        // A failed delete is only logged; the list is left unchanged.
                        Log.e("wu",e.toString());

                    }

                    @Override
                    public void onResponseOtherCase(BaseBean response, int id) {
                        super.onResponseOtherCase(response, id);
                        if (response!=null){
                            ToastUtils.s(response.getText());
                        }

                    }
                });
    }
}
