/*
 * Shows one server-side report as a paged SmartTable. The Intent supplies the report's function
 * key and title. The title selects one of two column sets, and each page is fetched with the
 * member id and cookie read from SPUtils. pageNo holds the page being requested, shownPage the
 * last page that loaded, gridPage the total page count reported by the server, and count the
 * number of rows on the last page that loaded. The four navigation buttons move pageNo and reload,
 * and the callbacks either commit the move or roll it back.
 */
package com.zensano.zensano.activityorfragment.business.statistical;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.BaseBackgroundFormat;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.table.PageTableData;
import com.bin.david.form.utils.DensityUtils;
import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.EditTextUtil;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import liufan.dev.view.annotation.InjectLayout;

import okhttp3.Call;

/**
 * initView uses the bound views immediately after super.onCreate, so the layout and bindings must
 * be in place by the time that call returns.
 */
@InjectLayout(R.layout.activity_custom_report)
public class CustomReportActivity1 extends BaseTwoActivity {

    @Bind(R.id.header_left)
    ImageView headerLeft;
    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.table)
    SmartTable<CRDataBean> table;
    @Bind(R.id.onepage)
    ImageView onepage;
    @Bind(R.id.pagenum)
    EditText pagenum;
    @Bind(R.id.allpage)
    TextView allpage;
    @Bind(R.id.lastpage)
    ImageView lastpage;
    /**
     * Sent as the function key of each request. Read from the "id" extra.
     */
    private String id;
    /**
     * The report title, read from the "name" extra. It fills the header and picks the column set
     * and row layout. It is dereferenced with equals, so the Intent must carry it.
     */
    private String name;
    private List<CRDataBean> data = new ArrayList<>();
    private List<String> headWu = new ArrayList<>();
    private Column<String> sign_timeliness_rate;
    private Column<String> cnt_timeliness_rate;
    private Column<String> sign_packing_quantity;
    private Column<String> total_volume;
    private Column<String> total_weight;
    private Column<String> receiving_station_name;
    private Column<String> consignment_station_name;
    private Column<String> bill_no;
    private Column<String> total_packing_quantity;
    private Column<String> consignee_client_account;
    private Column<String> consignee_client_name;
    private Column<String> consigner_client_account;
    private Column<String> consigner_client_name;
    private Column<String> carrier_account;
    private Column<String> carrier_name;
    private PageTableData<CRDataBean> tableData;
    /**
     * Total page count from the latest response. It is 0 until the first response arrives, and it
     * is updated even when the returned page is empty.
     */
    private int gridPage;
    /**
     * Row count of the last non-empty page. The first-page and last-page buttons compare it with
     * 20 before jumping.
     */
    private int count;
    private int conut;
    private Intent intent;
    private String memberId;
    /**
     * 1-based page being requested. It is changed before the request is sent and set back to the
     * shown page if that request fails or comes back empty.
     */
    private int pageNo = 1;
    /**
     * The page currently on screen, and the value pageNo falls back to whenever a load does not
     * succeed.
     */
    private int shownPage = 1;
    private Boolean ISFirst = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // Sets the table text size as a static FontStyle default, converted from 15sp to pixels
        // for this screen's density.
        FontStyle.setDefaultTextSize(DensityUtils.sp2px(this,15));
        //自定义键盘失去焦点
        EditTextUtil.losePoint(this, pagenum);
        pagenum.setOnClickListener(v -> EditTextUtil.searchPoint(this, pagenum));
    }

    /**
     * Reads the extras and the stored member id, then starts loading page 1.
     */
    private void initView() {
        intent = getIntent();
        id = intent.getStringExtra("id");
        name = intent.getStringExtra("name");
        memberId = SPUtils.getString(c, "id");
        headerText.setText(name);
        headerLeft.setOnClickListener(view -> finish());
        Log.e("idreport", memberId);
        Log.e("idreport", id);
        loadData(pageNo);
    }

    /**
     * Rebuilds the chosen column set before every request, so each new PageTableData is given
     * freshly created Column objects. Titles matching neither report create no columns.
     */
    private void loadData(int pos) {
        if (name.equals("及时率月统计"))
            initJS();
        else if (name.equals("签收明细查询"))
            initQS();
        appViewByLoginWithListData(id, pos + "");

    }

    /**
     * The page number is sent as a string, and a progress indicator is shown during the request.
     */
    public void appViewByLoginWithListData(String funcKey, String pageNumber) {
        AppNet.appViewByLogin1(c, funcKey, memberId, pageNumber, SPUtils.getString(c, "Cookie"), new AppGsonCallback<AppViewByLoginBean>(new RequestModel(c).setShowProgress(true)) {
            @Override
            public void onAfter(int id) {
                super.onAfter(id);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // Rolls back the requested page. Example: while viewing page 3, a right tap sets
                // pageNo to 4; if the request fails, pageNo returns to 3, so the next tap asks for
                // 4 again.
                pageNo = shownPage;
            }

            @Override
            public void onResponseOK(AppViewByLoginBean response, int id) {
                super.onResponseOK(response, id);
                gridPage = response.getData().getGridPage();
                List<CRDataBean> list = new ArrayList<>();
                List<CRDataBean> data = response.getData().getData();
                // An empty or missing page counts as past the end. The table keeps its previous
                // rows and pageNo reverts.
                if (data == null || data.size() == 0) {
                    ToastUtils.s("最后一页");
                    pageNo = shownPage;
                } else {
                    // Commits the requested page as the shown one. The page field then displays
                    // the number the server returned rather than pageNo.
                    shownPage = pageNo;
                    count = data.size();
                    pagenum.setText(response.getData().getPageNumber() + "");
                    // Each iteration copies only the current layout's fields into a new row and
                    // rebuilds tableData around the same growing list. For 20 rows, 20
                    // PageTableData objects are built, and the last one, holding all 20 rows, is
                    // the one shown.
                    for (CRDataBean s : data) {
                        if (name.equals("及时率月统计")) {
                            list.add(new CRDataBean(s.getSign_timeliness_rate(), s.getCnt_timeliness_rate(), s.getSign_packing_quantity(), s.getTotal_volume(), s.getTotal_weight(), s.getReceiving_station_name(), s.getConsignment_station_name(), s.getCarrier_account(), s.getCarrier_name()));
                            tableData = new PageTableData<CRDataBean>("统计", list, sign_timeliness_rate, cnt_timeliness_rate, sign_packing_quantity, total_volume, total_weight,receiving_station_name, consignment_station_name, carrier_account, carrier_name);

                        } else if (name.equals("签收明细查询")) {
                            list.add(new CRDataBean(s.getBill_no(), s.getTotal_packing_quantity(), s.getTotal_volume(), s.getTotal_weight(), s.getConsignee_client_account(), s.getConsignee_client_name(), s.getConsigner_client_account(), s.getConsigner_client_name(), s.getCarrier_account(), s.getCarrier_name()));
                            tableData = new PageTableData<CRDataBean>("统计", list, bill_no, total_packing_quantity, total_volume, total_weight, consignee_client_account, consignee_client_name, consigner_client_account, consigner_client_name, carrier_account, carrier_name);

                        }
                    }
                    // The table configuration is reapplied on every successful load.
                    table.getConfig().setShowTableTitle(false);
                    table.getConfig().setShowXSequence(false).setShowYSequence(false);
                    table.getConfig().setColumnTitleBackground(new BaseBackgroundFormat(getResources().getColor(R.color.backgroundColor)));
                    table.setTableData(tableData);
                    // Enables pinch zoom, with 10 as the maximum scale and 0.5 as the minimum.
                    table.setZoom(true, 10, 0.5f);
                }
            }

            @Override
            public void onResponseOtherCase(AppViewByLoginBean response, int id) {
                super.onResponseOtherCase(response, id);
                // Shows the server's message and keeps the current page.
                ToastUtils.s(response.getText());
                pageNo = shownPage;
            }
        });
    }

    /**
     * Column set for the monthly timeliness report. Each second argument must equal a CRDataBean
     * field name. setAutoCount enables the library's column total for volume and piece count.
     */
    private void initJS() {
        sign_timeliness_rate = new Column<>("签收及时率", "sign_timeliness_rate");
        cnt_timeliness_rate = new Column<>("发出及时率", "cnt_timeliness_rate");
        sign_packing_quantity = new Column<>("件数", "sign_packing_quantity");
        total_volume = new Column<>("体积", "total_volume");
        total_volume.setAutoCount(true);
        total_weight = new Column<>("重量", "total_weight");
        receiving_station_name = new Column<>("接收站", "receiving_station_name");
        consignment_station_name = new Column<>("发货站", "consignment_station_name");
        carrier_account = new Column<>("承运商账号", "carrier_account");
        carrier_name = new Column<>("承运商名称", "carrier_name");
        sign_packing_quantity.setAutoCount(true);
    }

    /**
     * Column set for the sign-detail report. Only volume has totals enabled.
     */
    private void initQS() {
        bill_no = new Column<>("单号", "bill_no");
        total_packing_quantity = new Column<>("件数", "total_packing_quantity");
        total_volume = new Column<>("体积", "total_volume");
        total_volume.setAutoCount(true);
        total_weight = new Column<>("重量", "total_weight");
        consignee_client_account = new Column<>("收件人卡号", "consignee_client_account");
        consignee_client_name = new Column<>("收件人姓名", "consignee_client_name");
        consigner_client_account = new Column<>("发货人卡号", "consigner_client_account");
        consigner_client_name = new Column<>("发货人姓名", "consigner_client_name");
        carrier_account = new Column<>("承运商账号", "carrier_account");
        carrier_name = new Column<>("承运商名称", "carrier_name");
    }


    /**
     * Each branch changes pageNo before loading; the response callbacks then commit or undo that
     * change.
     */
    @OnClick({R.id.lastpage, R.id.left, R.id.right, R.id.onepage})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lastpage:
                // Example: with gridPage 5, pageNo 2 and count 20, pageNo becomes 5 and page 5 is
                // requested. With count 12, the tap only shows a toast.
                if (pageNo == gridPage)
                    ToastUtils.s("已经是最后一页");
                else if (count < 20)
                    ToastUtils.s("没有更多页");

                else {
                    pageNo = gridPage;
                    loadData(pageNo);
                }
                break;
            case R.id.right:
                // Before any response, gridPage is 0, so this guard cannot stop the first right
                // tap.
                if (pageNo == gridPage) {
                    ToastUtils.s("已经是最后一页");
                } else {
                    pageNo++;
                    loadData(pageNo);
                }
                break;
            case R.id.left:
                // Keeps pageNo at 1 or above.
                if (pageNo == 1)
                    ToastUtils.s("已经是第一页");
                else {

                    pageNo--;
                    loadData(pageNo);
                }

                break;
            case R.id.onepage:
                if (pageNo == 1)
                    ToastUtils.s("已经是第一页");
                else if (count < 20)
                    ToastUtils.s("没有更多页");
                else {


                    pageNo = 1;
                    loadData(pageNo);
                }
                break;
        }
    }
}
