/*
 * Shows a paged list of code and name entries fetched from the server, filtered by two search
 * words. On the first show, initData builds three columns and requests page 1. getData switches
 * between the table and the no-data view and passes rows to setData, which numbers them, refreshes
 * the SmartTable through initCl and makes every column clickable. Tapping a row opens
 * YejiSearchActivity for that row's id. The page buttons and onSelectSureDay change pager, while
 * shownPage tracks the displayed page so failed or empty requests can roll pager back.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.yjbh.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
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
import com.zensano.zensano.activityorfragment.base.BaseLazyFragment;
import com.zensano.zensano.activityorfragment.business.wlbb.yjbh.YejiSearchActivity;
import com.zensano.zensano.activityorfragment.business.wlbb.yjbh.bean.ZdlbBean;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.interfaces.Filter;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ZdlbFragment extends BaseLazyFragment implements Filter{

    @Bind(R.id.smarttabel)
    SmartTable smartTable;
    @Bind(R.id.no_data)
    TextView noData;
    @Bind(R.id.ll_data)
    LinearLayout llData;
    @Bind(R.id.pagenum)
    TextView pageNum;

    private Column number;
    private Column code;
    private Column name;

    private int pager;
    /**
     * These search words are sent with every request and stay empty until onSelectSureDay supplies
     * them.
     */
    private String searchOne=  "";
    private String searchTwo = "";
    private String numberText;
    /**
     * This is the page on screen and starts at 0. If the very first request fails, pager drops to
     * 0, and the next right tap asks for page 1 again.
     */
    private int shownPage;
    private PageTableData tableData;
    private String cookie;

    @Override
    protected int getLayoutResource() {

        return R.layout.fragment_ydmx;
    }

    public static ZdlbFragment getInstance() {
        ZdlbFragment fragment = new ZdlbFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        if (isVisible)
            initData();
    }

    /**
     * Table padding and cookie are refreshed on every show, but the columns and the first request
     * are set up only once through isFirst.
     */
    private void initData() {
        // 10dp 转为像素
        int dp = DensityUtils.dp2px(getActivity(), 10);
        //设置内容垂直方内距
        smartTable.getConfig().setVerticalPadding(dp);
        // 设置表格标题内边距
        smartTable.getConfig().setColumnTitleVerticalPadding(dp);
        cookie = SPUtils.getString(getActivity(), "Cookie");
        if (!isFirst) {
            initTable();
            pager = 1;
            getData(pager);
            isFirst = true;
        }
    }

    private void getData(final int page) {

        // page is captured for each request, so each callback knows which page it answered even
        // after pager has moved on.
        AppNet.getListInterfaceTmsMap(this,cookie,""+page,searchOne,searchTwo, new AppGsonCallback<ZdlbBean>(new RequestModel(getActivity())) {
            @Override
            public void onResponseOK(ZdlbBean response, int id) {
                super.onResponseOK(response, id);
                List<ZdlbBean.DataBean> data = response.getData();
                // An empty first page shows the no-data view; an empty later page keeps the
                // previous rows.
                if (page == 1 && (data == null || data.size() == 0)) {
                    llData.setVisibility(View.GONE);
                    noData.setVisibility(View.VISIBLE);
                } else {
                    llData.setVisibility(View.VISIBLE);
                    noData.setVisibility(View.GONE);
                    if (data != null && data.size() > 0) {
                        pageNum.setText("第" + page + "页");
                        // This is set before setData, which reads shownPage to number the rows.
                        shownPage = page;
                        setData(data);
                    } else {
                        if (page != 1) {
                            // This undoes the right tap that went past the last page: pager 5 with
                            // an empty reply goes back to 4.
                            pager--;
                            ToastUtils.s("暂无数据");
                        } else {
                            ToastUtils.s("已是第一页");
                        }
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e,int id) {
                super.onError(call, e,id);
                // Rolls back only when this was the latest request. For example, while showing
                // page 2, a failed request for page 3 returns pager to 2.
                if (page == pager) {
                    pager = shownPage;
                }
                Log.e("OkHttpRequest",e.toString());
            }
        });
    }




    /**
     * Each row becomes a new bean holding its running number plus id, code and name. A new
     * PageTableData then replaces the old one on the table.
     */
    private void setData(List<ZdlbBean.DataBean> data) {
        List<ZdlbBean.DataBean> lbData=new ArrayList<>();
        for (int i=0;i<data.size();i++){
            // Numbering assumes 200 rows per page and reads the field shownPage. For example, page 2
            // with i 4 gives "205".
            numberText=(shownPage-1)*200+i+1+"";
            ZdlbBean.DataBean dataBean=data.get(i);
            ZdlbBean.DataBean rateBean=new ZdlbBean.DataBean(numberText,dataBean.getId(),
                    dataBean.getCode(),dataBean.getName());
            lbData.add(rateBean);
        }
        tableData = new PageTableData("测试", lbData, number,code, name);
        initCl();
        // Listeners are set again with this page's lbData, because the click position indexes that
        // list.
        click(number,lbData);
        click(code,lbData);
        click(name,lbData);
    }

    /**
     * 初始化表格
     */
    private void initCl() {
        // 不展示表格标题
        smartTable.getConfig().setShowTableTitle(false);
        // 不展示x轴和y轴的序列号
        smartTable.getConfig().setShowXSequence(false).setShowYSequence(false);
        // 表格的中文内容的文本样式
        smartTable.getConfig().setContentStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 15f), Color
                .parseColor("#333333")));
        // 表格的中文标题的文本样式
        smartTable.getConfig().setColumnTitleStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 15f), Color
                .parseColor("#333333")));
        // 表格的数字统计栏行的文本样式
        smartTable.getConfig().setCountStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 16f), Color.BLACK));
        //中文标题栏背景色
        smartTable.getConfig().setColumnTitleBackground(new BaseBackgroundFormat(Color.parseColor("#fafafa")));
        smartTable.setTableData(tableData);
    }

    /**
     * 点击一列中的某行，打开该行对应的查询页面
     */
    private void click(Column<String> monitorAutoCount, final List<ZdlbBean.DataBean> data) {
        // position indexes the list passed in, so data must be the list behind the current table.
        // The row's id is passed to YejiSearchActivity together with the flag value zdlbToyfzxyj.
        monitorAutoCount.setOnColumnItemClickListener((column, value, o, position) ->
                startIntent(YejiSearchActivity.class,"flag","zdlbToyfzxyj","id", data.get(position).getId()));

    }

    /**
     * Only number is fixed. No column is auto-counted, and initCl does not enable a count row.
     */
    private void initTable() {
        number = new Column<String>("序号", "number");
        number.setFixed(true);
        code = new Column<String>("编码", "code");
        name = new Column<String>("名称", "name");
    }

    /**
     * 上一页 / 下一页
     */
    @OnClick({R.id.left, R.id.right})
    public void onViewClicked(View view) {
        // Left stops at page 1. Right has no upper bound and relies on the empty-reply step back
        // in getData.
        switch (view.getId()) {
            case R.id.left:
                if(pager>=2){
                    pager--;
                    getData(pager);
                }else {
                    ToastUtils.s("已经是第一页");
                }
                break;
            case R.id.right:
                pager++;
                getData(pager);
                break;
            default:
                break;
        }
    }

    /**
     * The dates are ignored. The two search words replace the current filter, and paging restarts
     * at page 1.
     */
    @Override
    public void onSelectSureDay(String startTime, String endTime,String searchWordOne,String searchWordTwo) {
        searchOne=searchWordOne;
        searchTwo=searchWordTwo;
        pager=1;
        getData(pager);
    }
}
