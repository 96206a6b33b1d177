/*
 * Runs an order-entry screen: the user fills in stations, sender, receiver, up to three goods rows
 * and fee fields, and the screen checks them and sends one create-order request. On open it loads
 * the shop configuration through getKdcs and a new bill number through getYdh. For a new order it
 * also loads the origin station; for kdtype "cx" or "zf" it refills the form from a DyBean. Text
 * watchers keep each row's freight equal to unit price times the quantity its pricing mode picks,
 * and jsyf adds the fees into fyhj and the payment-mode field. Pickers report back through
 * onActivityResult or the static callbacks, each storing a display text and a code. Commit runs
 * checkNull, then getCommitText to copy every field into the *Text strings, then commitContent,
 * whose success passes a DyBean to DyActivity and closes the screen.
 */
package com.zensano.zensano.activityorfragment.business.kd;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.activityorfragment.business.outreport.ClientSelectActivity;
import com.zensano.zensano.activityorfragment.business.pzzc.StationActivity;
import com.zensano.zensano.activityorfragment.business.pzzc.StationBean;
import com.zensano.zensano.activityorfragment.business.ydlb.HwflJson;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.bean.ClientListBean;
import com.zensano.zensano.bean.Dicbean;
import com.zensano.zensano.bean.TransBean;
import com.zensano.zensano.okhttp.OkHttpUtils;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.TimeUtil;
import com.zensano.zensano.utils.ToastUtils;
import com.zensano.zensano.utils.imageutil.SelectDialog;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import liufan.dev.view.annotation.InjectLayout;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

import org.jaaksi.pickerview.picker.TimePicker;
import org.json.JSONException;
import org.json.JSONObject;


/**
 * 开单
 */
@InjectLayout(R.layout.activity_kd)
public class TdActivity extends BaseTwoActivity implements TimePicker.OnTimeSelectListener {

    /**
     * Request codes for StationActivity. All three launches pass the same "flag" extra "1", so
     * only the request code tells onActivityResult whether the picked station fills sfz, zdz
     * (which also updates zzz) or zzz.
     */
    private static final int STARTCITY = 102;
    private static final int ENDCITY = 103;
    private static final int ZTCITY = 104;
    /**
     * Both client codes start the same ClientSelectActivity with the same "arg" extra from
     * selectPubAddress. The code alone decides whether the chosen client fills the sender block or
     * the receiver block, and they must stay distinct from each other and from the station codes.
     */
    private static final int REQUEST_CONSIGNER = 65521;//选择发货人
    private static final int REQUEST_CONSIGNEE = 65522;//选择收货人

    private static final int REQUEST_CARRIER = 65523;
    /**
     * One request code serves all three goods rows. The int field flag is set just before the
     * launch and tells onActivityResult which row receives the goods name.
     */
    private static final int REQUEST_GOODS_INFO = 65524;//选择货物信息
    /**
     * Given in meters, so DistanceOfTwoPoints returns meters, and getFree sends that figure as the
     * distance parameter of the pricing request.
     */
    private static final double EARTH_RADIUS = 6378137;//地球半径

    private String name = "";
    /**
     * Service-type string built by getFree from jffsItemKey and jiaoffsItemKey just before each
     * pricing request. If jiaoffsItemKey is none of "1" to "8", fwlx keeps its previous value,
     * which is null before the first match.
     */
    private String fwlx;

    //开单配置参数（"1"为开启）
    private String isSflj;
    /**
     * These flags are filled by getKdcs from the shop configuration and stay null until that
     * response arrives. checkNull tests the required-field flags with TextUtils.isEmpty first, so
     * while they are null the optional checks are skipped. isYJlj and isYWlj decide in jsyf
     * whether yj and ywf join the total.
     */
    private String isZZlj;
    private String isYJlj;
    private String isWeight;
    private String isYWlj;
    private String isFhdw;
    private String isFhrdh;
    private String isShdw;
    private String isShrdh;
    private String isVolume;

    /**
     * True means the section's detail layout is expanded. Each header tap in onViewClicked flips
     * the flag, swaps the arrow icon and shows or hides the detail layout, so the first tap on any
     * header collapses it.
     */
    private boolean clickFhxx = true;
    private boolean clickShxx = true;
    private boolean clickHwxx = true;
    private boolean clickYfxx = true;
    private boolean clickFkxx = true;
    private boolean clickDskxx = true;
    private boolean clickYsxx = true;
    private boolean clickYansxx = true;
    private boolean clickSjxx = true;
    /**
     * One goods-detail object per row. They are created once in onCreate and refilled by
     * getCommitText, jsonHw2 and jsonHw3 on every commit attempt, so each attempt overwrites the
     * values of the last one instead of adding new objects.
     */
    private HwflJson.DataBean jsBean;
    private HwflJson.DataBean jsBean2;
    private HwflJson.DataBean jsBean3;
    /**
     * Category name returned with row 1's goods pick. getFree sends this same value whichever row
     * is being priced, because rows 2 and 3 do not keep a category of their own.
     */
    private String hwflmc;
    /**
     * Built once by initTime, which onCreate runs before any click can reach showTimeSelectDialog.
     * Its selection comes back through onTimeSelect.
     */
    private TimePicker mTimePickerDate;

    @Bind(R.id.header_right_text)
    TextView headerRightText;
    @Bind(R.id.header_text)
    TextView headerText;
    /**
     * Its scroll listener gives the scroll offset that onCreate uses to decide when to rerun jsyf.
     */
    @Bind(R.id.scrollview)
    MyScrollView scrollView;
    @Bind(R.id.sfz)
    TextView sfz;
    @Bind(R.id.zdz)
    TextView zdz;
    @Bind(R.id.zzz)
    TextView zzz;
    /**
     * Filled in the background by YdhCallback with the generated bill number. It stays editable,
     * and checkNull's path reads it back into ydhText on commit, so a user edit wins over the
     * generated value.
     */
    @Bind(R.id.ydh)
    EditText ydh;
    /**
     * Starts with TimeUtil.getTime(now) from initTime and is later rewritten in
     * sSimpleDateFormat's pattern by onTimeSelect. showTimeSelectDialog parses it back with that
     * same pattern.
     */
    @Bind(R.id.yssj)
    TextView yssj;

    @Bind(R.id.fhdw)
    TextView fhdw;
    @Bind(R.id.fhrkh)
    TextView fhrkh;
    @Bind(R.id.fhlxr)
    EditText fhlxr;
    @Bind(R.id.fhlxdh)
    EditText fhlxdh;
    @Bind(R.id.fhdz)
    EditText fhdz;
    @Bind(R.id.fhrsfz)
    EditText fhrsfz;
    @Bind(R.id.shdw)
    TextView shdw;
    @Bind(R.id.shrkh)
    TextView shrkh;
    @Bind(R.id.shlxr)
    EditText shlxr;
    @Bind(R.id.shlxdh)
    EditText shlxdh;
    @Bind(R.id.shdz)
    EditText shdz;

    @Bind(R.id.hwmc)
    TextView hwmc;
    @Bind(R.id.hwmc2)
    TextView hwmc2;
    @Bind(R.id.hwmc3)
    TextView hwmc3;
    @Bind(R.id.hwbz)
    EditText hwbz;
    @Bind(R.id.hwbz2)
    EditText hwbz2;
    @Bind(R.id.hwbz3)
    EditText hwbz3;
    @Bind(R.id.hwjs)
    EditText hwjs;
    @Bind(R.id.hwjs2)
    EditText hwjs2;
    @Bind(R.id.hwjs3)
    EditText hwjs3;
    @Bind(R.id.hwzl)
    EditText hwzl;
    @Bind(R.id.hwzl2)
    EditText hwzl2;
    @Bind(R.id.hwzl3)
    EditText hwzl3;
    @Bind(R.id.hwtj)
    EditText hwtj;
    @Bind(R.id.hwtj2)
    EditText hwtj2;
    @Bind(R.id.hwtj3)
    EditText hwtj3;
    /**
     * Pricing-mode label for row 1. The watchers, showHwjjfs and getCommitText compare its exact
     * text with "按重量", "按体积" and "按件数", so any other text, such as an unexpected server default,
     * turns off freight recalculation for the row.
     */
    @Bind(R.id.hwjjfs)
    TextView hwjjfs;
    @Bind(R.id.hwjjfs2)
    TextView hwjjfs2;
    @Bind(R.id.hwjjfs3)
    TextView hwjjfs3;
    /**
     * Shows the pricing source for row 1. The label and isFree are always set together in
     * showHwjjxy, onCreate and aggainSetCs.
     */
    @Bind(R.id.hwjjxy)
    TextView hwjjxy;
    @Bind(R.id.hwjjxy2)
    TextView hwjjxy2;
    @Bind(R.id.hwjjxy3)
    TextView hwjjxy3;
    @Bind(R.id.hwdj)
    EditText hwdj;
    @Bind(R.id.hwdj2)
    EditText hwdj2;
    @Bind(R.id.hwdj3)
    EditText hwdj3;
    @Bind(R.id.hwyf)
    EditText hwyf;
    @Bind(R.id.hwyf2)
    EditText hwyf2;
    @Bind(R.id.hwyf3)
    EditText hwyf3;

    @Bind(R.id.bjje)
    EditText bjje;
    @Bind(R.id.bxf)
    EditText bxf;
    @Bind(R.id.fyj)
    EditText fyj;
    @Bind(R.id.qyj)
    EditText qyj;
    /**
     * Read-only total written by the jsYJ watchers as fyj plus qyj. jsyf adds it to the grand
     * total only when isYJlj is "1".
     */
    @Bind(R.id.yj)
    TextView yj;
    @Bind(R.id.zcf)
    EditText zcf;
    @Bind(R.id.xcf)
    EditText xcf;
    @Bind(R.id.jhf)
    EditText jhf;
    @Bind(R.id.sdf)
    EditText sdf;
    @Bind(R.id.zzf)
    EditText zzf;
    @Bind(R.id.qtfy)
    EditText qtfy;
    @Bind(R.id.sj)
    EditText sj;
    @Bind(R.id.ywf)
    EditText ywf;
    /**
     * Shows the grand total from jsyf as String.valueOf(double), so a whole sum reads like
     * "160.0". saveKdInfo copies this text into the DyBean.
     */
    @Bind(R.id.fyhj)
    TextView fyhj;
    @Bind(R.id.fkfs)
    TextView fkfs;
    @Bind(R.id.zffs)
    TextView zffs;
    /**
     * Visible only when the settlement mode text is "现付". getKdcs, aggainSetCs and DicCallback
     * apply that same rule.
     */
    @Bind(R.id.zffs_xsyc)
    LinearLayout zffsXsyc;

    @Bind(R.id.jffs)
    TextView jffs;
    @Bind(R.id.jiaoffs)
    TextView jiaoffs;
    @Bind(R.id.jbr)
    EditText jbr;
    @Bind(R.id.bz)
    EditText bz;
    /**
     * Collection amounts. They are snapshotted and sent, but jsyf never adds them to the fee
     * total.
     */
    @Bind(R.id.dshk)
    EditText dshk;
    @Bind(R.id.dfhk)
    EditText dfhk;
    @Bind(R.id.ysjg)
    TextView ysjg;
    @Bind(R.id.ysr)
    EditText ysr;
    @Bind(R.id.sjmc)
    EditText sjmc;
    @Bind(R.id.sjsj)
    EditText sjsj;
    @Bind(R.id.sjsfz)
    EditText sjsfz;
    @Bind(R.id.cch)
    EditText cch;

    @Bind(R.id.cpdm)
    TextView cpdm;
    @Bind(R.id.khyq)
    TextView khyq;
    @Bind(R.id.dxtz)
    TextView dxtz;

    @Bind(R.id.iv_dskxx)
    ImageView ivDskxx;
    @Bind(R.id.iv_fhdw)
    ImageView ivFhdw;
    @Bind(R.id.iv_fhrdh)
    ImageView ivFhrdh;
    @Bind(R.id.iv_fhxx)
    ImageView ivFhxx;
    @Bind(R.id.iv_fkxx)
    ImageView ivFkxx;
    @Bind(R.id.iv_hwtj)
    ImageView ivHwtj;
    @Bind(R.id.iv_hwtj2)
    ImageView ivHwtj2;
    @Bind(R.id.iv_hwtj3)
    ImageView ivHwtj3;
    @Bind(R.id.iv_hwxx)
    ImageView ivHwxx;
    @Bind(R.id.iv_hwzl)
    ImageView ivHwzl;
    @Bind(R.id.iv_hwzl2)
    ImageView ivHwzl2;
    @Bind(R.id.iv_hwzl3)
    ImageView ivHwzl3;
    @Bind(R.id.iv_jh2)
    ImageView ivJh2;
    @Bind(R.id.iv_jh3)
    ImageView ivJh3;
    @Bind(R.id.iv_shdw)
    ImageView ivShdw;
    @Bind(R.id.iv_shrdh)
    ImageView ivShrdh;
    @Bind(R.id.iv_shxx)
    ImageView ivShxx;
    @Bind(R.id.iv_sjxx)
    ImageView ivSjxx;
    @Bind(R.id.iv_tj)
    ImageView ivTj;
    @Bind(R.id.iv_yansxx)
    ImageView ivYansxx;
    @Bind(R.id.iv_yfxx)
    ImageView ivYfxx;
    @Bind(R.id.iv_ysxx)
    ImageView ivYskxx;

    @Bind(R.id.ll_alldsk)
    LinearLayout llAllDskxx;
    @Bind(R.id.ll_allyans)
    LinearLayout llAllYansxx;
    @Bind(R.id.ll_allyf)
    LinearLayout llAllYfxx;
    @Bind(R.id.ll_allyf2)
    LinearLayout llAllYfxx2;
    @Bind(R.id.ll_allys)
    LinearLayout llAllYsxx;
    @Bind(R.id.ll_allys2)
    LinearLayout llAllYsxx2;
    @Bind(R.id.ll_allys3)
    LinearLayout llAllYsxx3;
    @Bind(R.id.ll_dskxx_detail)
    LinearLayout llDskxxDetail;
    @Bind(R.id.ll_fhxx_detail)
    LinearLayout llFhxxDetail;
    /**
     * Visible only when the settlement mode text is "多笔付". In that mode jsyf leaves the five
     * payment fields for the user to split by hand.
     */
    @Bind(R.id.ll_fklx)
    LinearLayout llFklx;
    @Bind(R.id.ll_fkxx_detail)
    LinearLayout llFkxxDetail;
    @Bind(R.id.ll_hw2)
    LinearLayout llHw2;
    @Bind(R.id.ll_hw3)
    LinearLayout llHw3;
    @Bind(R.id.ll_hwxx_detail)
    LinearLayout llHwxxDetail;
    @Bind(R.id.ll_shxx_detail)
    LinearLayout llShxxDetail;
    @Bind(R.id.ll_sjxx_detail)
    LinearLayout llSjxxDetail;
    @Bind(R.id.ll_yansxx_detail)
    LinearLayout llYansxxDetail;
    @Bind(R.id.ll_yfxx_detail)
    LinearLayout llYfxxDetail;
    @Bind(R.id.ll_ysxx_detail)
    LinearLayout llYsxxDetail;
    @Bind(R.id.rl_fkxx)
    RelativeLayout rlFkxx;
    @Bind(R.id.rl_hwxx)
    RelativeLayout rlHwxx;

