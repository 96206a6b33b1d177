/*
 * Searches a contact list passed in by Intent and shows one contact's phone-book card. Text typed
 * in et_search goes through TextViewChangedOnSubscribe and is debounced by 300 ms. switchMap then
 * runs CNPinyinIndexFactory.indexList on an io thread and hands the result back on the main thread
 * to cnPinyinIndicess and the adapter. A tapped row's position indexes that same list, and its
 * contact's imgUrl value goes to getTelbookById. The response fills a bottom dialog whose phone
 * field calls testCallPhone, and onDestroy unsubscribes the text stream.
 */
package com.zensano.zensano.activityorfragment.communication;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.bean.TelbookByIdBean;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.GlideUtil;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;
import com.zensano.zensano.view.communication.adapter.SearchAdapter;
import com.zensano.zensano.view.communication.cn.CNPinyin;
import com.zensano.zensano.view.communication.cn.CNPinyinIndex;
import com.zensano.zensano.view.communication.cn.CNPinyinIndexFactory;
import com.zensano.zensano.view.communication.search.Contact;
import com.zensano.zensano.view.communication.search.TextViewChangedOnSubscribe;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import liufan.dev.view.annotation.InjectLayout;

import okhttp3.Call;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 查找联系人
 */
@InjectLayout(R.layout.activity_search)
public class SearchActivity extends BaseTwoActivity implements SearchAdapter.OnItemClickListener {

    private RecyclerView rv_main;
    private SearchAdapter adapter;
    /**
     * Latest search results, replaced whole in onNext, so positions passed to onClick index the
     * list the adapter currently shows.
     */
    private ArrayList<CNPinyinIndex<Contact>> cnPinyinIndicess = new ArrayList<>();
    private ArrayList<CNPinyin<Contact>> contactList;
    private EditText et_search;
    private View ll_root;
    private String phonenum;
    private Subscription subscription;
    /**
     * Last seen bottom of the visible window frame; it starts at 0, so the first layout pass with
     * a non-zero bottom resizes ll_root.
     */
    private int mLastHeight;
    private TelbookByIdBean.DataBean telbookdata;

    @Bind(R.id.header_left)
    ImageView headerLeft;

    @Bind(R.id.header_text)
    TextView headerText;

