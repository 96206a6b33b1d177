/*
 * Shows picked images in a RecyclerView grid, with an extra add cell at the end while fewer than
 * maxImgCount images are held. The adapter keeps its own copy of the list: setImages copies it and
 * works out again whether the add cell shows, and getImages returns another copy. So callers
 * change the grid only through setImages. Every cell has the same views, and bind chooses the add
 * look or the image look by position, sending clicks to the single listener.
 */
package com.zensano.zensano.utils.imageutil;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.bean.ImageItem;
import com.zensano.zensano.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 已选图片的网格：每张图一个格子（右上角删除），不足 maxImgCount 张时末尾多一个“添加”格子。
 * 点击添加格子回调 onItemClick(view, IMAGE_ITEM_ADD)，点击图片回调 onItemClick(view, 图片下标)，
 * 点删除回调 onDelete(图片下标)。
 */
public class ImagePickerAdapter extends RecyclerView.Adapter<ImagePickerAdapter.SelectedPicViewHolder> {

    /**
     * Passed as the add cell's position; -1 can never match an image index.
     */
    public static final int IMAGE_ITEM_ADD = -1;

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);

        void onDelete(int position);
    }

    private final Context mContext;
    private final int maxImgCount;
    private List<ImageItem> mData;
    private boolean isAdded;   // 是否显示添加格子
    private OnRecyclerViewItemClickListener listener;

    /** flag 是页面模式（add / edit），两种模式显示相同 */
    public ImagePickerAdapter(Context context, List<ImageItem> data, int maxImgCount, String flag) {
        this.mContext = context;
        this.maxImgCount = maxImgCount;
        // setImages reads maxImgCount, so that field must be set first, as it is above; flag is
        // not stored.
        setImages(data);
    }

    /** type 只是调用方的页面标记，不影响显示 */
    public ImagePickerAdapter(Context context, List<ImageItem> data, int maxImgCount, String flag, String type) {
        this(context, data, maxImgCount, flag);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    public void setImages(List<ImageItem> data) {
        // The list is copied, so later changes to the caller's list do not reach the grid until
        // setImages is called again.
        mData = new ArrayList<>(data);
        // Example: maxImgCount 3 with 2 images shows 3 cells, the last being the add cell; with 3
        // images there is no add cell.
        isAdded = mData.size() < maxImgCount;
        notifyDataSetChanged();
    }

    /** 已选图片（不含添加格子），是一个 ArrayList */
    public List<ImageItem> getImages() {
        return new ArrayList<>(mData);
    }

    @Override
    public int getItemCount() {
        return isAdded ? mData.size() + 1 : mData.size();
    }

    @Override
    public SelectedPicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is only one view type: every cell stacks the image, add and delete views in a
        // FrameLayout, and bind switches their visibility.
        FrameLayout cell = new FrameLayout(mContext);
        int pad = dp(4);
        cell.setPadding(pad, pad, pad, pad);
        // Each cell has a fixed 98dp height, and its width fills whatever span the layout manager
        // gives it.
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(98)));

        ImageView image = new ImageView(mContext);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView add = new TextView(mContext);
        add.setText("+");
        add.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36);
        add.setTextColor(Color.GRAY);
        add.setGravity(Gravity.CENTER);
        add.setBackgroundColor(Color.parseColor("#EEEEEE"));
        cell.addView(add, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView delete = new TextView(mContext);
        delete.setText("×");
        delete.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        delete.setTextColor(Color.WHITE);
        delete.setGravity(Gravity.CENTER);
        delete.setBackgroundColor(Color.parseColor("#99000000"));
        // A small delete badge is pinned to the cell's top end corner, over the image.
        cell.addView(delete, new FrameLayout.LayoutParams(dp(22), dp(22), Gravity.TOP | Gravity.END));

        return new SelectedPicViewHolder(cell, image, add, delete);
    }

    @Override
    public void onBindViewHolder(SelectedPicViewHolder holder, int position) {
        holder.bind(position);
    }

    private int dp(float dp) {
        return (int) (dp * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }

    public class SelectedPicViewHolder extends RecyclerView.ViewHolder {
        private final ImageView image;
        private final TextView add;
        private final TextView delete;

        SelectedPicViewHolder(View itemView, ImageView image, TextView add, TextView delete) {
            super(itemView);
            this.image = image;
            this.add = add;
            this.delete = delete;
        }

        void bind(final int position) {
            // The last position is the add cell only while isAdded is true; otherwise it is the
            // last image.
            if (isAdded && position == getItemCount() - 1) {
                // 添加格子
                add.setVisibility(View.VISIBLE);
                delete.setVisibility(View.GONE);
                // Clears any picture left in a reused holder that last showed an image.
                image.setImageDrawable(null);
                // Each bind replaces the cell's click listener, so a reused holder never keeps the
                // action of its previous position.
                itemView.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onItemClick(v, IMAGE_ITEM_ADD);
                    }
                });
            } else {
                add.setVisibility(View.GONE);
                delete.setVisibility(View.VISIBLE);
                // Loads the image's path with Glide into the reused view, so the new picture takes
                // the place of whatever that view showed before.
                Glide.with(mContext).load(mData.get(position).path)
                        .placeholder(R.mipmap.ic_default_image)
                        .error(R.mipmap.ic_default_image)
                        .centerCrop()
                        .into(image);
                // position is captured at bind time. setImages calls notifyDataSetChanged, which
                // rebinds every cell, so these indices are refreshed after a change.
                itemView.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onItemClick(v, position);
                    }
                });
                delete.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onDelete(position);
                    }
                });
            }
        }
    }
}
