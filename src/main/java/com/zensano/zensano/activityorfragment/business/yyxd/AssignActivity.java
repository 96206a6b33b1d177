/*
 * Screen for assigning a driver to a booking order passed in under the "info" extra. onCreate
 * reads that order and initInfo fills the read-only fields from it, including any driver and
 * vehicle already assigned. Tapping ll_driver opens DriverActivity with request code 100, and
 * onActivityResult copies the picked driver's name, remark and id into driver, car and driverID.
 * confirm then returns accountid, vehiclenumber and remarkinfo to the caller as RESULT_OK.
 * driverID is the shared state linking these steps: it must be non-empty before confirm will
 * finish.
 */
package com.zensano.zensano.activityorfragment.business.yyxd;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.bean.PreOrderBean;
import com.zensano.zensano.bean.SubaccountBean;
import com.zensano.zensano.utils.EditTextUtil;
import com.zensano.zensano.utils.ToastUtils;

import liufan.dev.view.annotation.InjectLayout;

@InjectLayout(R.layout.activity_assign)
public class AssignActivity extends BaseTwoActivity {

    @Bind(R.id.header_left)
    ImageView headerLeft;
    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.ordernum)
    TextView ordernum;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.startadrr)
    TextView startadrr;
    @Bind(R.id.endadrr)
    TextView endadrr;
    @Bind(R.id.consigner_company_name)
    TextView consignerCompanyName;
    @Bind(R.id.telfa)
    TextView telfa;
    @Bind(R.id.addressfa)
    TextView addressfa;
    @Bind(R.id.Companyfa)
    TextView companyfa;
    @Bind(R.id.pick_time)
    TextView pickTime;
    @Bind(R.id.driver)
    TextView driver;
    @Bind(R.id.car)
    EditText car;
    @Bind(R.id.good_types)
    TextView goodsType;
    @Bind(R.id.total_packing_quantity)
    TextView totalPackingQuantity;
    @Bind(R.id.total_weight)
    TextView totalWeight;
    @Bind(R.id.total_volume)
    TextView totalVolume;
    @Bind(R.id.remark)
    TextView remark;
    /**
     * Last driver picked in DriverActivity. It stays null until a pick comes back.
     */
    private SubaccountBean.DataBean bean;
    private PreOrderBean.DataBean dataBean;
    /**
     * Empty means no driver is chosen, which makes confirm refuse with a toast. initInfo
     * overwrites it with the order's truck_driver.
     */
    private String driverID="";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // car is an EditText, so the vehicle number can be typed as well as filled in from a
        // picked driver.
        EditTextUtil.losePoint(this,car);
        car.setOnClickListener((v)-> EditTextUtil.searchPoint(this,car));
        headerText.setText("指派司机");
        // initInfo reads dataBean without a null check, so callers must always supply a
        // PreOrderBean.DataBean under "info".
        dataBean = (PreOrderBean.DataBean) getIntent().getSerializableExtra("info");
        initInfo();
    }

    private void initInfo() {

        ordernum.setText("预约单号：" + dataBean.getCode());
        time.setText(dataBean.getBooking_time());
        startadrr.setText(dataBean.getConsigner_province_name());
        endadrr.setText(dataBean.getConsignee_province_name());
        consignerCompanyName.setText("单位：" + dataBean.getConsigner_name());
        telfa.setText("电话：" + dataBean.getConsigner_phone());
        companyfa.setText("联系人" + dataBean.getConsigner_man());
        addressfa.setText("地址：" + dataBean.getConsigner_province_name() + dataBean.getConsigner_city_name() + dataBean.getConsigner_district_name() + dataBean.getConsigner_address());

        goodsType.setText(dataBean.getGoods_class_name());
        // A quantity of "0" is shown as blank. The test is an exact string comparison, so "0"
        // gives "" but "0.0" is displayed as is. Weight and volume below follow the same rule.
        String total_packing_quantity = dataBean.getTotal_packing_quantity();
        if (!TextUtils.isEmpty(total_packing_quantity)&& !total_packing_quantity.equals("0")) {
            totalPackingQuantity.setText(total_packing_quantity);
        }else {
            totalPackingQuantity.setText("");
        }

        String total_weight = dataBean.getTotal_weight();
        if (!TextUtils.isEmpty(total_weight)&& !total_weight.equals("0")) {
            totalWeight.setText(total_weight);
        }else {
            totalWeight.setText("");
        }

        String total_volume = dataBean.getTotal_volume();
        if (!TextUtils.isEmpty(total_volume)&& !total_volume.equals("0")) {
            totalVolume.setText(total_volume);
        }else {
            totalVolume.setText("");
        }


        pickTime.setText(dataBean.getBooking_time());
        remark.setText(dataBean.getRemark());
        //如果指派过
        driver.setText(dataBean.getDriver_full_name());
        car.setText(dataBean.getFlight_vehicle_ship_number());
        driverID=dataBean.getTruck_driver();

    }

    @OnClick({R.id.confirm,R.id.ll_driver,R.id.header_left})
    public void onViewClicked(View view) {
        // One handler serves all three bound views, and the id decides the action.
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.ll_driver:
                Intent intent=new Intent(this,DriverActivity.class);
                // Code 100 must match the case in onActivityResult, or the picked driver is
                // ignored.
                startActivityForResult(intent,100);
                break;
            case R.id.confirm:
                if (TextUtils.isEmpty(driverID)){
                    ToastUtils.s("请选择司机");
                    return;
                }
                // Reuses the launching intent, so its original extras such as "info" go back to
                // the caller alongside the new ones.
                Intent resultIntent=getIntent();
                resultIntent.putExtra("accountid",driverID);
                // Sends the current text of car, so a vehicle number typed after loading or
                // picking is what is returned.
                resultIntent.putExtra("vehiclenumber",car.getText().toString());
                resultIntent.putExtra("remarkinfo",remark.getText().toString());

                setResult(RESULT_OK,resultIntent);
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing intent leaves the driver, car and driverID shown before.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 100: //查询司机信息
                    // Assumes DriverActivity always puts a SubaccountBean.DataBean under
                    // "driverinfo". Without it, bean is null and getFull_name fails.
                    bean = (SubaccountBean.DataBean) data.getSerializableExtra("driverinfo");
                    driver.setText(bean.getFull_name());
                    // The picked driver's remark is used as the vehicle number in car.
                    car.setText(bean.getRemark());
                    driverID = bean.getId();
                    break;
            }
        }
    }
}