    /**
     * Snapshot strings filled by checkNull, getHw2, getHw3 and getCommitText. commitContent and
     * saveKdInfo read only these strings and never the views, so every view must be copied before
     * commitContent runs.
     */
    private String zdzText;
    private String fhwd;
    /**
     * Sender and receiver coordinates from the client picker: getPointX goes to *jd and getPointY
     * to *wd. getFree passes wd as latitude and jd as longitude, and uses a distance only when all
     * four are non-empty.
     */
    private String shwd;
    private String shjd;
    private String fhjd;
    private String shlxrText = "";
    private String shlxdhText = "";
    private String shdzText = "";
    private String shdwText = "";
    private String shrkhText = "";

    private String fhrkhText = "";
    private String fhdwText = "";
    private String fhlxrText = "";
    private String fhlxdhText = "";
    private String fhdzText = "";
    /**
     * Holds "0", "1" or "2" from preferences or showVersion. It is written back to preferences
     * only after a successful commit.
     */
    private String version = "";
    private SelectDialog dialog;
    /**
     * Session cookie read once in onCreate from preferences and passed to every AppNet call.
     * getYdh sets it directly as the Cookie header.
     */
    private String cookie;
    /**
     * JSON array of the goods rows, built in getCommitText from hwJson and sent as one argument of
     * the create-order request.
     */
    private String hwDetailText;
    private String fhrsfzText = "";
    private String zzzText;
    private String sfzText;
    private String fyjText = "";
    private String qyjText = "";
    private String sjText = "";
    private String ywfText = "";
    private String dqText = "";
    private String dfText = "";
    private String yuejieText = "";
    private String xfText = "";
    private String hdfText = "";
    private String dfhkText = "";
    private String khyqText = "";
    private String dxtzText = "";
    /**
     * Codes "0" or "1" sent with the order; each is kept in step with its check box and with isHzf
     * or isHsf.
     */
    private String hzfText = "0";
    private String hsfText = "0";
    private String ysrText = "";
    private String yssjText = "";
    /**
     * Inspection-result code sent with the order. New orders start with "1", matched to the label
     * set in onCreate, and DicCallback replaces it for the "surveys_result" key.
     */
    String ysjgText = "";
    private String sjmcText = "";
    private String sjsjText = "";
    private String sjsfzText = "";
    private String cchText = "";
    private String branchID;
    /**
     * Order totals. The commit click resets them to zero, getCommitText sets them from row 1,
     * jsonHw2 and jsonHw3 add the extra rows, and saveKdInfo stores them as text.
     */
    private double allTJ = 0;
    private double allYf = 0;
    private double allZL = 0;
    /**
     * Result of the latest jsyf run, from a scroll into the goods area or a settlement pick.
     * Commit does not recompute it before saveKdInfo stores it.
     */
    private double totalYf = 0;
    private int allJS = 0;
    /**
     * Decide whether jsyf adds zzf or sdf to the total. getKdcs, the rl_hzf and rl_hsf taps and
     * the zzf and sdf text watchers all set them, and the latest writer wins.
     */
    private boolean isHsf = false;
    private boolean isHzf = false;
    /**
     * Parallel product-name and product-code lists, refilled together by CpdmCallback so that one
     * index points to the same product in both.
     */
    List<String> cpdmS = new ArrayList<>();
    List<String> cpdmCode = new ArrayList<>();
    /**
     * Ranges from 0 to 2 and counts the extra goods rows shown. iv_tj raises it and hides itself
     * at 2, and iv_jh2 or iv_jh3 lower it and show iv_tj again.
     */
    private int hwCount = 0;//货物数量标志
    /**
     * Parallel label and code lists shared by TransCallback and DicCallback. Both clear and refill
     * them, so their contents belong to whichever picker response arrived last.
     */
    List<String> dicData = new ArrayList<>();
    List<String> itemKey = new ArrayList<>();
    /**
     * Codes sent in commitContent. The TextView beside each key only shows the matching label, so
     * the key and the label must be changed together.
     */
    String hdyqItemKey = "";
    String jiaoffsItemKey = "";
    String jffsItemKey = "";
    String ysfsItemKey = "";
    String fkfsItemKey = "";
    String zffsItemKey = "";
    private String sfzWdId = "";
    private String fkfsText = "";
    private String jiaoffsText = "";
    private String hdyqText = "";
    private String ysfsText = "";
    private String jffsText = "";
    private String bjjeText = "";
    private String bxfText = "";
    private String yjText = "";
    private String zcfText = "";
    private String xcfText = "";
    private String jhfText = "";
    private String sdfText = "";
    private String zzfText = "";
    private String qtfyText = "";
    private String zffsText = "";
    private String dshkText = "";
    private String jbrText = "";
    private String bzText = "";
    private String hwmcFatherText = "";
    private String hwjsText = "";
    private String hwzlText = "";
    private String hwtjText = "";
    private String hwyfText = "";

    /**
     * Goods row (1, 2 or 3) that the next REQUEST_GOODS_INFO result fills. It is set in
     * onViewClicked right before GoodActivity starts.
     */
    private int flag;

    private String hwbzText = "";
    private String hwjjfsText = "";
    private String hwdjText = "";
    /**
     * Pricing source per row: "0" for server pricing through getFree and "1" for manual entry. The
     * value is sent as is_free in the goods JSON, and onCreate starts all three rows at "1".
     */
    private String isFree;
    private String isFree2;
    private String isFree3;
    private String hwmcText = "";
    private String hwyfText2 = "";
    private String hwbzText2 = "";
    private String hwjjfsText2 = "";
    private String hwdjText2 = "";
    private String hwjsText2 = "";
    private String hwtjText2 = "";
    private String hwzlText2 = "";
    private String hwmcText2 = "";

    private String hwyfText3 = "";
    private String hwbzText3 = "";
    private String hwjjfsText3 = "";
    private String hwdjText3 = "";
    private String hwjsText3 = "";
    private String hwtjText3 = "";
    private String hwzlText3 = "";
    private String hwmcText3 = "";
    private String ydhText;
    @Bind(R.id.df)
    EditText df;
    @Bind(R.id.dq)
    EditText dq;
    @Bind(R.id.yuejie)
    EditText yuejie;
    @Bind(R.id.xf)
    EditText xf;
    @Bind(R.id.hdf)
    EditText hdf;
    @Bind(R.id.hzf)
    CheckBox hzf;
    @Bind(R.id.hsf)
    CheckBox hsf;
    /**
     * DyBean passed in the "data" extra when kdtype is "cx" or "zf". Only aggainSetCs reads it, to
     * refill the form.
     */
    private DyBean aggainDyBean;
    /**
     * Holds "", "hw2" or "hw3" and records the last removed row. When hwCount is 1, "hw2" means
     * only row 3 is visible, and "" or "hw3" means only row 2. checkNull, getCommitText,
     * saveKdInfo and the iv_tj branch all repeat this rule and must change together.
     */
    private String deleteAddHwFlag = "";

    @Bind(R.id.hdyq)
    TextView hdyq;
    @Bind(R.id.ysfs)
    TextView ysfs;

    /**
     * Lets the user choose the pricing source for one row, with flag "1" to "3". Option 0 sets the
     * row's isFree to "0" and asks the server for a unit price. Option 1 sets it to "1", unlocks
     * the price and freight fields for typing, and attaches the freight watchers again.
     */
    private void showHwjjxy(String flag) {
        List<String> names = new ArrayList<>();
        names.add("计价授权");
        names.add("人工计价");
        showDialog((parent, view, position, id) -> {

            switch (position) {
                case 0:
                    if (flag.equals("1")) {
                        isFree = "0";
                        hwjjxy.setText("计价授权");
                        // The row's own count, volume and weight go to getFree along with its
                        // price and freight fields, so the response callback can fill and lock the
                        // right row.
                        getFree(hwjs.getText().toString().trim(), hwtj.getText().toString().trim(), hwzl.getText().toString().trim(), hwdj, flag,hwyf);
                    } else if (flag.equals("2")) {
                        isFree2 = "0";
                        hwjjxy2.setText("计价授权");
                        getFree(hwjs2.getText().toString().trim(), hwtj2.getText().toString().trim(), hwzl2.getText().toString().trim(), hwdj2, flag,hwyf2);
                    } else if (flag.equals("3")) {
                        isFree3 = "0";
                        hwjjxy3.setText("计价授权");
                        getFree(hwjs3.getText().toString().trim(), hwtj3.getText().toString().trim(), hwzl3.getText().toString().trim(), hwdj3, flag,hwyf3);
                    }

                    break;
                case 1:
                    if (flag.equals("1")) {
                        isFree = "1";
                        hwjjxy.setText("人工计价");
                        // getFree locks both fields against touch focus, so manual mode has to
                        // make them focusable again before the user can type a price or freight.
                        hwdj.requestFocus();
                        hwdj.setFocusableInTouchMode(true);
                        hwdj.setFocusable(true);
                        hwyf.requestFocus();
                        hwyf.setFocusableInTouchMode(true);
                        hwyf.setFocusable(true);
                        // Each call adds another set of watchers to the row's fields. They compute
                        // the same product, so repeated sets only write the same freight again.
                        initYfEdit(hwdj, hwjjfs, hwyf, hwzl, hwtj, hwjs);
                    } else if (flag.equals("2")) {
                        isFree2 = "1";
                        hwjjxy2.setText("人工计价");
                        hwdj2.requestFocus();
                        hwdj2.setFocusableInTouchMode(true);
                        hwdj2.setFocusable(true);
                        hwyf2.requestFocus();
                        hwyf2.setFocusableInTouchMode(true);
                        hwyf2.setFocusable(true);
                        initYfEdit(hwdj2, hwjjfs2, hwyf2, hwzl2, hwtj2, hwjs2);
                    } else if (flag.equals("3")) {
                        isFree3 = "1";
                        hwjjxy3.setText("人工计价");
                        hwdj3.requestFocus();
                        hwdj3.setFocusableInTouchMode(true);
                        hwdj3.setFocusable(true);
                        hwyf3.requestFocus();
                        hwyf3.setFocusableInTouchMode(true);
                        hwyf3.setFocusable(true);
                        initYfEdit(hwdj3, hwjjfs3, hwyf3, hwzl3, hwtj3, hwjs3);
                    }
                    break;
            }
        }, names, false);
    }

    /**
     * Asks the server for a unit price for one goods row and writes the first returned price into
     * dj. The row's price watcher then recomputes freight from the current pricing mode. The
     * request combines the row-1 category hwflmc, the cpdm label, the fwlx service type, the row's
     * quantities and the sender-to-receiver distance.
     */
    private void getFree(String js, String tj, String zl, EditText dj, String flag, EditText yf) {
        // Receiving key "1" makes the first half "door" and any other key makes it "port";
        // delivery keys 1, 5, 6, 7 and 8 make the second half door and 2, 3 and 4 make it port.
        // Example: jffsItemKey "1" with jiaoffsItemKey "3" gives "doortoport".
        if (jffsItemKey.equals("1")) {
            switch (jiaoffsItemKey) {
                case "1":
                case "5":
                case "6":
                case "7":
                case "8":
                    fwlx = "doortodoor";
                    break;
                case "2":
                case "3":
                case "4":
                    fwlx = "doortoport";
                    break;
            }
        } else {
            switch (jiaoffsItemKey) {
                case "1":
                case "5":
                case "6":
                case "7":
                case "8":
                    fwlx = "porttodoor";
                    break;
                case "2":
                case "3":
                case "4":
                    fwlx = "porttoport";
                    break;
            }
        }
        // Stays 0 unless both clients were picked with coordinates. Double.valueOf needs each
        // coordinate string to be numeric.
        double distance = 0;
        if (!TextUtils.isEmpty(fhjd) && !TextUtils.isEmpty(fhwd) && !TextUtils.isEmpty(shjd) && !TextUtils.isEmpty(shwd)) {
            distance = DistanceOfTwoPoints(Double.valueOf(fhwd), Double.valueOf(fhjd), Double.valueOf(shwd), Double.valueOf(shjd));
        }

        Log.e("OkHttpRequest", distance + "-----");
        // The product argument is the visible cpdm label, not the cpdmText code, and distance is
        // sent as text, for example "111319.0".
        AppNet.getFee(this, cookie, "", "", hwflmc, cpdm.getText().toString().trim(), fwlx, js, zl, tj, distance + "", new AppGsonCallback<FeeBean>(new RequestModel(this)) {
            @Override
            public void onResponseOK(FeeBean response, int id) {
                super.onResponseOK(response, id);
                List<FeeBean.DataBean> data = response.getData();
                // Both fields are locked for every OK response, even an empty one. After an empty
                // result the user has to pick option 1 in showHwjjxy to unlock them.
                dj.clearFocus();
                dj.setFocusableInTouchMode(false);
                dj.setFocusable(false);
                yf.clearFocus();
                yf.setFocusableInTouchMode(false);
                yf.setFocusable(false);
                if (data.size() == 0) {
                    ToastUtils.s("计价授权无结果请选择人工计价");
                } else {
                    // Only the first price is used. setText fires the price watcher that
                    // initYfEdit attached earlier, so the row's freight updates before the
                    // watchers are attached again below.
                    dj.setText(data.get(0).getPrice());
                    if (flag.equals("1")) {
                        initYfEdit(hwdj, hwjjfs, hwyf, hwzl, hwtj, hwjs);
                    } else if (flag.equals("2")) {
                        initYfEdit(hwdj2, hwjjfs2, hwyf2, hwzl2, hwtj2, hwjs2);
                    } else if (flag.equals("3")) {
                        initYfEdit(hwdj3, hwjjfs3, hwyf3, hwzl3, hwtj3, hwjs3);
                    }
                }
            }

            @Override
            public void onResponseOtherCase(FeeBean response, int id) {
                super.onResponseOtherCase(response, id);
                ToastUtils.s(response.getText());
            }
        });
    }

