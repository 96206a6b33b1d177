/*
 * Covers the news on the home screen and the carrier's service report. For news, it follows the
 * banner, the news marquee, the news list and one item's detail with its likes and comments.
 * newsItem walks from login through the marquee and the list to a detail, and at each step it
 * waits for the server's data. The tests then compare the on-screen numbers with the server's
 * news_likes, news_comments and comment_likes records. Those records are read fresh each time, so
 * the expected values follow whatever the seed data holds.
 */
package com.zensano.zensano.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.youth.banner.Banner;
import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.business.FragmentBusiness;
import com.zensano.zensano.activityorfragment.business.LogisticsDetailsActivity;
import com.zensano.zensano.activityorfragment.business.ServiceReportActivity;
import com.zensano.zensano.enterprise.LoginFlowBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

/** The home banner and news marquee, the news list and a news item (like, comments); the carrier's service report. */
public class NewsTest extends LoginFlowBase {

    /**
     * Counts records whose field equals value; a record without the field never matches, because
     * value.equals(null) is false.
     */
    private int count(String collection, String field, String value) {
        int n = 0;
        for (Map<String, Object> r : server.records(collection)) {
            n += value.equals(r.get(field)) ? 1 : 0;
        }
        return n;
    }

    /**
     * Data rows only: the list's count includes footer views, which are subtracted.
     */
    private static int rows(ListView list) {
        return list.getCount() - list.getFooterViewsCount();
    }

    private Activity newsItem(String title) {
        Activity main = loginAs("hualian");
        Banner banner = main.findViewById(R.id.banner);
        ViewPager pages = null;
        // Keeps the last child of the banner that is a ViewPager; pages stays null if no child is
        // one.
        for (int i = 0; i < banner.getChildCount(); i++) {
            pages = banner.getChildAt(i) instanceof ViewPager ? (ViewPager) banner.getChildAt(i) : pages;
        }
        // Copied to an effectively final local for the lambda.
        ViewPager shown = pages;
        // Three banner pages show that the home data has arrived before the marquee is tapped.
        idleUntil(() -> shown.getAdapter() != null && shown.getAdapter().getCount() == 3);
        tap(main.findViewById(R.id.homeViewFlipper), title);
        Activity news = next(main);
        assertEquals(FragmentBusiness.class, news.getClass());
        // FragmentBusiness is the activity listing the news; its recycler view must hold three
        // items before the title is tapped.
        idleUntil(() -> ((android.support.v7.widget.RecyclerView) news.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 3);
        tap(news.getWindow().getDecorView(), title);
        Activity item = next(news);
        assertEquals(LogisticsDetailsActivity.class, item.getClass());
        // The detail has loaded once its title view shows the tapped title.
        idleUntil(() -> title.equals(text(item, R.id.title)));
        return item;
    }

    @Test
    public void aNewsItemIsLikedAndCommented() {
        String title = "鑫源温州物流中心二期仓库正式投入使用";
        Activity item = newsItem(title);
        View root = item.getWindow().getDecorView();
        // The rows must equal N001's comment records, which ties this item to news N001.
        idleUntil(() -> rows(item.findViewById(android.R.id.list)) == count("news_comments", "newsId", "N001"));
        assertEquals(String.valueOf(count("news_likes", "newsId", "N001")), text(item, R.id.textcollent));

        click(item.findViewById(R.id.ll_collent));
        waitToast("点赞成功");
        // Liking adds a server record, so the count is read again; the shown number must equal the
        // new total.
        assertEquals(String.valueOf(count("news_likes", "newsId", "N001")), text(item, R.id.textcollent));
        // The newest news_likes record must belong to N001.
        assertEquals("N001", server.records("news_likes").get(server.records("news_likes").size() - 1).get("newsId"));

        tap(root, "评论");
        // The comment box is the most recent dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.text)).setText("仓库很大，发货快了");
        click(dialog.findViewById(R.id.sure));
        waitToast("评论成功");
        // The newest comment record holds the typed text and hualian's member id 1001.
        Map<String, Object> comment = server.records("news_comments").get(server.records("news_comments").size() - 1);
        assertEquals("仓库很大，发货快了", comment.get("content"));
        assertEquals("1001", comment.get("member_id"));
        ListView comments = item.findViewById(android.R.id.list);
        idleUntil(() -> rows(comments) == count("news_comments", "newsId", "N001"));
        // Row 0 is built from the adapter, so the new comment is expected at the top.
        View first = comments.getAdapter().getView(0, null, comments);
        assertTrue(texts(first).contains("仓库很大，发货快了"));

        click(first.findViewById(R.id.zan));
        waitToast("点赞成功");
        // The comment's like is stored in comment_likes with that comment's id; index 0 expects no
        // earlier comment likes.
        assertEquals(comment.get("id"), server.records("comment_likes").get(0).get("commentId"));
    }

    @Test
    public void aLikeTappedBeforeTheNewsHasLoadedIsSent() {
        Activity main = loginAs("hualian");
        int before = count("news_likes", "newsId", "N001");
        synchronized (server) {    // the server holds its replies: the news has not come back yet
            // The detail is launched directly with newsId N001, skipping the list, and its like
            // button is clicked at once.
            click(launch(new Intent(main, LogisticsDetailsActivity.class).putExtra("newsId", "N001")).findViewById(R.id.ll_collent));
        }
        waitToast("点赞成功");
        // Exactly one like is added.
        assertEquals(before + 1, count("news_likes", "newsId", "N001"));
    }

    @Test
    public void anEmptyCommentIsNotPosted() {
        Activity item = newsItem("鑫源温州物流中心二期仓库正式投入使用");
        int before = server.records("news_comments").size();
        tap(item.getWindow().getDecorView(), "评论");
        // Pressing sure with nothing typed.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.sure));
        assertEquals("评论内容不能为空", toast());
        // A short wait, so that a late request would still show up in the count.
        settle(300);
        assertEquals(before, server.records("news_comments").size());
    }

    @Test
    public void aCarrierOpensItsServiceReport() {
        Activity main = loginAs("shunda");
        // The carrier's home screen shows image4 and hides image5.
        idleUntil(() -> main.findViewById(R.id.image4).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, main.findViewById(R.id.image5).getVisibility());
        click(main.findViewById(R.id.header_dengji));
        Activity report = next(main);
        assertEquals(ServiceReportActivity.class, report.getClass());
        // Both values are read without waiting, so they must be set when the report opens.
        assertEquals("382", text(report, R.id.fuwunum));
        assertEquals("96.5%", text(report, R.id.fuwulv));
        ViewGroup rows = report.findViewById(R.id.recycler_view);
        idleUntil(() -> texts(rows).contains("总计"));
        assertTrue(showsText(report, "浙江顺达物流有限公司"));
    }
}
