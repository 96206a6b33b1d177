/*
 * Shows the progress of one sale-order detail whose id arrives as the "id" intent extra. onCreate
 * reads the stored client account and starts getSaleOrderDetailById with type "0", whose response
 * fills the counts, the batch and car labels, and a new TraceAdapter over the bottom list.
 * Clicking a batch label or node3/node4 goes through onViewClicked to getbuttomBeen, which records
 * the selected ids, clears the trace rows and requests again with type "1", so that response only
 * refills the shared buttomBeen list. The adapter's callbacks then open other screens with the ids
 * current at that moment, and tipsfahuo sends a reminder request for the same detail.
 */
package com.zensano.zensano.activityorfragment.business.ddcx;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.activityorfragment.business.hydxq.FreightdetailsActivity;
import com.zensano.zensano.activityorfragment.business.wlgz.RealtimePositioning1Activity;
import com.zensano.zensano.adapter.TraceAdapter;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.bean.BaseBean;
import com.zensano.zensano.bean.SaleOrderDetailBean;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import liufan.dev.view.annotation.InjectLayout;

import okhttp3.Call;

/**
 * 节点状态
 */
@InjectLayout(R.layout.activity_node_state)
public class NodeStateActivity extends BaseTwoActivity implements TraceAdapter.OnItemClickListener{


