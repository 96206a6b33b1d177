// Stand-in for the liufan dev-view library (not served): base activity that sets the content view from
// @InjectLayout and shows/closes a LoadingDialog.
package liufan.dev.view.actbase;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import liufan.dev.view.annotation.InjectLayout;

public class BaseActivity extends AppCompatActivity {
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The nearest @InjectLayout up the class chain gives the layout; without one the subclass sets its own.
        for (Class<?> c = getClass(); c != null && c != BaseActivity.class; c = c.getSuperclass()) {
            InjectLayout layout = c.getAnnotation(InjectLayout.class);
            if (layout != null) {
                setContentView(layout.value());
                break;
            }
        }
    }

    public void showLoadingDialog(String msg, boolean cancelable, boolean canceledOnTouchOutside) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.setMessage(msg);
        loadingDialog.setCancelable(cancelable);
        loadingDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        if (!isFinishing()) {
            loadingDialog.show();
        }
    }

    public void closeLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        closeLoading();
        super.onDestroy();
    }
}
