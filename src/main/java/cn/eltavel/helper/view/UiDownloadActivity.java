/*
 * A download manager screen with two ViewPager pages, in-progress downloads at index 0 and
 * finished ones at 1, switched by tab clicks or swipes. An image cursor under the tabs slides
 * between two positions with a 300 ms translate animation. onCreate runs initCursor before
 * initPages, because initPages may call moveCursor. initPages creates the lists and adapters that
 * onCreate then connects. Adapter listeners are removed in onDestroy, and the title's right button
 * opens FileBrowserActivity.
 */
package cn.eltavel.helper.view;

import android.content.Intent;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.eltavel.helper.R;
import cn.eltavel.helper.statistics.UmengStatistics;

import com.jaldara.libs.base.download.DownloadManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 下载管理
 */
public class UiDownloadActivity extends BaseActivity {

    private DownloadingAdapter downloadingAdapter;
    private DownloadFinishAdapter finishedAdapter;
    public ViewPager viewPager;
    private List<View> pageViews;
    private TextView downloadingTab;
    private TextView finishedTab;
    private ListView downloadingList;
    private ListView finishedList;
    private ImageView cursorImage;
    private DownloadManager downloadManager;
    // 专用于移动cursor的偏移量
    int cursorOffset;
    /**
     * The left margin that centres the cursor within half the screen width; it is set in
     * initCursor.
     */
    int cursorStartOffset = 0;
    int tabIndex = 0;

    void moveCursor(int destIndex) {
        Animation anim = null;
        // from is the distance between the two cursor positions: twice the margin plus the cursor
        // width, which comes to half the screen width. For example, a 1080 px screen and a 100 px
        // cursor give 2 * 220 + 100 = 540.
        final int from = cursorStartOffset * 2 + cursorOffset;
        switch (destIndex) {
            case 0:
                // Index 0 animates from the second position back to 0, and index 1 animates from 0
                // to the second position. setFillAfter keeps the cursor where the animation ends.
                anim = new TranslateAnimation(from, 0, 0, 0);
                break;
            case 1:
                anim = new TranslateAnimation(0, from, 0, 0);
                break;
        }
        anim.setFillAfter(true);
        anim.setDuration(300);
        cursorImage.startAnimation(anim);
    }

    private void initTabs() {
        this.downloadingTab = (TextView) findViewById(R.id.tab_downloading);
        this.finishedTab = (TextView) findViewById(R.id.tab_finished);

        this.downloadingTab.setOnClickListener(new PageTabClickListener(this, 0));
        this.finishedTab.setOnClickListener(new PageTabClickListener(this, 1));
    }

    private void initPages() {
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        this.pageViews = new ArrayList<View>();
        LayoutInflater inflater = getLayoutInflater();
        View finishView = inflater.inflate(R.layout.page_download_finish, null);
        View downloadingView = inflater.inflate(R.layout.page_downloading, null);
        // The order here sets page indexes: 0 holds the downloading page and 1 holds the finished
        // page, as the tabs do.
        this.pageViews.add(downloadingView);
        this.pageViews.add(finishView);
        viewPager.setAdapter(new ViewPagerAdapter(this, this.pageViews));
        viewPager.setOnPageChangeListener(new UiDownloadPageChangeListener(this));
        this.downloadingList = ((ListView) downloadingView.findViewById(R.id.downloading_list));
        downloadingAdapter = new DownloadingAdapter(this);

        this.finishedList = ((ListView) finishView.findViewById(R.id.list_finish));
        this.finishedAdapter = new DownloadFinishAdapter(this);

        // When the download manager counts no downloads, the pager opens on the finished page and
        // the cursor moves to match.
        if (this.downloadManager.getDownloadCount() == 0) {
            viewPager.setCurrentItem(1);
            moveCursor(1);
        }
    }

    private void initCursor() {
        this.cursorImage = ((ImageView) findViewById(R.id.cursor));

        this.cursorOffset = this.cursorImage.getWidth();
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        // The margin is half of what is left of a half-screen after the cursor width. For example,
        // 1080 px and a 100 px cursor give (540 - 100) / 2 = 220.
        this.cursorStartOffset = ((width / 2 - cursorOffset) / 2);

        Matrix matrix = new Matrix();
        matrix.postTranslate(this.cursorStartOffset, 0);

        android.view.ViewGroup.LayoutParams params = cursorImage.getLayoutParams();
        // The cursor view is made one tab wide, half the screen, and its image matrix is shifted
        // right by the margin.
        params.width = (width / 2);
        this.cursorImage.setLayoutParams(params);
        this.cursorImage.setImageMatrix(matrix);
    }

    @Override
    public void onTitleClick() {
        startActivity(new Intent(this, FileBrowserActivity.class));
    }

    private AdapterView.OnItemLongClickListener itemLongClickListener = new DownloadItemLongClickListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_ui_download);
        setTitleResId(R.string.download_manage);
        showRightButton(R.drawable.svg_setting_white);

        downloadManager = DownloadManager.getInstance();
        initCursor();
        initTabs();
        initPages();
        // The adapters are attached here, after initPages has created both lists and both
        // adapters.
        this.finishedList.setAdapter(this.finishedAdapter);
        this.downloadingList.setAdapter(this.downloadingAdapter);
        this.finishedList.setOnItemLongClickListener(this.itemLongClickListener);
        this.downloadingList.setOnItemLongClickListener(this.itemLongClickListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.downloadingAdapter.removeListener();
        this.finishedAdapter.removeListeners();
    }

    @Override
    protected void onPause() {
        super.onPause();
        UmengStatistics.pauseStatistics(this);//结束统计信息页面
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The finished list is refreshed on each resume so it shows data that changed while the
        // screen was away.
        this.finishedAdapter.notifyDataSetChanged();
        UmengStatistics.resumeStatistics(this);//开始统计信息页面
    }
}
