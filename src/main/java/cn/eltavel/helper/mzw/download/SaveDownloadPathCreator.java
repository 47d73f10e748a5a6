/*
 * Tells the download library which directory to use and which file name each GameItem gets. It
 * also remembers the last path chosen for each package name, so other code can find or forget that
 * file. The path map is static and keyed only by package name, so a new download of the same
 * package replaces the earlier entry.
 */
package cn.eltavel.helper.mzw.download;

import android.net.Uri;

import cn.eltavel.helper.AppPaths;
import cn.eltavel.helper.gameinstall.GameItem;

import com.jaldara.libs.base.download.manager.creator.SavePathCreator;

import java.util.HashMap;

public class SaveDownloadPathCreator
  implements SavePathCreator
{
  private static SaveDownloadPathCreator instance = null;
  private static HashMap<String, String> pathMaps = new HashMap<String, String>();
  
  private SaveDownloadPathCreator() {
    super();
  }
  
  public static String getDownloadFilePath(String packageName) {
    return pathMaps.get(packageName);
  }
  
  public static SaveDownloadPathCreator getInstance() {
    if (instance == null) {
      instance = new SaveDownloadPathCreator();
    }
    return instance;
  }
  
  /**
   * Keeps the dot of the last path segment, so "files/game.apk?v=2" gives ".apk". A segment with
   * no dot gives "".
   */
  private static String getSuffix(String url) {
    String path = Uri.parse(url).getEncodedPath();
    String name = path == null ? "" : path.substring(path.lastIndexOf("/") + 1);
    return name.lastIndexOf(".") < 0 ? "" : name.substring(name.lastIndexOf("."));
  }
  
  public static void removeDownloadFilePath(String packageName) {
    if (pathMaps.containsKey(packageName)) {
      pathMaps.remove(packageName);
    }
  }
  
  @Override
  public String getDownalodBasePath() {
    return AppPaths.ydsdDir;
  }
  
  @Override
  public String getSavePath(final Object obj) {
    final GameItem task = (GameItem) obj;
    final String suffix = getSuffix(task.getDownloadPath());
    final String packageName = task.getPackagename();
    // Example: package com.x with a URL ending in /game.apk at a clock value of 1234 gives ydsdDir
    // + "com.x_1234.apk". Repeat downloads get different names unless they fall in the same
    // millisecond.
    final String path = AppPaths.ydsdDir + packageName + "_" + System.currentTimeMillis() + suffix;
    pathMaps.put(task.getPackagename(), path);
    return path;
  }
  
}
