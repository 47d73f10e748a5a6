/*
 * Browses files on external storage, starting at the storage root. pathStack holds the path
 * segments, with the root path first; BitmapUtil.joinPath turns them into both the shown path and
 * the folder to list. Back pops one segment and lists its parent, and at the root it falls through
 * to the default key handling. Taps go to FileItemClickListener, which gets this activity. An
 * InstallNotification singleton is set up, and a temp folder is cleared on a background thread.
 */
package cn.eltavel.helper.view;

import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.eltavel.helper.R;
import cn.eltavel.helper.format.BitmapUtil;
import cn.eltavel.helper.format.Logger;
import cn.eltavel.helper.info.FileExplorer;
import cn.eltavel.helper.statistics.UmengStatistics;
import cn.eltavel.helper.view.adapter.FileExplorerAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;

public class FileBrowserActivity
  extends BaseActivity
{
  /**
   * Read once when the class loads, not each time the screen opens.
   */
  private static final String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
  ListView fileList;
  TextView pathText;
  LinearLayout emptyLayout;
  FileExplorerAdapter fileAdapter;
  LinkedList<String> pathStack;
  private InstallNotification notification;
  private Runnable clearTempTask;
  private AdapterView.OnItemClickListener itemClickListener;
  
  public FileBrowserActivity()
  {
    // The stack exists before onCreate pushes the root onto it.
    this.pathStack = new LinkedList();
    
    this.clearTempTask = new FolderClearTask(this);
    
    this.itemClickListener = new FileItemClickListener(this);
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    
    setContentView(R.layout.file_browser);
    
    setTitleResId(R.string.gpk_install);
    
    this.fileList = ((ListView)findViewById(R.id.file_exploere_list));
    
    this.pathText = ((TextView)findViewById(R.id.path_text));
    
    this.emptyLayout = ((LinearLayout)findViewById(R.id.tips_layout));
    

    Logger.log("ROOT_PATH = " + rootPath);
    File root = new File(rootPath);
    
    // The root is pushed first, and back never pops below one entry, so the stack always keeps the
    // root.
    this.pathStack.add(rootPath);
    ArrayList<FileExplorer> explorers = BitmapUtil.listExplorers(root, true, 
      this.pathStack);
    
    this.pathText.setText(BitmapUtil.joinPath(this.pathStack));
    
    this.fileAdapter = new FileExplorerAdapter(explorers, this);
    this.fileList.setAdapter(this.fileAdapter);
    
    this.fileList.setOnItemClickListener(this.itemClickListener);
    
    this.notification = InstallNotification.getInstance();
    this.notification.init(this);
    
    // The temp folder is cleared off the main thread.
    new Thread(this.clearTempTask).start();
  }
  
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    boolean used = false;
    // Back goes up one folder, or leaves at the root
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      // For example, with [root, "Download"] the size is 2, so Download is popped and the root is
      // listed. With [root] alone, the size is 1 and super handles the key.
      if (this.pathStack.size() > 1) {
        // Resets the screen to list mode before listing, whatever the previous folder showed.
        this.fileList.setVisibility(View.VISIBLE);
        this.emptyLayout.setVisibility(View.GONE);
        
        this.pathStack.removeLast();
        String path = BitmapUtil.joinPath(this.pathStack);
        this.pathText.setText(path);
        File folder = new File(path);
        ArrayList<FileExplorer> explorers = BitmapUtil.listExplorers(folder, true, 
          this.pathStack);
        this.fileAdapter.setExplorers(explorers);
        this.fileAdapter.notifyDataSetChanged();
      } else {
        used = super.onKeyDown(keyCode, event);
      }
    }
    // Stays false for any key other than back, and for back only super's result can make it true.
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
