/*
 * Lets a user create a new report or edit an existing one, covering client details, shoe materials
 * and treatments, up to six images and one optional video, and posts it all as one multipart form.
 * The "flag" intent extra picks the mode. In edit mode getWorkDetail fills the form, and
 * initVideoAndImg copies each attachment to external storage through upload and DOWNLOAD.
 * Selection screens started with startActivityForResult report back through onActivityResult,
 * which fills views and ID fields. On confirm, saveReport validates and may compress the video,
 * saveOutReport compresses the images and uploadImage sends the request. The video fields and
 * selImageList are shared across all these steps.
 */
package com.zensano.zensano.activityorfragment.business.outreport;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.bean.ClientClassBean;
import com.zensano.zensano.bean.ClientListBean;
import com.zensano.zensano.bean.OutReportDetailBean;
import com.zensano.zensano.bean.SortListBean;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.BQUtil;
import com.zensano.zensano.utils.EditTextUtil;
import com.zensano.zensano.utils.FFmpegUtil;
import com.zensano.zensano.utils.PicUtil;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;
import com.zensano.zensano.utils.VideoUtil;
import com.zensano.zensano.utils.imageutil.ImagePickerAdapter;
import com.zensano.zensano.utils.imageutil.SelectDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import liufan.dev.view.annotation.InjectLayout;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * @Describe 类的描述：增加外出报告单页面
 */
@InjectLayout(value = R.layout.activity_add_report)
public class AddreportActivity extends BaseTwoActivity implements ImagePickerAdapter.OnRecyclerViewItemClickListener {

