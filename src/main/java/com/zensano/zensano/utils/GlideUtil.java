/*
 * Wraps Glide 3 request chains for the app's common image cases: plain, with a placeholder and
 * error image, a cropped banner cached fully on disk, a circular avatar, and 4dp rounded corners.
 * The last two apply the nested BitmapTransformation subclasses. These draw the source through a
 * BitmapShader onto a bitmap taken from Glide's pool, or a new one when the pool has none. Each
 * transformation's getId string lets Glide tell cached results apart.
 */
package com.zensano.zensano.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.zensano.zensano.R;

/**
 * Glide 3 加载图片。
 */
public class GlideUtil {

    /** 普通加载 */
    public static void loadImg(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    /** 带占位图和失败图的加载 */
    public static void loadImgTwo(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url)
                .placeholder(R.mipmap.ic_default_image)
                .error(R.mipmap.ic_default_image)
                .dontAnimate()
                .into(imageView);
    }

    /** 轮播图：铺满裁剪 */
    public static void loadImgBanner(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url)
                .centerCrop()
                .placeholder(R.mipmap.ic_default_image)
                .error(R.mipmap.ic_default_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /** 圆形头像 */
    public static void loadCircleImageView(Context context, ImageView imageView, String url) {
        // Glide.with uses the context passed in, not the view's, to scope this request.
        Glide.with(context).load(url)
                .placeholder(R.mipmap.icon_mr_pic)
                .error(R.mipmap.icon_mr_pic)
                .transform(new CircleTransform(context))
                .dontAnimate()
                .into(imageView);
    }

    /** 圆角图片（4dp） */
    public static void loadRoundImageView(ImageView imageView, String url) {
        Context context = imageView.getContext();
        // CenterCrop runs first, so the corners are rounded on the already cropped bitmap that
        // fills the view.
        Glide.with(context).load(url)
                .placeholder(R.mipmap.ic_default_image)
                .error(R.mipmap.ic_default_image)
                .transform(new CenterCrop(context), new RoundTransform(context, 4))
                .dontAnimate()
                .into(imageView);
    }

    /**
     * Crops the source to a centered square whose side is the shorter edge, then paints a circle
     * with radius half that side; outWidth and outHeight are not used. Example: a 300x200 source
     * gives size 200, x offset 50 and y offset 0.
     */
    private static class CircleTransform extends BitmapTransformation {

        CircleTransform(Context context) {
            super(context);
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
            int size = Math.min(source.getWidth(), source.getHeight());
            int x = (source.getWidth() - size) / 2;
            int y = (source.getHeight() - size) / 2;
            Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);
            // Reuses a bitmap of the same size from Glide's pool when one is free; otherwise a new
            // one is allocated.
            Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            // squared and result are both size by size, so the shader maps the square onto the
            // canvas one to one and the circle covers it exactly.
            paint.setShader(new BitmapShader(squared, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            float r = size / 2f;
            canvas.drawCircle(r, r, r, paint);
            return result;
        }

        @Override
        public String getId() {
            // The id is constant because every instance draws the same way.
            return "GlideUtil.CircleTransform";
        }
    }

    /**
     * Rounds the corners of the whole source at its own size, using a radius in pixels that is
     * fixed when the object is built.
     */
    private static class RoundTransform extends BitmapTransformation {
        private final float radius;

        RoundTransform(Context context, int dp) {
            super(context);
            // Converts dp to pixels: 4dp at density 3.0 gives a 12 px radius.
            radius = context.getResources().getDisplayMetrics().density * dp;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
            Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            canvas.drawRoundRect(new RectF(0f, 0f, source.getWidth(), source.getHeight()), radius, radius, paint);
            return result;
        }

        @Override
        public String getId() {
            // The radius is part of the id, so transformations with different radii do not share
            // cached results.
            return "GlideUtil.RoundTransform" + radius;
        }
    }
}
