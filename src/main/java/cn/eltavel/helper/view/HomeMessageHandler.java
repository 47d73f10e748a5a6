/*
 * Decides, on what 1, whether the home activity goes straight to the main screen or shows a
 * first-run guide. If the activity's cacheFlagFile exists, it posts what 2 to itself, and what 2
 * calls finishToMain. Otherwise it sets the guide layout and fills a ViewPager through
 * HomePagerAdapter with four inflated pages. It then adds one dot button per page to the
 * activity's tabContainer, marks the first dot and installs HomePageChangeListener. The fourth
 * page carries the agreement text and a skip button wired to HomeSkipClickListener.
 */
package cn.eltavel.helper.view;

import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.trinea.android.common.util.ScreenUtils;
import cn.eltavel.helper.R;

/**
 * 
 * 消息处理器，确定首页立即显示还是消失
 */
class HomeMessageHandler extends Handler {

    final HomeActivity	activity;

    HomeMessageHandler( final HomeActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void handleMessage( Message msg ) {
        super.handleMessage(msg);
        switch ( msg.what ) {
            case 1:
                // 标记文件已存在则直接进入主界面，否则显示引导页
                if (activity.cacheFlagFile.exists()) {
                    // Posted rather than calling finishToMain directly, so the switch happens in a
                    // later pass of this handler.
                    Message finishMessage = Message.obtain();
                    finishMessage.what = 2;
                    sendMessage(finishMessage);
                } else {
                    activity.setContentView(R.layout.inflate_home);
                    // 初始化Viewpager
                    ViewPager viewPager = (ViewPager) activity.findViewById(R.id.img_viewpager);
                    // 生成数据源
                    HomePagerAdapter adapter = new HomePagerAdapter(activity);
                    LayoutInflater inflater = activity.getLayoutInflater();
                    adapter.addPage(inflater.inflate(R.layout.home1, null));
                    adapter.addPage(inflater.inflate(R.layout.home2, null));
                    adapter.addPage(inflater.inflate(R.layout.home3, null));
                    View view4 = inflater.inflate(R.layout.home4, null);
                    // 特殊：需要设置文本
                    TextView agreeText = (TextView) view4.findViewById(R.id.home_agree);
                    String orgText = activity.getResources().getString(R.string.home_text_agree);
                    // The string is parsed as HTML, so markup in the resource is shown as styled
                    // text.
                    agreeText.setText(Html.fromHtml(orgText));
                    // view4 is added last, making it page index 3, the page HomePageChangeListener
                    // treats as final.
                    adapter.addPage(view4);
                    // 点击事件
                    view4.findViewById(R.id.home_skip).setOnClickListener(new HomeSkipClickListener(this));
                    // 启动
                    viewPager.setAdapter(adapter);
                    // 只有首次才要初始化小圆点
                    activity.tabContainer = (LinearLayout) activity.findViewById(R.id.home_tab_container);
                    // 每个页面一个小圆点按钮
                    int imgSize = (int) ScreenUtils.dpToPx(activity, 10);
                    // getCount reads activity.tabViews, so one dot is made per page added above,
                    // four here.
                    for (int index = 0; index < adapter.getCount(); index++) {
                        Button button = new Button(activity);
                        // 布局参数
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(imgSize, imgSize);
                        // Each dot is imgSize square with the same converted margin on its left
                        // and right.
                        int px = (int) ScreenUtils.dpToPx(activity, 8);
                        params.setMargins(px, 0, px, 0);
                        button.setLayoutParams(params);
                        // 默认状态
                        button.setBackgroundResource(R.drawable.tab_icon);
                        // 添加
                        activity.tabContainer.addView(button);
                    }
                    // 显示第一个
                    activity.selectTab(0);
                    // selectTab(0) runs before the listener is set, so the first dot is marked
                    // without a page event.
                    viewPager.setOnPageChangeListener(new HomePageChangeListener(activity));
                }
                break;
            case 2:
                activity.finishToMain();
                break;
            default:
                break;
        }
    }
}
