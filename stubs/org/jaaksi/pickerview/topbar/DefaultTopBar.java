// Stand-in for the jaaksi pickerview 2.x library (not served): the default top bar, 取消 / title / 确定.
package org.jaaksi.pickerview.topbar;

import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of a cancel button, a title taking the spare width, and a confirm button.
 */
public class DefaultTopBar extends LinearLayout implements ITopBar {
    private final Button btnCancel;
    private final Button btnConfirm;
    private final TextView title;

    public DefaultTopBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        btnCancel = new Button(context);
        btnCancel.setText("取消");
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        btnConfirm = new Button(context);
        btnConfirm.setText("确定");
        addView(btnCancel);
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(btnConfirm);
    }

    public Button getBtnCancel() {
        return btnCancel;
    }

    public Button getBtnConfirm() {
        return btnConfirm;
    }

    @Override
    public TextView getTitleView() {
        return title;
    }
}
