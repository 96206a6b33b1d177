/*
 * Settings screen for two stored values, bqzl and pjzl. onCreate reads each from SPUtils, falls
 * back to a default when nothing is stored, and shows it in its text view. Tapping a row opens a
 * SelectDialog over a fixed list. The chosen entry is written back to SPUtils under the same key
 * and shown at once, so the next launch reads the new value.
 */
package com.zensano.zensano.activityorfragment.my;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.imageutil.SelectDialog;

import java.util.ArrayList;
import java.util.List;

import liufan.dev.view.annotation.InjectLayout;

@InjectLayout(R.layout.activity_zl)
public class ZlActivity extends BaseTwoActivity {
    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.tv_bq)
    TextView tvBq;
    private SelectDialog dialog;
    /**
     * Fixed choices offered by the dialogs; the dialog listener passes back a position into one of
     * these lists.
     */
    List<String>bqData=new ArrayList<>();
    List<String>pjData=new ArrayList<>();
    private String pjzl;
    private String bqzl;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The bound text views are used right after this call, so they must already be bound by
        // the time it returns.
        super.onCreate(savedInstanceState);
        headerText.setText("纸张设置");
        bqData.add("60*40");
        bqData.add("80*60");
        pjData.add("58");
        pjData.add("80");
        bqzl = SPUtils.getString(this, "bqzl");
        // A missing or empty stored value falls back to the first bq option. After the user picks
        // position 1, the key holds 80*60 and that is shown instead.
        if (TextUtils.isEmpty(bqzl)){
            bqzl="60*40";
        }
        tvBq.setText(bqzl);
        pjzl = SPUtils.getString(this, "pjzl");
        if (TextUtils.isEmpty(pjzl)){
            pjzl="80";
        }
        tvPj.setText(pjzl);
    }

    @OnClick({R.id.header_left, R.id.rl_bq, R.id.rl_pj})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.rl_bq:
                showDialog((parent, view, position, id) -> {
                    tvBq.setText(bqData.get(position));
                    SPUtils.put(ZlActivity.this,"bqzl",bqData.get(position));
                }, bqData, false);
                break;
            case R.id.rl_pj:
                showDialog((parent, view, position, id) -> {
                    SPUtils.put(ZlActivity.this,"pjzl",pjData.get(position));
                    tvPj.setText(pjData.get(position));
                }, pjData, false);
                break;
        }
    }

    /**
     * Builds a fresh dialog on every call and keeps it in the dialog field. The dialog is shown
     * only while the activity is not finishing, so no window is opened for a closing screen.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names,boolean isShow) {
        dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle,
                listener, names,isShow);
        if (!this.isFinishing()) {
            //show dialog
            dialog.show();
        }
        return dialog;
    }
    @Bind(R.id.tv_pj)
    TextView tvPj;
}
