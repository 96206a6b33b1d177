/*
 * Shows saved login accounts in a drop-down as wide as its anchor, with each row built in code by
 * AccountAdapter from the items list. A row tap goes first to the optional AdapterView listener
 * and then to the callback's onItemClick. The × button reports oncloseClick with the same row
 * index. The list is held by reference, not copied, so rows show the list's contents at the time
 * they are built.
 */
package com.zensano.zensano.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zensano.zensano.R;
import com.zensano.zensano.bean.AccountListImgBean;

import java.util.List;

/**
 * 登录页保存过的账号下拉列表：每行头像、账号和删除按钮。点行回调 onItemClick(行号)，
 * 点删除回调 oncloseClick(行号)。showImg 为 false 时不显示头像。
 */
public class PopupWindowUtilW {

    public interface ItemClickCallBack {
        void onItemClick(int pos);

        void oncloseClick(int pos);
    }

    private final Context context;
    /**
     * Held by reference; getCount and getView read it each time the list draws.
     */
    private final List<AccountListImgBean> items;
    private final boolean showImg;
    private final PopupWindow popupWindow;
    private final ListView listView;
    /**
     * Both click receivers are optional and can be set before or after show, because the row
     * listener checks them on each tap.
     */
    private AdapterView.OnItemClickListener itemClickListener;
    private ItemClickCallBack callBack;

    public PopupWindowUtilW(Context context, List<AccountListImgBean> items, boolean showImg) {
        this.context = context;
        this.items = items;
        this.showImg = showImg;
        listView = new ListView(context);
        listView.setBackgroundColor(Color.WHITE);
        listView.setAdapter(new AccountAdapter());
        // This dispatcher is installed once here, so setItemClickListener only stores a listener
        // and never replaces it. The AdapterView listener runs before the callback.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(parent, view, position, id);
            }
            if (callBack != null) {
                callBack.onItemClick(position);
            }
        });
        // The width starts as match parent; show replaces it with the anchor's width once the
        // anchor has been laid out.
        popupWindow = new PopupWindow(listView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
    }

    public void setItemClickListener(AdapterView.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setClickCallBack(ItemClickCallBack callBack) {
        this.callBack = callBack;
    }

    /** 显示在 anchor 下方，与 anchor 同宽，xOffDp 为水平偏移（dp） */
    public void show(View anchor, int xOffDp) {
        // An anchor that has not been measured yet reports width 0, and then the earlier width is
        // kept.
        if (anchor.getWidth() > 0) {
            popupWindow.setWidth(anchor.getWidth());
        }
        // A positive offset here moves the popup right from the anchor's left edge.
        popupWindow.showAsDropDown(anchor, dp(xOffDp), 0);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    private int dp(float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private class AccountAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public AccountListImgBean getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // convertView is ignored and each row is built fresh, so no reused row keeps an
            // earlier account's image or click listener.
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(dp(12), dp(8), dp(12), dp(8));

            AccountListImgBean bean = items.get(position);
            // With showImg false the row has no avatar view at all, so the account text starts
            // right after the padding.
            if (showImg) {
                ImageView head = new ImageView(context);
                head.setScaleType(ImageView.ScaleType.CENTER_CROP);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(32), dp(32));
                lp.rightMargin = dp(10);
                row.addView(head, lp);
                // An empty or null header address shows the default avatar without a network load.
                if (TextUtils.isEmpty(bean.getHeaderImg())) {
                    head.setImageResource(R.mipmap.icon_mr_pic);
                } else {
                    GlideUtil.loadCircleImageView(context, head, bean.getHeaderImg());
                }
            }

            TextView account = new TextView(context);
            account.setText(bean.getAccount());
            account.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            account.setTextColor(Color.parseColor("#333333"));
            // Width 0 with weight 1 lets the account text fill all the space left between the
            // avatar and the 36dp close button.
            row.addView(account, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

            TextView close = new TextView(context);
            close.setText("×");
            close.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            close.setTextColor(Color.GRAY);
            close.setGravity(Gravity.CENTER);
            // Keeping the button non-focusable lets the rest of the row still receive ListView
            // item clicks.
            close.setFocusable(false);
            // position is captured per row, and rows are rebuilt on each getView, so it matches
            // the row's current index.
            close.setOnClickListener(v -> {
                if (callBack != null) {
                    callBack.oncloseClick(position);
                }
            });
            row.addView(close, new LinearLayout.LayoutParams(dp(36), dp(36)));
            return row;
        }
    }
}
