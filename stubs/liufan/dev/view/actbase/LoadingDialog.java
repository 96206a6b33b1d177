// Stand-in for the liufan dev-view library (not served): the loading dialog (spinner + message), built in code.
package liufan.dev.view.actbase;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A title-less dialog built in code, with a spinner beside a message line whose text setMessage
 * replaces.
 */
public class LoadingDialog extends Dialog {
    private TextView message;

    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setGravity(Gravity.CENTER_VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.WHITE);
        root.addView(new ProgressBar(context));
        message = new TextView(context);
        message.setTextColor(Color.DKGRAY);
        message.setPadding(pad, 0, 0, 0);
        message.setText("加载中...");
        root.addView(message);
        setContentView(root);
    }

    public void setMessage(String msg) {
        message.setText(msg);
    }
}