    /**
     * Shows the selected images as a three-column grid, built by initRecyclerView.
     */
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    private ArrayList<ImageItem> imgList = new ArrayList<>();
    /**
     * This one list instance is handed to the adapter and is changed in place by picker results,
     * onDelete and attachment downloads. After each change adapter.setImages is called to refresh
     * the grid. saveOutReport reads it at submit time.
     */
    private ArrayList<ImageItem> selImageList;//已选择的图片
    /**
     * Position value that onItemClick treats as the add tile; every other position opens the
     * preview for that image.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    /**
     * Request codes for the image grid and the preview screens. Their results come back with
     * ImagePicker's own result codes, which are handled after the RESULT_OK switch in
     * onActivityResult.
     */
    public static final int REQUEST_CODE_SELECT = 100;//设置请求码
    public static final int REQUEST_CODE_PREVIEW = 101;//设置请求码  预览
    private ImagePickerAdapter adapter;//适配器
    private SelectDialog dialog;//与自定义dialog配套的东西
    /**
     * Upper bound on images. Each pick is limited to what remains: with 4 already selected, the
     * picker is told it may return 2 more.
     */
    private int maxImgCount = 6;//允许选择图片的最大数
    @Bind(R.id.video)
    ImageView videoImg;
    @Bind(R.id.play)
    ImageView playImg;
    @Bind(R.id.delete)
    ImageView deleteImg;
    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.header_right_text)
    TextView headerRightText;
    @Bind(R.id.upper_material)
    TextView upperMaterial;
    @Bind(R.id.upper_treatment)
    TextView upperTreatment;
    @Bind(R.id.sole_material)
    TextView soleMaterial;
    @Bind(R.id.sole_treatment)
    TextView soleTreatment;
    @Bind(R.id.contact_man)
    EditText contactMan;
    @Bind(R.id.contact_way)
    EditText contactWay;
    @Bind(R.id.client_num)
    TextView clientNum;
    @Bind(R.id.client_name)
    TextView clientName;
    @Bind(R.id.client_address)
    EditText clientAddress;
    @Bind(R.id.sure)
    TextView sure;
    @Bind(R.id.header_left)
    ImageView headerLeft;
    @Bind(R.id.pu)
    TextView pu;
    @Bind(R.id.hardener)
    TextView hardener;
    @Bind(R.id.powder)
    TextView powder;
    @Bind(R.id.detergent)
    TextView detergent;
    @Bind(R.id.remark)
    EditText remark;
    @Bind(R.id.huohao)
    EditText huoHao;
    @Bind(R.id.report_type)
    TextView reportType;
    @Bind(R.id.client_class)
    TextView clientClass;
    @Bind(R.id.scx_count)
    EditText scxCount;
    @Bind(R.id.ll_report_type)
    LinearLayout llReportType;
    @Bind(R.id.ll_sole_material)
    LinearLayout llSoleMaterial;
    @Bind(R.id.ll_upper_material)
    LinearLayout llUpperMaterial;

    /**
     * Has no visible field. It is set only from a client selection result or from the loaded
     * report detail, and saveReport refuses to submit while it is empty.
     */
    private String clientIDText;//客户ID
    private String clientAccountText;//客户卡号
    private String clientNameText;//客户名称
    private String contactManText;//联系人
    private String contactWayText;//联系方式
    private String clientAddressText;//客户地址
    /**
     * Read once from preferences under "partnerName" in onCreate. The form cannot edit it, so an
     * empty preference blocks every submit.
     */
    private String skillManText;//报告人
    private String soleMaterialText;//底材
    private String soleTreatmentText;//底处理剂
    private String upperMaterialText;//面材
    private String upperTreatmentText;//面处理剂
    private String scxCountText;//生产线数量
    private List<SortListBean.DataBean> data;
    private List<String> materialData;
    private boolean push_mp3;
    private boolean isVideo;
    /**
     * Sent as the video_directive form field, and only when non-empty. It is set to "1" when a
     * video is recorded or picked and on every add-mode submit, to "2" by deleteVideo, and to ""
     * in edit mode when the current video is the one downloaded from the report.
     */
    private String videoDirective = "";//视频指令
    /**
     * Either "edit" or "add", taken from the "flag" extra; onCreate and saveReport branch on it.
     */
    String flags;
    /**
     * Report id sent as the "id" part. It is "" in add mode and the "id" extra in edit mode.
     */
    String id;
    private OutReportDetailBean.DataBean reportData;
    /**
     * Request codes for the selection screens, dispatched in onActivityResult. They are kept apart
     * from the other codes this activity uses: 2 and 3 for video, 100 and 101 for images, and 200
     * for contacts.
     */
    private static final int CLIENTNUM = 10000;//客户编号
    private static final int CLIENTNAME = 10001;//客户名称
    private static final int SOLEMEATRIAL = 10002;//底材
    private static final int UPPERMEATRIAL = 10003;//面材
    private static final int SOLETREARTMENT = 10004;//底处理剂
    private static final int UPPERTREARTMENT = 10005;//面处理剂
    private static final int PU = 10006;//PU
    private static final int HARDENER = 10007;//固化剂
    private static final int POWDER = 10008;//面加工助剂
    private static final int DETERGENT = 10009;//清洗剂
    private static final int CLIENTCLASS = 10010;//客户所属
    /**
     * Source of the "video" multipart part. uploadImage adds no video part while it is null.
     */
    File videoFile;
    /**
     * These IDs arrive together with the material and treatment names from the selection screens
     * or the loaded detail. uploadImage sends them directly as the *_id form fields. The two
     * material IDs are also passed to the treatment screens as material_info_id.
     */
    private String soleMratrialID = "";//底面材id
    private String upperMeatrialID = "";//面材id
    private String soleTreatmentID = "";//底处理剂id
    private String upperTreatmentID = "";//面处理id
    private String imgName;
    /**
     * Local path of the video downloaded in edit mode. saveReport compares it with videoPath to
     * tell whether the user kept that same video.
     */
    private String uploadVideoPath;
    /**
     * Holds "1", "2" or "3", matching the three entries in showPopupType and the type read in
     * getWorkDetail. It stays null if a loaded report has any other type, and saveReport then asks
     * for a type.
     */
    private String reportTypeText;//报告单类型
    private String clientClassText;//客户所属

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        skillManText = SPUtils.getString(this, "partnerName");
        // Sets up the six EditTexts before any text is written into them.
        initPoint();
        headerRightText.setVisibility(View.GONE);
        flags = getIntent().getStringExtra("flag");
        // Edit mode shows a loading dialog and starts the detail request. The dialog is closed
        // later by that request's error handler, by the branch for a report without attachments,
        // or once the attachment downloads finish. Add mode has no report to load, so it presets
        // the type to "2".
        if (flags.equals("edit")) {
            headerText.setText("编辑报告单");
            id = getIntent().getStringExtra("id");
            showLoadingDialog("正在加载", true, true);
            getWorkDetail(id);
        } else if (flags.equals("add")) {
            id = "";
            headerText.setText("新增报告单");
            reportType.setText("外出报告单");
            reportTypeText = "2";
        }
        // Creates selImageList and the adapter. The detail callback started above clears and
        // refills this list, so the list has to exist by the time that callback runs.
        initRecyclerView(flags);

    }

    /**
     * The adapter receives the mode string and the same selImageList instance that the rest of the
     * activity changes.
     */
    private void initRecyclerView(String flags) {

        selImageList = new ArrayList<>();
        adapter = new ImagePickerAdapter(this, selImageList, maxImgCount, flags);
        adapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    @OnClick({R.id.upper_material, R.id.upper_treatment, R.id.sole_material, R.id.sole_treatment, R.id.client_num, R.id.client_name, R.id.contact_man_down, R.id.hardener_down,
            R.id.hardener, R.id.powder_down, R.id.powder, R.id.detergent_down, R.id.detergent, R.id.pu_down, R.id.pu, R.id.fl_video, R.id.delete,
            R.id.header_left, R.id.sure, R.id.sole_material_down, R.id.sole_treatment_down, R.id.upper_material_down, R.id.upper_treatment_down, R.id.client_num_down, R.id.client_name_down
    , R.id.ll_report_type, R.id.client_class_down, R.id.client_class})
    public void onViewClicked(View view) {
        // Each selection screen gets a client_info code for what it should list and, for
        // materials, the current text as "info". The answer comes back in onActivityResult under
        // the request code used here.
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.client_class_down:
            case R.id.client_class:
                Intent classIntent = new Intent(this, ClientClassActivity.class);
                startActivityForResult(classIntent, CLIENTCLASS);
                break;
            case R.id.client_num_down:
            case R.id.client_num:
                // Client-number and client-name selection differ only in the client_info value.
                // onActivityResult handles both results the same way and fills every client field.
                Intent qualityIntent = new Intent(this, ClientSelectActivity.class);
                qualityIntent.putExtra("client_info", "1");
                startActivityForResult(qualityIntent, CLIENTNUM);
                break;
            case R.id.client_name_down:
            case R.id.client_name:
                Intent materialIntent = new Intent(this, ClientSelectActivity.class);
                materialIntent.putExtra("client_info", "2");
                startActivityForResult(materialIntent, CLIENTNAME);
                break;
            case R.id.ll_report_type:
                showPopupType();
                break;
            case R.id.contact_man_down:
                // The contacts picker opens only after the contacts permissions are granted,
                // either here or in onRequestPermissionsResult.
                requestPermission();
                break;
            case R.id.sole_material:
            case R.id.sole_material_down:
                Intent sole_material = new Intent(this, MaterialSelectActivity.class);
                sole_material.putExtra("client_info", "3");
                sole_material.putExtra("info", soleMaterial.getText().toString());
                startActivityForResult(sole_material, SOLEMEATRIAL);
                break;
            case R.id.upper_material:
            case R.id.upper_material_down:
                Intent upper_material = new Intent(this, MaterialSelectActivity.class);
                upper_material.putExtra("client_info", "4");
                upper_material.putExtra("info", upperMaterial.getText().toString());
                startActivityForResult(upper_material, UPPERMEATRIAL);
                break;
            case R.id.sole_treatment:
            case R.id.sole_treatment_down:
                Intent sole_treatment = new Intent(this, SecondaryActivity.class);
                sole_treatment.putExtra("client_info", "5");
                // Passes the ID of the sole material chosen so far. Before any material is picked
                // this is the initial "".
                sole_treatment.putExtra("material_info_id", soleMratrialID);
                sole_treatment.putExtra("info", soleTreatment.getText().toString());
                startActivityForResult(sole_treatment, SOLETREARTMENT);
                break;
            case R.id.upper_treatment:
            case R.id.upper_treatment_down:
                Intent upper_treatment = new Intent(this, SecondaryActivity.class);
                upper_treatment.putExtra("client_info", "6");
                upper_treatment.putExtra("material_info_id", upperMeatrialID);
                upper_treatment.putExtra("info", upperTreatment.getText().toString());
                startActivityForResult(upper_treatment, UPPERTREARTMENT);
                break;
            case R.id.pu:
            case R.id.pu_down:
                Intent pu = new Intent(this, MaterialSelectActivity.class);
                pu.putExtra("client_info", "7");
                pu.putExtra("info", this.pu.getText().toString());
                startActivityForResult(pu, PU);
                break;
            case R.id.hardener:
            case R.id.hardener_down:
                Intent hardener = new Intent(this, MaterialSelectActivity.class);
                hardener.putExtra("client_info", "8");
                hardener.putExtra("info", this.hardener.getText().toString());
                startActivityForResult(hardener, HARDENER);
                break;
            case R.id.powder:
            case R.id.powder_down:
                Intent powder = new Intent(this, MaterialSelectActivity.class);
                powder.putExtra("client_info", "9");
                powder.putExtra("info", this.powder.getText().toString());
                startActivityForResult(powder, POWDER);
                break;
            case R.id.detergent:
            case R.id.detergent_down:
                Intent detergent = new Intent(this, MaterialSelectActivity.class);
                detergent.putExtra("client_info", "10");
                detergent.putExtra("info", this.detergent.getText().toString());
                startActivityForResult(detergent, DETERGENT);
                break;
            case R.id.fl_video:
                // isSelectVideo is true once a video is recorded, picked or loaded. Tapping then
                // plays videoPath instead of offering a new choice.
                if (isSelectVideo) {
                    startIntent(VideoSurfaceActivity.class, "video", videoPath);
                } else {
                    showVideoSelectDialog();
                }
                break;
            case R.id.delete:
                deleteVideo();
                break;
            case R.id.sure:
                saveReport();
                break;
        }
    }

    /**
     * List positions map to type codes in order: position 0 is "1", 1 is "2" and 2 is "3".
     * getWorkDetail uses the same codes and labels.
     */
    private void showPopupType() {
        List<String> names = new ArrayList<>();
        names.add("实验配方单");
        names.add("外出报告单");
        names.add("外出巡访单");
        showDialog((parent, view, position, id) -> {
            switch (position) {
                case 0:
                    reportTypeText = "1";
                    reportType.setText("实验配方单");
                    break;
                case 1:
                    reportTypeText = "2";
                    reportType.setText("外出报告单");
                    break;
                case 2:
                    reportTypeText = "3";
                    reportType.setText("外出巡访单");
                    break;
            }
        }, names, false);
    }

    /**
     * Setting the directive to "2" makes saveReport skip the video file and still send "2" as
     * video_directive. Clearing the path and flag lets the next tap on the video area offer
     * recording or picking again.
     */
    private void deleteVideo() {
        videoDirective = "2";
        videoPath = "";
        videoFile = null;
        isSelectVideo = false;
        playImg.setVisibility(View.GONE);
        deleteImg.setVisibility(View.GONE);
        videoImg.setImageResource(R.mipmap.icon_video);
    }

    /**
     * Position 0 records a new video, which returns with request code 3. Position 1 picks a stored
     * one, which returns with request code 2.
     */
    private void showVideoSelectDialog() {
        List<String> names = new ArrayList<>();
        names.add("录制视频");
        names.add("本地视频");
        showDialog((parent, view, position, id) -> {
            switch (position) {
                case 0:
                    video();
                    break;
                case 1:
                    selectVideo();
                    break;
            }
        }, names, true);
    }

    /**
     * Copies the current view text into the fields, then checks them in a fixed order; the first
     * empty value shows a toast and stops the submit. It then settles videoDirective and either
     * submits at once or compresses a large video first.
     */
    private void saveReport() {
        clientAccountText = clientNum.getText().toString();
        clientNameText = clientName.getText().toString();
        clientAddressText = clientAddress.getText().toString();
        contactManText = contactMan.getText().toString();
        contactWayText = contactWay.getText().toString();
        soleMaterialText = soleMaterial.getText().toString();
        upperMaterialText = upperMaterial.getText().toString();
        soleTreatmentText = soleTreatment.getText().toString();
        upperTreatmentText = upperTreatment.getText().toString();
        clientClassText = clientClass.getText().toString();
        scxCountText = scxCount.getText().toString();
        // Checked first because no field shows the client ID, so only a client selection or a
        // loaded report can supply it.
        if (TextUtils.isEmpty(clientIDText)) {
            ToastUtils.s("客户id不可为空");
            return;
        }
        if (TextUtils.isEmpty(clientAccountText)) {
            ToastUtils.s("请填写客户卡号");
            return;
        }
        if (TextUtils.isEmpty(clientNameText)) {
            ToastUtils.s("请填写客户名称");
            return;
        }
        if (TextUtils.isEmpty(clientAddressText)) {
            ToastUtils.s("请填写客户地址");
            return;
        }
        if (TextUtils.isEmpty(contactManText)) {
            ToastUtils.s("请填写联系人");
            return;
        }
        if (TextUtils.isEmpty(contactWayText)) {
            ToastUtils.s("请填写联系方式");
            return;
        }
        if (TextUtils.isEmpty(soleMaterialText)) {
            ToastUtils.s("请填写鞋底材料");
            return;
        }
        if (TextUtils.isEmpty(upperMaterialText)) {
            ToastUtils.s("请填写鞋面材料");
            return;
        }
        if (TextUtils.isEmpty(soleTreatmentText)) {
            ToastUtils.s("请填写鞋底处理剂");
            return;
        }
        if (TextUtils.isEmpty(upperTreatmentText)) {
            ToastUtils.s("请填写鞋面处理剂");
            return;
        }
        if (TextUtils.isEmpty(skillManText)) {
            ToastUtils.s("请填写技术人员");
            return;
        }
        if (TextUtils.isEmpty(reportTypeText)) {
            ToastUtils.s("请选择报告单类型");
            return;
        }
        if (TextUtils.isEmpty(clientClassText)) {
            ToastUtils.s("请选择客户所属");
            return;
        }
        // In edit mode, if the downloaded video is still the current one, the directive is
        // cleared. Example: both paths are ".../video/a.mp4", so the directive becomes "" and no
        // video is uploaded. A newly picked video changes videoPath and keeps the "1" that the
        // pick set.
        if (flags.equals("edit")) {
            if (!TextUtils.isEmpty(uploadVideoPath)) {
                if (videoPath.equals(uploadVideoPath)) {
                    videoDirective = "";
                }
            }
        } else if (flags.equals("add")) {
            // Add mode always sends "1". With no video chosen, the empty videoPath still takes the
            // branch below that attaches no file.
            videoDirective = "1";
        }
        // There is no file to send when there is no path, when the video was deleted, or when it
        // is unchanged. A "2" directive is still sent as a form field because it is non-empty.
        if (TextUtils.isEmpty(videoPath) || videoDirective.equals("2") || TextUtils.isEmpty(videoDirective)) {
            videoFile = null;
            if (flags.equals("edit")) {
                if (TextUtils.isEmpty(id)) {
                    ToastUtils.s("工作单id不可为空");
                    return;
                }
                showLoadingDialog("正在编辑，请稍等...", true, true);
            } else if (flags.equals("add")) {
                showLoadingDialog("正在新增，请稍等...", true, true);
            }
            saveOutReport();
        } else {
            // Takes the text before the first "." of the size string and compares that number with
            // 3, in whatever unit PicUtil reports. Example: "5.20" gives 5, which compresses
            // first; "3.90" gives 3, which uploads as is.
            String autoFileOrFilesSize = PicUtil.getAutoFileOrFilesSize(videoPath);
            int i = autoFileOrFilesSize.indexOf(".");
            String substring = autoFileOrFilesSize.substring(0, i);
            Log.e("333", autoFileOrFilesSize + "----" + substring);
            if (Integer.parseInt(substring) > 3) {
                cutDownVideo();
            } else {
                if (flags.equals("edit")) {
                    if (TextUtils.isEmpty(id)) {
                        ToastUtils.s("工作单id不可为空");
                        return;
                    }
                    showLoadingDialog("正在编辑，请稍等...", true, true);

                } else if (flags.equals("add")) {
                    showLoadingDialog("正在新增，请稍等...", true, true);
                }
                saveOutReport();
            }
        }
    }

    /**
     * Runs the FFmpegUtil.scaleVideo call on a background thread so the UI keeps responding. The
     * result is then handled on the UI thread, where the upload starts either way.
     */
    private void cutDownVideo() {
        showLoadingDialog("正在压缩视频，请稍等...", true, true);
        new Thread() {
            @Override
            public void run() {
                // The compressed copy is always written to the same file at the root of external
                // storage, replacing any earlier output.
                String outVideoName = Environment.getExternalStorageDirectory() + "/video.mp4";
                File f = new File(outVideoName);
                int result = FFmpegUtil.scaleVideo(videoPath, outVideoName);
                runOnUiThread(() -> {
                    // A result of 0 switches both videoPath and videoFile to the compressed copy.
                    // Any other result uploads the original file at videoPath.
                    if (result == 0) {
                        videoFile = f;
                        videoPath = outVideoName;
                        saveOutReport();
                    } else {
                        videoFile = new File(videoPath);
                        saveOutReport();
                    }
                });
                super.run();
            }
        }.start();
    }

    /**
     * Gathers the remaining field text and replaces each selected image with a compressed copy
     * from PicUtil, in the same order as selImageList, then hands everything to uploadImage.
     */
    final void saveOutReport() {
        List<File> files = new ArrayList<>();
        String puText = pu.getText().toString();
        String hardenerText = hardener.getText().toString();
        String powderText = powder.getText().toString();
        String detergentText = detergent.getText().toString();
        String remarkText = remark.getText().toString();
        if (selImageList.size() > 0 || selImageList != null) {
            for (ImageItem img : selImageList) {
                Bitmap bitmap = PicUtil.getSmallBitmap(img.path);
                File compressedFile = PicUtil.saveBitmapFile(bitmap, img.path);
                files.add(compressedFile);
            }
        }
        try {
            // State is always sent as "100", and service_man and shoe_remark are always sent as
            // "". The remark passes through BQUtil.halfToFull first.
            uploadImage(files, videoFile, id, reportTypeText, "100", BQUtil.halfToFull(remarkText), clientIDText, clientAccountText, clientNameText, contactManText,
                    contactWayText, clientAddressText, "", skillManText, soleMaterialText, soleTreatmentText, upperMaterialText, upperTreatmentText, puText, hardenerText, powderText, detergentText, "",
                    videoDirective, huoHao.getText().toString(), scxCountText, clientClassText);
        } catch (Exception e) {
            // An exception while building the request is only logged, and the loading dialog shown
            // by the caller stays open.
            e.printStackTrace();
            Log.e("111", e.toString());
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from the selection screens, the video pickers and the contacts picker all arrive
        // with RESULT_OK. Each one only updates views or fields; nothing is submitted here.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                //编号
                case CLIENTNUM:
                case CLIENTNAME:
                    // The chosen client arrives as a serialized bean under "select_info" and fills
                    // every client field, including the hidden client ID.
                    ClientListBean.DataBean listBeanList = (ClientListBean.DataBean) data.getSerializableExtra("select_info");
                    clientNum.setText(listBeanList.getCode());
                    clientName.setText(listBeanList.getName());
                    clientAddress.setText(listBeanList.getAddress());
                    contactMan.setText(listBeanList.getContact_man());
                    contactWay.setText(listBeanList.getContact_way());
                    clientIDText = listBeanList.getId();
                    clientClass.setText(listBeanList.getClient_class_name());
                    break;
                case SOLEMEATRIAL:
                    String material_info = data.getStringExtra("material_info");
                    soleMratrialID = data.getStringExtra("material_info_id");
                    soleMaterial.setText(material_info);
                    break;
                case UPPERMEATRIAL:
                    String upperMaterial = data.getStringExtra("material_info");
                    upperMeatrialID = data.getStringExtra("material_info_id");
                    this.upperMaterial.setText(upperMaterial);
                    break;
                case SOLETREARTMENT:
                    String soleTreatemtn = data.getStringExtra("material_info");
                    soleTreatmentID = data.getStringExtra("material_info_id");
                    soleTreatment.setText(soleTreatemtn);
                    break;
                case UPPERTREARTMENT:
                    String upperTreatment = data.getStringExtra("material_info");
                    upperTreatmentID = data.getStringExtra("material_info_id");
                    this.upperTreatment.setText(upperTreatment);
                    break;
                case PU:
                    String puString = data.getStringExtra("material_info");
                    pu.setText(puString);
                    break;
                case HARDENER:
                    String hardener = data.getStringExtra("material_info");
                    this.hardener.setText(hardener);
                    break;
                case POWDER:
                    String powder = data.getStringExtra("material_info");
                    this.powder.setText(powder);
                    break;
                case DETERGENT:
                    String detergent = data.getStringExtra("material_info");
                    this.detergent.setText(detergent);
                    break;
                case CLIENTCLASS:
                    ClientClassBean.CLientCLass clientCLass = (ClientClassBean.CLientCLass) data.getSerializableExtra("clientClass");
                    // Only the displayed text changes; saveReport reads it back from the view as
                    // customer_belongs.
                    clientClass.setText(clientCLass.getName());
                    break;
                case 3: //录制视频
                    getRecordingVideo(data);
                    // Marked as chosen even if the returned cursor had no row, in which case
                    // videoPath keeps its earlier value.
                    isSelectVideo = true;
                    break;
                case 2://选择视频
                    getLocalVideo(data);
                    // getLocalVideo returns early when the path cannot be resolved, so the flag
                    // then follows whatever videoPath already held.
                    isSelectVideo = !TextUtils.isEmpty(videoPath);
                    break;
                case 200:
                    //联系人
                    getPhoneAndContactMan(data);
                    break;
            }
        }
        // The image grid returns RESULT_CODE_ITEMS and the new picks are appended. The preview
        // returns RESULT_CODE_BACK with the whole remaining list, which replaces selImageList so
        // that deletions made in the preview carry over.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                    String path = selImageList.get(0).path;
                    Log.e("picker", path);
                }

            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (images != null) {
                    selImageList.clear();
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                }
            }
        }
    }

    /**
     * Holds the most recent batch returned by the image grid or the preview.
     */
    ArrayList<ImageItem> images = null;

    @Override
    public void onItemClick(View view, int position) {
        // Positions equal to IMAGE_ITEM_ADD open a camera-or-album choice. Any other position
        // opens the preview on the adapter's current images at that index.
        switch (position) {
            case IMAGE_ITEM_ADD:
                List<String> names = new ArrayList<>();
                names.add("拍照");
                names.add("相册");
                showDialog((parent, itemView, itemPosition, id) -> {
                    switch (itemPosition) {
                        case 0: // 直接调起相机
                            //打开选择,本次允许选择的数量
                            ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                            Intent intent = new Intent(AddreportActivity.this, ImageGridActivity.class);
                            intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
                            startActivityForResult(intent, REQUEST_CODE_SELECT);
                            break;
                        case 1:
                            //打开选择,本次允许选择的数量
                            ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                            Intent albumIntent = new Intent(AddreportActivity.this, ImageGridActivity.class);
                            startActivityForResult(albumIntent, REQUEST_CODE_SELECT);
                            break;
                    }
                }, names, true);
                break;
            default:
                //打开预览
                Intent intentPreview = new Intent(AddreportActivity.this, ImagePreviewDelActivity.class);
                intentPreview.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, (ArrayList<ImageItem>) adapter.getImages());
                intentPreview.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
                intentPreview.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
                startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
                break;
        }
    }

    /**
     * @param listener 自定义dialog监听
     * @param names    要展示的内容
     * @param isShow   文字居中or居左
     * @return 创建的dialog
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names, boolean isShow) {
        // Replaces the dialog field on every call. The dialog is shown only while the activity is
        // not finishing, but it is returned in both cases.
        dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, names, isShow);
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * @param position 删除添加的图片
     */
    @Override
    public void onDelete(int position) {
        // The adapter position is used directly as the index into selImageList.
        selImageList.remove(position);
        adapter.setImages(selImageList);
    }

    /**
     * 加载工作单详情并回填到页面
     *
     * @param flow 工作单id
     */
    private void getWorkDetail(String flow) {
        // Sends the stored "Cookie" preference with the request. Progress display is turned off in
        // the request model because this screen already shows its own loading dialog.
        AppNet.getWorkDetail(this, SPUtils.getString(this, "Cookie"), flow, new AppGsonCallback<OutReportDetailBean>(new RequestModel(this).setShowProgress(false).setAutoDealOtherCase(false)) {
            @Override
            public void onResponseOK(OutReportDetailBean response, int id) {
                super.onResponseOK(response, id);
                reportData = response.getData();
                // The client ID comes from the detail, so an edited report passes saveReport's
                // client ID check without a new client selection.
                clientIDText = reportData.get_$Work_idClient_id204();
                clientNum.setText(reportData.get_$Work_idClient_account214());
                clientName.setText(reportData.get_$Work_idClient_name70());
                soleMaterial.setText(reportData.getSole_goods_name());
                soleTreatment.setText(reportData.getSole_primer_product_name());
                upperMaterial.setText(reportData.getVamp_goods_name());
                upperTreatment.setText(reportData.getVamp_primer_product_name());
                contactMan.setText(reportData.get_$Work_idContact_man166());
                contactWay.setText(reportData.get_$Work_idContact_way64());
                clientAddress.setText(reportData.get_$Work_idContact_address183());
                pu.setText(reportData.getVamp_glue_product_name());
                powder.setText(reportData.getVamp_materials_product_name());
                hardener.setText(reportData.getVamp_hardener_product_name());
                detergent.setText(reportData.getDetergent());
                remark.setText(reportData.getWork_remark());
                huoHao.setText(reportData.get_$Work_idItem_no194());
                clientClass.setText(reportData.get_$Work_idCustomer_belongs325());
                scxCount.setText(reportData.get_$Work_idProduction_line235());
                List<String> img_file = reportData.getImg_file();
                // Cleared before attachments are added back through upload and DOWNLOAD, which
                // count this list to decide when loading is finished.
                selImageList.clear();

                String type = reportData.get_$Work_idType108();
                // Maps the stored type code to the same label showPopupType uses. Any other code
                // leaves both the label and reportTypeText untouched.
                if (type.equals("1")) {
                    reportTypeText = "1";
                    reportType.setText("实验配方单");
                } else if (type.equals("2")) {
                    reportTypeText = "2";
                    reportType.setText("外出报告单");
                } else if (type.equals("3")) {
                    reportTypeText = "3";
                    reportType.setText("外出巡访单");
                }

                // With attachments, closing the loading dialog is left to the download steps.
                // Without any, the dialog closes here and the directive is cleared.
                if (img_file != null && img_file.size() > 0) {
                    initVideoAndImg(img_file);
                } else {
                    videoDirective = "";
                    closeLoading();
                }
                // Restores the material and treatment IDs so that a save without new selections
                // resends them, and so that the treatment screens receive the saved material IDs.
                soleMratrialID = reportData.getSole_goods_id();
                soleTreatmentID = reportData.getSole_primer_product_id();
                upperMeatrialID = reportData.getVamp_goods_id();
                upperTreatmentID = reportData.getVamp_primer_product_id();

            }


            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                closeLoading();
            }
        });
    }

    /**
     * Names of the non-video attachments of the loaded report, collected by initVideoAndImg.
     */
    private List<String> imgs = new ArrayList<>();

    /**
     * Treats any attachment name containing "mp4" as the video and every other name as an image.
     * Both kinds are fetched from the server's "files/" path into external storage.
     */
    private void initVideoAndImg(List<String> img_file) {
        for (String img : img_file) {
            if (!img.contains("mp4")) {
                videoDirective = "";
                imgs.add(img);
            } else {
                videoPath = com.zensano.zensano.okhttp.OkHttpUtils.getBaseUrl() + "files/" + img;
                String dirName = Environment.getExternalStorageDirectory() + "/video";
                // A size of -1 marks the video for upload and DOWNLOAD. The total attachment count
                // lets them close the loading dialog when the video is the only attachment.
                upload(dirName, videoPath, -1, img_file.size());
            }
        }
        // If a local copy already existed, upload has already set videoPath to that copy.
        // Otherwise it still holds the server URL, and the thumbnail and videoFile are built from
        // that URL until the download replaces them.
        if (TextUtils.isEmpty(videoPath)) {
            isSelectVideo = false;
            playImg.setVisibility(View.GONE);
            deleteImg.setVisibility(View.GONE);
            videoImg.setImageResource(R.mipmap.icon_video);
        } else {
            isSelectVideo = true;
            playImg.setVisibility(View.VISIBLE);
            deleteImg.setVisibility(View.VISIBLE);
            videoImg.setImageBitmap(VideoUtil.createVideoThumbnail(videoPath, MediaStore.Images.Thumbnails.MINI_KIND));
            videoFile = new File(videoPath);
        }
        // Each image passes the image count as size. Example: with 3 images, the grid refreshes
        // and loading closes when the third one is added to selImageList.
        for (int i = 0; i < imgs.size(); i++) {
            String singleImg = imgs.get(i);
            String dirName = Environment.getExternalStorageDirectory() + "/image";
            ImageItem item = new ImageItem();
            // Only the server URL built here is used, as the path passed to upload.
            item.path = com.zensano.zensano.okhttp.OkHttpUtils.getBaseUrl() + "files/" + singleImg;
            upload(dirName, item.path, imgs.size(), img_file.size());
        }
    }

    private void video() {
        push_mp3 = true;
        // The recording result returns with request code 3 and is read by getRecordingVideo.
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        //这个属性是设置视频录制的质量，0为低质量，1为高质量。
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0);
        //这个属性是设置录制的视频文件大小的上限
        intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 1);
        startActivityForResult(intent, 3);

    }

    /**
     * Holds one of three things: empty, a local file path, or, during edit loading, the server URL
     * of the video until its download completes.
     */
    String videoPath = "";
    private boolean isSelectVideo = false;

    private void selectVideo() {
        // The picked video returns with request code 2 and is read by getLocalVideo.
        Intent intentPic = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        intentPic.setType("video/*");
        startActivityForResult(intentPic, 2);
    }

    /**
     * Queries the returned content Uri for its DATA column to get a file path, then sets the video
     * path, file and directive "1". The thumbnail comes from MediaStore by the row's _ID.
     */
    private void getRecordingVideo(Intent intent) {
        deleteImg.setVisibility(View.VISIBLE);
        playImg.setVisibility(View.VISIBLE);
        Uri uri = intent.getData();
        ContentResolver cr = getContentResolver();
        assert uri != null;
        Cursor cursor = cr.query(uri, null, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns._ID));
                cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.TITLE));
                videoPath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DATA));
                videoFile = new File(videoPath);
                videoDirective = "1";
                cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DURATION));
                long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.SIZE));
                Log.e("size ", size + "");
                String pathImage = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DATA));
                int imageId = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns._ID));
                Bitmap thumbnail = MediaStore.Video.Thumbnails.getThumbnail(cr, imageId, MediaStore.Images.Thumbnails.MICRO_KIND, null);
                videoImg.setImageBitmap(thumbnail);
                ThumbnailUtils.createVideoThumbnail(pathImage, MediaStore.Images.Thumbnails.MICRO_KIND);
            }
            cursor.close();
        }
    }

    /**
     * Resolves the picked Uri to a file path. If that fails, it shows a toast and changes nothing.
     * Otherwise it sets the video fields and directive "1" and shows the first frame as the
     * thumbnail.
     */
    private void getLocalVideo(Intent intent) {
        Uri uri = intent.getData();
        String realPath = getRealPathFromURI(uri);
        if (realPath == null) {
            ToastUtils.s("无法读取所选视频");
            return;
        }
        deleteImg.setVisibility(View.VISIBLE);
        playImg.setVisibility(View.VISIBLE);
        videoPath = realPath;
        videoFile = new File(videoPath);
        videoDirective = "1";
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        mmr.setDataSource(videoFile.getAbsolutePath());
        // 获取第一帧图像的bitmap对象
        Bitmap bitmap = mmr.getFrameAtTime();
        videoImg.setImageBitmap(bitmap);
        String duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        if (duration != null) {
            Integer.parseInt(duration);
        }
    }

    //根据Uri获取文件的绝对路径
    public String getRealPathFromURI(Uri contentUri) {
        // Reads the DATA column of the first row and returns null when the cursor has no rows.
        String res = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(contentUri, proj, null, null, null);
        if (cursor.moveToFirst()) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            res = cursor.getString(column_index);
        }
        cursor.close();
        return res;
    }

    /**
     * Reads the display name and _ID of the picked contact, then queries the phone table for rows
     * with that CONTACT_ID. Each row overwrites both fields, so the last number wins. Spaces are
     * removed from the name and the number.
     */
    private void getPhoneAndContactMan(Intent data) {
        ContentResolver reContentResolverol = getContentResolver();
        if (data != null) {
            Uri contactData = data.getData();
            @SuppressWarnings("deprecation")
            Cursor cursor = managedQuery(contactData, null, null, null, null);
            cursor.moveToFirst();
            String username = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
            String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID));
            Cursor phonenum = reContentResolverol.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId, null, null);
            while (phonenum.moveToNext()) {
                String usernumber = phonenum
                        .getString(phonenum.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                contactMan.setText(username.replaceAll(" ", ""));
                contactWay.setText(usernumber.replaceAll(" ", ""));
            }
            phonenum.close();
        } else {
            Toast.makeText(AddreportActivity.this, "请选择联系人", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * If any of the three permissions is missing, it asks for them with request code 100 and
     * stops; onRequestPermissionsResult then continues. That code travels through the permission
     * callback, so it does not clash with REQUEST_CODE_SELECT. If all are granted, the contacts
     * picker opens with code 200.
     */
    private void requestPermission() {

        String[] permissions = {Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
                Manifest.permission.GET_ACCOUNTS};

        boolean isAllGranted = checkPermissionAllGranted(permissions);
        if (!isAllGranted) {
            ActivityCompat.requestPermissions(
                    this,
                    permissions,
                    100
            );
            return;
        }
        if (checkPermissionAllGranted(new String[]{
                Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS, Manifest.permission.GET_ACCOUNTS
        })) {
            startActivityForResult(
                    new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), 200);
        }

    }

    /**
     * Returns false at the first permission that is not granted and true only when every one is
     * granted, including for an empty array.
     */
    private boolean checkPermissionAllGranted(String[] permissions) {
        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                // 只要有一个权限没有被授予, 则直接返回 false
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // When every result is granted, the contacts picker opens. Any denial leads to the
        // settings prompt. Results for other request codes only show a toast.
        if (requestCode == 100) {
            boolean isAllGranted = true;
            for (int grant : grantResults) {
                if (grant != PackageManager.PERMISSION_GRANTED) {
                    isAllGranted = false;
                    break;
                }
            }

            if (isAllGranted) {
                if (checkPermissionAllGranted(new String[]{
                        Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS, Manifest.permission.GET_ACCOUNTS
                })) {
                    startActivityForResult(
                            new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), 200);
                    return;
                }
            } else {
                // 弹出对话框告诉用户需要权限的原因, 并引导用户去应用权限管理中手动打开权限按钮
                openAppDetails();
            }
        } else {
            Toast.makeText(this, "请开启读取通讯录权限后再试", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * The positive button opens this app's system details page, where permissions can be turned on
     * by hand. The negative button just closes the dialog.
     */
    private void openAppDetails() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("备份通讯录需要访问 “通讯录” 和 “外部存储器”，请到 “应用信息 -> 权限” 中授予！");
        builder.setPositiveButton("去手动授权", (dialog, which) -> {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse("package:" + getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            startActivity(intent);
        });
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    /**
     * Applies the same EditTextUtil setup to the six typed fields.
     */
    private void initPoint() {
        initEt(clientAddress);
        initEt(contactMan);
        initEt(contactWay);
        initEt(remark);
        initEt(huoHao);
        initEt(scxCount);
    }

    /**
     * Calls EditTextUtil.losePoint once for the field, and EditTextUtil.searchPoint on each click.
     */
    private void initEt(EditText editText) {
        EditTextUtil.losePoint(this, editText);
        editText.setOnClickListener(v -> EditTextUtil.searchPoint(this, editText));
    }

    /**
     * 异步提交报告单
     */
    public void uploadImage(List<File> files, File videoOneFile, String id, String type, String state, String work_remark, String client_id, String client_account, String client_name, String contact_man, String contact_way,
                            String contact_address, String service_man, String skill_man, String sole_goods_name, String sole_primer_product_name, String vamp_goods_name, String vamp_primer_product_name
            , String vamp_glue_product_name, String vamp_hardener_product_name, String vamp_materials_product_name, String detergent, String shoe_remark, String video_directive, String item_no, String production_line, String customer_belongs) throws Exception {
        // Builds a new client for each submit with 500000 ms (500 s) connect and read timeouts and
        // HTTP/1.1 only. Both add and edit post to the same editWork path; the mode differs only
        // in the "id" part, which is empty in add mode.
        OkHttpClient client = new OkHttpClient().newBuilder().connectTimeout(500000, TimeUnit.MILLISECONDS)
                .readTimeout(500000, TimeUnit.MILLISECONDS)
                .protocols(Collections.singletonList(Protocol.HTTP_1_1))
                .build();
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // Images become parts img_file0, img_file1 and so on, in the order saveOutReport produced
        // them.
        if (files.size() > 0) {
            for (int i = 0; i < files.size(); i++) {
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), files.get(i));
                builder.addFormDataPart("img_file" + i, files.get(i).getName(), requestFile);
            }
        }
        if (videoOneFile != null) {
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), videoOneFile);
            builder.addFormDataPart("video", videoOneFile.getName(), requestFile);
        }
        //创建请求体
        builder.addFormDataPart("id", id);
        // Omitted entirely when empty, so an unchanged video sends neither a file nor a directive.
        if (!TextUtils.isEmpty(video_directive)) {
            builder.addFormDataPart("video_directive", video_directive);
        }
        builder.addFormDataPart("type", type);
        builder.addFormDataPart("state", state);
        builder.addFormDataPart("work_remark", work_remark);
        builder.addFormDataPart("client_id", client_id);
        builder.addFormDataPart("client_account", client_account);
        builder.addFormDataPart("client_name", client_name);
        builder.addFormDataPart("contact_man", contact_man);
        builder.addFormDataPart("contact_way", contact_way);
        builder.addFormDataPart("contact_address", contact_address);
        builder.addFormDataPart("service_man", service_man);
        builder.addFormDataPart("skill_man", skill_man);
        builder.addFormDataPart("production_line", production_line);
        builder.addFormDataPart("customer_belongs", customer_belongs);
        // These IDs come from the activity's fields rather than from parameters, so they reflect
        // the latest selections or the loaded detail.
        builder.addFormDataPart("sole_goods_id", soleMratrialID);
        builder.addFormDataPart("sole_goods_name", sole_goods_name);
        builder.addFormDataPart("sole_primer_product_id", soleTreatmentID);
        builder.addFormDataPart("sole_primer_product_name", sole_primer_product_name);
        builder.addFormDataPart("vamp_goods_id", upperMeatrialID);
        builder.addFormDataPart("vamp_goods_name", vamp_goods_name);
        builder.addFormDataPart("vamp_primer_product_id", upperTreatmentID);
        builder.addFormDataPart("vamp_primer_product_name", vamp_primer_product_name);
        builder.addFormDataPart("vamp_glue_product_name", vamp_glue_product_name);
        builder.addFormDataPart("vamp_hardener_product_name", vamp_hardener_product_name);
        builder.addFormDataPart("vamp_materials_product_name", vamp_materials_product_name);
        builder.addFormDataPart("detergent", detergent);
        builder.addFormDataPart("shoe_remark", shoe_remark);
        builder.addFormDataPart("item_no", item_no);
        //根据Builder创建请求
        RequestBody requestBody = builder.build();

        //发送请求获取响应
        Request request = new Request.Builder().url(com.zensano.zensano.okhttp.OkHttpUtils.getBaseUrl() + "app/work/editWork?").header("Cookie", SPUtils.getString(this, "Cookie")).post(requestBody).build();
        // The request carries the stored "Cookie" preference. OkHttp calls back on its own thread,
        // so every UI step goes through runOnUiThread.
        client.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, final IOException e) {
                //请求失败
                runOnUiThread(() -> {
                    closeLoading();
                    ToastUtils.s("提交失败，请稍后再试");
                    Log.e("异步请求失败2", e.toString());
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //请求成功
                int code = response.code();
                // Only the status code is used, so the body is closed before switching threads. A
                // 200 sets result code 200 and finishes the screen; any other code keeps the form
                // open with a toast.
                response.body().close();
                if (code == 200) {
                    runOnUiThread(() -> {
                        closeLoading();
                        ToastUtils.s("提交成功");
                        setResult(200);
                        finish();
                    });
                } else {
                    runOnUiThread(() -> {
                        closeLoading();
                        ToastUtils.s("提交失败，请稍后再试");
                        Log.e("异步请求成功2", response.toString());
                    });
                }

            }
        });
    }


    /**
     * Fetches a server file into dirName and registers it. If a local copy with the same name
     * already exists, it is registered at once; otherwise DOWNLOAD runs on a new thread. Example:
     * ".../files/abc.jpg" keeps "/abc.jpg", giving "<external storage>/image/abc.jpg".
     */
    private void upload(final String dirName, final String path, final int size, final int fileSize) {

        File file = new File(dirName);
        if (!file.exists()) {
            // mkdir creates only the last directory, under the external storage root.
            file.mkdir();
        }
        int i = path.lastIndexOf("/");
        String substring = path.substring(i, path.length());
        String fileName = dirName + substring;
        File localFile = new File(fileName);
        if (!localFile.exists()) {
            new Thread(() -> {
                DOWNLOAD(fileName, path, size, fileSize);
            }).start();
        } else {
            // The video is recognised by "mp4" in the path together with size -1. It becomes the
            // current video and the upload baseline that saveReport compares against.
            if (path.contains("mp4") && size == -1) {
                videoPath = fileName;
                videoFile = new File(videoPath);
                uploadVideoPath = videoPath;
                runOnUiThread(() -> {
                    if (fileSize == 1) {
                        closeLoading();
                    }
                });
            } else {
                ImageItem item = new ImageItem();
                item.path = fileName;
                selImageList.add(item);
            }
            // The video's size of -1 never equals the list count, so only image registrations can
            // trigger this refresh.
            runOnUiThread(() -> {
                if (size == selImageList.size()) {
                    adapter.setImages(selImageList);
                    closeLoading();
                }
            });
        }
    }


    /**
     * Copies the URL's stream to fileName in 1 KB chunks on the calling background thread. It then
     * registers the file on the UI thread in the same way as upload's existing-file branch, so
     * selImageList is only changed on the UI thread.
     */
    private void DOWNLOAD(String fileName, String path, int size, int fileSize) {
        InputStream is = null;
        OutputStream os = null;
        try {
            URL url = new URL(path);
            URLConnection conn = url.openConnection();
            is = conn.getInputStream();
            byte[] bs = new byte[1024];
            int len;
            os = new FileOutputStream(fileName);
            while ((len = is.read(bs)) != -1) {
                os.write(bs, 0, len);
            }
            // 完成后关闭流
            os.close();
            os = null;
            Log.e("11111", "download-finish");
            runOnUiThread(() -> {
                if (path.contains("mp4") && size == -1) {
                    videoPath = fileName;
                    videoFile = new File(videoPath);
                    uploadVideoPath = videoPath;
                    if (fileSize == 1) {
                        closeLoading();
                    }
                } else {
                    ImageItem item = new ImageItem();
                    item.path = fileName;
                    selImageList.add(item);
                }
                // Downloads finish in any order, but each one adds on the UI thread, so the count
                // is checked consistently. Example: with 2 images, the first finish leaves the
                // count at 1 and the second reaches 2 and refreshes.
                if (size == selImageList.size()) {
                    adapter.setImages(selImageList);
                    closeLoading();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("11111", "e.getMessage() --- " + e.getMessage());
            OutReportDetailActivity.closeQuietly(os);
            os = null;
            // Deletes the partial file so that a later load does not find it and take the
            // existing-file branch in upload.
            new File(fileName).delete();
            runOnUiThread(() -> {
                // Shows whatever images did arrive and closes loading, even while other downloads
                // may still be running.
                adapter.setImages(selImageList);
                closeLoading();
                ToastUtils.s("附件下载失败");
            });
        } finally {
            // Both streams are closed quietly here on every path; the output stream is already
            // null after a successful copy.
            OutReportDetailActivity.closeQuietly(is);
            OutReportDetailActivity.closeQuietly(os);
        }
    }
}
