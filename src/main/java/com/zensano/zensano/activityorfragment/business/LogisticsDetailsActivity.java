/*
 * Shows one news item by id: its title, source name, date, HTML body in a WebView, like and
 * comment counts, and a paged list of comments below. onCreate runs initview, which reads newsId
 * from the launching intent, fires the detail request and the first comment page, and wires
 * pull-to-refresh and scroll-to-bottom paging. Each request goes through AppNet with the stored
 * Cookie and an AppGsonCallback whose onResponseOK writes into the bound views; newsId, pageNo,
 * isLoadingMore and the adapter are the state those callbacks share. After the body loads,
 * injected script scales images and sends image taps back to openImage, which opens
 * BigImageActivity.
 */
package com.zensano.zensano.activityorfragment.business;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.liufan.utils.ImageUtils;
import com.zensano.zensano.R;
import com.zensano.zensano.activityorfragment.base.BaseTwoActivity;
import com.zensano.zensano.adapter.LogisticsDetailsCommentAdapter;
import com.zensano.zensano.api.AppNet;
import com.zensano.zensano.bean.BaseBean;
import com.zensano.zensano.bean.ExceptionDetailBean;
import com.zensano.zensano.bean.GpsFrequencyBean;
import com.zensano.zensano.bean.NewsCommentBean;
import com.zensano.zensano.bean.NewsDetailBean;
import com.zensano.zensano.okhttp.net.AppGsonCallback;
import com.zensano.zensano.okhttp.net.RequestModel;
import com.zensano.zensano.utils.SPUtils;
import com.zensano.zensano.utils.ScreenUtils;
import com.zensano.zensano.utils.ToastUtils;
import com.zensano.zensano.utils.URLEncoderUtil;
import com.zensano.zensano.view.BigImageActivity;
import com.zensano.zensano.view.ExSwipeRefreshLayoutMy;
import com.zensano.zensano.view.MyScrollView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import liufan.dev.view.annotation.InjectLayout;
import liufan.dev.view.common.imageview.RoundedImageView;
import liufan.dev.view.common.refreshview.ExSwipeRefreshLayout;

import okhttp3.Call;

/**
 * The layout named here supplies every id bound below. The class also serves as the comment
 * adapter's listener, receiving onzanClick when a comment's like control is tapped.
 */
@InjectLayout(R.layout.activity_logistics_details)
public class LogisticsDetailsActivity extends BaseTwoActivity implements LogisticsDetailsCommentAdapter.OnItemClickListener {

