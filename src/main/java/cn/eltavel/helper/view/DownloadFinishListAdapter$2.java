package cn.eltavel.helper.view;

import android.text.format.Formatter;

import cn.eltavel.helper.format.BitmapUtil;
import cn.eltavel.helper.format.Logger;
import cn.eltavel.helper.format.ResourceUtil;
import cn.eltavel.helper.baseinfo.SystemInfo;
import cn.eltavel.helper.mzw.install.InstallErrorMapper;

import com.jaldara.libs.base.install.InstallData;
import com.jaldara.libs.base.install.InstallListener;
import com.jaldara.libs.base.install.InstallRequest;
import com.jaldara.libs.base.install.MManifest;

import java.io.File;

/**
 * Install listener for rows of the download-finished list. Each callback finds the row's holder
 * through this$0.viewByRequest and only touches it when the holder is still bound to the same
 * request.
 */
class DownloadFinishListAdapter$2 implements InstallListener<InstallData> {
  final DownloadFinishAdapter this$0;

  DownloadFinishListAdapter$2(DownloadFinishAdapter this$0) {
    this.this$0 = this$0;
  }
  
  @Override
  public boolean continueProcess() {
    // Always true, so the listener never asks the install to abort.
    return true;
  }
  
  @Override
  public void notifyData() {
    Logger.log("notifyData");
  }
  
  @Override
  public void onCancel(InstallData data) {
    InstallRequest request = data.getData();
    // The holder can be bound to another request by now; the equality check keeps this event off
    // such a row.
    DownloadFinishViewHolder holder = (DownloadFinishViewHolder)this$0.viewByRequest.get(request);
    if ((holder != null) && (request.equals(holder.installRequest))) {}
  }
  
  @Override
  public void onError(Integer code, Throwable error, InstallData data) {
    InstallRequest request = data.getData();
    DownloadFinishViewHolder holder = (DownloadFinishViewHolder)this$0.viewByRequest.get(request);
    if ((holder != null) && (request.equals(holder.installRequest))) {
      String status = InstallErrorMapper.getErrorMessage(this$0.context, code);
      holder.installStatusView.setText(status);
      holder.actionButton.setText(2131099718);
      // 8 is View.GONE: size, speed and progress are hidden so only the error text and button
      // remain.
      holder.sizeView.setVisibility(8);
      holder.speedView.setVisibility(8);
      holder.progressBar.setVisibility(8);
    }
  }
  
  @Override
  public void onInstallApk(InstallData data)
  {
    InstallRequest request = data.getData();
    DownloadFinishViewHolder holder = (DownloadFinishViewHolder)this$0.viewByRequest.get(request);
    String sizeStr = Formatter.formatFileSize(this$0.context, data.getLength());
    // Both halves use the same length, so the text reads as a full count, for example "X/X".
    String totalSizeStr = sizeStr + "/" + Formatter.formatFileSize(this$0.context, data.getLength());
    if ((holder != null) && (request.equals(holder.installRequest)))
    {
      holder.progressBar.setVisibility(0);
      holder.progressBar.setProgress(100);
      holder.progressBar.setMax(100);
      holder.sizeView.setText(totalSizeStr);
      // 4 is View.INVISIBLE: speed is hidden but still holds its space in the row.
      holder.speedView.setVisibility(4);
    }
  }
  
  @Override
  public void onLaunchSystemInstall(InstallData data, String filePath)
  {
    InstallRequest request = data.getData();
    DownloadFinishViewHolder holder = (DownloadFinishViewHolder)this$0.viewByRequest.get(request);
    String sizeStr = Formatter.formatFileSize(this$0.context, data.getLength());
    String totalSizeStr = sizeStr + "/" + Formatter.formatFileSize(this$0.context, data.getLength());
    if ((holder != null) && (request.equals(holder.installRequest)))
    {
      holder.progressBar.setVisibility(0);
      holder.progressBar.setProgress(100);
      holder.progressBar.setMax(100);
      holder.sizeView.setText(totalSizeStr);
      holder.speedView.setVisibility(4);
    }
  }
  
  @Override
  public void onLoadAttributes(InstallData data, MManifest manifest) {}
  
  @Override
  public void onPrepare(Boolean prepare, InstallData data)
  {
    InstallRequest request = data.getData();
    DownloadFinishViewHolder holder = (DownloadFinishViewHolder)this$0.viewByRequest.get(request);
    String path = data.getData().getFilePath();
    long systemSurplusSize = SystemInfo.getExternalStorageFree();
    // Stays 0 when the path is null or empty or the size lookup fails, so the space check then
    // passes whenever free space is not negative.
    long filePrepare = 0L;
    if ((!"".equals(path)) && (path != null)) {
      try
      {
        filePrepare = BitmapUtil.getFileSize(new File(path));
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
    // Not enough free storage for the package: show the error and stop the install
    if (systemSurplusSize < filePrepare) {
      try
      {
        // Only a holder still bound to this request shows the error; the stop below runs either
        // way.
        if ((holder != null) && (request.equals(holder.installRequest))) {
          String status = ResourceUtil.getString(2131099673);
          holder.installStatusView.setText(status);
          holder.actionButton.setText(2131099718);
          holder.sizeView.setVisibility(8);
          holder.speedView.setVisibility(8);
          holder.progressBar.setVisibility(8);
        }
      }
      catch (Throwable e)
      {
        e.printStackTrace();
      }
      // Outside the try so the install is stopped even if the UI update fails.
      this$0.installManager.stop(data.getData());
    } else if ((holder != null) && (request.equals(holder.installRequest))) {
      Logger.log("STARTING");
      holder.progressBar.setVisibility(0);
      holder.speedView.setVisibility(0);
      holder.actionButton.setText(2131099723);
      holder.progressBar.setProgress(0);
    }
  }
  
  @Override
  public void onProgress(Long position, Long length, InstallData data)
  {
    InstallRequest request = data.getData();
    DownloadFinishViewHolder holder = (DownloadFinishViewHolder)this$0.viewByRequest.get(request);
    // Percent comes from the install data, not from position/length.
    int percent = data.getPercent();
    if ((holder != null) && (request.equals(holder.installRequest)))
    {
      holder.progressBar.setVisibility(0);
      holder.progressBar.setProgress(percent);
      holder.progressBar.setMax(100);
      holder.speedView.setText(percent + "%");
      holder.sizeView.setText(ResourceUtil.getString(2131099728) + "...");
    }
  }
  
  @Override
  public void onSuccess(InstallData data, Boolean success)
  {
    InstallRequest request = data.getData();
    DownloadFinishViewHolder holder = (DownloadFinishViewHolder)this$0.viewByRequest.get(request);
    if ((holder != null) && (request.equals(holder.installRequest)))
    {
      holder.actionButton.setText(2131099718);
      long length = data.getLength();
      holder.sizeView.setText(Formatter.formatFileSize(this$0.context, length));
      holder.progressBar.setVisibility(8);
    }
  }
  
  @Override
  public void verifyComplete(InstallData data)
  {
    InstallRequest request = data.getData();
    DownloadFinishViewHolder holder = (DownloadFinishViewHolder)this$0.viewByRequest.get(request);
    if ((holder != null) && (request.equals(holder.installRequest))) {}
  }
}