    /**
     * Bound by NodeStateActivity$$ViewBinder, which assigns these package-private fields by id; a
     * field's type must match the view class in activity_node_state.
     */
    @Bind(R.id.header_left)
    ImageView headerLeft;
    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.num)
    TextView num;
    @Bind(R.id.fahuo)
    TextView fahuo;
    @Bind(R.id.fahuonum)
    TextView fahuonum;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.Surplusnum)
    TextView Surplusnum;

    @Bind(R.id.ll_num)
    LinearLayout llNum;

    @Bind(R.id.Placeanorder)
    TextView Placeanorder;
    @Bind(R.id.factory)
    TextView factory;
    @Bind(R.id.Centralwarehouse)
    TextView Centralwarehouse;
    @Bind(R.id.Regionalstorehouse)
    TextView Regionalstorehouse;
    @Bind(R.id.Arrive)
    TextView Arrive;
    @Bind(R.id.Signin)
    TextView Signin;
    @Bind(R.id.carnum3)
    TextView carnum3;
    @Bind(R.id.carnum4)
    TextView carnum4;
    @Bind(R.id.node3)
    ImageView node3;
    @Bind(R.id.node4)
    ImageView node4;
    @Bind(R.id.batch1)
    TextView batch1;
    @Bind(R.id.batch2)
    TextView batch2;
    @Bind(R.id.batch3)
    TextView batch3;
    @Bind(R.id.batch4)
    TextView batch4;
    @Bind(R.id.batch5)
    TextView batch5;
    @Bind(R.id.traceRv)
    RecyclerView traceRv;
    @Bind(R.id.tips)
    TextView tips;
    @Bind(R.id.tipsfahuo)
    TextView tipsfahuo;

    /**
     * Created only in a type "0" response, so it is null until the first load succeeds;
     * getbuttomBeen calls it without a check and depends on that order.
     */
    private TraceAdapter mAdapter;

    private Intent intent;
    /**
     * Start empty and are replaced by the response lists on each type "0" load; click handlers
     * index into them by position, so they must hold at least as many entries as the labels that
     * were shown.
     */
    private List<SaleOrderDetailBean.DataBean.UpBean.BatchesBean> batches = new ArrayList<>();
    private List<SaleOrderDetailBean.DataBean.MiddleBean.CarsInfoBean> carsInfo = new ArrayList<>();
    /**
     * The same list object is handed to TraceAdapter, so clear and addAll on it change the rows
     * shown without a new adapter.
     */
    private List<SaleOrderDetailBean.DataBean.BottomBean> buttomBeen = new ArrayList<>();
    /**
     * The "id" extra, reused for every detail request, for the reminder and for the freight
     * details screen.
     */
    private String saleDetailIds;
    /**
     * Set from batch 0 on load, then from whichever batch or car was clicked; onClick refuses to
     * open positioning while it is empty.
     */
    private String shopOrderDetailIds;
    private String deliveryDetailIds;
    /**
     * The residue quantity as text; "0" selects the unshape background for tipsfahuo, any other
     * value the shape background.
     */
    private String lusnum;
    /**
     * Compared with the account in the response to decide whether tipsfahuo is shown.
     */
    private String clientAccount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clientAccount = SPUtils.getString(this, "client_account");
        // initview uses the @Bind fields directly, so it has to run after super.onCreate.
        initview();
    }
    private void initview() {
        headerText.setText("节点状态");
        intent = getIntent();
        saleDetailIds = intent.getStringExtra("id");
        Log.e("saleDetailIds", saleDetailIds);
        initRecyclerView();
        // Empty delivery and shop ids with type "0" ask for the full detail and fill the whole
        // screen.
        getSaleOrderDetailById(saleDetailIds, "", "", "0");
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        traceRv.setLayoutManager(layoutManager);
    }

    /**
     * Requests the detail for the given ids; type "0" fills all counts, labels and the adapter,
     * "1" only replaces the trace rows, and any other value makes onResponseOK do nothing. type is
     * final because the callback reads it, and it must not be null since equals is called on it.
     */
    public void getSaleOrderDetailById(String saleDetailId, String deliveryDetailId, String shopOrderDetailId, final String type) {
        // The saved "Cookie" value is sent with the request, read anew on each call.
        AppNet.getSaleOrderDetailById(c, saleDetailId, deliveryDetailId, shopOrderDetailId,
                SPUtils.getString(c, "Cookie"), new AppGsonCallback<SaleOrderDetailBean>(new RequestModel(c)) {
                    @Override
                    public void onResponseOK(SaleOrderDetailBean response, int id) {
                        super.onResponseOK(response, id);
                        if (type.equals("0")) {
                            // Concatenating with "" turns the number into text, so a residue of 0
                            // becomes "0" for the comparison below.
                            lusnum = response.getData().getUp().getResidue_quantity() + "";
                            num.setText(response.getData().getUp().getGoods_code());
                            name.setText(response.getData().getUp().getGoods_name());
                            Surplusnum.setText(lusnum);

                            // Each count is turned into text so it can be compared with "0" below;
                            // a count of 0 leaves the label's existing text unchanged.
                            String getIssueOrder = response.getData().getMiddle().getIssueOrder() + "";
                            String getFactoryOrderNum = response.getData().getMiddle().getFactoryOrderNum() + "";
                            String getCentralWarehouseNum = response.getData().getMiddle().getCentralWarehouseNum() + "";
                            String getAreaWarehouseNum = response.getData().getMiddle().getAreaWarehouseNum() + "";
                            String getArrivalOrderNum = response.getData().getMiddle().getArrivalOrderNum() + "";
                            String getReceiptOrderNum = response.getData().getMiddle().getReceiptOrderNum() + "";

                            // Visibility is only set when both accounts are non-empty; if either
                            // is empty, tipsfahuo keeps whatever visibility it already had.
                            if (!TextUtils.isEmpty(response.getData().getUp().getClient_account()) && !TextUtils.isEmpty(clientAccount)) {
                                if (response.getData().getUp().getClient_account().equals(clientAccount)) {
                                    tipsfahuo.setVisibility(View.VISIBLE);
                                    if (lusnum.equals("0")){
                                        tipsfahuo.setBackgroundResource(R.drawable.unshape);
                                    }else {
                                        tipsfahuo.setBackgroundResource(R.drawable.shape);
                                    }
                                }else{
                                    tipsfahuo.setVisibility(View.GONE);
                                }
                            }

                            // For example an issue count of 3 writes "3" into Placeanorder, while
                            // 0 writes nothing.
                            if (!getIssueOrder.equals("0")) {
                                Placeanorder.setText(getIssueOrder);
                            }
                            if (!getFactoryOrderNum.equals("0")) {
                                factory.setText(getFactoryOrderNum);
                            }
                            if (!getCentralWarehouseNum.equals("0")) {
                                Centralwarehouse.setText(getCentralWarehouseNum);
                            }
                            if (!getAreaWarehouseNum.equals("0")) {
                                Regionalstorehouse.setText(getAreaWarehouseNum);
                            }
                            if (!getArrivalOrderNum.equals("0")) {
                                Arrive.setText(getArrivalOrderNum);
                            }
                            if (!getReceiptOrderNum.equals("0")) {
                                Signin.setText(getReceiptOrderNum);
                            }

                            batches = response.getData().getUp().getBatches();
                            carsInfo = response.getData().getMiddle().getCarsInfo();
                            int batchesize = batches.size();
                            int caesize = carsInfo.size();

                            buttomBeen = response.getData().getBottom();
                            // A fresh adapter is built for each full load, with this activity
                            // receiving its onClick, onCallPhone and ondetailsClick callbacks.
                            mAdapter = new TraceAdapter(c, buttomBeen);
                            traceRv.setAdapter(mAdapter);
                            mAdapter.setOnItemClickListener(NodeStateActivity.this);
                            // The first batch is preselected: its number, quantity and ids fill
                            // the labels and fields, so the trace callbacks have ids before any
                            // batch is clicked.
                            if (batchesize != 0) {
                                fahuo.setText("货运单号：" + batches.get(0).getNo());
                                fahuonum.setText("货运数量：" + batches.get(0).getQuantity());
                                shopOrderDetailIds = batches.get(0).getShop_order_detail_id();
                                deliveryDetailIds = batches.get(0).getDelivery_detail_id();
                                llNum.setVisibility(View.VISIBLE);
                                tips.setVisibility(View.GONE);
                                // Sizes 1 to 5 are passed through as they are; a list of six or
                                // more matches no branch, so getBatches is not called and the
                                // batch labels keep their earlier state.
                                if (batchesize == 1) {
                                    getBatches(1, batches);
                                } else if (batchesize == 2) {
                                    getBatches(2, batches);
                                } else if (batchesize == 3) {
                                    getBatches(3, batches);
                                } else if (batchesize == 4) {
                                    getBatches(4, batches);
                                } else if (batchesize == 5) {
                                    getBatches(5, batches);
                                }
                            } else {
                                getBatches(0, batches);
                            }
                            // One or two cars pass their count; three or more pass 3, which
                            // getcarsInfo handles like two, showing only the first two cars.
                            if (caesize != 0) {
                                if (caesize == 1) {
                                    getcarsInfo(1, carsInfo);
                                } else if (caesize == 2) {
                                    getcarsInfo(2, carsInfo);
                                } else {
                                    getcarsInfo(3, carsInfo);
                                }

                            } else {
                                // With no cars, getcarsInfo hides llNum, overriding the VISIBLE
                                // set just above when there were batches; that holds because the
                                // cars step runs after the batches step.
                                getcarsInfo(0, carsInfo);
                            }

                        } else if (type.equals("1")) {
                            // The list is cleared again here, so these rows replace the trace of
                            // any earlier selection.
                            buttomBeen.clear();
                            // The response rows go into the same list the adapter holds, and
                            // notifyDataSetChanged redraws them.
                            buttomBeen.addAll(response.getData().getBottom());
                            mAdapter.notifyDataSetChanged();
                        }

                    }

                    @Override
                    public void onResponseOtherCase(SaleOrderDetailBean response, int id) {
                        super.onResponseOtherCase(response, id);

                        // The response is checked for null before its text is read for
                        // ToastUtils.s.
                        if (response != null) {
                            ToastUtils.s(response.getText());
                        }

                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        // Errors are only logged, so the screen keeps whatever it showed before
                        // the request.
                        Log.e("onError", e.toString());
                    }
                });
    }

    /**
     * Shows the first batchesize labels with each batch's quantity and hides the rest with
     * INVISIBLE, which keeps their layout space. For example 3 shows batch1..batch3 with
     * quantities 0..2 of the list and hides batch4 and batch5. The list must hold at least
     * batchesize entries, and a value above 5 changes nothing.
     */
    public void getBatches(int batchesize, List<SaleOrderDetailBean.DataBean.UpBean.BatchesBean> batches) {
        if (batchesize == 0) {
            batch1.setVisibility(View.INVISIBLE);
            batch2.setVisibility(View.INVISIBLE);
            batch3.setVisibility(View.INVISIBLE);
            batch4.setVisibility(View.INVISIBLE);
            batch5.setVisibility(View.INVISIBLE);
        } else if (batchesize == 1) {
            batch1.setVisibility(View.VISIBLE);
            batch2.setVisibility(View.INVISIBLE);
            batch3.setVisibility(View.INVISIBLE);
            batch4.setVisibility(View.INVISIBLE);
            batch5.setVisibility(View.INVISIBLE);
            batch1.setText(batches.get(0).getQuantity() + "");
        } else if (batchesize == 2) {
            batch1.setVisibility(View.VISIBLE);
            batch2.setVisibility(View.VISIBLE);
            batch3.setVisibility(View.INVISIBLE);
            batch4.setVisibility(View.INVISIBLE);
            batch5.setVisibility(View.INVISIBLE);
            batch1.setText(batches.get(0).getQuantity() + "");
            batch2.setText(batches.get(1).getQuantity() + "");
        } else if (batchesize == 3) {
            batch1.setVisibility(View.VISIBLE);
            batch2.setVisibility(View.VISIBLE);
            batch3.setVisibility(View.VISIBLE);
            batch4.setVisibility(View.INVISIBLE);
            batch5.setVisibility(View.INVISIBLE);
            batch1.setText(batches.get(0).getQuantity() + "");
            batch2.setText(batches.get(1).getQuantity() + "");
            batch3.setText(batches.get(2).getQuantity() + "");

        } else if (batchesize == 4) {
            batch1.setVisibility(View.VISIBLE);
            batch2.setVisibility(View.VISIBLE);
            batch3.setVisibility(View.VISIBLE);
            batch4.setVisibility(View.VISIBLE);
            batch5.setVisibility(View.INVISIBLE);
            batch1.setText(batches.get(0).getQuantity() + "");
            batch2.setText(batches.get(1).getQuantity() + "");
            batch3.setText(batches.get(2).getQuantity() + "");
            batch4.setText(batches.get(3).getQuantity() + "");
        } else if (batchesize == 5) {
            batch1.setVisibility(View.VISIBLE);
            batch2.setVisibility(View.VISIBLE);
            batch3.setVisibility(View.VISIBLE);
            batch4.setVisibility(View.VISIBLE);
            batch5.setVisibility(View.VISIBLE);
            batch1.setText(batches.get(0).getQuantity() + "");
            batch2.setText(batches.get(1).getQuantity() + "");
            batch3.setText(batches.get(2).getQuantity() + "");
            batch4.setText(batches.get(3).getQuantity() + "");
            batch5.setText(batches.get(4).getQuantity() + "");
        }
    }

    /**
     * 0 hides llNum and both car nodes. 1 shows node3 with carnum3 and leaves node4 as it was. Any
     * other value shows both nodes from entries 0 and 1, so the list needs two entries. A quantity
     * of 0 leaves the carnum text unchanged instead of writing "0".
     */
    public void getcarsInfo(int caesize, List<SaleOrderDetailBean.DataBean.MiddleBean.CarsInfoBean> carsInfo) {
        if (caesize == 0) {
            llNum.setVisibility(View.GONE);
            node3.setVisibility(View.INVISIBLE);
            node4.setVisibility(View.INVISIBLE);
        } else if (caesize == 1) {
            node3.setVisibility(View.VISIBLE);
            carnum3.setVisibility(View.VISIBLE);
            if (carsInfo.get(0).getQuantity() != 0) {
                carnum3.setText(carsInfo.get(0).getQuantity() + "");
            }
        } else if (caesize == 2) {
            node3.setVisibility(View.VISIBLE);
            node4.setVisibility(View.VISIBLE);
            carnum3.setVisibility(View.VISIBLE);
            carnum4.setVisibility(View.VISIBLE);
            if (carsInfo.get(0).getQuantity() != 0) {
                carnum3.setText(carsInfo.get(0).getQuantity() + "");
            }
            if (carsInfo.get(1).getQuantity() != 0) {
                carnum4.setText(carsInfo.get(1).getQuantity() + "");
            }
        } else {
            node3.setVisibility(View.VISIBLE);
            node4.setVisibility(View.VISIBLE);
            carnum3.setVisibility(View.VISIBLE);
            carnum4.setVisibility(View.VISIBLE);
            if (carsInfo.get(0).getQuantity() != 0) {
                carnum3.setText(carsInfo.get(0).getQuantity() + "");
            }
            if (carsInfo.get(1).getQuantity() != 0) {
                carnum4.setText(carsInfo.get(1).getQuantity() + "");
            }
        }
    }

    /**
     * Resets all five batch labels to blue, then gives label i the shape color. For example i=2
     * colors batch2 only, and a value outside 1..5 leaves all five blue.
     */
    public void getgetBatchescolor(int i) {
        batch1.setTextColor(getResources().getColor(R.color.blue));
        batch2.setTextColor(getResources().getColor(R.color.blue));
        batch3.setTextColor(getResources().getColor(R.color.blue));
        batch4.setTextColor(getResources().getColor(R.color.blue));
        batch5.setTextColor(getResources().getColor(R.color.blue));
        if (i == 1) {
            batch1.setTextColor(getResources().getColor(R.color.shape));
        } else if (i == 2) {
            batch2.setTextColor(getResources().getColor(R.color.shape));
        } else if (i == 3) {
            batch3.setTextColor(getResources().getColor(R.color.shape));
        } else if (i == 4) {
            batch4.setTextColor(getResources().getColor(R.color.shape));
        } else if (i == 5) {
            batch5.setTextColor(getResources().getColor(R.color.shape));
        }
    }

    /**
     * Clears the trace rows and redraws at once, so old rows vanish while the new request runs.
     * "carsInfo" reads car i and requests by shop order detail id only, leaving deliveryDetailIds
     * from an earlier batch. Any other type reads batch i and requests by delivery detail id. Both
     * paths rename the labels and request with type "1"; i must be a valid index, and mAdapter
     * must already exist.
     */
    public void getbuttomBeen(int i, String type) {
        if (type.equals("carsInfo")){
            buttomBeen.clear();
            mAdapter.notifyDataSetChanged();
            shopOrderDetailIds = carsInfo.get(i).getShop_order_detail_id();
            fahuo.setText("发货单号：" + carsInfo.get(i).getNo());
            fahuonum.setText("发货数量：" + carsInfo.get(i).getQuantity());
            getSaleOrderDetailById(saleDetailIds, "", shopOrderDetailIds, "1");
        }else {
            buttomBeen.clear();
            mAdapter.notifyDataSetChanged();
            shopOrderDetailIds = batches.get(i).getShop_order_detail_id();
            deliveryDetailIds = batches.get(i).getDelivery_detail_id();
            fahuo.setText("发货单号：" + batches.get(i).getNo());
            fahuonum.setText("发货数量：" + batches.get(i).getQuantity());
            getSaleOrderDetailById(saleDetailIds, deliveryDetailIds, "", "1");
        }

    }

    /**
     * Batch labels map to zero-based list indexes but one-based colors: batch1 selects batches[0]
     * and colors label 1. node3 and node4 select cars 0 and 1. header_text, node1, node2 and node5
     * fall to the default branch.
     */
    @OnClick({R.id.header_left,R.id.header_text,R.id.tipsfahuo, R.id.batch1, R.id.batch2, R.id.batch3, R.id.batch4, R.id.batch5,R.id.node1,R.id.node2,R.id.node3,R.id.node4,R.id.node5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.node3:
                getbuttomBeen(0,"carsInfo");
                break;
            case R.id.node4:
                getbuttomBeen(1,"carsInfo");
                break;
            case R.id.batch1:
                getbuttomBeen(0,"batches");
                getgetBatchescolor(1);
                break;
            case R.id.batch2:
                getbuttomBeen(1,"batches");
                getgetBatchescolor(2);
                break;
            case R.id.batch3:
                getbuttomBeen(2,"batches");
                getgetBatchescolor(3);
                break;
            case R.id.batch4:
                getbuttomBeen(3,"batches");
                getgetBatchescolor(4);
                break;
            case R.id.batch5:
                getbuttomBeen(4,"batches");
                getgetBatchescolor(5);
                break;
            case R.id.tipsfahuo:
                // The reminder always uses the detail id from the intent, not the selected batch
                // or car.
                sellerOrderReminderShipment(saleDetailIds);
                break;
            default:
                break;
        }
    }

    /**
     * Sends the reminder with the saved cookie; a success response passes a fixed message to
     * ToastUtils.s, and other responses pass the server text.
     */
    public void sellerOrderReminderShipment(String saleDetailIds){
        AppNet.sellerOrderReminderShipment(c, SPUtils.getString(c, "Cookie"), saleDetailIds, new AppGsonCallback<BaseBean>(
                new RequestModel(c)) {
            @Override
            public void onResponseOK(BaseBean response, int id) {
                super.onResponseOK(response, id);
                ToastUtils.s("提醒成功");
            }

            @Override
            public void onResponseOtherCase(BaseBean response, int id) {
                super.onResponseOtherCase(response, id);
                ToastUtils.s(response.getText());
            }
        });
    }

    @Override
    public void onClick(int position) {
        if (TextUtils.isEmpty(shopOrderDetailIds)){
            ToastUtils.l("没有运单详情id");
        }else {
            startIntent(RealtimePositioning1Activity.class,"id",shopOrderDetailIds,"type","order");
        }
    }

    @Override
    public void onCallPhone(String phonenum) {

    }

    @Override
    public void ondetailsClick(int position) {
        // The position is ignored here too; the details screen gets the sale detail id from the
        // intent with "flag" set to "0".
        startIntent(FreightdetailsActivity.class,"id",saleDetailIds,"flag","0");
    }
}
