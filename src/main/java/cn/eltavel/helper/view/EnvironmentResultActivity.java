/*
 * Shows the outcome of the environment check. The item list arrives in the intent under "list" and
 * is wrapped, with an empty game list, in an EnvironmentResult. EnvironmentResultHolder adds rows
 * to itemContainer and returns a count, which picks one of three looks for the header. Afterwards
 * an EnvironmentBean is built from the items and the device's free memory and storage, uploaded
 * through ReportHandler, and saveTask starts on its own thread. One click listener serves all four
 * action views.
 */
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

import cn.eltavel.helper.R;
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

public class EnvironmentResultActivity
  extends BaseActivity
{
  private Runnable saveTask = new ReportSaveTask(this);
  private ScrollView contentScroll;
  private LinearLayout itemContainer;
  private LinearLayout headerLayout;
  private LinearLayout resultBackground;
  private Button gsfButton;
  private Button performanceButton;
  private ImageView resultIcon;
  private TextView artSettingsText;
  private TextView sdcardSettingsText;
  private TextView levelText;
  private TextView subtitleText;
  private RelativeLayout emptyView;
  EnvironmentResult environmentResult;
  EnvironmentResultHolder resultHolder = new EnvironmentResultHolder();
  
  private View.OnClickListener resultClickListener = new ResultClickListener(this);
  


  /**
   * Copies each known item id into its bean field: 7 sdcard, 6 memory, 4 ART, 5 Google framework,
   * 8 Google Play. Other ids are ignored. If an id repeats, the last item in the list wins. The
   * list must not be null, because size() is called on it.
   */
  private void reportResult(ArrayList<EnvironmentItem> items)
  {
    DeviceInfo deviceInfo = new DeviceInfo(this);
    EnvironmentBean bean = new EnvironmentBean();
    int count = items.size();
    for (int i = 0; i < count; i++) {
      EnvironmentItem item = items.get(i);
      // These are separate ifs, not an else-if chain, but an item can match at most one id.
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
    // Both values are unboxed with longValue(), so a null from DeviceInfo would throw here.
    bean.setAviMem(deviceInfo.getAvailMemory().longValue());
    bean.setAviSdcard(deviceInfo.getExternalStorageFree().longValue());
    // Each report gets a fresh flag value from ReportManager.generateUuid.
    bean.setFlag(ReportManager.generateUuid());
    new ReportHandler(this).uploadReport(bean);
  }
  
  private void bindViews() {
    this.headerLayout = ((LinearLayout)findViewById(R.id.all_layout));
    this.resultBackground = ((LinearLayout)findViewById(R.id.upper_layout));
    this.contentScroll = ((ScrollView)findViewById(R.id.under_scroll));
    this.itemContainer = ((LinearLayout)findViewById(R.id.under_layout));
    this.emptyView = ((RelativeLayout)findViewById(R.id.fine_layout));
    this.performanceButton = ((Button)findViewById(R.id.go_performance_btn));
    this.levelText = ((TextView)findViewById(R.id.envir_level_text));
    this.subtitleText = ((TextView)findViewById(R.id.running_envir_text));
    this.resultIcon = ((ImageView)findViewById(R.id.envir_level_image));
    this.artSettingsText = ((TextView)findViewById(R.id.art_set_text));
    this.sdcardSettingsText = ((TextView)findViewById(R.id.sdcard_set_text));
    this.gsfButton = ((Button)findViewById(R.id.gsf_set_button));
    // Every section starts shown, and onCreate hides some when nothing was bound.
    this.sdcardSettingsText.setVisibility(View.VISIBLE);
    this.artSettingsText.setVisibility(View.VISIBLE);
    this.gsfButton.setVisibility(View.VISIBLE);
    this.contentScroll.setVisibility(View.VISIBLE);
    this.itemContainer.setVisibility(View.VISIBLE);
    this.emptyView.setVisibility(View.GONE);
    
    // The title bar gets a share icon. onTitleClick below shares a screenshot of the result views.
    showRightButton(R.drawable.svg_share_n);
    this.performanceButton.setOnClickListener(this.resultClickListener);
    this.artSettingsText.setOnClickListener(this.resultClickListener);
    this.sdcardSettingsText.setOnClickListener(this.resultClickListener);
    this.gsfButton.setOnClickListener(this.resultClickListener);
  }
  
  @Override
  public void onTitleClick() {
    // Passes a fixed caption, the file name envir_result.png and two view ids to capture.
    AppLauncher.shareScreenshot(this, getClass().getName(), "环境测试结果信息!", "envir_result.png", R.id.upper_layout_3, R.id.under_scroll);
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    
    setContentView(R.layout.environment_result);
    
    setBackgroundRes(R.color.transparency);
    
    setTitleResId(R.string.environment_check_title);
    
    bindViews();
    
    Intent intent = getIntent();
    
    // The game list stays empty here; only the items come from the intent.
    ArrayList<GameSimpleDetail> games = new ArrayList();
    // If the intent has no "list" extra, getParcelableArrayListExtra returns null, and
    // reportResult needs a non-null list.
    ArrayList<EnvironmentItem> items = intent.getParcelableArrayListExtra("list");
    
    this.environmentResult = new EnvironmentResult();
    this.environmentResult.setGames(games);
    this.environmentResult.setItems(items);
    int count = this.resultHolder.bindResult(this.environmentResult, 
      true, this.itemContainer);
    // The count picks the look. 4 or more is red "bad". 0 is green "fine" and swaps the list for
    // emptyView. 1 to 3 is blue "soso". For example, a count of 2 gives the blue header.
    if (count >= 4) {
      this.resultBackground.setBackgroundResource(R.drawable.level_red);
      this.resultIcon.setImageResource(R.drawable.envir_bad);
      this.levelText.setText(ResourceUtil.getString(R.string.environment_bad));
      this.levelText.setTextColor(ResourceUtil.getColor(R.color.envir_red));
      this.subtitleText.setTextColor(ResourceUtil.getColor(R.color.envir_red));
    } else if (count == 0) {
      this.resultIcon.setImageResource(R.drawable.envir_fine);
      this.resultBackground.setBackgroundColor(ResourceUtil.getColor(R.color.transparency));
      // Only in the fine case is the colour put on headerLayout, with resultBackground made
      // transparent. The other cases colour resultBackground itself.
      this.headerLayout.setBackgroundResource(R.drawable.level_green);
      this.levelText.setText(ResourceUtil.getString(R.string.environment_fine));
      this.levelText.setTextColor(ResourceUtil.getColor(R.color.envir_green));
      this.subtitleText.setTextColor(ResourceUtil.getColor(R.color.envir_green));
      this.itemContainer.setVisibility(View.GONE);
      this.contentScroll.setVisibility(View.GONE);
      this.emptyView.setVisibility(View.VISIBLE);
    } else {
      this.resultIcon.setImageResource(R.drawable.envir_soso);
      this.resultBackground.setBackgroundResource(R.drawable.level_blue);
      this.levelText.setText(ResourceUtil.getString(R.string.environment_soso));
      this.levelText.setTextColor(ResourceUtil.getColor(R.color.envir_blue));
      this.subtitleText.setTextColor(ResourceUtil.getColor(R.color.envir_blue));
    }
    // Runs after binding; the save task then starts on its own thread.
    reportResult(items);
    new Thread(this.saveTask).start();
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
