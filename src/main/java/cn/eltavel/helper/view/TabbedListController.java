/*
 * Drives a two-tab screen in which each tab holds a ListView of LevelAdapter groups inside a
 * ViewPager. The constructor injects the annotated views from the activity's content view and
 * wires the tab labels to TabClickListener. It also builds both list pages and attaches
 * TabPagerAdapter and TabPageChangeListener, so it must be created after the activity's
 * setContentView. A label tap, a pager swipe and the first layout of each list all end in
 * selectTab, which moves the pager and colors the active label. Callers fill each side with
 * addLeftItem and addRightItem, and set selected levels and the current tab before the lists are
 * first laid out.
 */
package cn.eltavel.helper.view;

import android.app.Activity;
import android.content.res.Resources;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.eltavel.helper.R;
import cn.eltavel.helper.view.adapter.ItemGroup;
import cn.eltavel.helper.view.adapter.LevelAdapter;
import cn.eltavel.helper.view.inject.ViewId;
import cn.eltavel.helper.view.inject.ViewInjector;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 两个选项卡切换的控制器
 */
public class TabbedListController {

    private Activity				activity;
    @ViewId(resId = R.id.tabbed_left)
    private TextView				leftTab;
    @ViewId(resId = R.id.tabbed_right)
    private TextView				rightTab;
    /**
     * indicator and currentTab are package-private because TabPageChangeListener and
     * ListLayoutListener use them.
     */
    @ViewId(resId = R.id.tabbed_indicator)
    ImageView						indicator;
    @ViewId(resId = R.id.tabbed_pager)
    private ViewPager				viewPager;
    /**
     * 左侧的列表
     */
    private ListView				leftList;
    /**
     * 右侧的列表
     */
    private ListView				rightList;
    /**
     * Holds the two pager pages in order, left at 0 and right at 1, as refreshBadges expects.
     */
    private List<View>				pages	= new ArrayList<View>();
    /**
     * 当前选项卡索引
     */
    int								currentTab;

    public TabbedListController( Activity activity ) {
        this.activity = activity;
        // 初始化控件，必须在setContentView之后调用
        initViews();
    }

    /**
     * 
     * 创建ListView对象，作为一个页面，添加到页面集合里面去<br/>
     * 布局完成后自动滚动到当前选择的等级
     * 
     * @param inflater
     * @param res
     * @param pages
     */
    private ListView createPage( LayoutInflater inflater , View res , List<View> pages , int id ) {
        // Both pages inflate the same layout, so the list is given a distinct id below to tell the
        // two apart.
        View pager = inflater.inflate(R.layout.inflate_pager, null);
        ListView list = (ListView) pager.findViewById(R.id.tabbed_list);
        list.setVisibility(View.VISIBLE);
        list.setId(id);
        list.setDivider(null);
        // The bottom padding is the transparent layout's top padding, and the other three sides
        // become 0.
        list.setPadding(0, 0, 0, res.getPaddingTop());
        // Each list gets its own LevelAdapter; the position and add methods below cast back to it.
        list.setAdapter(new LevelAdapter(activity));
        // 设置监听器
        attachLayoutListener(list);
        pages.add(pager);
        return list;
    }

    /**
     * 添加布局监听器<br/>
     * 布局变化时自动滚动，只生效一次
     * 
     * @param list
     */
    private void attachLayoutListener( ListView list ) {
        // The listener stays registered, and its pendingScroll flag limits the scroll to one run.
        list.getViewTreeObserver().addOnGlobalLayoutListener(new ListLayoutListener(this, list));
    }

