/*
 * Shows a bottom-anchored dialog where the user rates a freight order with stars, writes a comment
 * and attaches up to three photos. The order bean arrives in the intent, fills the labels, and a
 * star change listener keeps the current rating. ImagePicker results fill selImageList, and the
 * field size drives which photo slot picks a new image and which one previews. On confirm each
 * photo is downsampled, written to the cache directory and sent with the rating and text through
 * AppNet.evaluateShopOrder. Callers open the dialog with inActivityDialog, which dims their
 * window; success and cancel both restore it through outActivityDialog and finish with RESULT_OK.
 */
package com.zensano.zensano.activityorfragment.business.hydqs;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.bean.BaseBean;
import com.zensano.zensano.bean.ReceiveordersBean;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.GlideUtil;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;
import com.zensano.zensano.utils.imageutil.SelectDialog;
import com.zensano.zensano.view.StarLinearLayout;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import liufan.dev.view.annotation.InjectLayout;

import okhttp3.Call;

/**
 * Describe:货运单评价对话框
 */
@InjectLayout(R.layout.activity_evaluate_agreement_avtivity)
public class EvaluateAgreementAvtivity extends BaseTwoActivity{

    @Bind(R.id.ordernum)
    TextView ordernum;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.startadrr)
    TextView startadrr;
    @Bind(R.id.startadrrs)
    TextView startadrrs;
    @Bind(R.id.endadrr)
    TextView endadrr;
    @Bind(R.id.endadrrs)
    TextView endadrrs;
    @Bind(R.id.cargo)
    TextView cargo;
    @Bind(R.id.newimage)
    ImageView newimage;
    @Bind(R.id.tips)
    TextView tips;
    @Bind(R.id.text)
    EditText text;
    @Bind(R.id.sure)
    TextView sure;
    @Bind(R.id.cancel)
    TextView cancel;
    @Bind(R.id.picture1)
    ImageView picture1;
    @Bind(R.id.picture2)
    ImageView picture2;
    @Bind(R.id.picture3)
    ImageView picture3;
    @Bind(R.id.namefa)
    TextView namefa;
    @Bind(R.id.telfa)
    TextView telfa;
    @Bind(R.id.nameshou)
    TextView nameshou;
    @Bind(R.id.telshou)
    TextView telshou;
    @Bind(R.id.Star)
    StarLinearLayout Star;
    private  Intent intent;
    /**
     * Set once in initview from the "bean" extra; its id is the order key sent with the
     * evaluation.
     */
    private  ReceiveordersBean.DataBean dataBean;//货运单数据
    /**
     * Stays 0 until a star is chosen, and the confirm button refuses to submit while it is 0.
     */
    private  int ratingint=0;
    private ArrayList<ImageItem> selImageList = new ArrayList<>(); //当前选择的所有图片
    /**
     * Upper bound on attached photos; getpic subtracts the number already chosen to get the limit
     * for the next pick.
     */
    private int maxImgCount = 3;               //允许选择图片最大数
    /**
     * The two request codes tell onActivityResult whether the result came from the picker grid or
     * from the preview screen.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * Cache copies of the photos for one submission; it is cleared before each submission is
     * rebuilt.
     */
    private  List<File> files = new ArrayList<>();
    Bitmap bm;
    int inSampleSize;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        initview();



    }

    private void initview() {
        //获取货运单数据
         intent  = getIntent();
         // Precondition: the intent must carry a ReceiveordersBean.DataBean under "bean", as
         // inActivityDialog puts it, because every line below dereferences it.
         dataBean = (ReceiveordersBean.DataBean) intent.getSerializableExtra("bean");
        //更新数据
        ordernum.setText("货运单号："+dataBean.getBill_no());
        time.setText(dataBean.getBill_date());
        startadrr.setText(dataBean.getConsignment_station_name());
        startadrrs.setText(dataBean.getConsigner_city());
        endadrr.setText(dataBean.getReceiving_station_name());
        endadrrs.setText(dataBean.getConsignee_city());
        nameshou.setText("单位:"+dataBean.getConsignee_name());
        String consignee_tel = dataBean.getConsignee_tel();
        // A null or empty number leaves just the label; concatenating null directly would show the
        // literal text "null".
        if(TextUtils.isEmpty(consignee_tel)){
            telshou.setText("电话："+"");
        }else
        telshou.setText("电话："+consignee_tel);
        namefa.setText("单位:"+dataBean.getConsigner_name());

        String consigner_tel = dataBean.getConsigner_tel();
        if(TextUtils.isEmpty(consigner_tel)){
            telfa.setText("电话："+"");
        }else
        telfa.setText("电话："+consigner_tel);
        // The package quantity is shown with a count unit appended, so 12 becomes "12件".
        cargo.setText(dataBean.getTotal_packing_quantity() + "件");

        // The listener stores the rating and picks a text for 1 to 5 stars; any other value leaves
        // the tips text unchanged.
        Star.setChangeListener(new StarLinearLayout.ChangeListener() {
            @Override
            public void Change(int mm) {
                ratingint=mm;
                if (ratingint==5){
                    tips.setText("非常好");
                }else if (ratingint==4){
                    tips.setText("好");
                }else if (ratingint==3){
                    tips.setText("一般");
                }else if (ratingint==2){
                    tips.setText("差");
                }else if (ratingint==1){
                    tips.setText("非常差");
                }
            }
        });

    }

    //初始化window
    private void initWindow() {
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay(); //为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = getWindow().getAttributes(); //获取对话框当前的参数值
        // The factor 1.0 keeps the full screen width, so the dialog spans edge to edge at the
        // bottom.
        p.width = (int) (d.getWidth() * 1.0); //宽度设置为屏幕宽度
        p.alpha = 1.0f;      //设置本身透明度
        // No dim behind this window; the caller's own alpha, lowered in inActivityDialog, provides
        // the shading instead.
        p.dimAmount = 0.0f;      //设置黑暗度
        p.gravity= Gravity.BOTTOM;
        // Touching outside finishes the activity directly and does not go through
        // outActivityDialog.
        this.setFinishOnTouchOutside(true);
        getWindow().setAttributes(p);     //设置生效

    }

    /**
     * Starts the dialog with request code 255, which the caller's onActivityResult has to match.
     * It then fades the caller's window to alpha 0.7 while the dialog is open.
     */
    public static void inActivityDialog(Activity context, ReceiveordersBean.DataBean dataBean) {
       Intent intent = new Intent(context, EvaluateAgreementAvtivity.class);
        intent.putExtra("bean",dataBean);
        context.startActivityForResult(intent,255);
        Window window = context.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 0.7f;
        window.setAttributes(params);
    }
    /**
     * Undoes inActivityDialog by setting the caller window back to full opacity; it must run
     * before finish, or the caller stays faded.
     */
    public static void outActivityDialog(Activity context) {
        Window window = context.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 1f;
        window.setAttributes(params);
    }

    @OnClick({R.id.cancel, R.id.sure, R.id.picture1, R.id.picture2, R.id.picture3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Cancel returns RESULT_OK with the same "tip" extra as a successful submission.
            case R.id.cancel://取消
                outActivityDialog(this);
                Intent intent = new Intent();
                intent.putExtra("tip","货运单评价成功");
                setResult(android.app.Activity.RESULT_OK, intent);
                finish();
                break;
            case R.id.sure://确定
                String commentContent=text.getText().toString();
                // A rating of 0 means no star was chosen, so only a toast is shown and nothing is
                // sent.
                if (ratingint==0){
                    ToastUtils.s("请先选择评分");

                }else {
                    if (selImageList.size()!=0){//有图片
                        // Clearing first stops a second attempt, after a failed request, from
                        // uploading the earlier copies as well.
                        files.clear();
                        for(ImageItem ss:selImageList){
                            String imagePath=ss.path;
                            Bitmap bitmap=getbitmap(imagePath);
                            // Unreadable images are skipped, so files can hold fewer entries than
                            // selImageList.
                            if (bitmap==null) continue;
                            // The index prefix keeps the names apart when two picks share a file
                            // name: two "a.jpg" become "0_a.jpg" and "1_a.jpg".
                            File filess=saveBitmapFile(bitmap,new File(getCacheDir(),files.size()+"_"+new File(imagePath).getName()).getPath());
                            files.add(filess);
                        }
                        // If every decode failed, an empty list is sent here rather than null.
                        evaluateShopOrder(dataBean.getId(),ratingint+"",commentContent,files);
                    }else {
                        //无图片
                        evaluateShopOrder(dataBean.getId(),ratingint+"",commentContent,null);

                    }



                }
                break;
            // The slot whose index equals size is the empty "add" slot and opens the picker; a
            // lower index previews. With one image, picture1 previews and picture2 picks.
            case R.id.picture1://图片1
                if (size==0){
                    getpic(0);
                }else {
                    lookpic(0);
                }
                break;
            case R.id.picture2://图片2
                if (size==1){
                    getpic(1);
                }else {
                    lookpic(1);
                }
                break;
            case R.id.picture3://图片3
                if (size==2){
                    getpic(2);
                }else {
                    lookpic(2);
                }
                break;
        }
    }

    /**
     * Sends the evaluation with the stored Cookie. On success it mirrors the cancel path: it
     * restores the caller's alpha, returns RESULT_OK with a "tip" and finishes. A network error is
     * only logged and the dialog stays open, so the user can press confirm again. Other responses
     * show the server's text when a response exists.
     */
    public void evaluateShopOrder(String id,String comment_star,String comment_content,List<File> files){
        AppNet.evaluateShopOrder(c,SPUtils.getString(c, "Cookie"),id,comment_star,comment_content,files,new AppGsonCallback<BaseBean>(new RequestModel(c)) {
            @Override
            public void onResponseOK(BaseBean response, int id) {
                super.onResponseOK(response, id);
                ToastUtils.s("货运单评价成功");
                outActivityDialog(EvaluateAgreementAvtivity.this);
                Intent intent = new Intent();
                intent.putExtra("tip","货运单评价成功");
                setResult(android.app.Activity.RESULT_OK, intent);
                finish();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e("jj", e.toString());

            }

            @Override
            public void onResponseOtherCase(BaseBean response, int id) {
                super.onResponseOtherCase(response, id);
                if(response != null)    ToastUtils.s(response.getText());
            }
        });
    }
    /**
     * The dialog is shown only while the activity is not finishing, but it is returned in both
     * cases.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names){
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, names, true);
        if (!isFinishing()){
            dialog.show();
        }
        return dialog;
    }
    /**
     * The parameter shadows the field size; callers pass the slot index, which equals the count
     * already chosen. With one photo the limit is 3 - 1 = 2. Both options set the limit on the
     * shared ImagePicker singleton before starting the grid, and both use REQUEST_CODE_SELECT.
     */
    public  void  getpic(int size){
        List<String> names = new ArrayList<>();
        names.add("拍照");
        names.add("相册");
        showDialog(new  SelectDialog.SelectDialogListener(){
            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {
                switch (position) {
                    case 0: // 直接调起相机
                        //打开选择,本次允许选择的数量
                        ImagePicker.getInstance().setSelectLimit(maxImgCount-size);
                        Intent intent = new Intent(EvaluateAgreementAvtivity.this, ImageGridActivity.class);
                        intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
                        startActivityForResult(intent, REQUEST_CODE_SELECT);
                        break;
                    case 1:
                        //打开选择,本次允许选择的数量
                        ImagePicker.getInstance().setSelectLimit(maxImgCount-size);
                        Intent galleryIntent = new Intent(EvaluateAgreementAvtivity.this, ImageGridActivity.class);
                        startActivityForResult(galleryIntent, REQUEST_CODE_SELECT);
                        break;
                }

            }
        },names);
    }
    /**
     * Hands the whole selection and the tapped index to the preview screen, which can delete items
     * and returns the remaining list as RESULT_CODE_BACK.
     */
    public  void  lookpic(int size){
        Intent intentPreview = new Intent(this, ImagePreviewDelActivity.class);
        intentPreview.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, selImageList);
        intentPreview.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, size);
        intentPreview.putExtra(ImagePicker.EXTRA_FROM_ITEMS,true);
        startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
    }
    /**
     * Holds the list from the latest picker or preview result.
     */
    ArrayList<ImageItem>      images = null;
    /**
     * Mirrors selImageList.size() after each result; onViewClicked reads it to decide between
     * picking and previewing.
     */
    private int size=0;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results are appended to the selection, while preview results below replace it
        // entirely.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    selImageList.addAll(images);
                    size=selImageList.size();
                    // The slots show every chosen image plus one visible empty slot until three
                    // are filled. Because of the selection limit, the final else covers three
                    // images.
                    if (size==1){
                        picture1.setVisibility(View.VISIBLE);
                        picture2.setVisibility(View.VISIBLE);
                        picture3.setVisibility(View.GONE);
                        String path1=selImageList.get(0).path;
                        GlideUtil.loadImgTwo(picture1,path1);
                    }else if (size==2){
                        picture1.setVisibility(View.VISIBLE);
                        picture2.setVisibility(View.VISIBLE);
                        picture3.setVisibility(View.VISIBLE);
                        String path1=selImageList.get(0).path;
                        String path2=selImageList.get(1).path;
                        GlideUtil.loadImgTwo(picture1,path1);
                        GlideUtil.loadImgTwo(picture2,path2);
                    } else {
                        picture1.setVisibility(View.VISIBLE);
                        picture2.setVisibility(View.VISIBLE);
                        picture3.setVisibility(View.VISIBLE);
                        String path1=selImageList.get(0).path;
                        String path2=selImageList.get(1).path;
                        String path3=selImageList.get(2).path;
                        GlideUtil.loadImgTwo(picture1,path1);
                        GlideUtil.loadImgTwo(picture2,path2);
                        GlideUtil.loadImgTwo(picture3,path3);
                    }
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (images != null) {
                    selImageList.clear();
                    selImageList.addAll(images);
                    size=selImageList.size();
                    // With every photo deleted, only picture1 stays visible, showing the add image
                    // again.
                    if (size==0){
                        picture1.setVisibility(View.VISIBLE);
                        picture2.setVisibility(View.GONE);
                        picture3.setVisibility(View.GONE);
                        Glide.with(this)
                                .load(R.mipmap.picture1)
                                .placeholder(R.mipmap.ic_default_image)//图片加载出来前，显示的图片
                                .error(R.mipmap.mydl_img_bg)//图片加载失败后，显示的图片
                                .into(picture1);
                    }else if (size==1){
                        picture1.setVisibility(View.VISIBLE);
                        picture2.setVisibility(View.VISIBLE);
                        picture3.setVisibility(View.GONE);
                        String path1=selImageList.get(0).path;
                        GlideUtil.loadImgTwo(picture1,path1);
                        // After a deletion the next free slot is reset to the add image at
                        // 160x160, so a stale thumbnail does not remain there.
                        Glide.with(this)
                                .load(R.mipmap.picture1)
                                .override(160,160)
                                .placeholder(R.mipmap.ic_default_image)//图片加载出来前，显示的图片
                                .error(R.mipmap.mydl_img_bg)//图片加载失败后，显示的图片
                                .into(picture2);
                    }else if (size==2){
                        picture1.setVisibility(View.VISIBLE);
                        picture2.setVisibility(View.VISIBLE);
                        picture3.setVisibility(View.VISIBLE);
                        String path1=selImageList.get(0).path;
                        String path2=selImageList.get(1).path;
                        GlideUtil.loadImgTwo(picture1,path1);
                        GlideUtil.loadImgTwo(picture2,path2);
                        Glide.with(this)
                                .load(R.mipmap.picture1)
                                .override(160,160)
                                .placeholder(R.mipmap.ic_default_image)//图片加载出来前，显示的图片
                                .error(R.mipmap.mydl_img_bg)//图片加载失败后，显示的图片
                                .into(picture3);
                    } else {
                        picture1.setVisibility(View.VISIBLE);
                        picture2.setVisibility(View.VISIBLE);
                        picture3.setVisibility(View.VISIBLE);
                        String path1=selImageList.get(0).path;
                        String path2=selImageList.get(1).path;
                        String path3=selImageList.get(2).path;
                        GlideUtil.loadImgTwo(picture1,path1);
                        GlideUtil.loadImgTwo(picture2,path2);
                        GlideUtil.loadImgTwo(picture3,path3);
                    }
                }
            }
        }
    }
    //照片处理逻辑
    public Bitmap getbitmap(String path) {
        // Decodes in two passes: the first reads only the size, and the second decodes with a
        // sample rate taken from the short side. For 4000x3000 the short side is 3000, so be =
        // 3000 / 600 = 5, about one pixel in five per side. A short side of 601 to 1199 truncates
        // to 1 (full size), and 600 or less keeps the default of 2.
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        // 开始读入图片，此时把options.inJustDecodeBounds 设为true，只读取尺寸
        newOpts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, newOpts);
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        float ww = 600f;// 短边目标长度
        // 缩放比，按短边计算
        int be = 2;// 默认采样率为2
        int d = Math.min(w, h);
        Log.i("wechat", "" + d);
        if (d > 600) {// 短边超过600时按短边计算采样率
            be = (int) (d / ww);
            Log.i("wechat", "" + be);
        }
        newOpts.inJustDecodeBounds = false;
        newOpts.inSampleSize = be;// 设置缩放比例
        // 重新读入图片，注意此时已经把options.inJustDecodeBounds 设回false了
        Bitmap bm = BitmapFactory.decodeFile(path, newOpts);
        // decodeFile returns null for a missing or undecodable file; callers skip such images.
        if (bm == null) return null;
        int octetBytes = bm.getByteCount();
        // Integer division logs the byte count in whole megabytes, so anything under 1 MB shows as
        // 0.
        Log.i("wechat", "压缩后图片的大小"+octetBytes/1024/1024+"M宽度为"+bm.getWidth()+"高度为"+bm.getHeight());
        return bm;
    }
    /**
     * Decodes at full resolution with a sample size of 1 and logs the same size line as getbitmap.
     */
    public Bitmap getbitmap2(String path) {
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        newOpts.inSampleSize = 1;// 设置缩放比例
        Bitmap bm=BitmapFactory.decodeFile(path, newOpts);
        int octetBytes = bm.getByteCount();
        Log.i("wechat", "压缩后图片的大小"+octetBytes/1024/1024+"M宽度为"+bm.getWidth()+"高度为"+bm.getHeight());
        return bm;
    }
    //照片处理逻辑
    public static File saveBitmapFile(Bitmap bitmap, String filepath) {
        File file = new File(filepath);//将要保存图片的路径
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

}
