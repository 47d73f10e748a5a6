/*
 * Lists recommended games for one model type, grouped by category, and leaves out games
 * SelectGameManager already records for that type. initFields reads "model_type", loads the cached
 * category response, builds the rows (a NamedItem header, then a GameListItem per game), and fills
 * gameItemMap by package name from the download module's active and history items. Selecting a
 * game either queries download info, installs the saved file, or restarts a download. The download
 * listener is added in initFields and removed in onDestroy.
 */
package cn.eltavel.helper.view;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ListView;

import cn.eltavel.helper.R;
import cn.eltavel.helper.bean.SelectGameBean;
import cn.eltavel.helper.format.AppLauncher;
import cn.eltavel.helper.gameinstall.GameItem;
import cn.eltavel.helper.mzw.download.DownloadListener;
import cn.eltavel.helper.mzw.download.DownloadModule;
import cn.eltavel.helper.mzw.download.DownloadQuery;
import cn.eltavel.helper.mzw.install.InstallModule;
import cn.eltavel.helper.request.ResponseCache;
import cn.eltavel.helper.response.GameCategory;
import cn.eltavel.helper.response.GameCategoryList;
import cn.eltavel.helper.response.GameSimpleDetail;
import cn.eltavel.helper.statistics.UmengStatistics;
import cn.eltavel.helper.view.item.ListItem;
import cn.eltavel.helper.view.item.NamedItem;
import cn.eltavel.helper.view.item.SelectGameManager;

