/*
 * Shows a paged table of drivers fetched from the server, with back and forward buttons and filter
 * values that arrive through onSelectSureDay. The first time the fragment becomes visible,
 * initData builds the columns once and requests page 1. getData's callback either shows the empty
 * view, or records the page and passes its rows to setData. setData numbers the rows and builds a
 * PageTableData, which initCl styles and hands to the SmartTable. pager is the page being
 * requested and shownPage is the page on screen; an empty or failed request moves pager back.
 * Avatar bitmaps load through Glide, are cached by URL, and trigger a redraw when each one
 * arrives.
 */
package com.zensano.zensano.activityorfragment.business.wlbb.clbb;

import android.graphics.Bitmap;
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
import com.bin.david.form.data.format.draw.BitmapDrawFormat;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.table.PageTableData;
import com.bin.david.form.utils.DensityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseLazyFragment;
import com.zensano.zensano.activityorfragment.business.wlbb.jcbb.bean.SjlbBean;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.interfaces.Filter;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;
import com.zensano.zensano.view.GlideCircleTransform;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * @function 司机列表
 */

public class SjlbFragment extends BaseLazyFragment implements Filter {
    /**
     * Read from SPUtils each time the fragment becomes visible and sent with every list request.
     */
    private String cookie;
    @Bind(R.id.smarttabel)
    SmartTable smartTable;
    @Bind(R.id.no_data)
    TextView noData;
    @Bind(R.id.ll_data)
    LinearLayout llData;
    @Bind(R.id.pagenum)
    TextView pageNum;
    /**
     * Created once in initTable and reused by every PageTableData that setData builds.
     */
    private Column number;
    private Column user_account;
    private Column user_nickname;
    private Column code;
    private Column phone;
    private Column remark;
    private Column head_img;
    private PageTableData tableData;
    /**
     * Current page, starting at 1. The row numbers in setData are computed from shownPage, not
     * from this field.
     */
    private int pager;
    /**
     * Page whose rows are currently on screen.
     */
    private int shownPage = 1;
    /**
     * Scratch value holding the current row's display number inside setData's loop.
     */
    private String numberText;
    /**
     * Filter values sent with every request; empty until onSelectSureDay supplies them.
     */
    private String Waybills = "";
    private String Dispatchs = "";
    /**
     * Glide形式加载图片
     **/
    private Map<String, Bitmap> map = new HashMap<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_ydmx;
    }

    /**
     * Attaches an empty Bundle, so the fragment takes no arguments.
     */
    public static SjlbFragment getInstance() {
        SjlbFragment fragment = new SjlbFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        // initData runs on every show, but it loads data only on the first one.
        if (isVisible) {
            initData();
        }
    }

    private void initData() {
        // 表格设置行间距
        int px = DensityUtils.dp2px(getActivity(), 10);
        // The padding and the cookie are refreshed on every show, before the isFirst check.
        smartTable.getConfig().setVerticalPadding(px);
        smartTable.getConfig().setColumnTitleVerticalPadding(px);
        cookie = SPUtils.getString(getActivity(), "Cookie");
        // isFirst is set after the first load, so coming back to the tab keeps the page and table
        // already shown.
        if (!isFirst) {
            pager = 1;
            initTable();
            getData(pager);
            isFirst = true;
        }
    }

    /**
     * 获取指定页的司机列表
     *
     * @param page 页码
     */
    private void getData(final int page) {
        // The page number goes out as a string, along with the current filters and the cookie.
        AppNet.getListShopDriver(this, cookie, page + "", Waybills, Dispatchs, "", new AppGsonCallback<SjlbBean>(new RequestModel(getActivity())) {
            @Override
            public void onResponseOK(SjlbBean response, int id) {
                super.onResponseOK(response, id);
                List<SjlbBean.DataBean> data = response.getData();
                // Only an empty first page swaps the table for the no-data view; an empty later
                // page keeps the previous rows visible.
                if (page == 1 && (data == null || data.size() == 0)) {
                    llData.setVisibility(View.GONE);
                    noData.setVisibility(View.VISIBLE);
                } else {
                    llData.setVisibility(View.VISIBLE);
                    noData.setVisibility(View.GONE);

                    // pageNum and shownPage change only when rows actually arrive, so they always
                    // describe the table on screen.
                    if (data != null && data.size() > 0) {
                        pageNum.setText("第" + page + "页");
                        shownPage = page;
                        setData(data);
                    } else {
                        if (page != 1) {
                            // Moves the request back to the page still shown. Example: page 2 is
                            // shown, a right tap asks for 3, and 3 comes back empty, so pager
                            // returns to 2 and the next tap asks for 3 again.
                            pager--;
                            ToastUtils.s("暂无数据");
                        } else {
                            ToastUtils.s("已是第一页");
                        }
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                // After a failed request, pager is set back to the page still on screen, so the
                // next tap starts from there.
                pager = shownPage;
                Log.e("OkHttpRequest", e.toString());
            }
        });
    }

    private void setData(List<SjlbBean.DataBean> data) {
        // Each row is copied into a new bean that carries the computed row number and the full
        // image URL in place of the raw values.
        List<SjlbBean.DataBean> lbData = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // Numbering assumes 200 rows per page. Example: shownPage 3, i 0 gives (3-1)*200+0+1 =
            // 401.
            numberText = ((shownPage - 1) * 200 + i + 1) + "";
            SjlbBean.DataBean dataBean = data.get(i);

            // head_img holds a file name that is appended to the base URL under images/.
            String result = com.zensano.zensano.okhttp.OkHttpUtils.getBaseUrl() + "images/" + dataBean.getHead_img();
            SjlbBean.DataBean rateBean = new SjlbBean.DataBean(numberText, dataBean.getUser_account(),
                    dataBean.getUser_nickname(), dataBean.getCode(),
                    dataBean.getPhone(), result, dataBean.getRemark());
            lbData.add(rateBean);
        }

        // This argument order sets the on-screen column order: the avatar comes after the name and
        // before code. The "测试" title is hidden by initCl.
        tableData = new PageTableData("测试", lbData, number, user_account, user_nickname, head_img, code, phone, remark);
        initCl();
    }

    /**
     * Runs after each page load; it applies the style settings again and then replaces the table's
     * data.
     */
    private void initCl() {
        // 是否显示Y轴序列号
        smartTable.getConfig().setShowTableTitle(false);
        smartTable.getConfig().setShowXSequence(false).setShowYSequence(false);
        // 内容文本样式
        smartTable.getConfig().setContentStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 15), Color.parseColor("#333333")));
        // 标题头样式
        smartTable.getConfig().setColumnTitleStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 15), Color.parseColor("#333333")));
        smartTable.getConfig().setCountStyle(new FontStyle(DensityUtils.sp2px(getActivity(), 16), Color.BLACK));
        // 设置表格背景颜色
        smartTable.getConfig().setColumnTitleBackground(new BaseBackgroundFormat(Color.parseColor("#fafafa")));
        // Setting the data must come last, so the table is drawn with the styles above.
        smartTable.setTableData(tableData);
    }

    /**
     * 设置表格
     */
    private void initTable() {
        // A fixed column stays in place when the table scrolls sideways.
        number = new Column<>("序号", "number");
        number.setFixed(true);
        user_account = new Column<>("账号", "user_account");
        user_nickname = new Column<>("姓名", "user_nickname");
        int px = DensityUtils.dp2px(getActivity(), 25);
        // Draws each avatar as a square bitmap 25dp wide.
        head_img = new Column<String>("头像", "head_img", new BitmapDrawFormat<String>(px, px) {
            @Override
            protected Bitmap getBitmap(final String s, String value, int position) {
                // On a cache miss, this starts an asynchronous load that crops the image centred
                // and then makes it round. The default icon serves as the placeholder and as the
                // error image.
                if (map.get(s) == null) {
                    Glide.with(getActivity())
                            .load(s)
                            .asBitmap()
                            .error(R.mipmap.icon_mr_pic)
                            .placeholder(R.mipmap.icon_mr_pic)
                            .transform(new CenterCrop(getActivity()), new GlideCircleTransform(getActivity()))
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                    // The cache key is the full URL, so rows that share an avatar
                                    // share one bitmap.
                                    map.put(s, resource);
                                    // Redraws the table so the cell can now take the cached
                                    // bitmap.
                                    smartTable.invalidate();
                                }
                            });
                }
                return map.get(s);
            }
        });
        code = new Column<>("编码", "code");
        phone = new Column<>("电话", "phone");
        remark = new Column<>("备注", "remark");
    }

    @Override
    public void onSelectSureDay(String startTime, String endTime, String Waybill, String Dispatch) {
        // A new filter always restarts from page 1; the displayed rows stay until the response
        // arrives.
        pager = 1;
        Waybills = Waybill;
        Dispatchs = Dispatch;
        getData(pager);
    }

    @Override
    protected void initView() {

    }

    @OnClick({R.id.left, R.id.right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left:
                // Going back is allowed only from page 2 upward, so pager never drops below 1.
                if (pager >= 2) {
                    pager--;
                    getData(pager);
                } else {
                    ToastUtils.s("已经是第一页");
                }
                break;
            case R.id.right:
                // There is no upper limit here; if the next page comes back empty, the callback
                // moves pager back.
                pager++;
                getData(pager);
                break;
        }
    }
}
