/*
 * Fills a horizontal chart with five fixed values and five matching labels, then asks the chart to
 * redraw. The horizontalChart field must already be bound when super.onCreate returns, because it
 * is used right after that call.
 */
package com.zensano.zensano.activityorfragment.cstjt;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.Bind;

import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;

import java.util.ArrayList;
import java.util.List;

import liufan.dev.view.annotation.InjectLayout;

@InjectLayout(R.layout.activity_ceshijdt)
public class CeshiJdtActivity extends BaseTwoActivity {

    public static final int ANIMATOR_DURATION = 1000;

    private List<Float> monthCountList = new ArrayList<>();
    private List<String> text = new ArrayList<>();

    @Bind(R.id.horizontal_chart)
    HorizontalChart horizontalChart;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        monthCountList.clear();
        // Values pair with labels by position, so 10f goes with 统计1 and 45f with 统计5.
        monthCountList.add(10f);
        monthCountList.add(30f);
        monthCountList.add(20f);
        monthCountList.add(60f);
        monthCountList.add(45f);
        text.add("统计1");
        text.add("统计2");
        text.add("统计3");
        text.add("统计4");
        text.add("统计5");
        horizontalChart.setRefresh(true);
        horizontalChart.setEventText(text);
        horizontalChart.SetDate(monthCountList);
        // invalidate asks for a redraw and requestLayout asks for a new measure pass, so the chart
        // is drawn with the new data.
        horizontalChart.invalidate();
        horizontalChart.requestLayout();
    }
}