import com.jaldara.libs.base.install.InstallRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class GameListActivity
  extends BaseActivity
{
  protected ResponseCache categoryLoader;
  protected GameCategoryList responseData;
  protected com.nostra13.universalimageloader.core.ImageLoader imageLoader;
  protected GameListAdapter gameAdapter;
  protected SelectGameManager selectGameManager;
  
  protected Handler refreshHandler = new GameListMessageHandler(this);
  
  protected GameListAddClickListener itemClickListener = new GameListAddClickListener(this);
  
  protected DownloadModule downloadManager;
  
  private DownloadListener downloadListener = new GameListDownloadListener(this);
  protected InstallModule installManager;
  protected ConnectivityManager connectivityManager;
  protected Map<String, GameItem> gameItemMap;
  protected int modelType;
  
  /**
   * Null in gives null out. Category fields come from the list item and game fields from its data,
   * which must be a GameSimpleDetail or the cast throws.
   */
  protected SelectGameBean toSelectGameBean(GameListItem listItem)
  {
    SelectGameBean selectGameBean = null;
    
    if (listItem != null) {
      GameSimpleDetail gsd = (GameSimpleDetail)listItem.getData();
      
      selectGameBean = new SelectGameBean();
      selectGameBean.setCategory(listItem.getCategory());
      selectGameBean.setCategoryName(listItem.getCategoryName());
      selectGameBean.setName(gsd.getName());
      selectGameBean.setPackageName(gsd.getPackageName());
      selectGameBean.setVersionName(gsd.getVersionName());
      selectGameBean.setVersionCode(gsd.getVersionCode());
      selectGameBean.setAppid(gsd.getAppid());
      selectGameBean.setIcon(gsd.getIconUrl());
      selectGameBean.setModelType(this.modelType);
      selectGameBean.setPackageType(gsd.getPackageType());
      
      selectGameBean.setSize(gsd.getSize());
      selectGameBean.setTestCounts(gsd.getTestCounts());
    }
    return selectGameBean;
  }
  
  /**
   * Returns null unless both arguments are non-null.
   */
  protected GameListItem buildGameListItem(GameCategory category, GameSimpleDetail detail) {
    GameListItem result = null;
    if ((category != null) && (detail != null)) {
      result = new GameListItem(this);
      result.setCategory(category.getCategory());
      result.setCategoryName(category.getCategoryName());
      result.setName(detail.getName());
      result.setDesc(formatGameSubtitle(detail));
      result.setIcon(detail.getIconUrl());
      

      // showGameList builds rows only for games filterGames kept, so this is normally false there.
      result.setChecked(this.selectGameManager.exists(this.modelType, detail.getPackageName()));
      
      result.setData(detail);
    }
    return result;
  }
  
  protected String formatGameSubtitle(GameSimpleDetail detail) {
    // The subtitle is the test count with a fixed label, then " | ", then the size formatted for
    // the locale by Formatter.
    return detail.getTestCounts() + "人测试 | " + Formatter.formatFileSize(this, detail.getSize());
  }
  
  /**
   * Null for a null category; otherwise keeps only games not yet added for this model type.
   */
  protected List<GameSimpleDetail> filterGames(GameCategory category) {
    List<GameSimpleDetail> result = null;
    
    if (category == null) {
      result = null;
    } else {
      result = new ArrayList();
      for (GameSimpleDetail detail : category.getGameSimpleDetailses()) {
        if (!this.selectGameManager.exists(this.modelType, detail.getPackageName())) {
          result.add(detail);
        }
      }
    }
    return result;
  }
  
  /**
   * The package name is looked up in gameItemMap, so the map must be loaded for a game already
   * downloaded to be found.
   */
  protected void onGameSelected(SelectGameBean bean) {
    if (bean != null) {
      GameItem item = getGameItem(bean.getPackageName());
      
      if (item == null) {
        DownloadQuery query = new DownloadQuery();
        query.setAppId(bean.getAppid());
        query.setPackageName(bean.getPackageName());
        
        // The statistics event is sent before the download info query.
        UmengStatistics.downloadGame(asContext(), bean.getPackageName(), bean.getAppid() + "", "开始");
        
        this.downloadManager.queryDownloadInfo(query);
      } else {
        int status = this.downloadManager.getStatusCode(item);
        // Status 149 installs from the saved path and 145 calls startDownload; any other status
        // does nothing.
        if (149 == status) {
          installPackage(item.getPackagename(), item.getSavePath());
          UmengStatistics.installGame(asContext(), item.getPackagename(), item.getFiletype(), "安装");
        } else if (145 == status)
        {
          this.downloadManager.startDownload(item);
        }
      }
    }
  }
  
  protected void putGameItem(GameItem item) {
    if (item != null) {
      // A later item with the same package name replaces the earlier one.
      this.gameItemMap.put(item.getPackagename(), item);
    }
  }
  
  protected void showGameList(GameCategoryList responseData) {
    // A null, missing or empty category list only logs an event and shows a toast; the adapter is
    // left as it was.
    if ((responseData != null) && (responseData.getCategoryList() != null) && (responseData.getCategoryList().size() > 0)) {
      List<ListItem> items = new ArrayList();
      List<GameCategory> categoryList = responseData.getCategoryList();
      
      new SelectGameManager(asContext());
      
      for (int index = 0; index < categoryList.size(); index++) {
        GameCategory category = categoryList.get(index);
        
        List<GameSimpleDetail> details = filterGames(category);
        if ((details != null) && (!details.isEmpty())) {
          // Each category with games left gets a header row before its games. A category whose
          // games are all added gets no header.
          NamedItem headerItem = new NamedItem(0);
          headerItem.setName(category.getCategoryName());
          items.add(headerItem);
          for (GameSimpleDetail detail : details) {
            items.add(buildGameListItem(category, detail));
          }
        }
      }
      
      // The hint appears only when every game was filtered out. The adapter still gets the empty
      // list, and nothing here hides the hint again.
      if (items.isEmpty()) {
        findViewById(R.id.game_list_null_hint).setVisibility(View.VISIBLE);
      }
      
      this.gameAdapter.setItems(items);
      this.gameAdapter.notifyDataSetChanged();
    } else {
      UmengStatistics.onLabelEvent(this, "setGameListContent", "加载数据失败!");
      showToast("加载数据失败!");
    }
  }
  
  protected void installPackage(String packageName, String path) {
    if ((packageName != null) && (path != null)) {
      // A path ending in ".apk" goes to AppLauncher.installApk. Any other file becomes a silent,
      // verified InstallRequest with a random UUID key. If either argument is null, nothing is
      // done.
      if (path.endsWith(".apk")) {
        AppLauncher.installApk(asContext(), new File(path));
      } else {
        InstallRequest request = new InstallRequest();
        request.setPackageName(packageName);
        request.setFilePath(path);
        request.setKey(UUID.randomUUID().toString());
        request.setSilent(true);
        request.setVerify(true);
        this.installManager.install(request);
      }
    }
  }
  
  protected GameItem getGameItem(String packageName) {
    // Returns null for a package not in the map, and onGameSelected treats that as not yet
    // downloaded.
    return this.gameItemMap.get(packageName);
  }
  
  /**
   * modelType is read first because the cached response and the added checks depend on it; it
   * defaults to 1.
   */
  protected void initFields() { this.modelType = getIntent().getIntExtra("model_type", 1);
    
    this.categoryLoader = ResponseCache.getInstance(this);
    this.imageLoader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
    this.selectGameManager = new SelectGameManager(this);
    this.connectivityManager = ((ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE));
    
    this.gameItemMap = new HashMap();
    this.downloadManager = DownloadModule.getInstance();
    // Registered here and removed in onDestroy, so the listener lives as long as the activity.
    this.downloadManager.addListener(this.downloadListener);
    this.installManager = InstallModule.getInstance();
    
    // Loaded for the current modelType before loadCategories shows it. The map is filled
    // afterwards; building the list does not use it.
    this.responseData = this.categoryLoader.loadResponse(this.modelType);
    loadCategories();
    reloadGameItems();
  }
  
  protected void loadCategories() {
    showGameList(this.responseData);
  }
  
  protected void clearGameItems() {
    this.gameItemMap.clear();
  }
  
  protected void reloadGameItems() {
    clearGameItems();
    
    int downloadCount = this.downloadManager.getDownloadCount();
    for (int index = 0; index < downloadCount; index++) {
      putGameItem((GameItem)this.downloadManager.getDownloadItem(index));
    }
    
    // History items are put after active downloads, so a package present in both ends up mapped to
    // its history item.
    int historyCount = this.downloadManager.getHistoryCount();
    for (int index = 0; index < historyCount; index++) {
      putGameItem((GameItem)this.downloadManager.getHistoryItem(index));
    }
  }
  
  protected int getNetworkType() {
    NetworkInfo networkInfo = this.connectivityManager.getActiveNetworkInfo();
    // Returns -1 when there is no active network, otherwise the ConnectivityManager type of the
    // active one.
    return networkInfo == null ? -1 : networkInfo.getType();
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.game_list);
    setTitleResId(R.string.game_recommend);
    // The adapter must exist before initFields, because showGameList writes into gameAdapter.
    this.gameAdapter = new GameListAdapter(this, this);
    ListView listView = (ListView)findViewById(R.id.game_list);
    listView.setAdapter(this.gameAdapter);
    
    initFields();
  }
  
  @Override
  protected void onDestroy() {
    super.onDestroy();
    this.downloadManager.removeListener(this.downloadListener);
  }
  
  @Override
  protected void onPause() {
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
