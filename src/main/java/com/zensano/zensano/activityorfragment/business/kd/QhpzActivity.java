/*
 * Collects up to six photos from the camera or the gallery, shows them in a three-column grid and
 * uploads them together for the id carried by the launching intent. Picker results are appended to
 * selImageList and preview results replace it; each change is pushed to the adapter with
 * setImages. On commit, a background thread encodes every image into one bracketed, comma-joined
 * string in basePath. saveImg then posts that string with the id and the stored cookie. onAfter
 * closes the loading dialog and quits that thread's looper so the thread can end.
 */
package com.zensano.zensano.activityorfragment.business.kd;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.bean.BaseBean;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.PicUtil;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ToastUtils;
import com.zensano.zensano.utils.imageutil.ImagePickerAdapter;
import com.zensano.zensano.utils.imageutil.SelectDialog;

import java.util.ArrayList;
import java.util.List;

import liufan.dev.view.annotation.InjectLayout;

import okhttp3.Call;

@InjectLayout(R.layout.activity_qhpz)
public class QhpzActivity extends BaseTwoActivity implements ImagePickerAdapter.OnRecyclerViewItemClickListener {
    @Bind(R.id.header_text)
    TextView headerText;
    /**
     * The two request codes let onActivityResult tell a picker result from a preview result.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    private ImagePickerAdapter adapter;
    private SelectDialog dialog;
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片
    /**
     * Caps the total selection: the picker limit is what remains, so with 2 photos already chosen
     * the picker allows 4 more.
     */
    private int maxImgCount = 6;               //允许选择图片最大数
    /**
     * onItemClick treats position -1 as the add tile and any other position as a photo to preview.
     */
    public static final int IMAGE_ITEM_ADD = -1;
/**
 * Written on the commit thread and read by saveImg on that same thread.
 */
private String basePath;
private String id;
private String cookie;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        headerText.setText("取货拍照");
        id=getIntent().getStringExtra("id");
       // The cookie is read from preferences once, when the activity is created, and reused for
       // the upload.
       cookie=SPUtils.getString(this,"Cookie");
        initRecyclerView("add");
    }
    private void initRecyclerView(String flags) {
        // This list is handed to the adapter; later changes to it call setImages so the grid
        // redraws.
        selImageList = new ArrayList<>();
        adapter = new ImagePickerAdapter(this, selImageList, maxImgCount, flags);
        adapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

    }
    @OnClick({R.id.header_left, R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.commit:
                // With no photos, only a toast is shown and no request is sent.
                if(selImageList.size()==0){
                    ToastUtils.s("请选择图片");
                }else {
                    showLoadingDialog("正在上报，请稍等", true, true);
                    basePath = "";
                    // Example: photos A and B give "[" then "[A," then "[A,B,". The last comma is
                    // cut and "]" is appended, giving "[A,B]".
                    basePath = "[";
                    // Encode the images off the main thread; the looper lets the request post its callbacks here
                    new Thread(() -> {
                        Looper.prepare();
                        for (ImageItem imageItem : selImageList) {
                            if (!TextUtils.isEmpty(imageItem.path)) {
                                // Each image is loaded, converted and appended with a trailing
                                // comma; items with an empty path are skipped.
                                basePath = basePath + PicUtil.bitmaptoString(PicUtil.getimage(imageItem.path)) + ",";
                            }
                        }
                        if (!TextUtils.isEmpty(basePath)) {
                            basePath = basePath.substring(0, basePath.length() - 1);
                            basePath = basePath + "]";
                            saveImg();
                        }
                        // Blocks here and handles the request's callbacks until onAfter quits this
                        // looper.
                        Looper.loop();
                    }).start();
                }
                break;
        }
    }
    private void saveImg() {
        // Captured so the commit thread's loop can end once the request has finished.
        final Looper looper = Looper.myLooper();
        // The callback's own progress display is off because the commit handler already opened a
        // loading dialog.
        AppNet.driverReceivingShopOrderGoods(this, id, cookie, basePath, new AppGsonCallback<BaseBean>(new RequestModel(this).setShowProgress(false)) {
            @Override
            public void onResponseOK(BaseBean response, int id) {
                super.onResponseOK(response, id);
                ToastUtils.s("上传成功");
                // On success the screen closes after the toast.
                finish();
            }
            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                Log.e("OkHttpRequest", e.toString());
            }

            @Override
            public void onResponseOtherCase(BaseBean response, int id) {
                super.onResponseOtherCase(response, id);
                if (response != null) {
                    // Non-OK responses show the server's text when a body came back.
                    ToastUtils.s(response.getText());
                }
            }


            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                // onAfter runs after success, error and other cases alike. Closing the dialog and
                // quitting the looper here ends the wait on every path.
                closeLoading();
                if (looper != null) {
                    looper.quit();
                }
            }

        });
    }
    @Override
    public void onItemClick(View view, int position) {
        switch (position) {
            case IMAGE_ITEM_ADD:
                List<String> names = new ArrayList<>();
                names.add("拍照");
                names.add("相册");
                showDialog(new SelectDialog.SelectDialogListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        switch (position) {
                            case 0: // 直接调起相机
                                //打开选择,本次允许选择的数量
                                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                                Intent intent = new Intent(QhpzActivity.this, ImageGridActivity.class);
                                // The TAKE extra makes the picker open the camera directly instead
                                // of the gallery grid.
                                intent.putExtra("TAKE", true); // 是否是直接打开相机
                                startActivityForResult(intent, REQUEST_CODE_SELECT);
                                break;
                            case 1:
                                //打开选择,本次允许选择的数量
                                ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                                Intent albumIntent = new Intent(QhpzActivity.this, ImageGridActivity.class);
                                startActivityForResult(albumIntent, REQUEST_CODE_SELECT);
                                break;
                        }

                    }

                }, names, true);
                break;
            default:
                //打开预览
                Intent intentPreview = new Intent(QhpzActivity.this, ImagePreviewDelActivity.class);
                // The preview gets the adapter's current list and the tapped index. It returns the
                // edited list with RESULT_CODE_BACK, which onActivityResult uses to replace the
                // selection.
                intentPreview.putExtra("extra_image_items", (ArrayList<ImageItem>) adapter.getImages());
                intentPreview.putExtra("selected_image_position", position);
                intentPreview.putExtra("extra_from_items", true);
                startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
                break;

        }
    }
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names, boolean isBuleTextColor) {
        dialog = new SelectDialog(QhpzActivity.this, R.style.transparentFrameWindowStyle, listener, names, isBuleTextColor);
        // The dialog is not shown while the activity is finishing, but it is still created and
        // returned.
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }
    @Override
    public void onDelete(int position) {
        // Removes by grid position and then refreshes the adapter with the shortened list.
        selImageList.remove(position);
        adapter.setImages(selImageList);
    }
    ArrayList<ImageItem> images = null;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The branch depends on the ImagePicker result code first and then on which request it
        // answers.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null) {
                    // New picks are added to the existing selection rather than replacing it.
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);

                    // Logs the path of the first photo in the whole selection, not of the newest
                    // pick.
                    String imagepath=selImageList.get(0).path;
                    Log.e("photo_log",imagepath);
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (images != null) {
                    // The preview returns the full remaining list, so the selection is cleared
                    // before it is refilled.
                    selImageList.clear();
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                }
            }
        }
    }

}
