/*
 * Runs the environment scan screen: onCreate binds the views, starts the rotating image, gives the
 * adapter an empty item list, runs EnvironmentCheckTask with this activity as its listener, and
 * starts the timeout runnable on a separate thread. When the task delivers results through
 * onLoaded, the list goes into the adapter and finishTask starts on another new thread. Both back
 * paths set backPressed. The handler, flags and list are package-private fields, so the helper
 * objects built with this activity in the constructor can reach them.
 */
package cn.eltavel.helper.view;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.eltavel.helper.R;
import cn.eltavel.helper.format.ResourceUtil;
import cn.eltavel.helper.statistics.UmengStatistics;
import cn.eltavel.helper.view.callback.OnItemsLoadedListener;
import cn.eltavel.helper.view.item.EnvironmentItem;
import cn.eltavel.helper.view.task.EnvironmentCheckTask;

import java.util.ArrayList;
import java.util.List;

public class EnvironmentCheckActivity
  extends BaseActivity
  implements OnItemsLoadedListener
{
  private EnvironmentCheckTask scanTask;
  private ImageView rotateImage;
  TextView progressText;
  ListView itemList;
  EnvironmentItemAdapter adapter;
  List<EnvironmentItem> items;
  boolean scanFinished;
  boolean backPressed;
  int visibleItemCount;
  Handler handler;
  private Runnable timeoutTask;
  private Runnable finishTask;
  Runnable resultTask;
  private AbsListView.OnScrollListener scrollListener;
  private View.OnTouchListener touchListener;
  
  /**
   * The helpers are created before onCreate, so they get this activity while its views are still
   * null; bindViews assigns the views later.
   */
  public EnvironmentCheckActivity()
  {
    this.timeoutTask = new TimeoutTask(this);
    this.handler = new Handler(new EnvironmentCheckHandler(this));
    this.finishTask = new FirstItemsScanTask(this);
    this.resultTask = new ItemScanTask(this);
    
    this.scrollListener = new ScrollLoadListener(this);
    
    this.touchListener = new ConsumeTouchListener(this);
  }
  
  private void bindViews() {
    this.rotateImage = ((ImageView)findViewById(R.id.rotate_inner_image));
    this.itemList = ((ListView)findViewById(R.id.environment_list));
    this.progressText = ((TextView)findViewById(R.id.downloading_item_progress_text));
    // An empty list lets onCreate give the adapter a non-null list before any scan result arrives.
    this.items = new ArrayList();
    this.itemList.setOnTouchListener(this.touchListener);
    this.itemList.setOnScrollListener(this.scrollListener);
    this.scanFinished = false;
    this.backPressed = false;
  }
  
  @Override
  public void onLoaded(ArrayList<EnvironmentItem> items) {
    // The field and the adapter then share the same list returned by the task. finishTask starts
    // only after the adapter has been notified.
    this.items = items;
    this.adapter.setItems(items);
    this.adapter.notifyDataSetChanged();
    new Thread(this.finishTask).start();
  }
  
  @Override
  public boolean handleBack()
  {
    this.backPressed = true;
    return super.handleBack();
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.environment_check);
    setTitleText(ResourceUtil.getString(R.string.environment_check_title));
    setBackgroundRes(R.color.transparency);
    bindViews();
    
    this.rotateImage.startAnimation(AnimationUtils.loadAnimation(this, R.anim.rotate));
    
    this.adapter = new EnvironmentItemAdapter(this, this);
    this.adapter.setItems(this.items);
    this.itemList.setAdapter(this.adapter);
    this.scanTask = new EnvironmentCheckTask(this, this);
    // The task runs with an empty argument array; its only inputs are the two references passed to
    // its constructor.
    this.scanTask.execute(new String[0]);
    new Thread(this.timeoutTask).start();
  }
  
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    boolean used = false;
    // Other keys are not handled
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      // The flag is set before the superclass handles the key, so it is already true whatever
      // super does.
      this.backPressed = true;
      used = super.onKeyDown(keyCode, event);
    }
    return used;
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