    /**
     * Does nothing for a null list; otherwise the list travels as a Serializable extra under
     * "contactList".
     */
    public static void lanuch(Context context, ArrayList<CNPinyin<Contact>> contactList){
        if(contactList != null){
            Intent starter = new Intent(context, SearchActivity.class);
            starter.putExtra("contactList", contactList);
            context.startActivity(starter);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        // Reads back the list put in by lanuch; if the activity was started another way,
        // contactList stays null.
        contactList = (ArrayList<CNPinyin<Contact>>) getIntent().getSerializableExtra("contactList");
        ll_root = findViewById(R.id.ll_root);
        et_search = (EditText) findViewById(R.id.et_search);
        Drawable drawable= getResources().getDrawable(R.mipmap.search);
        // setCompoundDrawables needs explicit bounds, so the search icon is drawn in a fixed 40 by
        // 40 pixel box.
        drawable.setBounds(0, 0, 40, 40);
        et_search.setCompoundDrawables(drawable, null, null, null);
        // initToolbar uses et_search and the bound headerText, so it must come after findViewById
        // and ButterKnife.bind.
        initToolbar();
        rv_main = (RecyclerView) findViewById(R.id.rv_main);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_main.setLayoutManager(manager);
        // The adapter starts empty, and rows appear only after the first debounced query emits.
        adapter = new SearchAdapter(new ArrayList<>());
        adapter.setOnItemClickListener(this);
        rv_main.setAdapter(adapter);
        //监听软键盘
        final View decorView = getWindow().getDecorView();
        // When the soft keyboard opens or closes, the visible frame's bottom changes, and ll_root
        // is resized to span from its top to that bottom. For example, bottom 1200 and top 150
        // give a height of 1050, so the list stays above the keyboard. The mLastHeight check skips
        // passes where the bottom is unchanged, so setLayoutParams does not keep triggering new
        // layout passes.
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(
                () -> {
                    Rect r = new Rect();
                    decorView.getWindowVisibleDisplayFrame(r);
                    if (mLastHeight != r.bottom) {
                        mLastHeight = r.bottom;
                        ViewGroup.LayoutParams params = ll_root.getLayoutParams();
                        params.height = r.bottom - ll_root.getTop();
                        ll_root.setLayoutParams(params);
                    }
                }
        );
    }

    private void initToolbar() {
        // 标题
        headerText.setText("查找联系人");
        TextViewChangedOnSubscribe plateSubscribe = new TextViewChangedOnSubscribe();
        plateSubscribe.addTextViewWatcher(et_search);
        // debounce emits the latest text only after 300 ms without typing. switchMap drops the
        // previous search when a new one starts, so an older, slower result cannot overwrite a
        // newer one.
        subscription = Observable.create(plateSubscribe)
                .debounce(300, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .switchMap(
                        s -> createObservable(s)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new Subscriber<ArrayList<CNPinyinIndex<Contact>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(ArrayList<CNPinyinIndex<Contact>> cnPinyinIndices) {
                        cnPinyinIndicess = cnPinyinIndices;
                        adapter.setNewDatas(cnPinyinIndicess);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops the text stream and any pending search from calling back into the
        // destroyed activity.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    private Observable<ArrayList<CNPinyinIndex<Contact>>> createObservable(String keywork) {
        // Emits one index list for the keyword and never completes; switchMap discards it when the
        // next keyword arrives. The isUnsubscribed check skips indexing for a search that has
        // already been replaced.
        return Observable.create(subscriber -> {
            if (!subscriber.isUnsubscribed()) {
                subscriber.onNext(CNPinyinIndexFactory.indexList(contactList, keywork));
            }
        });
    }

    @OnClick(R.id.header_left)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onClick(int position) {
        // The position comes from the adapter and indexes cnPinyinIndicess, the list last handed
        // to setNewDatas; the contact's imgUrl value is what is sent as the phone-book id.
        CNPinyinIndex<Contact> cn = cnPinyinIndicess.get(position);
        Contact contact = cn.cnPinyin.data;
        String contactimgUrl = contact.imgUrl;
        getTelbookById(contactimgUrl);
    }


    public void getTelbookById(String id) {
        // Sends the id with the Cookie saved in SPUtils. A successful response opens the dialog,
        // other result cases toast the server's text, and transport errors are only logged.
        AppNet.getTelbookById(c, id, SPUtils.getString(c, "Cookie"), new AppGsonCallback<TelbookByIdBean>(new RequestModel(c)) {
            @Override
            public void onResponseOK(TelbookByIdBean response, int id) {
                super.onResponseOK(response, id);
                telbookdata = response.getData();
                showPhoneAgreement(telbookdata);

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e("onError", e.toString());
            }

            @Override
            public void onResponseOtherCase(TelbookByIdBean response, int id) {
                super.onResponseOtherCase(response, id);
                ToastUtils.s(response.getText());
            }
        });
    }

    /**
     *   拨打电话：电话
    * */
    private void showPhoneAgreement(TelbookByIdBean.DataBean telbookdata) {
        AlertDialog.Builder builder=new AlertDialog.Builder(c);
        // The builder has no content of its own, so show() creates the dialog first. Its window is
        // then restyled: transparent background, full width, content height, anchored to the
        // bottom, with item_contact as its layout.
        final AlertDialog dialog =  builder.show();
        Window dialogwindow = dialog.getWindow();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialogwindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogwindow.setContentView(R.layout.item_contact);
        WindowManager.LayoutParams wl = dialogwindow.getAttributes();
        dialogwindow.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // Views are looked up only after setContentView, since before that findViewById would not
        // find them.
        TextView company = (TextView) dialog.findViewById(R.id.company);
        TextView name = (TextView) dialog.findViewById(R.id.name);
        TextView Cardnumber = (TextView) dialog.findViewById(R.id.Cardnumber);
        TextView adrr = (TextView) dialog.findViewById(R.id.adrr);
        TextView contart = (TextView) dialog.findViewById(R.id.contart);
        TextView phone = (TextView) dialog.findViewById(R.id.phone);
        ImageView image = (ImageView) dialog.findViewById(R.id.image);
        company.setText(telbookdata.getName());
        // Stored in the field that the phone click handler reads.
        phonenum = telbookdata.getContact_way();
        name.setText(telbookdata.getContact_man() + ":  "+phonenum);
        adrr.setText("地址：" + telbookdata.getAddress());
        // The card number and remark lines are set only when non-empty, otherwise the layout's own
        // text stays.
        if (!TextUtils.isEmpty(telbookdata.getCard_number())) {
            Cardnumber.setText("卡号：" + telbookdata.getCard_number());
        }
        if (!TextUtils.isEmpty(telbookdata.getRemark())) {
            contart.setText("备注：" + telbookdata.getRemark());
        }
        String getHead_img = telbookdata.getHead_img();
        GlideUtil.loadImgTwo(image, getHead_img);

        // Tapping the phone view calls testCallPhone with the stored number and then closes the
        // dialog.
        phone.setOnClickListener(v -> {
            testCallPhone(phonenum);
            dialog.dismiss();
        });
    }
}
