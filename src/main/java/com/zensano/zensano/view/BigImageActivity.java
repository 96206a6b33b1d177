package com.zensano.zensano.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.bean.ExceptionDetailBean;

import java.util.ArrayList;
import java.util.List;

import liufan.dev.view.annotation.InjectLayout;

/**
 * Full-screen image viewer, opened at "posi". Type "outReport" passes a report's stored file names
 * (in the server's files folder) as the string list "imageList"; type "yichang" passes an exception
 * record ("pathList") whose pictures are shown. Swipe between images, tap one to close.
 */
@InjectLayout(R.layout.activity_big_image)
public class BigImageActivity extends BaseTwoActivity {
    @Bind(R.id.viewpager)
    ViewPager viewPager;
    @Bind(R.id.tv_index)
    TextView tvIndex;

    private List<String> images = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String type = getIntent().getStringExtra("type");
        if ("yichang".equals(type)) {
            ExceptionDetailBean.DataBean data = (ExceptionDetailBean.DataBean) getIntent().getSerializableExtra("pathList");
            images = data.getPictures();
        } else {
            images = getIntent().getStringArrayListExtra("imageList");
        }
        String folder = "outReport".equals(type) ? com.zensano.zensano.okhttp.OkHttpUtils.getBaseUrl() + "files/" : "";
        int position = getIntent().getIntExtra("posi", 0);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(BigImageActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(v -> finish());
                Glide.with(BigImageActivity.this).load(folder + images.get(position)).into(imageView);
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tvIndex.setText((position + 1) + "/" + images.size());
            }
        });
        viewPager.setCurrentItem(position);
        tvIndex.setText((position + 1) + "/" + images.size());
    }
}
