/*
 * Singleton front end to the library's InstallManager for installing downloaded packages. The
 * constructor registers one inner InstallListener, sets the manager's temp directory and
 * initialises the install notification. The listener then relays each manager event to the static
 * set of InstallCallback objects, catching anything a callback throws. Before an install goes on,
 * onPrepare compares the file size with free external storage and stops the request when the file
 * will not fit. A system-install request goes straight to AppLauncher rather than to the
 * callbacks.
 */
package cn.eltavel.helper.mzw.install;

import android.content.Context;

import cn.eltavel.helper.AppPaths;
import cn.eltavel.helper.GlobalApplication;
import cn.eltavel.helper.R;
import cn.eltavel.helper.baseinfo.SystemInfo;
import cn.eltavel.helper.format.AppLauncher;
import cn.eltavel.helper.format.BitmapUtil;
import cn.eltavel.helper.format.DateUtil;
import cn.eltavel.helper.format.ResourceUtil;
import cn.eltavel.helper.view.InstallNotification;
import cn.eltavel.helper.view.item.NotificationBean;

import com.jaldara.libs.base.install.InstallData;
import com.jaldara.libs.base.install.InstallListener;
import com.jaldara.libs.base.install.InstallManager;
import com.jaldara.libs.base.install.InstallRequest;
import com.jaldara.libs.base.install.MManifest;

import java.io.File;
import java.util.HashSet;

public class InstallModule
{
  private static InstallModule instance;
  static HashSet<InstallCallback> listeners;
  long lastStartTime;
  private InstallListener<InstallData> listener = new InstallListener<InstallData>() {
    
    public boolean continueProcess() {
      // Answers true, unlike InstallListenerAdapter, which answers false.
      return true;
    }
    
    public void notifyData() {}
    
    public void onCancel(final InstallData item) {
      for (InstallCallback listener : InstallModule.listeners) {
        try {
          listener.onCancel(item);
        } catch (Throwable tx) {
          tx.printStackTrace();
        }
      } 
    }
    
    public void onError(final Integer errorCode, final Throwable throwable, final InstallData item) {
      for (InstallCallback listener : InstallModule.listeners) {
          try {
            // Callbacks receive only the mapped text: the Throwable and the item are not passed
            // on, and unmapped codes arrive as an empty string.
            listener.onErrorMessage(InstallErrorMapper.getErrorMessage(context, errorCode));
          } catch (Throwable tx) {
            tx.printStackTrace();
          }
        }
    }
    
    public void onInstallApk(InstallData item) {
      final long time = DateUtil.now().getTime() - lastStartTime;
      for (InstallCallback listener : InstallModule.listeners) {
        try {
          listener.onInstallApk(item);
        } catch (Throwable tx) {
          tx.printStackTrace();
        }
      }
    }
    
    public void onLaunchSystemInstall(final InstallData item, final String path) {
      // Skips the callbacks and starts the system installer directly on the file at the given
      // path.
      AppLauncher.installApk(context, new File(path));
    }
    
    public void onLoadAttributes(final InstallData item, final MManifest manifest) {}
    
    public void onPrepare(final Boolean result, final InstallData item) {
      String filePath = item.getData().getFilePath();
      long fileSize = 0L;
      long freeSpace = SystemInfo.getExternalStorageFree();
      // A null or empty path, or a failure while reading the size, leaves fileSize at 0. In that
      // case the item's length is not updated, and the space check passes whenever free space is
      // not negative.
      if (!"".equals(filePath) && filePath != null)
        try {
          fileSize = BitmapUtil.getFileSize(new File(filePath));
          item.setLength(fileSize);
        } catch (Exception ex) {
          ex.printStackTrace();
        }
      // Example: with 50 MB free and an 80 MB file, each callback gets the not-enough-space
      // message and the request is stopped. Otherwise the start time is recorded and onPrepared is
      // sent out.
      if (freeSpace < fileSize) {
        for (InstallCallback listener : InstallModule.listeners) {
          try {
            listener.onErrorMessage(ResourceUtil.getString(R.string.mzw_download_error_sdcard_notenough));
          } catch (Throwable tx) {
            tx.printStackTrace();
          }
        }
        installManager.stop(item.getData());
      }
      else {
        lastStartTime = DateUtil.now().getTime();
        for (InstallCallback listener : InstallModule.listeners) {
          try {
            listener.onPrepared(result, item);
          } catch (Throwable tx) {
            tx.printStackTrace();
          }
        }
      }
    }
    
    public void onProgress(final Long current, final Long total, final InstallData item) {
      for (InstallCallback listener : InstallModule.listeners) {
        try {
          listener.onProgress(current, total, item);
        } catch (Throwable tx) {
          tx.printStackTrace();
        }
      }
      
    }
    
    public void onSuccess(final InstallData item, final Boolean result) {
      
      for (InstallCallback listener : InstallModule.listeners) {
        try {
          listener.onSuccess(item, result);
        } catch (Throwable tx) {
          tx.printStackTrace();
        }
      }
    }
    
    public void verifyComplete(final InstallData item) {
      for (InstallCallback listener : InstallModule.listeners) {
        try {
          listener.onVerified(item);
        } catch (Throwable tx) {
          tx.printStackTrace();
        }
      }
    }
  };
  Context context;
  InstallManager installManager;
  private InstallNotification notification;
  static {
	  listeners = new HashSet<InstallCallback>();
  }
  /**
   * Each construction registers another listener with the manager returned by
   * InstallManager.getInstance. getInstance reuses one instance after its first call.
   */
  public InstallModule() {
    context = GlobalApplication.context;
    installManager = InstallManager.getInstance(context);
    installManager.registerListener(listener);
    installManager.setTempPath(AppPaths.tempDir);
    notification = InstallNotification.getInstance();
    notification.init(context);
  }
  
  public static InstallModule getInstance() {
    if (instance == null)
      instance = new InstallModule();
    return instance;
  }
  
  public void addListener(InstallCallback listener) {
    listeners.add(listener);
  }
  
  public void cancelNotification() {
    notification.cancelNotification();
  }
  
  public InstallData[] getRunningBeans() {
    return installManager.getRunningBeans();
  }
  
  public int getRunningCount() {
    return installManager.getRunningCount();
  }
  
  public void install(InstallRequest request) {
    // Every request is forced to non-silent, whatever the caller set.
    request.setSilent(false);
    installManager.install(request);
  }
  
  public void removeListener(InstallCallback listener) {
    listeners.remove(listener);
  }
  
  public void showNotification(NotificationBean bean) {
    notification.showNotification(bean);
  }
  
  public void stop(InstallRequest request) {
    installManager.stop(request);
  }
}
