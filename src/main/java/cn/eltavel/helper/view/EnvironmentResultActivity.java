package cn.eltavel.helper.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.eltavel.helper.baseinfo.DeviceInfo;
import cn.eltavel.helper.bean.EnvironmentBean;
import cn.eltavel.helper.format.AppLauncher;
import cn.eltavel.helper.format.ResourceUtil;
import cn.eltavel.helper.report.ReportHandler;
import cn.eltavel.helper.report.ReportManager;
import cn.eltavel.helper.response.GameSimpleDetail;
import cn.eltavel.helper.statistics.UmengStatistics;
import cn.eltavel.helper.view.holder.EnvironmentResultHolder;
import cn.eltavel.helper.view.item.EnvironmentItem;
import cn.eltavel.helper.view.item.EnvironmentResult;

import java.util.ArrayList;

/**
 * Shows the scan result, picks one of three looks from the bound item count and reports the
 * outcome.
 */
public class EnvironmentResultActivity
  extends BaseActivity
{
  private Runnable uploadTask = new ReportSaveTask(this);
  private ScrollView contentScroll;
  private LinearLayout itemContainer;
  private LinearLayout headerLayout;
  private LinearLayout resultBackground;
  private Button retryButton;
  private Button actionButton;
  private ImageView resultIcon;
  private TextView scoreText;
  private TextView tipText;
  private TextView titleText2;
  private TextView subtitleText;
  private RelativeLayout emptyView;
  EnvironmentResult environmentResult;
  EnvironmentResultHolder resultAdapter = new EnvironmentResultHolder();
  
  private View.OnClickListener clickListener3 = new ResultClickListener(this);
  


  /**
   * Each item id selects which bean flag it fills; ids not listed are ignored, and a repeated id
   * overwrites the earlier value. items must not be null, since size() is called on it.
   */
  private void reportResult(ArrayList<EnvironmentItem> items)
  {
    DeviceInfo deviceInfo = new DeviceInfo(this);
    EnvironmentBean bean = new EnvironmentBean();
    int count = items.size();
    for (int i = 0; i < count; i++) {
      EnvironmentItem item = (EnvironmentItem)items.get(i);
      if (item.getId() == 7)
        bean.setSdcardFlag(item.isFlag());
      if (item.getId() == 6)
        bean.setMemFlag(item.isFlag());
      if (item.getId() == 4)
        bean.setArt(item.isFlag());
      if (item.getId() == 5)
        bean.setHaveGoogleFramework(Boolean.valueOf(item.isFlag()));
      if (item.getId() == 8)
        bean.setHaveGooglePlay(Boolean.valueOf(item.isFlag()));
    }
    bean.setAviMem(deviceInfo.getAvailMemory().longValue());
    bean.setAviSdcard(deviceInfo.getExternalStorageFree().longValue());
    // A fresh id from ReportManager marks each uploaded report.
    bean.setFlag(ReportManager.generateUuid());
    new ReportHandler(this).uploadReport(bean);
  }
  
  private void initViews4() {
    this.headerLayout = ((LinearLayout)findViewById(2131296422));
    this.resultBackground = ((LinearLayout)findViewById(2131296448));
    this.contentScroll = ((ScrollView)findViewById(2131296427));
    this.itemContainer = ((LinearLayout)findViewById(2131296428));
    this.emptyView = ((RelativeLayout)findViewById(2131296425));
    this.actionButton = ((Button)findViewById(2131296426));
    this.titleText2 = ((TextView)findViewById(2131296451));
    this.subtitleText = ((TextView)findViewById(2131296450));
    this.resultIcon = ((ImageView)findViewById(2131296449));
    this.scoreText = ((TextView)findViewById(2131296445));
    this.tipText = ((TextView)findViewById(2131296442));
    this.retryButton = ((Button)findViewById(2131296439));
    // 0 is View.VISIBLE: every section starts shown, and onCreate hides some when nothing was
    // bound.
    this.tipText.setVisibility(0);
    this.scoreText.setVisibility(0);
    this.retryButton.setVisibility(0);
    this.contentScroll.setVisibility(0);
    this.itemContainer.setVisibility(0);
    this.emptyView.setVisibility(8);
    
    showRightButton(2130837672);
    this.actionButton.setOnClickListener(this.clickListener3);
    this.scoreText.setOnClickListener(this.clickListener3);
    this.tipText.setOnClickListener(this.clickListener3);
    this.retryButton.setOnClickListener(this.clickListener3);
  }
  
  @Override
  public void onTitleClick() {
    AppLauncher.shareScreenshot(this, getClass().getName(), "环境测试结果信息!", "envir_result.png", 2131296423, 2131296427);
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    
    setContentView(2130903072);
    
    setBackgroundRes(2131230743);
    
    setTitleResId(2131099730);
    
    initViews4();
    
    Intent intent = getIntent();
    
    ArrayList<GameSimpleDetail> games = new ArrayList();
    // Null when the intent has no "list" extra, which reportResult does not accept.
    ArrayList<EnvironmentItem> items = intent.getParcelableArrayListExtra("list");
    
    this.environmentResult = new EnvironmentResult();
    // The games list is always empty here.
    this.environmentResult.setGames(games);
    this.environmentResult.setItems(items);
    // The count decides the look: 4 or more takes the first branch, exactly 0 the empty view, and
    // 1 to 3 the last branch, e.g. 2.
    int count = this.resultAdapter.bindResult(this.environmentResult, 
      true, this.itemContainer);
    if (count >= 4) {
      this.resultBackground.setBackgroundResource(2130837614);
      this.resultIcon.setImageResource(2130837549);
      this.titleText2.setText(ResourceUtil.getString(2131099743));
      this.titleText2.setTextColor(ResourceUtil.getColor(2131230733));
      this.subtitleText.setTextColor(ResourceUtil.getColor(2131230733));
    } else if (count == 0) {
      this.resultIcon.setImageResource(2130837551);
      this.resultBackground.setBackgroundColor(ResourceUtil.getColor(2131230743));
      this.headerLayout.setBackgroundResource(2130837613);
      this.titleText2.setText(ResourceUtil.getString(2131099744));
      this.titleText2.setTextColor(ResourceUtil.getColor(2131230734));
      this.subtitleText.setTextColor(ResourceUtil.getColor(2131230734));
      // With nothing bound, the item area and scroll are hidden and the empty view is shown
      // instead.
      this.itemContainer.setVisibility(8);
      this.contentScroll.setVisibility(8);
      this.emptyView.setVisibility(0);
    } else {
      this.resultIcon.setImageResource(2130837555);
      this.resultBackground.setBackgroundResource(2130837612);
      this.titleText2.setText(ResourceUtil.getString(2131099742));
      this.titleText2.setTextColor(ResourceUtil.getColor(2131230735));
      this.subtitleText.setTextColor(ResourceUtil.getColor(2131230735));
    }
    // Runs after binding; the upload task then starts on its own thread.
    reportResult(items);
    new Thread(this.uploadTask).start();
  }
  
  @Override
  protected void onPause()
  {
    super.onPause();
    UmengStatistics.pauseStatistics(this);
  }
  
  @Override
  protected void onResume()
  {
    super.onResume();
    UmengStatistics.resumeStatistics(this);
  }
}