    /**
     * Sets one row's pricing mode and at once recomputes its freight as the matching quantity
     * times the unit price through mul. For example, choosing the weight mode with weight 12.5 and
     * price 2 writes "25.0". If either value is empty, the freight is cleared.
     */
    private void showHwjjfs(String flag) {
        List<String> names = new ArrayList<>();
        names.add("按重量");
        names.add("按体积");
        names.add("按件数");
        showDialog((parent, view, position, id) -> {
            switch (position) {
                case 0:
                    if (flag.equals("1")) {
                        hwjjfs.setText("按重量");
                        String zlS = hwzl.getText().toString().trim();
                        String djS2 = hwdj.getText().toString().trim();
                        if (!TextUtils.isEmpty(zlS) && !TextUtils.isEmpty(djS2)) {
                            hwyf.setText("" + mul(Double.valueOf(zlS), Double.valueOf(djS2)));
                        } else {
                            hwyf.setText("");
                        }
                    } else if (flag.equals("2")) {
                        hwjjfs2.setText("按重量");
                        String zlS = hwzl2.getText().toString().trim();
                        String djS2 = hwdj2.getText().toString().trim();
                        if (!TextUtils.isEmpty(zlS) && !TextUtils.isEmpty(djS2)) {
                            hwyf2.setText("" + mul(Double.valueOf(zlS), Double.valueOf(djS2)));
                        } else {
                            hwyf2.setText("");
                        }
                    } else if (flag.equals("3")) {
                        hwjjfs3.setText("按重量");
                        String zlS = hwzl3.getText().toString().trim();
                        String djS2 = hwdj3.getText().toString().trim();
                        if (!TextUtils.isEmpty(zlS) && !TextUtils.isEmpty(djS2)) {
                            hwyf3.setText("" + mul(Double.valueOf(zlS), Double.valueOf(djS2)));
                        } else {
                            hwyf3.setText("");
                        }
                    }
                    break;
                case 1:
                    if (flag.equals("1")) {
                        hwjjfs.setText("按体积");
                        String tjS = hwtj.getText().toString().trim();
                        String djS2 = hwdj.getText().toString().trim();
                        if (!TextUtils.isEmpty(tjS) && !TextUtils.isEmpty(djS2)) {
                            hwyf.setText("" + mul(Double.valueOf(tjS), Double.valueOf(djS2)));
                        } else {
                            hwyf.setText("");
                        }
                    } else if (flag.equals("2")) {
                        hwjjfs2.setText("按体积");
                        String tjS = hwtj2.getText().toString().trim();
                        String djS2 = hwdj2.getText().toString().trim();
                        if (!TextUtils.isEmpty(tjS) && !TextUtils.isEmpty(djS2)) {
                            hwyf2.setText("" + mul(Double.valueOf(tjS), Double.valueOf(djS2)));
                        } else {
                            hwyf2.setText("");
                        }
                    } else if (flag.equals("3")) {
                        hwjjfs3.setText("按体积");
                        String tjS = hwtj3.getText().toString().trim();
                        String djS2 = hwdj3.getText().toString().trim();
                        if (!TextUtils.isEmpty(tjS) && !TextUtils.isEmpty(djS2)) {
                            hwyf3.setText("" + mul(Double.valueOf(tjS), Double.valueOf(djS2)));
                        } else {
                            hwyf3.setText("");
                        }
                    }
                    break;
                case 2:
                    if (flag.equals("1")) {
                        hwjjfs.setText("按件数");
                        String jsS = hwjs.getText().toString().trim();
                        String djS2 = hwdj.getText().toString().trim();
                        if (!TextUtils.isEmpty(jsS) && !TextUtils.isEmpty(djS2)) {
                            hwyf.setText("" + mul(Double.valueOf(jsS), Double.valueOf(djS2)));
                        } else {
                            hwyf.setText("");
                        }
                    } else if (flag.equals("2")) {
                        hwjjfs2.setText("按件数");
                        String jsS = hwjs2.getText().toString().trim();
                        String djS2 = hwdj2.getText().toString().trim();
                        if (!TextUtils.isEmpty(jsS) && !TextUtils.isEmpty(djS2)) {
                            hwyf2.setText("" + mul(Double.valueOf(jsS), Double.valueOf(djS2)));
                        } else {
                            hwyf2.setText("");
                        }
                    } else if (flag.equals("3")) {
                        hwjjfs3.setText("按件数");
                        String jsS = hwjs3.getText().toString().trim();
                        String djS2 = hwdj3.getText().toString().trim();
                        if (!TextUtils.isEmpty(jsS) && !TextUtils.isEmpty(djS2)) {
                            hwyf3.setText("" + mul(Double.valueOf(jsS), Double.valueOf(djS2)));
                        } else {
                            hwyf3.setText("");
                        }
                    }
                    break;
            }
        }, names, false);

    }

    /**
     * Yes/no picker. Flag "kh" or "dx" sets khyq or dxtz with its code, and "zf" or "sf" sets the
     * text and code of the hzf or hsf check box. Position 0 stores "1" and position 1 stores "0".
     */
    private void showSf(String flag) {
        List<String> names = new ArrayList<>();
        names.add("是");
        names.add("否");
        showDialog((parent, view, position, id) -> {
            switch (position) {
                case 0:
                    if (flag.equals("kh")) {
                        khyq.setText("是");
                        khyqText = "1";
                    } else if (flag.equals("dx")) {
                        dxtz.setText("是");
                        dxtzText = "1";
                    } else if (flag.equals("zf")) {
                        hzf.setText("是");
                        hzfText = "1";
                    } else if (flag.equals("sf")) {
                        hsf.setText("是");
                        hsfText = "1";
                    }
                    break;
                case 1:
                    if (flag.equals("kh")) {
                        khyq.setText("否");
                        khyqText = "0";
                    } else if (flag.equals("dx")) {
                        dxtz.setText("否");
                        dxtzText = "0";
                    } else if (flag.equals("zf")) {
                        hzf.setText("否");
                        hzfText = "0";
                    } else if (flag.equals("sf")) {
                        hsf.setText("否");
                        hsfText = "0";
                    }

                    break;
            }
        }, names, false);

    }

    /**
     * Reads the saved edition, branch, cookie and user name, shows or hides the fee sections for
     * the edition, and chooses between a new order and a refill from a DyBean. It then starts the
     * configuration and bill-number requests, sets up the time picker and all freight watchers,
     * and attaches the scroll listener that keeps the fee total current.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        headerRightText.setVisibility(View.VISIBLE);
        headerRightText.setTextColor(getResources().getColor(R.color.shape));
        SPUtils.getString(this, "type");
        String typeDC = SPUtils.getString(this, "type_dc");
        //0：简单版 1：标准版 2：极速版
        version = SPUtils.getString(this, "kd_version");
        branchID = SPUtils.getString(this, "branchid");
        cookie = SPUtils.getString(this, "Cookie");
        name = SPUtils.getString(this, "name");

        // A missing edition counts as "0" and is saved in version, so showVersion, commitContent
        // and the preferences all see a concrete value.
        if (TextUtils.isEmpty(version) || version.equals("0")) {
            version = "0";
            headerRightText.setText("简单版");
            llAllYfxx.setVisibility(View.GONE);
            llAllYfxx2.setVisibility(View.GONE);
            llAllDskxx.setVisibility(View.GONE);
            llAllYsxx.setVisibility(View.GONE);
            llAllYsxx2.setVisibility(View.GONE);
            llAllYsxx3.setVisibility(View.GONE);
            llAllYansxx.setVisibility(View.GONE);
        } else if (version.equals("1")) {
            headerRightText.setText("标准版");
            llAllYfxx.setVisibility(View.VISIBLE);
            llAllYfxx2.setVisibility(View.VISIBLE);
            llAllDskxx.setVisibility(View.VISIBLE);
            llAllYsxx.setVisibility(View.VISIBLE);
            llAllYsxx2.setVisibility(View.VISIBLE);
            llAllYsxx3.setVisibility(View.VISIBLE);
            llAllYansxx.setVisibility(View.VISIBLE);
        } else if (version.equals("2")) {
            headerRightText.setText("极速版");
        }

        // Preference values "driver" and "bigDriver" get the driver header; every other value,
        // including an empty one, gets the branch header.
        if (typeDC.equals("driver") || typeDC.equals("bigDriver")) {
            headerText.setText("司机开单");

        } else {
            headerText.setText("网点开单");
        }

        String kdtype = getIntent().getStringExtra("kdtype");
        // An empty kdtype or "kb" is a new order: the origin station comes from the branch, and
        // inspection starts at code "1". "cx" and "zf" refill the form only when the extra holds a
        // DyBean, and any other kdtype does neither.
        if (TextUtils.isEmpty(kdtype)) {
            getSfz();
            ysjgText = "1";
            ysjg.setText("合格");
        } else {
            if (kdtype.equals("kb")) {
                getSfz();
                ysjgText = "1";
                ysjg.setText("合格");
            } else if (kdtype.equals("cx")) {
                aggainDyBean = (DyBean) getIntent().getSerializableExtra("data");
                if (aggainDyBean != null) {
                    aggainSetCs(kdtype);
                }
            } else if (kdtype.equals("zf")) {
                aggainDyBean = (DyBean) getIntent().getSerializableExtra("data");
                if (aggainDyBean != null) {
                    aggainSetCs(kdtype);
                }
            }
        }

        // Both handler fields default to the logged-in name, and both stay editable.
        jbr.setText(name);
        ysr.setText(name);
        // Runs in the background; its response later overwrites the default modes, pricing-mode
        // labels, product code and check boxes.
        getKdcs();

        initTime();
        // hwJson and the three row beans must exist before the first commit, since getCommitText
        // fills them without null checks.
        hwJson = new HwflJson();
        jsBean = new HwflJson.DataBean();
        jsBean2 = new HwflJson.DataBean();
        jsBean3 = new HwflJson.DataBean();
        // Requests the bill number in the background; YdhCallback writes it into ydh when it
        // arrives.
        getYdh();

        // Every row starts in manual pricing, so the price and freight fields stay editable until
        // the user picks server pricing.
        isFree = "1";
        isFree2 = "1";
        isFree3 = "1";
        hwjjxy.setText("人工计价");
        hwjjxy2.setText("人工计价");
        hwjjxy3.setText("人工计价");
        // Attaches the freight watchers for each goods row, so typing a price or quantity updates
        // that row's freight right away.
        initYfEdit(hwdj, hwjjfs, hwyf, hwzl, hwtj, hwjs);
        initYfEdit(hwdj2, hwjjfs2, hwyf2, hwzl2, hwtj2, hwjs2);
        initYfEdit(hwdj3, hwjjfs3, hwyf3, hwzl3, hwtj3, hwjs3);
        initYfEdit(zzf, sdf);//中转费、送费有值时勾选对应选项
        // Keeps yj equal to fyj plus qyj while the user types.
        jsYJ();

        scrollView.setOnScrollListener(scrollY -> {
            //滑动到货物信息区域时计算运费
            int px = dip2px(TdActivity.this, scrollY);
            int dp = px2dp(TdActivity.this, px);
            int top = rlHwxx.getTop();//货物信息区域到顶部位置
            // Every scroll event past that point runs jsyf again, so the total and payment fields
            // follow the latest entries without a separate button.
            if (dp >= top) {
                jsyf();
            }
        });
    }

    /**
     * 再次开单时回填参数
     */
    private void aggainSetCs(String kdtype) {

        // hwCount and deleteAddHwFlag are restored first, so the visibility set below for rows 2
        // and 3 matches what checkNull and getCommitText later decide.
        hwCount = aggainDyBean.getHwCount();
        deleteAddHwFlag = aggainDyBean.getDeleteAddHwFlag();

        sfz.setText(aggainDyBean.getSfz());
        zdz.setText(aggainDyBean.getZdz());
        zzz.setText(aggainDyBean.getZzz());
        fhrkh.setText(aggainDyBean.getFhrkh());
        fhdw.setText(aggainDyBean.getFhdw());
        fhlxr.setText(aggainDyBean.getFhlxr());
        fhlxdh.setText(aggainDyBean.getFhlxrdh());
        fhdz.setText(aggainDyBean.getFhdz());
        fhrsfz.setText(aggainDyBean.getFhrSfz());
        hwmc.setText(aggainDyBean.getHwmc());

        // The saved showHw2 and showHw3 flags come from saveKdInfo, which derived them with the
        // same hwCount and deleteAddHwFlag rule.
        boolean showHw2 = aggainDyBean.isShowHw2();
        if (showHw2) {
            llHw2.setVisibility(View.VISIBLE);
            hwmc2.setText(aggainDyBean.getHwmc2());
        }
        boolean showHw3 = aggainDyBean.isShowHw3();
        if (showHw3) {
            llHw3.setVisibility(View.VISIBLE);
            hwmc3.setText(aggainDyBean.getHwmc3());
        }

        // Only "zf" copies the receiver block and each row's quantities, prices and pricing modes.
        // "cx" copies stations, sender, goods names, fees and modes, but leaves those fields
        // empty.
        if (kdtype.equals("zf")) {
            shrkh.setText(aggainDyBean.getShrkh());
            shdw.setText(aggainDyBean.getShdw());
            shlxr.setText(aggainDyBean.getShlxr());
            shlxdh.setText(aggainDyBean.getShlxrdh());
            shdz.setText(aggainDyBean.getShdz());
            hwbz.setText(aggainDyBean.getHwbz1());
            hwjs.setText(aggainDyBean.getHwjs1());
            hwzl.setText(aggainDyBean.getHwzl1());
            hwtj.setText(aggainDyBean.getHwtj1());
            hwjjfs.setText(aggainDyBean.getHwjjfs1());
            isFree = aggainDyBean.getHwjjxy1();
            // isFree codes other than "0" or "1" leave the label as it was.
            if (isFree.equals("0")) {
                hwjjxy.setText("计价授权");
            } else if (isFree.equals("1")) {
                hwjjxy.setText("人工计价");
            }
            hwdj.setText(aggainDyBean.getHwdj1());
            hwyf.setText(aggainDyBean.getHwyf1());

            if (showHw2) {
                hwbz2.setText(aggainDyBean.getHwbz2());
                hwjs2.setText(aggainDyBean.getHwjs2());
                hwzl2.setText(aggainDyBean.getHwzl2());
                hwtj2.setText(aggainDyBean.getHwtj2());
                hwjjfs2.setText(aggainDyBean.getHwjjfs2());
                isFree2 = aggainDyBean.getHwjjxy2();
                if (isFree2.equals("0")) {
                    hwjjxy2.setText("计价授权");
                } else if (isFree2.equals("1")) {
                    hwjjxy2.setText("人工计价");
                }
                hwdj2.setText(aggainDyBean.getHwdj2());
                hwyf2.setText(aggainDyBean.getHwyf2());
            }

            if (showHw3) {
                hwbz3.setText(aggainDyBean.getHwbz3());
                hwjs3.setText(aggainDyBean.getHwjs3());
                hwzl3.setText(aggainDyBean.getHwzl3());
                hwtj3.setText(aggainDyBean.getHwtj3());
                hwjjfs3.setText(aggainDyBean.getHwjjfs3());
                isFree3 = aggainDyBean.getHwjjxy3();
                if (isFree3.equals("0")) {
                    hwjjxy3.setText("计价授权");
                } else if (isFree3.equals("1")) {
                    hwjjxy3.setText("人工计价");
                }
                hwdj3.setText(aggainDyBean.getHwdj3());
                hwyf3.setText(aggainDyBean.getHwyf3());
            }
        }
        bjje.setText(aggainDyBean.getBjje());
        bxf.setText(aggainDyBean.getBxf());
        fyj.setText(aggainDyBean.getFyj());
        qyj.setText(aggainDyBean.getQyj());
        yj.setText(aggainDyBean.getYongj());
        zcf.setText(aggainDyBean.getZcf());
        xcf.setText(aggainDyBean.getXcf());
        jhf.setText(aggainDyBean.getJhf());
        sdf.setText(aggainDyBean.getSdf());
        zzf.setText(aggainDyBean.getZzf());
        qtfy.setText(aggainDyBean.getQtf());
        sj.setText(aggainDyBean.getSj());
        ywf.setText(aggainDyBean.getYwf());
        fkfs.setText(aggainDyBean.getFkfs());

        // The settlement code is restored with its label, and the two payment sections follow the
        // same "现付" and "多笔付" rule that DicCallback applies.
        fkfsItemKey = aggainDyBean.getFkfsCode();
        if (aggainDyBean.getFkfs().equals("现付")) {
            zffsXsyc.setVisibility(View.VISIBLE);
            llFklx.setVisibility(View.GONE);
        } else {
            zffsXsyc.setVisibility(View.GONE);
            if (aggainDyBean.getFkfs().equals("多笔付")) {
                llFklx.setVisibility(View.VISIBLE);
            } else {
                llFklx.setVisibility(View.GONE);
            }
        }

        zffs.setText(aggainDyBean.getZffs());
        zffsItemKey = aggainDyBean.getZffsCode();
        dq.setText(aggainDyBean.getDq());
        df.setText(aggainDyBean.getDf());
        yuejie.setText(aggainDyBean.getYj());
        xf.setText(aggainDyBean.getXf());
        hdf.setText(aggainDyBean.getHdf());
        dshk.setText(aggainDyBean.getDshk());
        dfhk.setText(aggainDyBean.getDfhk());
        cpdm.setText(aggainDyBean.getCpdm());
        // The code goes into cpdmText while cpdm shows the product name, the same split that
        // CpdmCallback keeps.
        cpdmText = aggainDyBean.getCpdmCode();
        ysfs.setText(aggainDyBean.getYsfs());
        ysfsItemKey = aggainDyBean.getYsfsCode();
        jffs.setText(aggainDyBean.getJffs());
        jffsItemKey = aggainDyBean.getJffsCode();
        jiaoffs.setText(aggainDyBean.getJiaoffs());
        jiaoffsItemKey = aggainDyBean.getJiaoffsCode();
        hdyq.setText(aggainDyBean.getHdyq());
        hdyqItemKey = aggainDyBean.getHdyqCode();
        khyq.setText(aggainDyBean.getKhyq());
        khyqText = aggainDyBean.getKhyqCode();
        dxtz.setText(aggainDyBean.getDxtz());
        dxtzText = aggainDyBean.getDxtzCode();
        // Each check box follows its restored code; codes other than "0" or "1" leave the box
        // unchanged.
        hzfText = aggainDyBean.getHzfCode();
        if (hzfText.equals("0")) {
            hzf.setChecked(false);
        } else if (hzfText.equals("1")) {
            hzf.setChecked(true);
        }
        hsfText = aggainDyBean.getHsfCode();
        if (hsfText.equals("0")) {
            hsf.setChecked(false);
        } else if (hsfText.equals("1")) {
            hsf.setChecked(true);
        }
        bz.setText(aggainDyBean.getBz());
        ysjg.setText(aggainDyBean.getYsjg());
        ysjgText = aggainDyBean.getYsjgCode();
    }

