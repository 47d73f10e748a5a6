/*
 * Events that InstallModule relays to app code from the install manager. Errors arrive through
 * onErrorMessage as ready-made text, without the InstallData.
 */
package cn.eltavel.helper.mzw.install;

import com.jaldara.libs.base.install.InstallData;

public interface InstallCallback
{
  public void onErrorMessage(String message);
  
  public void onCancel(InstallData item);

  public void onInstallApk(InstallData item);

  public void onPrepared(Boolean result, InstallData item);
  
  public void onProgress(Long current, Long total, InstallData item);

  
  public void onSuccess(InstallData item, Boolean result);
  
  public void onVerified(InstallData item);
}
