/*
 * Shows one level of a three-level area picker (province, city, district) as a grid inside the
 * AreaSelectorDialog activity's ViewPager, with the level taken from the area_type argument. Each
 * page reads its parent code from fields on the host activity and fetches the child areas from the
 * server. On a tap it writes the chosen code and name back into those fields, clears the lower
 * levels, sets refresh flags, moves the pager on and posts the name on EventBus. The refresh flags
 * tell the next page that its parent changed, so it drops its old highlight when its data arrives.
 * Province data is kept after the first load and reused.
 */
package com.zensano.zensano.activityorfragment.business.yyxd;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoFragment;
import com.zensano.zensano.adapter.AreaSelectAdapter;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.bean.SysMapBean;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import liufan.dev.view.annotation.InjectLayout;
import liufan.dev.view.annotation.processor.InjectSrvProcessor;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

@InjectLayout(value = R.layout.area_select_fragment)
public class AreaSelectFragment extends BaseTwoFragment {

    private GridView gv;
    private AreaSelectAdapter mAdapter;
    /**
     * Set only after onViewCreated has built the grid, so setUserVisibleHint reloads data only
     * once the views exist.
     */
    private boolean isCreate = false;
    ProgressBar progressBar;
    private View view;
    private Integer pos;
    /**
     * parent is the code one level up that is sent to getSysMap. areaType "1" is province, "2" is
     * city and "3" is district.
     */
    private String parent = "", areaType = "";
    /**
     * Filled by the first successful province load. loadData then reuses it instead of requesting
     * the list again.
     */
    private List<SysMapBean.DataBean> provinceList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base fragment inflates the layout. The view is kept here and bound with ButterKnife.
        view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        InjectSrvProcessor.process(this);
        Bundle bundle = getArguments();//从activity传过来的Bundle
        // The fragment must be created with an arguments Bundle, because it is read without a null
        // check. Missing keys default to pos 0 and area type "1".
        pos = bundle.getInt("pos", 0);
        areaType = bundle.getString("area_type", "1");
        init(view);
        isCreate = true;
    }

    private void init(View view) {
        gv = (GridView) view.findViewById(R.id.area);

        // An existing adapter is reused, so a rebuilt view keeps its data source and selection.
        if (mAdapter == null) {
            mAdapter = new AreaSelectAdapter(getActivity());
        }
        gv.setAdapter(mAdapter);

        gv.setOnItemClickListener(new Listener());
        loadData();
    }

    private void loadData(){
        // The host must be an AreaSelectorDialog. Its provinceId and cityId supply the parent code
        // for the city and district pages.
        AreaSelectorDialog asDialog = (AreaSelectorDialog) getActivity();
        if (areaType.equals("1")) {
            parent = "";
        } else if (areaType.equals("2")) {
            parent = asDialog.provinceId;
        } else if (areaType.equals("3")) {
            parent = asDialog.cityId;
        }

        // For example, a city page opened while provinceId is still "" makes no request and leaves
        // the grid as it was. A province page requests with parent "" until provinceList is
        // filled.
        if (areaType.equals("1") && provinceList.size() > 0){//说明已有省份数据缓存
            mAdapter.setDataSource(provinceList);
        } else if (!(areaType.equals("2") && parent.equals("")) && !(areaType.equals("3") && parent.equals(""))) {
            getSysMap(parent);
        }
    }

    //获取系统区域数据
    private void getSysMap(String parent) {
        // Fetches the areas under the given parent with no progress indicator. The reply fills the
        // grid and then adjusts the selection shared with the host.
        AppNet.getSysMap(getActivity(), SPUtils.getString(getActivity(), "Cookie"), "1", parent, new AppGsonCallback<SysMapBean>(new RequestModel(getActivity()).setShowProgress(false)) {
            @Override
            public void onResponseOK(SysMapBean response, int id) {
                super.onResponseOK(response, id);
                mAdapter.setDataSource(response.getData());
                // getActivity() is null if the fragment has been detached before the reply
                // arrives, and then only the grid is updated.
                AreaSelectorDialog asDialog = (AreaSelectorDialog) getActivity();
                if (asDialog == null) {
                    return;
                }
                ViewPager vp = asDialog.viewPager;
                if (areaType.equals("1")) {
                    provinceList = response.getData();
                } else if (areaType.equals("2")) {

                    // cityRefrsh is set when a province has just been picked, so this is the first
                    // city list for that province.
                    if (asDialog.cityRefrsh) {
                        // A province with exactly one city selects it automatically: index 0 is
                        // highlighted, its code and name go to the host, the district is cleared
                        // and flagged, the pager jumps to page 2, and the name is posted as if it
                        // had been tapped.
                        if (response.getData().size() == 1) {
                            mAdapter.setSelection(0);
                            asDialog.cityId = response.getData().get(0).getCode();
                            asDialog.districtId = "";
                            asDialog.cityName = response.getData().get(0).getName();
                            asDialog.districtRefrsh = true;
                            vp.setCurrentItem(2);
                            EventBus.getDefault().post(response.getData().get(0).getName());
                        } else {
                            mAdapter.setSelection(-1);
                        }
                        asDialog.cityRefrsh = false;
                    }
                } else if (areaType.equals("3")) {
                    // A new city was chosen, so the old district highlight is dropped once and the
                    // flag is reset.
                    if (asDialog.districtRefrsh) {
                        mAdapter.setSelection(-1);
                        asDialog.districtRefrsh = false;
                    }
                }

                // With nothing selected, the code stored for this level is looked up in the new
                // list to restore its highlight. For example, if cityId equals item 4's code, the
                // selection becomes 4. If nothing matches, it stays at -1.
                if (mAdapter.getSelection() == -1) {
                    if (areaType.equals("1") && !asDialog.provinceId.equals("")) {
                        for (int i = 0; i < response.getData().size(); i++) {
                            if (response.getData().get(i).getCode().equals(asDialog.provinceId)) {
                                mAdapter.setSelection(i);
                                break;
                            }
                        }
                    } else if (areaType.equals("2") && !asDialog.cityId.equals("")) {
                        for (int i = 0; i < response.getData().size(); i++) {
                            if (response.getData().get(i).getCode().equals(asDialog.cityId)) {
                                mAdapter.setSelection(i);
                                break;
                            }
                        }
                    } else if (areaType.equals("3") && !asDialog.districtId.equals("")) {
                        for (int i = 0; i < response.getData().size(); i++) {
                            if (response.getData().get(i).getCode().equals(asDialog.districtId)) {
                                mAdapter.setSelection(i);
                                break;
                            }
                        }
                    }
                }
            }

            @Override
            public void onResponseOtherCase(SysMapBean response, int id) {
                super.onResponseOtherCase(response, id);
                if (response != null) {
                    ToastUtils.s(response.getText());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e("onError", e.toString());
            }
        });
    }

    @Override
    public void lazyinitData() {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads on each visible switch after creation, so a city or district page picks up a
        // parent chosen on an earlier page.
        if (isVisibleToUser && isCreate) {
            loadData();
        }
    }

    class Listener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> adapterView, View parent, int position,
                                long id) {
            // The tapped item is read from the adapter at that position, and the highlight moves
            // to it before the host fields change.
            SysMapBean.DataBean sm = (SysMapBean.DataBean) adapterView.getItemAtPosition(position);
            mAdapter.setSelection(position);
            AreaSelectorDialog asDialog = (AreaSelectorDialog) getActivity();
            // A province or city choice clears the codes of every level below it and flags those
            // pages to refresh. A district choice changes only the district.
            if (areaType.equals("1")){
                asDialog.provinceId = sm.getCode();
                asDialog.cityId = "";
                asDialog.districtId = "";
                asDialog.provinceName = sm.getName();
                asDialog.cityRefrsh = true;
                asDialog.districtRefrsh = true;
            }else if (areaType.equals("2")){
                asDialog.cityId = sm.getCode();
                asDialog.districtId = "";
                asDialog.cityName = sm.getName();
                asDialog.districtRefrsh = true;
            }else if (areaType.equals("3")){
                asDialog.districtId = sm.getCode();
                asDialog.districtName = sm.getName();
            }
            ViewPager vp = asDialog.viewPager;
            // A province choice moves the pager to page 1 and a city choice to page 2. A district
            // choice leaves the pager where it is.
            if ( areaType.equals("1")){
                vp.setCurrentItem(1);
            }else if (areaType.equals("2")){
                vp.setCurrentItem(2);
            }
            // The chosen name is posted for every level, including district.
            EventBus.getDefault().post(sm.getName());
        }

    }

}