    /**
     * Loads the branch record without a progress dialog and shows its station name as the origin.
     * If the response has no data, sfz stays empty and checkNull blocks the commit.
     */
    private void getSfz() {

        AppNet.getBranch(this, cookie, branchID, new AppGsonCallback<WdBean>(new RequestModel(this).setShowProgress(false)) {
            @Override
            public void onResponseOK(WdBean response, int id) {
                super.onResponseOK(response, id);
                WdBean.DataBean data = response.getData();
                if (data != null) {
                    sfz.setText(data.getStation_name());
                }
            }
        });
    }

    /**
     * Multiplies through BigDecimal built from Double.toString to avoid binary rounding noise. For
     * example, 0.1 * 3 as plain doubles gives 0.30000000000000004, while mul(0.1, 3) multiplies
     * "0.1" by "3.0" and returns 0.3.
     */
    public static double mul(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.multiply(b2).doubleValue();
    }

    /**
     * Central click dispatcher. Header taps collapse or expand sections, picker taps start child
     * activities or dictionary requests, goods-row taps add or remove rows 2 and 3, and the commit
     * tap starts validation.
     */
    @OnClick({R.id.commit, R.id.ll_zzz, R.id.rl_khyq, R.id.iv_jh2, R.id.iv_jh3, R.id.iv_tj, R.id.rl_dxtz, R.id.rl_hzf, R.id.ll_hwmc2, R.id.ll_hwmc3, R.id.ll_hwmc, R.id.rl_fkxx, R.id.rl_dskxx, R.id.rl_sjxx, R.id.rl_yansxx, R.id.rl_yfxx, R.id.ll_zffs, R.id.ll_zdz, R.id.ll_sfz, R.id.rl_shxx, R.id.rl_shkh, R.id.rl_fhxx, R.id.rl_fhkh, R.id.rl_ysxx, R.id.ll_ysfs, R.id.ll_fkfs, R.id.ll_hdyq, R.id.ll_jiaoffs, R.id.ll_jffs, R.id.rl_hwxx, R.id.ll_hwjjfs, R.id.rl_ysjg, R.id.ll_yssj, R.id.header_left, R.id.header_right_text, R.id.rl_hsf, R.id.ll_cpdm, R.id.ll_hwjjjxy, R.id.ll_hwjjjxy2, R.id.ll_hwjjfs2, R.id.ll_hwjjjxy3, R.id.ll_hwjjfs3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_zzz:
                // The transit station is picked from the same list as origin and destination;
                // ZTCITY sends the result into zzz only.
                Intent zzz = new Intent(this, StationActivity.class);
                zzz.putExtra("flag", "1");
                startActivityForResult(zzz, ZTCITY);
                break;
            case R.id.header_left:
                this.finish();
                break;
            case R.id.header_right_text:
                showVersion();
                break;
            case R.id.rl_yfxx:

                // Each header case flips its click flag, sets the down or up arrow and hides or
                // shows the detail layout.
                if (clickYfxx) {
                    clickYfxx = false;
                    ivYfxx.setImageResource(R.mipmap.icon_down);
                    llYfxxDetail.setVisibility(View.GONE);
                } else {
                    clickYfxx = true;
                    ivYfxx.setImageResource(R.mipmap.icon_up);
                    llYfxxDetail.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.rl_fkxx:
                if (clickFkxx) {
                    clickFkxx = false;
                    ivFkxx.setImageResource(R.mipmap.icon_down);
                    llFkxxDetail.setVisibility(View.GONE);
                } else {
                    clickFkxx = true;
                    ivFkxx.setImageResource(R.mipmap.icon_up);
                    llFkxxDetail.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.rl_dxtz:
                showSf("dx");
                break;
            case R.id.rl_dskxx:
                if (clickDskxx) {
                    clickDskxx = false;
                    ivDskxx.setImageResource(R.mipmap.icon_down);
                    llDskxxDetail.setVisibility(View.GONE);
                } else {
                    clickDskxx = true;
                    ivDskxx.setImageResource(R.mipmap.icon_up);
                    llDskxxDetail.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.rl_khyq:
                showSf("kh");
                break;
            case R.id.rl_ysxx:
                if (clickYsxx) {
                    clickYsxx = false;
                    ivYskxx.setImageResource(R.mipmap.icon_down);
                    llYsxxDetail.setVisibility(View.GONE);
                } else {
                    clickYsxx = true;
                    ivYskxx.setImageResource(R.mipmap.icon_up);
                    llYsxxDetail.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.rl_yansxx:
                if (clickYansxx) {
                    clickYansxx = false;
                    ivYansxx.setImageResource(R.mipmap.icon_down);
                    llYansxxDetail.setVisibility(View.GONE);
                } else {
                    clickYansxx = true;
                    ivYansxx.setImageResource(R.mipmap.icon_up);
                    llYansxxDetail.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.rl_sjxx:
                if (clickSjxx) {
                    clickSjxx = false;
                    ivSjxx.setImageResource(R.mipmap.icon_down);
                    llSjxxDetail.setVisibility(View.GONE);
                } else {
                    clickSjxx = true;
                    ivSjxx.setImageResource(R.mipmap.icon_up);
                    llSjxxDetail.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.rl_hwxx:
                if (clickHwxx) {
                    clickHwxx = false;
                    ivHwxx.setImageResource(R.mipmap.icon_down);
                    llHwxxDetail.setVisibility(View.GONE);
                } else {
                    clickHwxx = true;
                    ivHwxx.setImageResource(R.mipmap.icon_up);
                    llHwxxDetail.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_sfz://始发站
                Intent sfz = new Intent(this, StationActivity.class);
                sfz.putExtra("flag", "1");
                startActivityForResult(sfz, STARTCITY);
                break;

            case R.id.rl_fhxx:
                if (clickFhxx) {
                    clickFhxx = false;
                    ivFhxx.setImageResource(R.mipmap.icon_down);
                    llFhxxDetail.setVisibility(View.GONE);
                } else {
                    clickFhxx = true;
                    ivFhxx.setImageResource(R.mipmap.icon_up);
                    llFhxxDetail.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.rl_fhkh:
                selectPubAddress("1");

                break;

            case R.id.rl_shxx:
                if (clickShxx) {
                    clickShxx = false;
                    ivShxx.setImageResource(R.mipmap.icon_down);
                    llShxxDetail.setVisibility(View.GONE);
                } else {
                    clickShxx = true;
                    ivShxx.setImageResource(R.mipmap.icon_up);
                    llShxxDetail.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.rl_shkh:
                selectPubAddress("2");
                break;
            case R.id.ll_zdz://终点站
                Intent zdz = new Intent(this, StationActivity.class);
                zdz.putExtra("flag", "1");
                startActivityForResult(zdz, ENDCITY);
                break;
            // The totals are reset before validation because getCommitText sets row 1's values
            // only when they are non-empty. Without the reset, an empty weight would carry over a
            // total from an earlier attempt.
            case R.id.commit:
                allJS = 0;
                allTJ = 0;
                allZL = 0;
                allYf = 0;
                checkNull();
                break;

            case R.id.ll_jffs:
                // Each dictionary key loads its own list; DicCallback then uses the same key to
                // decide which label and code the pick fills.
                getDic("receiving_mode");
                break;

            case R.id.ll_jiaoffs:
                getDic("deliver_mode");

                break;
            case R.id.ll_hdyq:
                getDic("slip_type");

                break;
            case R.id.ll_fkfs:
                getDic("settlement_mode");
                break;
            case R.id.ll_zffs:
                getDic("pay_mode");
                break;
            case R.id.ll_ysfs:
                getTrans();

                break;
            case R.id.ll_hwjjfs:
                showHwjjfs("1");
                break;
            case R.id.ll_hwjjfs2:
                showHwjjfs("2");
                break;
            case R.id.ll_hwjjfs3:
                showHwjjfs("3");
                break;
            case R.id.ll_hwjjjxy:
                showHwjjxy("1");

                break;
            case R.id.ll_hwjjjxy2:
                showHwjjxy("2");

                break;
            case R.id.ll_hwjjjxy3:
                showHwjjxy("3");

                break;
            case R.id.ll_yssj:
                showTimeSelectDialog();
                break;
            case R.id.ll_cpdm:
                getCpdm();

                break;
            case R.id.rl_ysjg:
                getDic("surveys_result");
                break;
            // flag is stored before GoodActivity starts because the result gives no row number,
            // and onActivityResult reads flag to pick the row.
            case R.id.ll_hwmc:
                flag = 1;
                Intent goodInfo = new Intent(this, GoodActivity.class);
                startActivityForResult(goodInfo, REQUEST_GOODS_INFO);
                break;
            case R.id.ll_hwmc2:
                flag = 2;
                Intent goodInfo2 = new Intent(this, GoodActivity.class);
                startActivityForResult(goodInfo2, REQUEST_GOODS_INFO);
                break;
            case R.id.ll_hwmc3:
                flag = 3;
                Intent goodInfo3 = new Intent(this, GoodActivity.class);
                startActivityForResult(goodInfo3, REQUEST_GOODS_INFO);
                break;
            // The tap flips isHzf, the code and the check box together. Typing in zzf later sets
            // all three again through its watcher.
            case R.id.rl_hzf:

                if (isHzf) {
                    isHzf = false;
                    hzfText = "0";
                    hzf.setChecked(false);
                } else {
                    isHzf = true;
                    hzfText = "1";
                    hzf.setChecked(true);
                }
                break;

            case R.id.rl_hsf:

                if (isHsf) {
                    isHsf = false;
                    hsfText = "0";
                    hsf.setChecked(false);
                } else {
                    isHsf = true;
                    hsfText = "1";
                    hsf.setChecked(true);
                }
                break;
            case R.id.iv_tj:
                // Adding a row. With no removal recorded, the first tap shows row 2 and the second
                // shows row 3. After row 2 was removed with hwCount 1, deleteAddHwFlag is "hw2"
                // and the tap shows row 2 again. The add button hides once hwCount reaches 2.
                hwCount++;
                if (hwCount == 1) {
                    llHw2.setVisibility(View.VISIBLE);
                    // Clearing the flag when hwCount reaches 1 ties the single visible row to row
                    // 2, so the next add shows row 3.
                    deleteAddHwFlag = "";
                } else if (hwCount == 2) {
                    if (!TextUtils.isEmpty(deleteAddHwFlag) && !deleteAddHwFlag.equals("hw3")) {
                        if (deleteAddHwFlag.equals("hw2")) {
                            llHw2.setVisibility(View.VISIBLE);
                        }
                    } else {
                        llHw3.setVisibility(View.VISIBLE);
                    }
                    ivTj.setVisibility(View.GONE);
                }
                ToastUtils.s("货物增加成功");
                break;
            // Removing a row hides it and records which one went, so the one-row case knows that
            // row 3 is the visible row. The row's text fields keep their values.
            case R.id.iv_jh2:
                deleteAddHwFlag = "hw2";
                ToastUtils.s("货物删除成功");
                llHw2.setVisibility(View.GONE);
                ivTj.setVisibility(View.VISIBLE);
                hwCount--;
                break;
            case R.id.iv_jh3:
                deleteAddHwFlag = "hw3";
                ToastUtils.s("货物删除成功");
                llHw3.setVisibility(View.GONE);
                ivTj.setVisibility(View.VISIBLE);
                hwCount--;
                break;
        }
    }

    /**
     * Wrapper that gets the goods list in getCommitText and is serialized with Gson into
     * hwDetailText.
     */
    private HwflJson hwJson;

    /**
     * Switches the edition for this session. The list position becomes version as "0", "1" or "2",
     * and commitContent saves it only after a successful order.
     */
    private void showVersion() {
        List<String> names = new ArrayList<>();
        names.add("简单版");
        names.add("标准版");
        names.add("极速版");

        showDialog((parent, view, position, id) -> {
            version = "" + position;

            switch (position) {
                case 0:
                    //简单版
                    headerRightText.setText("简单版");
                    ToastUtils.s("切换为简单版");
                    llAllYfxx.setVisibility(View.GONE);
                    llAllYfxx2.setVisibility(View.GONE);
                    llAllDskxx.setVisibility(View.GONE);
                    llAllYsxx.setVisibility(View.GONE);
                    llAllYsxx2.setVisibility(View.GONE);
                    llAllYsxx3.setVisibility(View.GONE);
                    llAllYansxx.setVisibility(View.GONE);

                    break;
                case 1:
                    //标准版
                    headerRightText.setText("标准版");
                    ToastUtils.s("切换为标准版");
                    llAllYfxx.setVisibility(View.VISIBLE);
                    llAllYfxx2.setVisibility(View.VISIBLE);
                    llAllDskxx.setVisibility(View.VISIBLE);
                    llAllYsxx.setVisibility(View.VISIBLE);
                    llAllYsxx2.setVisibility(View.VISIBLE);
                    llAllYsxx3.setVisibility(View.VISIBLE);
                    llAllYansxx.setVisibility(View.VISIBLE);

                    break;
                case 2:
                    //极速版
                    headerRightText.setText("极速版");
                    ToastUtils.s("切换为极速版");
                    break;
            }
        }, names, false);
    }

    /**
     * Loads the product list without a progress dialog; CpdmCallback shows the picker or a toast.
     */
    private void getCpdm() {
        AppNet.getLogisticsProduct(this, cookie, new CpdmCallback(this, new RequestModel(this).setShowProgress(false)));
    }

    /**
     * Product code sent with the order, set by getKdcs, CpdmCallback or aggainSetCs, while cpdm
     * shows only the product name.
     */
    String cpdmText = "";

    /**
     * Builds a SelectDialog and keeps it in the dialog field. show() is skipped while the activity
     * is finishing, since a network callback can arrive after the user has left, but the dialog is
     * still returned.
     */
    final SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names, boolean isShow) {
        dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, names, isShow);
        if (!isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * Sends the order using the snapshot strings, so it must run after getCommitText. Arguments
     * are positional, and empty strings fill the places this screen does not supply.
     */
    private void commitContent() {
        AppNet.createAndEditShopOrder(this, cookie, ydhText, branchID, "", sfzText, "", zdzText, "", fhrkhText, fhdwText, fhlxrText, fhlxdhText, fhdzText, shrkhText, shdwText, shlxrText, shlxdhText, shdzText, cpdmText, ysfsItemKey, jffsItemKey, jiaoffsItemKey, "", "", "", "", "", "", hwmcText, bjjeText, bxfText, yjText, zcfText, xcfText, jhfText, sdfText, zzfText, qtfyText, fkfsItemKey, zffsItemKey, dshkText, hdyqItemKey, bzText, "", "", "", hwDetailText, zzzText, fhrsfzText, fyjText, qyjText, sjText, ywfText, dqText, dfText, yuejieText, xfText, hdfText, dfhkText, khyqText, dxtzText, hzfText, hsfText, ysrText, yssjText, ysjgText, sjmcText, sjsjText, sjsfzText, cchText, new AppGsonCallback<TdBean>(new RequestModel(this)) {
            @Override
            public void onResponseOK(TdBean response, int id) {
                super.onResponseOK(response, id);
                ToastUtils.s("创建成功");
                // The edition chosen on this screen is saved only once an order succeeds, so it
                // becomes the default next time.
                SPUtils.put(TdActivity.this, "kd_version", version);

                // The server-assigned id goes with the saved data to the print view.
                saveKdInfo(response.getData().getId());
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e("OkHttpRequest", e.toString());
            }

            @Override
            public void onResponseOtherCase(TdBean response, int id) {
                super.onResponseOtherCase(response, id);
                ToastUtils.s(response.getText());
            }
        });
    }

    /**
     * Copies the submitted values, labels, codes, totals and row state into a DyBean, opens
     * DyActivity with it, and finishes this screen. The fields it sets are the same ones
     * aggainSetCs reads when the form is refilled.
     */
    private void saveKdInfo(String id) {
        DyBean dyBean = new DyBean();
        dyBean.setId(id);
        dyBean.setZdz(zdzText);
        dyBean.setYdh(ydhText);
        // The stored time is the moment of the successful response, not the yssj value.
        dyBean.setTime(TimeUtil.getTime(System.currentTimeMillis()));

        dyBean.setShrkh(shrkhText);
        dyBean.setShdw(shdwText);
        dyBean.setShlxr(shlxrText);
        dyBean.setShlxrdh(shlxdhText);
        dyBean.setShdz(shdzText);
        dyBean.setHwmc(hwmcText);
        // Totals are stored as text from the doubles, so 12.5 becomes "12.5" and a whole weight
        // like 10 becomes "10.0".
        dyBean.setHwjs(allJS + "");
        dyBean.setHwzl(allZL + "");
        dyBean.setHwtj(allTJ + "");
        dyBean.setHwyf(allYf + "");
        dyBean.setFkfs(fkfsText);
        dyBean.setFkfsCode(fkfsItemKey);
        dyBean.setFhdw(fhdwText);
        dyBean.setFhlxr(fhlxrText);
        dyBean.setFhlxrdh(fhlxdhText);
        dyBean.setFhdz(fhdzText);
        dyBean.setPayMode(fkfsText);
        dyBean.setTotalYf(totalYf + "");
        dyBean.setFhrkh(fhrkhText);
        dyBean.setSfz(sfzText);
        dyBean.setZzz(zzzText);
        dyBean.setFhrSfz(fhrsfzText);

        dyBean.setBjje(bjjeText);
        dyBean.setBxf(bxfText);
        dyBean.setFyj(fyjText);
        dyBean.setQyj(qyjText);
        dyBean.setYongj(yjText);
        dyBean.setZcf(zcfText);
        dyBean.setXcf(xcfText);
        dyBean.setJhf(jhfText);
        dyBean.setSdf(sdfText);
        dyBean.setZzf(zzfText);
        dyBean.setQtf(qtfyText);
        dyBean.setSj(sjText);
        dyBean.setYwf(ywfText);

        dyBean.setZffs(zffsText);
        dyBean.setZffsCode(zffsItemKey);
        dyBean.setDq(dqText);
        dyBean.setDf(dfText);
        dyBean.setYj(yuejieText);
        dyBean.setXf(xfText);
        dyBean.setHdf(hdfText);
        dyBean.setDshk(dshkText);
        dyBean.setDfhk(dfhkText);
        dyBean.setCpdmCode(cpdmText);
        // Both the product name from the view and its code are stored, so a refill can restore the
        // label and the value together.
        dyBean.setCpdm(cpdm.getText().toString().trim());
        dyBean.setYsfs(ysfsText);
        dyBean.setYsfsCode(ysfsItemKey);
        dyBean.setJffs(jffsText);
        dyBean.setJffsCode(jffsItemKey);
        dyBean.setJiaoffs(jiaoffsText);
        dyBean.setJiaoffsCode(jiaoffsItemKey);
        dyBean.setHdyq(hdyqText);
        dyBean.setHdyqCode(hdyqItemKey);
        dyBean.setKhyq(khyq.getText().toString().trim());
        dyBean.setKhyqCode(khyqText);
        dyBean.setDxtz(dxtz.getText().toString().trim());
        dyBean.setDxtzCode(dxtzText);
        dyBean.setHzfCode(hzfText);
        dyBean.setHsfCode(hsfText);
        dyBean.setBz(bzText);
        dyBean.setYsjg(ysjg.getText().toString().trim());
        dyBean.setYsjgCode(ysjgText);
        dyBean.setFyhj(fyhj.getText().toString().trim());

        dyBean.setHwbz1(hwbzText);
        dyBean.setHwjs1(hwjsText);
        dyBean.setHwzl1(hwzlText);
        dyBean.setHwtj1(hwtjText);
        dyBean.setHwjjfs1(hwjjfsText);
        dyBean.setHwjjxy1(isFree);
        dyBean.setHwdj1(hwdjText);
        dyBean.setHwyf1(hwyfText);

        dyBean.setHwmc2(hwmcText2);
        dyBean.setHwbz2(hwbzText2);
        dyBean.setHwjs2(hwjsText2);
        dyBean.setHwzl2(hwzlText2);
        dyBean.setHwtj2(hwtjText2);
        dyBean.setHwjjfs2(hwjjfsText2);
        dyBean.setHwjjxy2(isFree2);
        dyBean.setHwdj2(hwdjText2);
        dyBean.setHwyf2(hwyfText2);

        dyBean.setHwmc3(hwmcText3);
        dyBean.setHwbz3(hwbzText3);
        dyBean.setHwjs3(hwjsText3);
        dyBean.setHwzl3(hwzlText3);
        dyBean.setHwtj3(hwtjText3);
        dyBean.setHwjjfs3(hwjjfsText3);
        dyBean.setHwjjxy3(isFree3);
        dyBean.setHwdj3(hwdjText3);
        dyBean.setHwyf3(hwyfText3);

        dyBean.setHwCount(hwCount);
        dyBean.setDeleteAddHwFlag(deleteAddHwFlag);
        // Row visibility is stored with the same rule checkNull uses. With hwCount 1, "hw2" marks
        // row 3 as shown and "" or "hw3" marks row 2; with hwCount 2 both are shown.
        if (hwCount == 1) {
            if (!TextUtils.isEmpty(deleteAddHwFlag) && !deleteAddHwFlag.equals("hw3")) {
                if (deleteAddHwFlag.equals("hw2")) {
                    dyBean.setShowHw3(true);
                }
            } else {
                dyBean.setShowHw2(true);
            }
        } else if (hwCount == 2) {
            dyBean.setShowHw2(true);
            dyBean.setShowHw3(true);
        }

        // finish() removes this screen after a successful order, so Back from DyActivity does not
        // return to a form that was already submitted.
        Intent intent = new Intent(this, DyActivity.class);
        intent.putExtra("data", dyBean);
        startActivity(intent);
        finish();
    }

    /**
     * Goods rows for the current commit. getCommitText clears it and refills it with the row beans
     * in row order.
     */
    List<HwflJson.DataBean> dataBeans = new ArrayList<>();

    /**
     * Copies the remaining views into the snapshot strings, fills the goods beans for the visible
     * rows, adds up the totals and serializes the goods JSON. It relies on checkNull having read
     * row 1's name, count, weight, volume and freight, and on getHw2 and getHw3 having read the
     * extra rows.
     */
    private void getCommitText() {
        if (dataBeans.size() > 0) {
            dataBeans.clear();
        }

        ydhText = ydh.getText().toString().trim();
        zzzText = zzz.getText().toString().trim();

        hwbzText = hwbz.getText().toString().trim();
        hwbzText2 = hwbz2.getText().toString().trim();
        hwbzText3 = hwbz3.getText().toString().trim();

        hwjjfsText = hwjjfs.getText().toString().trim();
        hwjjfsText2 = hwjjfs2.getText().toString().trim();
        hwjjfsText3 = hwjjfs3.getText().toString().trim();

        hwdjText = hwdj.getText().toString().trim();
        hwdjText2 = hwdj2.getText().toString().trim();
        hwdjText3 = hwdj3.getText().toString().trim();


        // The mode label becomes price_type "0", "1" or "2". A label matching none of them leaves
        // the value from an earlier attempt.
        if (hwjjfsText.equals("按重量")) {
            jsBean.setPrice_type("0");
        } else if (hwjjfsText.equals("按体积")) {
            jsBean.setPrice_type("1");

        } else if (hwjjfsText.equals("按件数")) {
            jsBean.setPrice_type("2");
        }
        jsBean.setPacking_quantity(hwjsText);
        jsBean.setGoods_name(hwmcText);
        jsBean.setVolume(hwtjText);
        jsBean.setWeight(hwzlText);
        jsBean.setLine_number("1");
        jsBean.setPrice(hwdjText);
        jsBean.setAmount(hwyfText);
        jsBean.setPack(hwbzText);
        jsBean.setIs_free(isFree);
        dataBeans.add(jsBean);
        // Row 1's count must parse as an int; text such as "2.5" throws NumberFormatException
        // here.
        if (!TextUtils.isEmpty(hwjsText)) {
            allJS = Integer.parseInt(hwjsText);
        }
        if (!TextUtils.isEmpty(hwzlText)) {
            allZL = Double.valueOf(hwzlText);
        }
        if (!TextUtils.isEmpty(hwtjText)) {
            allTJ = Double.valueOf(hwtjText);
        }
        if (!TextUtils.isEmpty(hwyfText)) {
            allYf = Double.valueOf(hwyfText);
        }

        // The extra rows are added under the same visibility rule as checkNull, so only rows that
        // passed getHw2 or getHw3 are serialized.
        if (hwCount == 1) {
            if (!TextUtils.isEmpty(deleteAddHwFlag) && !deleteAddHwFlag.equals("hw3")) {
                if (deleteAddHwFlag.equals("hw2")) {
                    jsonHw3();
                }
            } else {
                jsonHw2();
            }
        } else if (hwCount == 2) {
            jsonHw2();
            jsonHw3();
        }

        hwJson.setGoods_details(dataBeans);

        // The JSON is built only after every visible row is in dataBeans.
        Gson gson = new Gson();
        String s = gson.toJson(hwJson);
        // Removes the first 17 characters and the last one. 17 is the length of {"goods_details":
        // so, when Gson writes only that field, what is left is the bare array, for example
        // [{...},{...}].
        hwDetailText = s.substring(17, s.length() - 1);
        Log.e("OkHttpRequest", hwDetailText + "-------------");

        bjjeText = bjje.getText().toString().trim();
        bxfText = bxf.getText().toString().trim();
        yjText = yj.getText().toString().trim();
        fyjText = fyj.getText().toString().trim();
        qyjText = qyj.getText().toString().trim();
        zcfText = zcf.getText().toString().trim();
        xcfText = xcf.getText().toString().trim();
        jhfText = jhf.getText().toString().trim();
        sdfText = sdf.getText().toString().trim();
        zzfText = zzf.getText().toString().trim();

        qtfyText = qtfy.getText().toString().trim();
        sjText = sj.getText().toString().trim();
        ywfText = ywf.getText().toString().trim();
        fkfsText = fkfs.getText().toString().trim();
        zffsText = zffs.getText().toString().trim();
        dqText = dq.getText().toString().trim();
        dfText = df.getText().toString().trim();
        yuejieText = yuejie.getText().toString().trim();
        xfText = xf.getText().toString().trim();
        hdfText = hdf.getText().toString().trim();
        dshkText = dshk.getText().toString().trim();
        dfhkText = dfhk.getText().toString().trim();
        ysfsText = ysfs.getText().toString().trim();
        jffsText = jffs.getText().toString().trim();
        jiaoffsText = jiaoffs.getText().toString().trim();
        hdyqText = hdyq.getText().toString().trim();
        jbrText = jbr.getText().toString().trim();
        ysrText = ysr.getText().toString().trim();
        bzText = bz.getText().toString().trim();
        yssjText = yssj.getText().toString().trim();

        sjmcText = sjmc.getText().toString().trim();
        sjsjText = sjsj.getText().toString().trim();
        sjsfzText = sjsfz.getText().toString().trim();
        cchText = cch.getText().toString().trim();
    }

    /**
     * Fills row 2's bean with line number "2", adds it to dataBeans, and adds its count, weight,
     * volume and freight to the totals. getHw2 must have read the row's fields first.
     */
    private void jsonHw2() {
        if (hwjjfsText2.equals("按重量")) {
            jsBean2.setPrice_type("0");
        } else if (hwjjfsText2.equals("按体积")) {
            jsBean2.setPrice_type("1");

        } else if (hwjjfsText2.equals("按件数")) {
            jsBean2.setPrice_type("2");
        }
        jsBean2.setGoods_name(hwmcText2);
        jsBean2.setPacking_quantity(hwjsText2);
        jsBean2.setVolume(hwtjText2);
        jsBean2.setWeight(hwzlText2);
        jsBean2.setLine_number("2");
        jsBean2.setPrice(hwdjText2);
        jsBean2.setAmount(hwyfText2);
        jsBean2.setPack(hwbzText2);
        jsBean2.setIs_free(isFree2);
        dataBeans.add(jsBean2);


        // Row 2's count also has to be an integer string for Integer.parseInt.
        if (!TextUtils.isEmpty(hwjsText2)) {
            allJS += Integer.parseInt(hwjsText2);
        }
        if (!TextUtils.isEmpty(hwzlText2)) {
            allZL += Double.valueOf(hwzlText2);
        }
        if (!TextUtils.isEmpty(hwtjText2)) {
            allTJ += Double.valueOf(hwtjText2);
        }
        if (!TextUtils.isEmpty(hwyfText2)) {
            allYf += Double.valueOf(hwyfText2);
        }
    }

    /**
     * Row 3 version of jsonHw2, with line number "3". getHw3 must have filled the row-3 strings
     * first.
     */
    private void jsonHw3() {

        if (hwjjfsText3.equals("按重量")) {
            jsBean3.setPrice_type("0");
        } else if (hwjjfsText3.equals("按体积")) {
            jsBean3.setPrice_type("1");

        } else if (hwjjfsText3.equals("按件数")) {
            jsBean3.setPrice_type("2");
        }
        jsBean3.setGoods_name(hwmcText3);
        jsBean3.setPacking_quantity(hwjsText3);
        jsBean3.setVolume(hwtjText3);
        jsBean3.setWeight(hwzlText3);
        jsBean3.setLine_number("3");
        jsBean3.setPrice(hwdjText3);
        jsBean3.setAmount(hwyfText3);
        jsBean3.setPack(hwbzText3);
        jsBean3.setIs_free(isFree3);
        dataBeans.add(jsBean3);

        // The compound += converts the double result back to int, so allJS 3 plus "2" gives 5.
        if (!TextUtils.isEmpty(hwjsText3)) {
            allJS += Double.valueOf(hwjsText3);
        }
        if (!TextUtils.isEmpty(hwzlText3)) {
            allZL += Double.valueOf(hwzlText3);
        }
        if (!TextUtils.isEmpty(hwtjText3)) {
            allTJ += Double.valueOf(hwtjText3);
        }
        if (!TextUtils.isEmpty(hwyfText3)) {
            allYf += Double.valueOf(hwyfText3);
        }
    }

    /**
     * Checks the fields in a fixed order and shows a toast at the first failure, so only one
     * message appears per tap. Stations, row 1's name, count and freight, and phone length are
     * always checked; sender and receiver names, phones, weight and volume only when the
     * configuration flag is "1". It then checks the visible extra rows before copying and sending.
     */
    private void checkNull() {
        sfzText = sfz.getText().toString().trim();
        if (TextUtils.isEmpty(sfzText)) {
            ToastUtils.s("始发站不可为空");

        } else {
            zdzText = zdz.getText().toString().trim();
            if (TextUtils.isEmpty(zdzText)) {
                ToastUtils.s("终点站不可为空");
            } else {
                fhdwText = fhdw.getText().toString().trim();
                if (!TextUtils.isEmpty(isFhdw) && isFhdw.equals("1") && TextUtils.isEmpty(fhdwText)) {
                    ToastUtils.s("发货单位不可为空");
                } else {
                    fhrkhText = fhrkh.getText().toString().trim();
                    fhlxrText = fhlxr.getText().toString().trim();

                    fhlxdhText = fhlxdh.getText().toString().trim();
                    if (!TextUtils.isEmpty(isFhrdh) && isFhrdh.equals("1") && TextUtils.isEmpty(fhlxdhText)) {
                        // A phone longer than 14 characters is rejected even when the phone is
                        // optional; an empty optional phone passes.
                        ToastUtils.s("发货联系人电话不可为空");
                    } else if (fhlxdhText.length() > 14) {
                        ToastUtils.s("发货联系人电话不规范");
                    } else {
                        fhdzText = fhdz.getText().toString().trim();
                        fhrsfzText = fhrsfz.getText().toString().trim();

                        shdwText = shdw.getText().toString().trim();
                        if (!TextUtils.isEmpty(isShdw) && isShdw.equals("1") && TextUtils.isEmpty(shdwText)) {
                            ToastUtils.s("收货单位不可为空");
                        } else {
                            shrkhText = shrkh.getText().toString().trim();
                            shlxrText = shlxr.getText().toString().trim();
                            shlxdhText = shlxdh.getText().toString().trim();
                            if (!TextUtils.isEmpty(isShrdh) && isShrdh.equals("1") && TextUtils.isEmpty(shlxdhText)) {
                                ToastUtils.s("收货联系人电话不可为空");
                            } else if (shlxdhText.length() > 14) {
                                ToastUtils.s("收货联系人电话不规范");
                            } else {
                                shdzText = shdz.getText().toString().trim();
                                hwmcFatherText = hwmc.getText().toString().trim();

                                if (TextUtils.isEmpty(hwmcFatherText)) {
                                    ToastUtils.s("货物名称不可为空");
                                } else {
                                    // Reads the same view a second time into hwmcText, which is
                                    // the value sent and saved.
                                    hwmcText = hwmc.getText().toString().trim();
                                    if (TextUtils.isEmpty(hwmcText)) {
                                        ToastUtils.s("货物名称不可为空");
                                    } else {
                                        hwjsText = hwjs.getText().toString().trim();
                                        if (TextUtils.isEmpty(hwjsText)) {
                                            ToastUtils.s("货物件数不可为空");
                                        } else {
                                            hwzlText = hwzl.getText().toString().trim();
                                            if (!TextUtils.isEmpty(isWeight) && isWeight.equals("1") && TextUtils.isEmpty(hwzlText)) {
                                                ToastUtils.s("货物重量不可为空");
                                            } else {
                                                hwtjText = hwtj.getText().toString().trim();
                                                if (!TextUtils.isEmpty(isVolume) && isVolume.equals("1") && TextUtils.isEmpty(hwtjText)) {
                                                    ToastUtils.s("货物体积不可为空");
                                                } else {
                                                    hwyfText = hwyf.getText().toString().trim();
                                                    if (TextUtils.isEmpty(hwyfText)) {
                                                        ToastUtils.s("货物运费不可为空");
                                                    } else {
                                                        // Both extra freights are read here because getHw2
                                                        // and getHw3 test hwyfText2 and hwyfText3 without
                                                        // reading them.
                                                        hwyfText2 = hwyf2.getText().toString().trim();
                                                        hwyfText3 = hwyf3.getText().toString().trim();

                                                        // 追加货物校验不通过时不提交
                                                        boolean hwValid = true;
                                                        // Only visible extra rows are checked: "hw2" with
                                                        // hwCount 1 means row 3, any other flag means row 2,
                                                        // and hwCount 2 means both.
                                                        if (hwCount == 1) {
                                                            if (!TextUtils.isEmpty(deleteAddHwFlag) && !deleteAddHwFlag.equals("hw3")) {
                                                                if (deleteAddHwFlag.equals("hw2")) {
                                                                    hwValid = getHw3();
                                                                }
                                                            } else {
                                                                hwValid = getHw2();
                                                            }
                                                        } else if (hwCount == 2) {
                                                            // && stops at the first failing row, so row 3 is not
                                                            // checked and no second toast shows when row 2
                                                            // fails.
                                                            hwValid = getHw2() && getHw3();
                                                        }

                                                        // The order matters: getCommitText fills the strings
                                                        // that commitContent sends.
                                                        if (hwValid) {
                                                            getCommitText();
                                                            commitContent();
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads row 2's name, count, weight and volume into the *2 strings and returns false with a
     * toast at the first empty one, checking the freight read by checkNull last. Unlike row 1,
     * weight and volume are always required here, whatever isWeight and isVolume say.
     */
    private boolean getHw2() {
        hwmcText2 = hwmc2.getText().toString().trim();
        if (TextUtils.isEmpty(hwmcText2)) {
            ToastUtils.s("货物2名称不可为空");
        } else {
            hwjsText2 = hwjs2.getText().toString().trim();
            if (TextUtils.isEmpty(hwjsText2)) {
                ToastUtils.s("货物2件数不可为空");
            } else {
                hwzlText2 = hwzl2.getText().toString().trim();
                if (TextUtils.isEmpty(hwzlText2)) {
                    ToastUtils.s("货物2重量不可为空");
                } else {
                    hwtjText2 = hwtj2.getText().toString().trim();
                    if (TextUtils.isEmpty(hwtjText2)) {
                        ToastUtils.s("货物2体积不可为空");
                    } else if (TextUtils.isEmpty(hwyfText2)) {
                        ToastUtils.s("货物2运费不可为空");
                    } else {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Same checks as getHw2 for row 3, using hwyfText3, which checkNull reads beforehand.
     */
    private boolean getHw3() {

        hwmcText3 = hwmc3.getText().toString().trim();
        if (TextUtils.isEmpty(hwmcText3)) {
            ToastUtils.s("货物3名称不可为空");
        } else {
            hwjsText3 = hwjs3.getText().toString().trim();
            if (TextUtils.isEmpty(hwjsText3)) {
                ToastUtils.s("货物3件数不可为空");
            } else {
                hwzlText3 = hwzl3.getText().toString().trim();
                if (TextUtils.isEmpty(hwzlText3)) {
                    ToastUtils.s("货物3重量不可为空");
                } else {
                    hwtjText3 = hwtj3.getText().toString().trim();
                    if (TextUtils.isEmpty(hwtjText3)) {
                        ToastUtils.s("货物3体积不可为空");
                    } else if (TextUtils.isEmpty(hwyfText3)) {
                        ToastUtils.s("货物3运费不可为空");
                    } else {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Sends picker results into the form by request code. Cancelled picks, or results with no
     * Intent, change nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && null != data) {
            switch (requestCode) {

                case STARTCITY:
                    StationBean.DataBean stationBean = (StationBean.DataBean) data.getSerializableExtra("cityinfo");
                    String sfzmc = stationBean.getName();
                    sfz.setText(sfzmc);
                    break;
                case ENDCITY:
                    StationBean.DataBean endBean = (StationBean.DataBean) data.getSerializableExtra("cityinfo");
                    String zdzmc = endBean.getName();
                    zdz.setText(zdzmc);
                    // When the destination's parent_id is "index", its own name is used as the
                    // transit station; otherwise getZZZ fetches the parent station in the
                    // background and fills zzz.
                    if (endBean.getParent_id().equals("index")) {
                        zzz.setText(zdzmc);
                    } else {
                        getZZZ(endBean.getParent_id());
                    }
                    break;

                case ZTCITY:
                    StationBean.DataBean zzBean = (StationBean.DataBean) data.getSerializableExtra("cityinfo");
                    zzz.setText(zzBean.getName());
                    break;
                case REQUEST_CONSIGNER:
                    ClientListBean.DataBean fhDataBean = (ClientListBean.DataBean) data.getSerializableExtra("select_info");
                    fhdw.setText(fhDataBean.getName());
                    fhrkh.setText(fhDataBean.getCode());
                    fhlxr.setText(fhDataBean.getContact_man());
                    fhlxdh.setText(fhDataBean.getContact_way());
                    fhdz.setText(fhDataBean.getAddress());
                    // Moving focus after filling the block keeps the cursor out of the fields that
                    // were just set.
                    sfz.requestFocus();
                    // The coordinates are stored as strings for getFree; a client without them
                    // leaves the distance at 0.
                    fhjd = fhDataBean.getPointX();
                    fhwd = fhDataBean.getPointY();
                    break;
                case REQUEST_CONSIGNEE:
                    ClientListBean.DataBean shDataBean = (ClientListBean.DataBean) data.getSerializableExtra("select_info");
                    shdw.setText(shDataBean.getName());
                    shrkh.setText(shDataBean.getCode());
                    shlxr.setText(shDataBean.getContact_man());
                    shlxdh.setText(shDataBean.getContact_way());
                    shdz.setText(shDataBean.getAddress());
                    hwbz.requestFocus();
                    shjd = shDataBean.getPointX();
                    shwd = shDataBean.getPointY();

                    break;
                case REQUEST_GOODS_INFO:
                    //货物信息
                    String hwmcS = data.getStringExtra("hwmc");
                    String hwflmcS = data.getStringExtra("hwflmc");
                    // flag chooses the row. Only row 1 also stores the category used for server
                    // pricing.
                    if (flag == 1) {
                        hwflmc = hwflmcS;
                        hwmc.setText(hwmcS);
                        hwbz.requestFocus();
                    } else if (flag == 2) {
                        hwmc2.setText(hwmcS);
                        hwbz2.requestFocus();
                    } else if (flag == 3) {
                        hwmc3.setText(hwmcS);
                        hwbz3.requestFocus();
                    }

                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Loads the shop's order configuration. It sets the fee-inclusion and required-field flags,
     * shows the required markers, ticks the transit and delivery check boxes, and fills the
     * default pricing, settlement, transport, product, receiving, delivery and slip values with
     * their codes.
     */
    private void getKdcs() {
        AppNet.getShopConfig(this, cookie, new AppGsonCallback<KdcsBean>(new RequestModel(this)) {
            @Override
            public void onResponseOK(KdcsBean response, int id) {
                super.onResponseOK(response, id);
                KdcsBean.DataBean data = response.getData();
                isYJlj = data.getIs_kickback_add_to_freight();

                isZZlj = data.getIs_transit_add_to_freight();
                // Turns on transit fee inclusion only when the setting is "1". Typing in zzf later
                // changes it through the zzf watcher.
                if (!TextUtils.isEmpty(isZZlj) && isZZlj.equals("1")) {
                    isHzf = true;
                    hzfText = "1";
                    hzf.setChecked(true);
                } else {
                    isHzf = false;
                    hzfText = "0";
                    hzf.setChecked(false);
                }

                isSflj = data.getIs_send_add_to_freight();
                if (!TextUtils.isEmpty(isSflj) && isSflj.equals("1")) {
                    isHsf = true;
                    hsfText = "1";
                    hsf.setChecked(true);
                } else {
                    isHsf = false;
                    hsfText = "0";
                    hsf.setChecked(false);
                }

                isYWlj = data.getIs_business_commission_add_to_freight();
                isWeight = data.getIs_required_weight();
                isFhdw = data.getIs_required_consigner_name();
                // These values are compared with equals directly, so the configuration must
                // contain them. "0" hides the required marker and any other value shows it.
                if (isFhdw.equals("0")) {
                    ivFhdw.setVisibility(View.GONE);
                } else {
                    ivFhdw.setVisibility(View.VISIBLE);
                }
                isFhrdh = data.getIs_required_consigner_tel();
                if (isFhrdh.equals("0")) {
                    ivFhrdh.setVisibility(View.GONE);
                } else {
                    ivFhrdh.setVisibility(View.VISIBLE);
                }
                isShdw = data.getIs_required_consignee_name();
                if (isShdw.equals("0")) {
                    ivShdw.setVisibility(View.GONE);
                } else {
                    ivShdw.setVisibility(View.VISIBLE);
                }
                isShrdh = data.getIs_required_consignee_tel();
                if (isShrdh.equals("0")) {
                    ivShrdh.setVisibility(View.GONE);
                } else {
                    ivShrdh.setVisibility(View.VISIBLE);
                }

                // The weight and volume markers change on all three rows at once; values other
                // than "1" or "0" leave them as they were.
                if (isWeight.equals("1")) {
                    ivHwzl.setVisibility(View.VISIBLE);
                    ivHwzl2.setVisibility(View.VISIBLE);
                    ivHwzl3.setVisibility(View.VISIBLE);
                } else if (isWeight.equals("0")) {
                    ivHwzl.setVisibility(View.GONE);
                    ivHwzl2.setVisibility(View.GONE);
                    ivHwzl3.setVisibility(View.GONE);
                }
                isVolume = data.getIs_required_volume();
                if (isVolume.equals("1")) {
                    ivHwtj.setVisibility(View.VISIBLE);
                    ivHwtj2.setVisibility(View.VISIBLE);
                    ivHwtj3.setVisibility(View.VISIBLE);
                } else if (isVolume.equals("0")) {
                    ivHwtj.setVisibility(View.GONE);
                    ivHwtj2.setVisibility(View.GONE);
                    ivHwtj3.setVisibility(View.GONE);
                }

                data.getDefault_price_mode();

                // The default mode label goes to all three rows and has to equal one of the three
                // mode literals for the freight watchers to work.
                hwjjfs.setText(data.getDefault_price_mode_text());
                hwjjfs2.setText(data.getDefault_price_mode_text());
                hwjjfs3.setText(data.getDefault_price_mode_text());

                // The settlement default sets both the code and the label, and the payment
                // sections follow the "现付" and "多笔付" rule.
                String default_settlement_mode = data.getDefault_settlement_mode();
                fkfsItemKey = default_settlement_mode;
                if (data.getDefault_settlement_mode_text().equals("现付")) {
                    zffsXsyc.setVisibility(View.VISIBLE);
                    llFklx.setVisibility(View.GONE);
                } else {
                    zffsXsyc.setVisibility(View.GONE);
                    if (data.getDefault_settlement_mode_text().equals("多笔付")) {
                        llFklx.setVisibility(View.VISIBLE);
                    } else {
                        llFklx.setVisibility(View.GONE);
                    }
                }
                fkfs.setText(data.getDefault_settlement_mode_text());

                String default_trans_mode = data.getDefault_trans_mode();
                ysfsItemKey = default_trans_mode;
                ysfs.setText(data.getDefault_trans_mode_text());

                // The product label goes to the view and the code to cpdmText, the same split
                // CpdmCallback keeps.
                cpdm.setText(data.getDefault_logistics_product_code_text());
                cpdmText = data.getDefault_logistics_product_code();


                String default_receiving_mode = data.getDefault_receiving_mode();
                jffsItemKey = default_receiving_mode;
                jffs.setText(data.getDefault_receiving_mode_text());
                String default_delivery_mode = data.getDefault_delivery_mode();
                jiaoffsItemKey = default_delivery_mode;
                jiaoffs.setText(data.getDefault_delivery_mode_text());

                String default_slip_type = data.getDefault_slip_type();

                hdyqItemKey = default_slip_type;
                hdyq.setText(data.getDefault_slip_type_text());
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e("OkHttpRequest", e.toString());

            }
        });
    }

    /**
     * Fetches a new bill number with a separate OkHttp client rather than AppNet. The result goes
     * to YdhCallback on an OkHttp background thread.
     */
    private void getYdh() {
        // Both timeouts are 500000 ms, which is 500 s, and the client speaks HTTP/1.1 only.
        OkHttpClient client = new OkHttpClient().newBuilder().connectTimeout(500000L, TimeUnit.MILLISECONDS)
                .readTimeout(500000L, TimeUnit.MILLISECONDS)
                .protocols(Collections.singletonList(Protocol.HTTP_1_1))
                .build();
        Request request = new Request.Builder()
                .header("Cookie", cookie)
                .url(OkHttpUtils.getBaseUrl() + "app/order/generateSequence?table_name=wlhn_shop_order&sequence_column=bill_no")
                .get()
                .build();

        client.newCall(request).enqueue(new YdhCallback(this));
    }

    /**
     * Shared pattern for the pickup time: onTimeSelect writes with it and showTimeSelectDialog
     * parses with it, so both must stay the same.
     */
    public static final DateFormat sSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    /**
     * Opens the time picker on the current yssj value. An empty field starts at now; text that
     * does not parse leaves the picker's previous selection.
     */
    private void showTimeSelectDialog() {
        String bookingDate = yssj.getText().toString().trim();
        if (TextUtils.isEmpty(bookingDate)) {
            mTimePickerDate.setSelectedDate(System.currentTimeMillis());
        } else {
            Date date;
            try {
                date = sSimpleDateFormat.parse(bookingDate);
                mTimePickerDate.setSelectedDate(date.getTime());
            } catch (ParseException e) {
                // 解析失败则不设置选中日期
            }
        }
        mTimePickerDate.show();
    }

    /**
     * Puts the current time into yssj and builds the picker once, with a range that starts now.
     * The picker reports to this activity through onTimeSelect.
     */
    private void initTime() {
        String date = TimeUtil.getTime(System.currentTimeMillis());
        yssj.setText(date);
        mTimePickerDate = new TimePicker.Builder(this, 31, this) // 31：年月日时分
                .setContainsEndDate(false)
                .setRangDate(System.currentTimeMillis(), TimeUtil.getLongFromString("2060-12-31 09:30")) // 设置能够滚动的日期范围
                .create();
        // Tapping outside closes the picker without a selection.
        mTimePickerDate.getPickerDialog().setCanceledOnTouchOutside(true);
        mTimePickerDate.getTopBar().getTitleView().setText("请时间");

    }

    /**
     * Writes the chosen time in the shared pattern so showTimeSelectDialog can parse it back.
     */
    @Override
    public void onTimeSelect(TimePicker picker, Date date) {
        yssj.setText(sSimpleDateFormat.format(date));
    }

    /**
     * Loads transport modes; TransCallback shows the picker and fills ysfs and ysfsItemKey.
     */
    private void getTrans() {
        AppNet.getTransMode(this, cookie, new TransCallback(this, new RequestModel(this)));
    }

    /**
     * The key goes to both the request and DicCallback, which uses it to pick the target field.
     */
    private void getDic(String key) {
        AppNet.getDic(this, cookie, key, new DicCallback(this, new RequestModel(this), key));
    }

    /**
     * Recomputes the fee total from scratch and writes it to fyhj and to the payment field chosen
     * by fkfs. Example: freights "100" and "50.5", isHzf true with zzf "20", and bjje "5" give
     * 175.5. Under "到付" that text goes to df and the other four payment fields are cleared.
     */
    final void jsyf() {
        totalYf = 0;

        // All three item freights are read whichever rows are visible, and each non-empty value
        // must be numeric for Double.valueOf.
        String hwyfS = hwyf.getText().toString().trim();
        if (!TextUtils.isEmpty(hwyfS)) {
            double hwyfD = Double.valueOf(hwyfS);
            totalYf += hwyfD;
        }
        String hwyfS2 = hwyf2.getText().toString().trim();
        if (!TextUtils.isEmpty(hwyfS2)) {
            double hwyfD = Double.valueOf(hwyfS2);
            totalYf += hwyfD;
        }
        String hwyfS3 = hwyf3.getText().toString().trim();
        if (!TextUtils.isEmpty(hwyfS3)) {
            double hwyfD = Double.valueOf(hwyfS3);
            totalYf += hwyfD;
        }

        // Settings-dependent fees: yj joins when isYJlj is "1", zzf when isHzf, sdf when isHsf and
        // ywf when isYWlj is "1". fyj and qyj count only through yj.
        if (!TextUtils.isEmpty(isYJlj) && isYJlj.equals("1")) {
            String yjS = yj.getText().toString().trim();
            if (!TextUtils.isEmpty(yjS)) {
                double yjD = Double.valueOf(yjS);
                totalYf += yjD;
            }
        }
        if (isHzf) {
            String zzfS = zzf.getText().toString().trim();
            if (!TextUtils.isEmpty(zzfS)) {
                double zzfD = Double.valueOf(zzfS);
                totalYf += zzfD;
            }
        }
        if (isHsf) {
            String sdfS = sdf.getText().toString().trim();
            if (!TextUtils.isEmpty(sdfS)) {
                double sdfD = Double.valueOf(sdfS);
                totalYf += sdfD;
            }
        }

        if ((!TextUtils.isEmpty(isYWlj) && isYWlj.equals("1"))) {
            String ywfS = ywf.getText().toString().trim();
            if (!TextUtils.isEmpty(ywfS)) {
                double ywfD = Double.valueOf(ywfS);
                totalYf += ywfD;
            }
        }
        // These fees always join the total when non-empty. dshk and dfhk are not part of it.
        String bjjeS = bjje.getText().toString().trim();
        if (!TextUtils.isEmpty(bjjeS)) {
            double bjjeD = Double.valueOf(bjjeS);
            totalYf += bjjeD;
        }
        String bxfS = bxf.getText().toString().trim();
        if (!TextUtils.isEmpty(bxfS)) {
            double bxfD = Double.valueOf(bxfS);
            totalYf += bxfD;
        }

        String zcfS = zcf.getText().toString().trim();
        if (!TextUtils.isEmpty(zcfS)) {
            double zcfD = Double.valueOf(zcfS);
            totalYf += zcfD;
        }

        String xcfS = xcf.getText().toString().trim();
        if (!TextUtils.isEmpty(xcfS)) {
            double xcfD = Double.valueOf(xcfS);
            totalYf += xcfD;
        }

        String jhfS = jhf.getText().toString().trim();
        if (!TextUtils.isEmpty(jhfS)) {
            double jhfD = Double.valueOf(jhfS);
            totalYf += jhfD;
        }

        String qtfyS = qtfy.getText().toString().trim();
        if (!TextUtils.isEmpty(qtfyS)) {
            double qtfD = Double.valueOf(qtfyS);
            totalYf += qtfD;
        }
        String sjS = sj.getText().toString().trim();
        if (!TextUtils.isEmpty(sjS)) {
            double sjfD = Double.valueOf(sjS);
            totalYf += sjfD;
        }
        Log.e("OkHttpRequest", totalYf + "-------");

        // The total is written before routing, so fyhj always shows the full sum whatever the
        // payment mode.
        fyhj.setText(String.valueOf(totalYf));

        //按付款方式把合计运费填入对应栏，其余清空

        String fkfsS = fkfs.getText().toString().trim();
        // Each known mode receives the total and the other four fields are cleared. "多笔付" leaves
        // all five for a manual split, and any other label clears all five. An empty label changes
        // nothing.
        if (!TextUtils.isEmpty(fkfsS)) {
            if (fkfsS.equals("现付")) {
                xf.setText(String.valueOf(totalYf));
                dq.setText("");
                df.setText("");
                yuejie.setText("");
                hdf.setText("");

            } else if (fkfsS.equals("月结")) {
                yuejie.setText(String.valueOf(totalYf));

                dq.setText("");
                df.setText("");
                xf.setText("");
                hdf.setText("");
            } else if (fkfsS.equals("回单付")) {
                hdf.setText(String.valueOf(totalYf));

                dq.setText("");
                df.setText("");
                xf.setText("");
                yuejie.setText("");
            } else if (fkfsS.equals("到付")) {
                df.setText(String.valueOf(totalYf));
                dq.setText("");
                hdf.setText("");
                xf.setText("");
                yuejie.setText("");
            } else if (fkfsS.equals("到欠")) {

                dq.setText(String.valueOf(totalYf));
                df.setText("");
                hdf.setText("");
                xf.setText("");
                yuejie.setText("");
            } else if (!fkfsS.equals("多笔付")) {
                dq.setText("");
                df.setText("");
                hdf.setText("");
                xf.setText("");
                yuejie.setText("");
            }
        }

    }

    /**
     * Attaches four watchers to one goods row so freight follows unit price times the quantity
     * named by the row's mode label. The price watcher uses the matching quantity; each quantity
     * watcher acts only when the mode names it. Clearing the price or the active quantity clears
     * the freight.
     */
    private void initYfEdit(EditText djText, TextView jjfs, EditText yf, EditText zlText, EditText tjText, EditText jsText) {

        djText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty price clears freight. A missing quantity leaves freight as it was, so a
                // manual entry survives until a quantity is typed.
                if (!TextUtils.isEmpty(s.toString())) {
                    String trim = jjfs.getText().toString().trim();
                    if (!TextUtils.isEmpty(trim)) {
                        if (trim.equals("按重量")) {
                            String zl = zlText.getText().toString().trim();
                            if (!TextUtils.isEmpty(zl)) {
                                // For example, in weight mode price "2" and weight "12.5" give
                                // mul(2.0, 12.5) = 25.0, written as "25.0".
                                yf.setText("" + mul(Double.valueOf(s.toString()), Double.valueOf(zl)));
                            }
                        } else if (trim.equals("按体积")) {
                            String tj = tjText.getText().toString().trim();
                            if (!TextUtils.isEmpty(tj)) {
                                yf.setText("" + mul(Double.valueOf(s.toString()), Double.valueOf(tj)));
                            }
                        } else if (trim.equals("按件数")) {
                            String js = jsText.getText().toString().trim();
                            if (!TextUtils.isEmpty(js)) {
                                yf.setText("" + mul(Double.valueOf(s.toString()), Double.valueOf(js)));
                            }
                        }
                    }
                } else {
                    yf.setText("");
                }

            }
        });
        // The weight watcher acts only in weight mode, so typing a weight in another mode leaves
        // freight alone, unless the weight is cleared, which clears freight in any mode.
        zlText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // In weight mode a missing price clears freight, unlike the price watcher, which
                // leaves freight when the quantity is missing.
                if (!TextUtils.isEmpty(s.toString())) {
                    String trim = jjfs.getText().toString().trim();
                    if (!TextUtils.isEmpty(trim)) {
                        if (trim.equals("按重量")) {
                            String dj = djText.getText().toString().trim();
                            if (!TextUtils.isEmpty(dj)) {
                                yf.setText("" + mul(Double.valueOf(s.toString()), Double.valueOf(dj)));
                            } else {
                                yf.setText("");
                            }
                        }
                    }
                } else {
                    yf.setText("");
                }
            }
        });
        tjText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    String trim = jjfs.getText().toString().trim();
                    if (!TextUtils.isEmpty(trim)) {
                        if (trim.equals("按体积")) {
                            String dj = djText.getText().toString().trim();
                            if (!TextUtils.isEmpty(dj)) {
                                yf.setText("" + mul(Double.valueOf(s.toString()), Double.valueOf(dj)));
                            } else {
                                yf.setText("");
                            }
                        }
                    }
                } else {
                    yf.setText("");
                }
            }
        });

        jsText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    String trim = jjfs.getText().toString().trim();
                    if (!TextUtils.isEmpty(trim)) {
                        if (trim.equals("按件数")) {
                            String dj = djText.getText().toString().trim();
                            if (!TextUtils.isEmpty(dj)) {
                                yf.setText("" + mul(Double.valueOf(s.toString()), Double.valueOf(dj)));
                            } else {
                                yf.setText("");
                            }
                        }
                    }
                } else {
                    yf.setText("");
                }
            }
        });
    }

    /**
     * 根据两点经纬度算出距离
     *
     * @param lat1 点1纬度
     * @param lng1 点1经度
     * @param lat2 点2纬度
     * @param lng2 点2经度
     * @return 距离（米，取整）
     */
    public static double DistanceOfTwoPoints(double lat1, double lng1, double lat2, double lng2) {
        // Angles are converted to radians before the haversine step. lat1 and lng1 form the first
        // point and lat2 and lng2 the second.
        double radLat1 = rad(lat1);
        double radLat2 = rad(lat2);
        double a = radLat1 - radLat2;
        double b = rad(lng1) - rad(lng2);
        // Haversine: s = 2 asin(sqrt(sin²(dLat/2) + cos(lat1)cos(lat2)sin²(dLng/2))), the central
        // angle in radians.
        double s = 2
                * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)
                + Math.cos(radLat1) * Math.cos(radLat2)
                * Math.pow(Math.sin(b / 2), 2)));
        s = s * EARTH_RADIUS;
        // Math.round returns a long, and dividing by the int 10000 truncates, so the result is
        // whole meters. One degree of latitude gives about 111319.49 m before rounding and
        // 111319.0 after.
        s = Math.round(s * 10000) / 10000;
        return s;
    }

    /**
     * Degrees to radians: 180 becomes π and 90 becomes π/2.
     */
    private static double rad(double d) {
        return d * Math.PI / 180.0;
    }

    /**
     * Loads the parent station of the chosen destination and shows its name as the transit
     * station. A response without a name clears zzz, and errors are only logged, leaving zzz as it
     * was.
     */
    private void getZZZ(String id) {
        AppNet.getStation(this, cookie, id, new AppGsonCallback<ZZZStationBean>(new RequestModel(this).setShowProgress(false)) {
            @Override
            public void onResponseOK(ZZZStationBean response, int id1) {
                super.onResponseOK(response, id1);
                ZZZStationBean.DataBean data = response.getData();
                if (data != null && !TextUtils.isEmpty(data.getName())) {
                    zzz.setText(data.getName());
                } else {
                    zzz.setText("");
                }
            }

            @Override
            public void onResponseOtherCase(ZZZStationBean response, int id) {
                super.onResponseOtherCase(response, id);
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e("OkHttpRequest", e.toString());
            }
        });
    }

    /**
     * "1" picks the sender and "2" the receiver; any other value starts nothing. Both use the same
     * "arg" extra, so the request code alone tells the results apart.
     */
    private void selectPubAddress(String placeType) {
        Intent intent = new Intent(this, ClientSelectActivity.class);
        intent.putExtra("arg", "td");
        if (placeType.equals("1")) {
            startActivityForResult(intent, REQUEST_CONSIGNER);
        } else if (placeType.equals("2")) {
            startActivityForResult(intent, REQUEST_CONSIGNEE);
        }
    }

    /**
     * Keeps yj equal to fyj plus qyj. Each watcher reads the other field, so typing in either one
     * updates the sum, and clearing either one clears yj even if the other still holds a value.
     */
    private void jsYJ() {
        fyj.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {

                    String qyjS = qyj.getText().toString().trim();
                    if (!TextUtils.isEmpty(qyjS)) {
                        // Plain double addition; for example "10" and "5.5" give "15.5". When the
                        // other field is empty, yj copies this field's text as typed.
                        yj.setText("" + (Double.valueOf(s.toString()) + Double.valueOf(qyjS)));
                    } else {
                        yj.setText(s.toString());
                    }
                } else {
                    yj.setText("");
                }
            }
        });
        qyj.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    String fyjS = fyj.getText().toString().trim();
                    if (!TextUtils.isEmpty(fyjS)) {
                        yj.setText("" + (Double.valueOf(s.toString()) + Double.valueOf(fyjS)));
                    } else {
                        yj.setText(s.toString());
                    }
                } else {
                    yj.setText("");
                }
            }
        });
    }

    /**
     * Ties the transit and delivery fee inclusion to the fee fields. Any text in zzf or sdf ticks
     * its check box and makes jsyf add it, and clearing the field unticks it.
     */
    private void initYfEdit(EditText zzfE, EditText sdfE) {


        zzfE.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    isHzf = true;
                    hzfText = "1";
                    hzf.setChecked(true);
                } else {
                    isHzf = false;
                    hzfText = "0";
                    hzf.setChecked(false);
                }
            }
        });
        sdfE.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    isHsf = true;
                    hsfText = "1";
                    hsf.setChecked(true);
                } else {
                    isHsf = false;
                    hsfText = "0";
                    hsf.setChecked(false);
                }

            }
        });
    }

    /**
     * dp to px with the screen density; the +0.5 rounds positive values to the nearest int. At
     * density 3.0, 10 dp gives (int)30.5 = 30.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * px转dp
     */
    public static int px2dp(Context context, float pxValue) {
        // px to dp, rounding the same way. At density 2.0, 201 px gives (int)101.0 = 101.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Handles the product-list response. It refills the parallel name and code lists and shows a
     * picker that writes the chosen code to cpdmText and the name to cpdm.
     */
    static class CpdmCallback extends AppGsonCallback<CpdmBean> {

        /**
         * Holds the activity so the static class can reach its fields; the callback writes to the
         * views directly.
         */
        final TdActivity activity;

        CpdmCallback(final TdActivity activity, RequestModel requestModle) {
            super(requestModle);
            this.activity = activity;
        }

        @Override
        public void onResponseOK(CpdmBean response, int id) {
            super.onResponseOK(response, id);
            // Both lists are cleared before the null check, so an empty response also drops the
            // previous list.
            activity.cpdmCode.clear();
            activity.cpdmS.clear();
            List<CpdmBean.DataBean> data = response.getData();
            // Names and codes are appended in the same order. The click handler reads both lists at
            // the same position, so they must stay the same length.
            if (data != null && data.size() > 0) {
                for (CpdmBean.DataBean dataBean : data) {
                    activity.cpdmS.add(dataBean.getProduct_name());
                    activity.cpdmCode.add(dataBean.getProduct_code());
                }
                activity.showDialog((parent, view, position, id1) -> {
                    String s = activity.cpdmS.get(position);
                    String item = activity.cpdmCode.get(position);
                    // cpdmText keeps the product code, while the cpdm field shows only the product
                    // name.
                    activity.cpdmText = item;
                    activity.cpdm.setText(s);
                }, activity.cpdmS, false);

            } else {
                // If data is missing or empty, a toast is shown instead of an empty dialog.
                ToastUtils.s("暂无数据");
            }
        }

        @Override
        public void onResponseOtherCase(CpdmBean response, int id) {
            super.onResponseOtherCase(response, id);
            ToastUtils.s(response.getText());
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            super.onError(call, e, id);
            Log.e("OkHttpRequest",e.toString());
        }
    }

    /**
     * Handles the raw OkHttp bill-number response. It calls back on a background thread, so every
     * view change is posted to the main thread.
     */
    static class YdhCallback implements Callback {

        final TdActivity activity;

        YdhCallback(final TdActivity activity) {
            this.activity = activity;
        }

        /**
         * Network failures only show the exception text, and ydh stays empty for the user to fill
         * in.
         */
        @Override
        public void onFailure(Call call, final IOException e) {
            //failure
            ToastUtils.s(e.toString());
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            // Closes the loading indicator before parsing, so it closes for bad bodies too. The
            // body is read once as a string.
            activity.closeLoading();
            String string = response.body().string();
            Log.e("OkHttpRequest", string);

            try {
                JSONObject jsonObject = new JSONObject(string);
                // The body must be JSON with a boolean "success". A success reads "data" as the
                // bill number and a failure reads "text" as the message. Missing keys throw
                // JSONException and end in the fixed toast below.
                boolean success = jsonObject.getBoolean("success");
                if (success) {
                    // 成功
                    final String data = jsonObject.getString("data");
                    // Views may only be changed on the main thread, so the result is posted there.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            activity.ydh.setText(data);
                            // Puts the cursor after the inserted text.
                            activity.ydh.setSelection(data.length());
                        }
                    });

                } else {
                    final String text = jsonObject.getString("text");
                    activity.runOnUiThread(() -> ToastUtils.s(text));
                }
            } catch (JSONException e) {
                // Parse errors are logged and reported with a fixed toast, again posted to the
                // main thread.
                e.printStackTrace();
                activity.runOnUiThread(() -> ToastUtils.s("运单号获取失败"));

            }
        }
    }