    private Intent intent;
    /**
     * Id of the news item, set once in initview and used by the detail, comment list, like and
     * comment requests.
     */
    private String newsId;
    @Bind(R.id.commodityDetail)
    WebView commodityDetail;
    @Bind(R.id.header_text)
    TextView headerText;
    @Bind(R.id.scrollView)
    MyScrollView scrollView;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.logo)
    RoundedImageView logo;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.context)
    TextView context;
    @Bind(R.id.all)
    TextView all;
    @Bind(R.id.image)
    ImageView image;
    @Bind(android.R.id.list)
    ListView list;
    @Bind(R.id.refreshLayout)
    ExSwipeRefreshLayoutMy refreshLayout;
    @Bind(R.id.commit)
    TextView commit;
    @Bind(R.id.collentimage)
    ImageView collentimage;
    @Bind(R.id.textcollent)
    TextView textcollent;
    @Bind(R.id.ll_collent)
    LinearLayout llCollent;
    @Bind(R.id.textcomment)
    TextView textcomment;
    @Bind(R.id.ll_comment)
    LinearLayout llComment;
    @Bind(R.id.ll_share)
    LinearLayout llShare;
    @Bind(R.id.listitem)
    LinearLayout listitem;
    /**
     * HTML body from the detail response; it is both rendered in commodityDetail and scanned for
     * image URLs.
     */
    private String product_describe;
    private LogisticsDetailsCommentAdapter mAdapter;
    private NewsDetailBean.DataBean data;
    /**
     * Next comment page to request, starting at 1. Refresh and a new comment reset it to 1, and
     * scroll-to-bottom increments it.
     */
    private int pageNo = 1;
    /**
     * Set when a scroll-triggered page load starts and cleared in onAfter, so repeated bottom
     * events do not stack requests.
     */
    private boolean isLoadingMore;
    /**
     * Whether the user has liked the news item: null until the detail arrives, then taken from the
     * response, or set to true after a successful like.
     */
    private Boolean isIsLiked;
    /**
     * Liked state of the comment row last tapped in onzanClick.
     */
    private Boolean isLiked;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initview();
    }

    private void initview() {
        headerText.setText("新闻公告详情");
        // Order matters: newsId must be read before either request, and the adapter must be set on
        // list before loadData, because the comment callback pushes rows into mAdapter and
        // measures list.
        intent = getIntent();
        newsId = intent.getStringExtra("newsId");
        Log.e("newsId", newsId);
        getShopNewsDetail(newsId);
        refreshLayout.setup(list);
        // Pull-to-refresh restarts from page 1. setRefreshing(true) means the comment callback,
        // which passes isRefreshing() to setDataSource, sees a refresh in progress.
        refreshLayout.setOnRefreshListener(() -> {
            pageNo = 1;
            loadData(pageNo);
            refreshLayout.setRefreshing(true);
        });
        // This path uses the layout's own page counter and asks for page + 1; it does not read or
        // change pageNo.
        refreshLayout.setOnLoadMoreListener((layout, page) -> loadData(page + 1));
        scrollView.setOnScrollToBottomLintener(new MyScrollView.OnScrollToBottomListener() {
            @Override
            public void onScrollBottomListener(boolean isBottom) {
                // A page is fetched only when the scroll view reports the bottom,
                // scrollView.isTop() holds, the layout still allows load-more, and no
                // scroll-triggered load is running. pageNo is advanced before the request, for
                // example from 1 to 2.
                if (isBottom && scrollView.isTop() && refreshLayout.isLoadMore() && !isLoadingMore) {
                    isLoadingMore = true;
                    pageNo++;
                    loadData(pageNo);
                }

            }
        });
        list.setDivider(new ColorDrawable(getResources().getColor(R.color.backgroundColor)));
        list.setDividerHeight(ImageUtils.dip2px(this, 1));
        if (mAdapter == null) {
            mAdapter = new LogisticsDetailsCommentAdapter(this);
        }
        mAdapter.setOnItemClickListener(this);
        list.setAdapter(mAdapter);
        // Requests the first page of comments; it runs alongside the detail request started above.
        loadData(pageNo);
    }

    /**
     * Requests comment page pos with a fixed page size of 10. The response callback also compares
     * against 10 to decide whether more pages exist.
     */
    private void loadData(int pos) {
        getShopNewsCommentList(newsId, "" + pos, "10");

    }

    /**
     * Loads the news detail and fills the header views. product_describe is stored before
     * initcommodityDetail runs, because that method renders and scans it.
     */
    public void getShopNewsDetail(String newsId) {
        AppNet.getShopNewsDetail(c, newsId, SPUtils.getString(c, "Cookie"),
                new AppGsonCallback<NewsDetailBean>(new RequestModel(c)) {
                    @Override
                    public void onResponseOK(NewsDetailBean response, int id) {
                        super.onResponseOK(response, id);
                        data = response.getData();
                        title.setText(data.getTitle());
                        name.setText(data.getNav_name());
                        time.setText(data.getCreate_date());
                        product_describe = data.getContent();
                        initcommodityDetail();

                        // The liked flag picks between the filled and plain collect icons. The
                        // counts are turned into text by concatenating them with an empty string.
                        isIsLiked = data.isIsLiked();
                        if (isIsLiked) {
                            collentimage.setImageResource(R.mipmap.collect2);
                        } else {
                            collentimage.setImageResource(R.mipmap.collect);
                        }
                        textcollent.setText("" + data.getLikeNum());
                        textcomment.setText("" + data.getCommentNum());

                    }


                    @Override
                    public void onResponseOtherCase(NewsDetailBean response, int id) {
                        super.onResponseOtherCase(response, id);
                        // Non-OK replies show the server text when a body was parsed; a null
                        // response shows nothing here.
                        if (response != null) {
                            ToastUtils.s(response.getText());
                        }
                    }
                });
    }

    /**
     * 处理图片
     */
    private void initcommodityDetail() {
        // Single-column layout fits the text to the screen width, JavaScript is on because the
        // injected image scripts need it, and zoom is off.
        WebSettings settings = commodityDetail.getSettings();
        settings.setDefaultTextEncodingName("utf-8");
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        // The body is loaded with a null base URL, so relative links in the HTML have no base to
        // resolve against.
        commodityDetail.loadDataWithBaseURL(null, product_describe, "text/html", "utf-8", null);
        // The bridge is registered under the name imagelistener, which the script in
        // addImageClickListener calls as window.imagelistener.openImage.
        commodityDetail.addJavascriptInterface(new MJavascriptInterface(this,
                getImagePath(product_describe)), "imagelistener");
        // The client sends link taps to an outside app and runs the image scripts once each page
        // finishes.
        commodityDetail.setWebViewClient(new HelloWebViewClient());


    }

    /**
     * 重置图片大小
     */
    private void imgReset() {
        // Caps every img at the page width and keeps its aspect ratio by setting height to auto.
        // The script only finds images after the page has loaded, which is why onPageFinished
        // calls it.
        commodityDetail
                .loadUrl("javascript:(function(){" +
                        "var objs = document.getElementsByTagName('img'); "
                        + "for(var i=0;i<objs.length;i++)  " +
                        "{"
                        + "var img = objs[i];       "
                        + "img.style.maxWidth = '100%'; img.style.height = 'auto';  " + "}" + "})()");
    }

    /**
     * 获取图片地址
     */
    public static List<String> getImagePath(String htmlText) {

        // Collects, in document order, the src value of each img tag whose URL ends in one of the
        // listed image extensions, matched case-insensitively. The result is an empty list when
        // nothing matches.
        List<String> imagePaht = new ArrayList<String>();

        String img;

        Pattern p_image;

        Matcher m_image;


        // Group 1 is the optional opening quote. Group 2 is the URL up to and including the
        // extension, which must be followed by a word boundary.
        String regEx_img = "<img\\b[^>]*\\bsrc\\b\\s*=\\s*('|\")?([^'\"\n\r\f>]+(\\.jpg|\\.bmp|\\.gif|\\.png|\\.jpe|\\.jpeg|\\.pic)\\b)[^>]*>";

        p_image = Pattern.compile(regEx_img, Pattern.CASE_INSENSITIVE);

        m_image = p_image.matcher(htmlText);

        while (m_image.find()) {

            img = m_image.group(1);

            // Without a quote the URL can run into following text, so only its first
            // whitespace-free token is kept: for <img src=a b.jpg>, group 2 is "a b.jpg" and the
            // result is "a". With a quote, as in <img src="x/y.PNG">, group 2 "x/y.PNG" is used
            // whole.
            if (img == null || img.trim().length() == 0)

                img = m_image.group(2).split("\\s+")[0];

            else

                img = m_image.group(2);

            imagePaht.add(img);

        }

        return imagePaht;

    }


    /**
     * Fetches one page of comments without a progress indicator, then updates the list, its height
     * and the load-more footer.
     */
    public void getShopNewsCommentList(String newsId, String pageNo, String pageSize) {

        AppNet.getShopNewsCommentList(c, newsId, pageNo, pageSize, SPUtils.getString(c, "Cookie"),
                new AppGsonCallback<NewsCommentBean>(new RequestModel(c).setShowProgress(false)) {
                    @Override
                    public void onResponseOK(NewsCommentBean response, int id) {
                        super.onResponseOK(response, id);

                        // setDataSource receives whether a refresh is under way, so the adapter
                        // can tell a reset from an appended page. The list is then resized to the
                        // total height of its rows.
                        mAdapter.setDataSource(response.getData(), refreshLayout.isRefreshing());
                        setListViewHeightBasedOnChildren(list, listitem, refreshLayout);
                        list.setFocusable(false);

                        // Paging ends when a page holds fewer than 10 rows or none. For example, 7
                        // rows sets the footer to no more data, while exactly 10 leaves load-more
                        // on.
                        if (refreshLayout.isLoadMore()) {
                            if (response.getData() == null || response.getData().size() < 10) {
                                refreshLayout.setLoadResult(false, "没有更多数据");
                            } else {
                                refreshLayout.setLoadResult(true, "上拉加载更多数据");
                            }
                        }
                        if (refreshLayout.isLoadMore() && response.getData() == null) {
                            refreshLayout.setLoadResult(false, "没有更多数据");
                        }
                        // An empty adapter turns off both the refresh spinner and the footer, and
                        // labels the section as having no comments.
                        if (mAdapter.isEmpty()) {
                            refreshLayout.setRefreshing(false);
                            refreshLayout.setLoadResult(false, "");
                            all.setText("没有评论");
                        } else {
                            all.setText("全部评论");
                        }

                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        isLoadingMore = false;
                        refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onResponseOtherCase(NewsCommentBean response, int id) {
                        super.onResponseOtherCase(response, id);
                        if (response != null) {
                            ToastUtils.s(response.getText());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        Log.e("onError", e.toString());
                    }
                });
    }

    /**
     * Sizes the list to the sum of all row heights plus dividers, building and measuring each row
     * at screen width. It returns without changes when the list has no adapter. Example: rows
     * measuring 120, 80 and 100 px with a 3 px divider give 300 + 3 × 2 = 306 px.
     */
    public void setListViewHeightBasedOnChildren(ListView listView, LinearLayout listitem, ExSwipeRefreshLayout refreshLayout) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        int totalHeight = 0;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            View view = listAdapter.getView(i, null, listView);
            int width = View.MeasureSpec.makeMeasureSpec(ScreenUtils.getScreenWidth(this), View.MeasureSpec.EXACTLY);
            int height = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.UNSPECIFIED);
            view.measure(width, height);
            totalHeight += view.getMeasuredHeight();

        }
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));

        listView.setLayoutParams(params);
    }

    /**
     * Converts a dp value to pixels using the display density, truncating toward zero; for
     * example, 1.5 at density 2 gives 3.
     */
    private int dip2px(Context context, float dipValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, context.getResources().getDisplayMetrics());

    }


    /**
     * Dispatches the clickable views by id: back finishes the activity, commit opens the comment
     * dialog, the collect area likes the news once, and share only shows a notice.
     */
    @OnClick({R.id.header_left, R.id.commit, R.id.ll_collent, R.id.ll_comment, R.id.ll_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.commit:
                showComment(newsId);
                break;
            case R.id.ll_collent:
                // Boolean.TRUE.equals treats a null flag, which it is before the detail has
                // loaded, as not yet liked, so the request is still sent.
                if (Boolean.TRUE.equals(isIsLiked)) {
                    ToastUtils.s("已经点过赞");
                } else {
                    newsLikeHandler(newsId);
                }

                break;
            case R.id.ll_comment:
                break;
            case R.id.ll_share:
                ToastUtils.s("敬请期待");
                break;
        }
    }

    /**
     * 新闻点赞
     */
    public void newsLikeHandler(String newsId) {

        // On success the like total returned in the data field replaces the counter, and the flag
        // is set so the next tap is refused locally.
        AppNet.newsLikeHandler(c, newsId, SPUtils.getString(c, "Cookie"),
                new AppGsonCallback<GpsFrequencyBean>(new RequestModel(c)) {
                    @Override
                    public void onResponseOK(GpsFrequencyBean response, int id) {
                        super.onResponseOK(response, id);
                        ToastUtils.s("点赞成功");
                        isIsLiked = true;

                        collentimage.setImageResource(R.mipmap.collect2);
                        textcollent.setText("" + response.getData());

                    }

                    @Override
                    public void onResponseOtherCase(GpsFrequencyBean response, int id) {
                        super.onResponseOtherCase(response, id);
                        if (response != null) {
                            ToastUtils.s(response.getText());
                        }
                    }
                });
    }

    /**
     * 新闻评论
     */
    public void shopNewsComment(String newsId, String content) {

        // content arrives already URL-encoded from showComment. On success the returned data is
        // shown as the comment count, and the list reloads from page 1 with the spinner on, so the
        // adapter treats it as a refresh.
        AppNet.shopNewsComment(c, newsId, content, SPUtils.getString(c, "Cookie"),
                new AppGsonCallback<GpsFrequencyBean>(new RequestModel(c)) {
                    @Override
                    public void onResponseOK(GpsFrequencyBean response, int id) {
                        super.onResponseOK(response, id);
                        ToastUtils.s("评论成功");
                        textcomment.setText("" + response.getData());
                        pageNo = 1;
                        loadData(pageNo);
                        refreshLayout.setRefreshing(true);
                    }

                    @Override
                    public void onResponseOtherCase(GpsFrequencyBean response, int id) {
                        super.onResponseOtherCase(response, id);
                        if (response != null) {
                            ToastUtils.s(response.getText());
                        }
                    }
                });
    }

    /**
     * 展示评论的dialog
     */
    private void showComment(String newsId) {
        // The dialog is shown before its window is styled and given the comment_item layout. Its
        // views are looked up only after setContentView, since they come from that layout.
        AlertDialog.Builder builder = new AlertDialog.Builder(this); //先得到构造器

        AlertDialog dialog = builder.show();//创建dialog

        Window dialogwindow = dialog.getWindow();//得到dialog的窗体
        // A fully transparent window background leaves the custom layout to draw its own frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialogwindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);//设置窗体大小
        dialogwindow.setContentView(R.layout.comment_item);//给dialog指定自定义布局
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the soft keyboard appear for the EditText inside an
        // AlertDialog.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialogwindow.getAttributes();
        dialogwindow.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        final android.app.AlertDialog finalDialog = dialog;

        Button sure = (Button) dialog.findViewById(R.id.sure);
        Button cancel = (Button) dialog.findViewById(R.id.cancel);
        final EditText text = (EditText) dialog.findViewById(R.id.text);
        ImageView headerleft = (ImageView) dialog.findViewById(R.id.header_left);
        cancel.setOnClickListener(v -> {
            finalDialog.dismiss();
        });
        headerleft.setOnClickListener(v -> {
            finalDialog.dismiss();
        });

        // Tapping the field focuses it and asks the input method to show the keyboard.
        text.setOnClickListener(v -> {
            text.setFocusable(true);
            text.setFocusableInTouchMode(true);
            text.requestFocus();
            InputMethodManager inputManager = (InputMethodManager) text.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(text, 0);
        });
        // Empty input only shows a notice and keeps the dialog open. Otherwise the text is
        // URL-encoded before sending, and the dialog closes at once without waiting for the reply.
        sure.setOnClickListener(v -> {
            String context = text.getText().toString();
            if (TextUtils.isEmpty(context)) {
                ToastUtils.s("评论内容不能为空");
            } else {
                shopNewsComment(newsId, URLEncoderUtil.getEncode(context));
                finalDialog.dismiss();
            }
        });
    }

    @Override
    public void onzanClick(int position) {
        // The adapter passes the row position; the liked state stored in that row decides between
        // a local refusal and the like request. position is passed on so the success callback
        // updates that row.
        isLiked = mAdapter.getItem(position).isIsLiked();
        String commentId = mAdapter.getItem(position).getId();
        Log.e("commentId", commentId);
        if (isLiked) {
            ToastUtils.s("不能重复点赞");
        } else {
            newsCommentLikeHandler(commentId, position);
        }
    }

    /**
     * 新闻评论点赞
     */
    public void newsCommentLikeHandler(String commentId, int position) {

        AppNet.newsCommentLikeHandler(c, commentId, SPUtils.getString(c, "Cookie"),
                new AppGsonCallback<BaseBean>(new RequestModel(c)) {
                    @Override
                    public void onResponseOK(BaseBean response, int id) {
                        super.onResponseOK(response, id);
                        ToastUtils.s("点赞成功");
                        // Only the local row is flagged and redrawn; the comment list is not
                        // reloaded from the server.
                        mAdapter.getItem(position).setIsLiked(true);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onResponseOtherCase(BaseBean response, int id) {
                        super.onResponseOtherCase(response, id);
                        if (response != null) {
                            ToastUtils.s(response.getText());
                        }
                    }
                });
    }

    /**
     * 点击图片集合
     */
    private ExceptionDetailBean.DataBean dataBean = new ExceptionDetailBean.DataBean();

    public class MJavascriptInterface {

        private Context context;
        private List<String> imageUrls;

        public MJavascriptInterface(Context context, List<String> imageUrls) {
            this.context = context;
            this.imageUrls = imageUrls;
        }

        /**
         * Opens the tapped image alone: the src from the page becomes a one-entry list shown from
         * index 0, sent together with the type extra yichang.
         */
        @JavascriptInterface
        public void openImage(String img) {
            List<String> pictures = new ArrayList<>();
            pictures.add(img);
            dataBean.setPictures(pictures);
            Intent intent = new Intent(getApplicationContext(), BigImageActivity.class);
            intent.putExtra("pathList", dataBean);

            intent.putExtra("type", "yichang");
            intent.putExtra("posi", 0);
            startActivity(intent);
        }

    }

    // 监听
    private class HelloWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            browserIntent.addCategory(Intent.CATEGORY_BROWSABLE);
            try {
                startActivity(browserIntent);
            } catch (ActivityNotFoundException e) {
                Log.e("shouldOverrideUrlLoading", e.toString());
            }
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Both scripts run after each finished page load, since the img elements they walk
            // exist only by then.
            imgReset();// 重置webview中img标签的图片大小
            addImageClickListener(view);// 注入js函数监听
        }

        // 注入js函数监听
        private void addImageClickListener(WebView webView) {

            // Sets an onclick on every img present at this point, which passes the image's
            // resolved src to the bridge's openImage.
            webView.loadUrl("javascript:(function(){" +

                    "var objs = document.getElementsByTagName(\"img\"); "

                    +

                    "for(var i=0;i<objs.length;i++)  " +

                    "{" +

                    "    objs[i].onclick=function()  " +

                    "    {" +

                    "          window.imagelistener.openImage(this.src);" +  //通过js代码找到标签为img的代码块，设置点击的监听事件与本地的openImage相关联

                    "      }  " +

                    "}" +

                    "})()");

        }

    }


}
