/*
 * Shows the details of one report. It reads an id from the launching intent, fetches the report
 * through AppNet with the saved cookie, and fills the bound views from the response in the
 * callback. Optional values hide their whole row when empty, and state and type codes become fixed
 * labels. Attached file names are split into images for a three-column grid and an mp4 video. A
 * video that is not yet on external storage is copied there on a background thread. The shared
 * videoPath decides what the play area opens.
 */
package com.zensano.zensano.activityorfragment.business.outreport;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseGPSActivity;
import com.zensano.zensano.adapter.OutReportDetailImgAdapter;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.bean.OutReportDetailBean;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.VideoUtil;
import com.zensano.zensano.view.BigImageActivity;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import liufan.dev.view.annotation.InjectLayout;

/**
 * 外出报告单界面
 */
@InjectLayout(R.layout.activity_out_report_detail)
public class OutReportDetailActivity extends BaseGPSActivity {

    @Bind(R.id.header_left)
    ImageView headerLeft;
    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.header_right_text)
    TextView headerRightText;
    @Bind(R.id.report_num)
    TextView reportNum;
    /**
     * Bound to the layout ID sure; it shows the state label returned by stateText.
     */
    @Bind(R.id.sure)
    TextView sureText;
    @Bind(R.id.client_address)
    TextView clientAddress;
    @Bind(R.id.client_card)
    TextView clientCard;
    @Bind(R.id.client_name)
    TextView clientName;
    @Bind(R.id.sole_material)
    TextView soleMaterial;
    @Bind(R.id.sole_treatment)
    TextView soleTreatment;
    @Bind(R.id.upper_material)
    TextView upperMaterial;
    @Bind(R.id.upper_treatment)
    TextView upperTreatment;
    @Bind(R.id.contact_man)
    TextView contactMan;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.contact_way)
    TextView contactWay;
    @Bind(R.id.vamp_glue_product_name)
    TextView vampGueProductName;
    @Bind(R.id.vamp_hardener_product_name)
    TextView vampHardenerProductName;
    @Bind(R.id.vamp_materials_product_name)
    TextView vampMaterialsProductName;
    @Bind(R.id.ll_vamp_glue_product_name)
    LinearLayout llVampGlueProductName;
    @Bind(R.id.ll_vamp_hardener_product_name)
    LinearLayout llVampHardenerProductName;
    @Bind(R.id.ll_vamp_materials_product_name)
    LinearLayout llVampMaterialsProductName;
    @Bind(R.id.ll_detergent)
    LinearLayout llDetergent;
    @Bind(R.id.detergent)
    TextView detergent;
    @Bind(R.id.skill_man)
    TextView skillMan;
    @Bind(R.id.remark)
    TextView remark;
    @Bind(R.id.ll_remark)
    LinearLayout llRemark;
    @Bind(R.id.report_type)
    TextView reportType;
    @Bind(R.id.ll_summary)
    LinearLayout llSummary;
    @Bind(R.id.summary)
    TextView summary;
    @Bind(R.id.ll_huohao)
    LinearLayout llHuoHao;
    @Bind(R.id.huohao)
    TextView huohao;
    @Bind(R.id.client_class)
    TextView clientClass;
    @Bind(R.id.scx_count)
    TextView scxCount;
    @Bind(R.id.video)
    ImageView video;
    @Bind(R.id.play)
    ImageView play;
    @Bind(R.id.rl_video)
    RelativeLayout flVideo;
    /**
     * Image file names collected from the response; this same list object is handed to the adapter
     * and later to BigImageActivity.
     */
    private ArrayList<String> picLis = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The bound fields are used on the next line, so they must already be set when
        // super.onCreate returns.
        super.onCreate(savedInstanceState);
        headerText.setText("报告单详情");
        headerRightText.setVisibility(View.GONE);
        initView();
    }

    private void initView() {
        headerRightText.setVisibility(View.GONE);
        Intent intent = getIntent();
        // The report id comes from the extra "id" and is passed on unchanged.
        String id = intent.getStringExtra("id");
        loadData(id);
    }

    private void loadData(String id) {
        // Sends the stored "Cookie" preference with the request. The views are filled only in
        // onResponseOK, so until the response arrives the screen shows the layout's defaults.
        AppNet.getWorkDetail(this, SPUtils.getString(this, "Cookie"), id, new AppGsonCallback<OutReportDetailBean>(new RequestModel(this)) {
            @Override
            public void onResponseOK(OutReportDetailBean response, int id) {
                super.onResponseOK(response, id);
                OutReportDetailBean.DataBean data = response.getData();
                // Most values are copied into their text views as they are; only the report number
                // gets a fixed prefix.
                reportNum.setText("报告单号：" + data.get_$Work_idBill_no124());
                clientCard.setText(data.get_$Work_idClient_account214());
                clientName.setText(data.get_$Work_idClient_name70());
                soleMaterial.setText(data.getSole_goods_name());
                clientAddress.setText(data.get_$Work_idContact_address183());
                soleTreatment.setText(data.getSole_primer_product_name());
                upperMaterial.setText(data.getVamp_goods_name());
                upperTreatment.setText(data.getVamp_primer_product_name());
                contactMan.setText(data.get_$Work_idContact_man166());
                contactWay.setText(data.get_$Work_idContact_way64());
                skillMan.setText(data.get_$Work_idSkill_man44());
                clientClass.setText(data.get_$Work_idCustomer_belongs325());
                scxCount.setText(data.get_$Work_idProduction_line235());
                String work_remark = data.getWork_remark();

                // TextUtils.isEmpty is true for both null and "", so a missing remark hides the
                // whole llRemark row. The same pattern repeats for the summary, the three vamp
                // product names, detergent and huohao.
                if (TextUtils.isEmpty(work_remark)) {
                    llRemark.setVisibility(View.GONE);
                } else {
                    llRemark.setVisibility(View.VISIBLE);
                    remark.setText(work_remark);
                }

                String s = data.get_$Work_idSummarize61();
                if (TextUtils.isEmpty(s)) {
                    llSummary.setVisibility(View.GONE);
                } else {
                    llSummary.setVisibility(View.VISIBLE);
                    summary.setText(s);
                }

                String vamp_glue_product_name = data.getVamp_glue_product_name();
                if (TextUtils.isEmpty(vamp_glue_product_name)) {
                    llVampGlueProductName.setVisibility(View.GONE);
                } else {
                    llVampGlueProductName.setVisibility(View.VISIBLE);
                    vampGueProductName.setText(vamp_glue_product_name);
                }

                String vamp_hardener_product_name = data.getVamp_hardener_product_name();
                if (TextUtils.isEmpty(vamp_hardener_product_name)) {
                    llVampHardenerProductName.setVisibility(View.GONE);
                } else {
                    llVampHardenerProductName.setVisibility(View.VISIBLE);
                    vampHardenerProductName.setText(vamp_hardener_product_name);
                }

                String vamp_materials_product_name = data.getVamp_materials_product_name();
                if (TextUtils.isEmpty(vamp_materials_product_name)) {
                    llVampMaterialsProductName.setVisibility(View.GONE);
                } else {
                    llVampMaterialsProductName.setVisibility(View.VISIBLE);
                    vampMaterialsProductName.setText(vamp_materials_product_name);
                }

                String detergentText = data.getDetergent();
                if (TextUtils.isEmpty(detergentText)) {
                    llDetergent.setVisibility(View.GONE);
                } else {
                    llDetergent.setVisibility(View.VISIBLE);
                    detergent.setText(detergentText);
                }
                String itemNo = data.get_$Work_idItem_no194();
                if (TextUtils.isEmpty(itemNo)) {
                    llHuoHao.setVisibility(View.GONE);
                } else {
                    llHuoHao.setVisibility(View.VISIBLE);
                    huohao.setText(itemNo);
                }

                // Known state codes replace sureText's text; for example "140" gives the third
                // label. An unknown code leaves the text the view already had.
                String state = data.get_$Work_idState246();
                String stateText = stateText(state);
                if (stateText != null) {
                    sureText.setText(stateText);
                }

                // Only types "1", "2" and "3" set a label; any other value leaves reportType
                // unchanged.
                String type = data.get_$Work_idType108();
                if (type.equals("1")) {
                    reportType.setText("实验配方单");
                } else if (type.equals("2")) {
                    reportType.setText("外出报告单");
                } else if (type.equals("3")) {
                    reportType.setText("外出巡访单");
                }

                // A file counts as video when its name contains "mp4" anywhere; every other name
                // is kept as an image for the grid.
                for (String imgFile : data.getImg_file()) {
                    if (!imgFile.contains("mp4")) {
                        picLis.add(imgFile);
                    } else {
                        // Builds the URL from the OkHttpUtils base URL plus "media/" plus the file
                        // name; a base ending in "/" and the name "a/b.mp4" give base +
                        // "media/a/b.mp4". With several videos, the last one wins.
                        videoPath = com.zensano.zensano.okhttp.OkHttpUtils.getBaseUrl() + "media/" + imgFile;
                        String dirName = Environment.getExternalStorageDirectory() + "/video";
                        // upload may replace videoPath with the local file path: at once if the
                        // file already exists, or later from the download thread.
                        upload(dirName, videoPath);
                    }
                }
                // At this point videoPath is the local path if the file was already on disk,
                // otherwise the remote URL; the thumbnail is made from whichever is set.
                if (TextUtils.isEmpty(videoPath)) {
                    flVideo.setVisibility(View.GONE);
                } else {
                    flVideo.setVisibility(View.VISIBLE);
                    Bitmap thumbnail = VideoUtil.createVideoThumbnail(videoPath, MediaStore.Images.Thumbnails.MINI_KIND);
                    video.setImageBitmap(thumbnail);
                }
                initRecyclerView(picLis);
            }
        });
    }

    private void initRecyclerView(List<String> img_file) {
        // Three images per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        OutReportDetailImgAdapter imgAdapter = new OutReportDetailImgAdapter(R.layout.activity_out_report_detail_img_item, img_file, this);
        recyclerView.setAdapter(imgAdapter);
        // Tapping an image opens BigImageActivity with the whole list, the tag "outReport" and the
        // tapped position, so it starts at that picture.
        imgAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(OutReportDetailActivity.this, BigImageActivity.class);
            intent.putStringArrayListExtra("imageList", (ArrayList<String>) img_file);
            intent.putExtra("type", "outReport");
            intent.putExtra("posi", position);
            startActivity(intent);
        });
    }

    /**
     * Null until a video is found. The response callback, upload and the download thread write it,
     * and a click on rl_video reads it.
     */
    private String videoPath = null;

    @OnClick({R.id.header_left, R.id.rl_video})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.rl_video:
                // Opens VideoSurfaceActivity with videoPath under the key "video". This is the
                // local copy only if that file existed or finished downloading before the click;
                // otherwise it is the remote URL.
                startIntent(VideoSurfaceActivity.class, "video", videoPath);
                break;
        }
    }

    /**
     * The local file name is the directory plus the URL's last path segment. For
     * ".../media/a/b.mp4", lastIndexOf finds the final slash and substring yields "/b.mp4", so the
     * file becomes dirName + "/b.mp4".
     */
    private void upload(String dirName, String path) {
        File file = new File(dirName);
        if (!file.exists()) {
            // mkdir creates only the last directory level of dirName.
            file.mkdir();
        }
        int i = path.lastIndexOf("/");
        String substring = path.substring(i, path.length());
        String fileName = dirName + substring;
        File localFile = new File(fileName);
        // A file already on disk is not downloaded again; the network copy runs off the main
        // thread.
        if (!localFile.exists()) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    DOWNLOAD(fileName, path);
                }
            }).start();
        } else {
            // An existing local copy is used for playback only when the URL contains "mp4".
            if (path.contains("mp4")) {
                videoPath = fileName;
            }
        }

    }

    /**
     * Streams the URL's content into fileName in 1024-byte chunks until read returns -1. done is
     * set only after both streams have closed normally, so any exception leaves it false and the
     * finally block deletes the partial file. videoPath switches to the local file only after a
     * complete copy.
     */
    private void DOWNLOAD(String fileName, String path) {
        InputStream is = null;
        OutputStream os = null;
        boolean done = false;
        try {
            URL url = new URL(path);
            URLConnection conn = url.openConnection();
            is = conn.getInputStream();
            byte[] bs = new byte[1024];
            int len;
            os = new FileOutputStream(fileName);
            // 读取到的数据存在bs中
            while ((len = is.read(bs)) != -1) {
                os.write(bs, 0, len);
            }
            // 完毕，关闭所有链接
            os.close();
            is.close();
            done = true;
            if (path.contains("mp4")) {
                videoPath = fileName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // A second close is harmless after a normal close, and it releases the streams when an
            // exception cut the copy short; closeQuietly skips null streams and swallows close
            // errors.
            closeQuietly(os);
            closeQuietly(is);
            if (!done) {
                new File(fileName).delete();
            }
        }
    }

    /** Closes c if it is open, ignoring a failure to close. */
    static void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (Exception ignored) {
        }
    }

    /** The words for a report's state code (also on the list's rows), null for any other code. */
    static String stateText(String state) {
        // Codes are compared as exact strings, so only "100", "130", "140" and "150" each map to a
        // label.
        if (state.equals("100")) {
            return "已提交";
        } else if (state.equals("130")) {
            return "已处理";
        } else if (state.equals("140")) {
            return "已确认";
        } else if (state.equals("150")) {
            return "已评价";
        }
        return null;
    }
}