    /**
     * Handles the transport-mode response. It refills the shared dicData and itemKey lists and
     * shows a picker that writes the code to ysfsItemKey and the name to ysfs.
     */
    static class TransCallback extends AppGsonCallback<TransBean> {

        final TdActivity activity;

        TransCallback(final TdActivity activity, RequestModel requestModle) {
            super(requestModle);
            this.activity = activity;
        }

        @Override
        public void onResponseOK(TransBean response, int id) {
            super.onResponseOK(response, id);
            // Both lists are cleared first so they refill in step. The dialog handler relies on the
            // same index in each.
            activity.dicData.clear();
            activity.itemKey.clear();
            List<TransBean.DataBean> data = response.getData();
            if (data != null && data.size() > 0) {
                for (TransBean.DataBean dataBean : data) {
                    activity.dicData.add(dataBean.getName());
                    activity.itemKey.add(dataBean.getCode());
                }
                activity.showDialog((parent, view, position, id1) -> {
                    String s =  activity.dicData.get(position);
                    // ysfsItemKey keeps the code, while ysfs displays only the name.
                    activity.ysfsItemKey = activity.itemKey.get(position);
                    activity.ysfs.setText(s);
                }, activity.dicData, false);

            } else {
                // A missing or empty list gives a toast, and the lists stay cleared.
                ToastUtils.s("暂无数据");
            }
        }