    /**
     * 只有一个分组并且只有一个项目时显示提示文字
     * 
     * @param view
     * @param title
     * @param page
     */
    private void updateBadge( ListView view , int title , View page ) {
        // The badge shows only when the list holds exactly one group with exactly one text; one
        // group with two texts keeps it hidden. Items are cast to ItemGroup.
        if (view.getAdapter().getCount() == 1
                && ((ItemGroup) view.getAdapter().getItem(0)).getTexts().size() == 1) {
            TextView txtView = (TextView) page.findViewById(R.id.tabbed_badge);
            // Pages without a tabbed_badge view are skipped.
            if (txtView != null) {
                txtView.setText(title);
                txtView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 获取布局出来
     * 
     * @return
     */
    private LayoutInflater getInflater() {
        return activity.getLayoutInflater();
    }

    /**
     * 获取资源
     * 
     * @return
     */
    private Resources getResources() {
        return activity.getResources();
    }

    /**
     * 随意选择一个tab
     * 
     * <ol>
     * <li>viewPager 必须初始化</li>
     * <li>文字颜色必须加载</li>
     * </ol>
     * 
     * @param index
     */
    final void selectTab( int index ) {
        // 设置当前界面
        viewPager.setCurrentItem(index);
        // Any index other than 0 highlights the right label.
        if (index == 0) {
            // 设置当前活跃tab
            leftTab.setTextColor(getResources().getColor(R.color.text_hint));
            rightTab.setTextColor(getResources().getColor(R.color.text_inactive));
        } else {
            rightTab.setTextColor(getResources().getColor(R.color.text_hint));
            leftTab.setTextColor(getResources().getColor(R.color.text_inactive));
        }
    }

    /**
     * ListView初始化
     * <p>
     * 主要是基于XML进行进一步的初始化
     * </p>
     */
    private void initViews() {
        // Injects from the content view, so every @ViewId field must be in the layout already set.
        ViewInjector.inject(this, activity.getWindow().getDecorView().findViewById(android.R.id.content));
        leftTab.setOnClickListener(new TabClickListener(this, 0));
        rightTab.setOnClickListener(new TabClickListener(this, 1));
        // 加载分页数据源，（ListView实际又多是依赖于Adapter的）
        LayoutInflater inflater = getInflater();
        // 先加载一个透明的，获取其顶部内边距
        View res = inflater.inflate(R.layout.inflate_transparent, null);
        // The left page is created first, so it is pages index 0 and pager page 0.
        leftList = createPage(inflater, res, pages, R.id.tabbed_left_list);
        rightList = createPage(inflater, res, pages, R.id.tabbed_right_list);
        // 初始化Viewpager
        viewPager.setAdapter(new TabPagerAdapter(this, pages));
        // ViewPager变化监听
        viewPager.setOnPageChangeListener(new TabPageChangeListener(this));
    }

    /**
     * 当前选择页面的索引
     * 
     * @return
     */
    public int getCurrentPage() {
        // Reads the pager's own position, not the currentTab field.
        return this.viewPager.getCurrentItem();
    }

    /**
     * 设置左侧列表的位置
     * 
     * @param position
     */
    public void setLeftPosition( int position ) {
        ((LevelAdapter) leftList.getAdapter()).setSelectedLevel(position);
    }

    /**
     * 向左侧添加一个现有项目
     * 
     * @param group
     */
    public void addLeftItem( ItemGroup group ) {
        ((LevelAdapter) leftList.getAdapter()).addGroup(group);
    }

    /**
     * 刷新每个页面的徽标
     */
    public void refreshBadges() {
        // Relies on pages holding left at index 0 and right at 1, the order initViews created them
        // in.
        updateBadge(leftList, R.string.tab_left_title, pages.get(0));
        updateBadge(rightList, R.string.tab_right_title, pages.get(1));
    }

    /**
     * 设置右侧列表的位置
     * 
     * @param position
     */
    public void setRightPosition( int position ) {
        ((LevelAdapter) rightList.getAdapter()).setSelectedLevel(position);
    }

    /**
     * 向右侧添加一个现有项目
     * 
     * @param group
     */
    public void addRightItem( ItemGroup group ) {
        ((LevelAdapter) rightList.getAdapter()).addGroup(group);
    }

    /**
     * 设置当前Tab的标签
     * 
     * @param index
     */
    public void setCurrentTab( int index ) {
        // Only stored here; ListLayoutListener passes it to selectTab on a list's first layout.
        this.currentTab = index;
    }
}