        @Override
        public void onResponseOtherCase(TransBean response, int id) {
            super.onResponseOtherCase(response, id);
            // A not-OK response shows a fixed toast instead of the server message.
            ToastUtils.s("接口返回false");
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            super.onError(call, e, id);
            Log.e("OkHttpRequest",e.toString());
        }
    }

    /**
     * Fills the shared dicData and itemKey lists from a dictionary response. The key given at
     * construction chooses which field the picked item fills.
     */
    static class DicCallback extends AppGsonCallback<Dicbean> {

        /**
         * The key picks the target field when the user chooses an item. It must be one of the six
         * keys onViewClicked passes to getDic, or the pick changes nothing.
         */
        final TdActivity activity;
        final String key;

        DicCallback(final TdActivity activity, RequestModel requestModle, final String key) {
            super(requestModle);
            this.activity = activity;
            this.key = key;
        }

        @Override
        public void onResponseOK(Dicbean response, int id) {
            super.onResponseOK(response, id);
            // Cleared before refilling so positions line up across both lists. Earlier picks from
            // other keys are dropped.
            activity.dicData.clear();
            activity.itemKey.clear();
            List<Dicbean.DataBean> data = response.getData();
            if (data != null && data.size() > 0) {
                for (Dicbean.DataBean dataBean : data) {
                    activity.dicData.add(dataBean.getItemText());
                    activity.itemKey.add(dataBean.getItemKey());
                }
                activity.showDialog((parent, view, position, id1) -> {
                    String s =  activity.dicData.get(position);
                    String item =  activity.itemKey.get(position);
                    // The key picks the target field. A key that matches no branch leaves every field
                    // unchanged.
                    if (key.equals("slip_type")) {
                        activity.hdyqItemKey = item;
                        activity.hdyq.setText(s);
                    } else if (key.equals("pay_mode")) {
                        activity.zffsItemKey = item;
                        activity.zffs.setText(s);
                    } else if (key.equals("receiving_mode")) {
                        activity.jffsItemKey = item;
                        activity.jffs.setText(s);
                    } else if (key.equals("deliver_mode")) {
                        activity.jiaoffsItemKey = item;
                        activity.jiaoffs.setText(s);
                    } else if (key.equals("settlement_mode")) {
                        activity.fkfsItemKey = item;
                        // Settlement mode also toggles two sections: 现付 shows zffsXsyc, 多笔付 shows
                        // llFklx, and any other value hides both.
                        if (s.equals("现付")) {
                            activity.zffsXsyc.setVisibility(View.VISIBLE);
                            activity.llFklx.setVisibility(View.GONE);
                        }else {
                            activity.zffsXsyc.setVisibility(View.GONE);
                            if (s.equals("多笔付")) {
                                activity.llFklx.setVisibility(View.VISIBLE);
                            }else {
                                activity.llFklx.setVisibility(View.GONE);
                            }
                        }
                        activity.fkfs.setText(s);
                        // jsyf is called only for settlement_mode, after the new key and text are in
                        // place.
                        activity.jsyf();
                    }else if (key.equals("surveys_result")) {
                        activity.ysjgText = item;
                        activity.ysjg.setText(s);
                    }
                }, activity.dicData, false);

            } else {
                ToastUtils.s("暂无数据");
            }
        }

        /**
         * A not-OK response shows a fixed toast, and the lists stay as the last OK response left
         * them.
         */
        @Override
        public void onResponseOtherCase(Dicbean response, int id) {
            super.onResponseOtherCase(response, id);
            ToastUtils.s("接口返回false");
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            super.onError(call, e, id);
            Log.e("OkHttpRequest",e.toString());
        }
    }
}
