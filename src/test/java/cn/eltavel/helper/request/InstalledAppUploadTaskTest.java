/*
 * Checks that InstalledAppUploadTask sends the list of installed packages to the local server and
 * then records the upload in preferences. A package is installed through the Robolectric
 * package-manager shadow. The test waits for the upload_app flag. It then looks up the list the
 * server stored under the current uid.
 */
package cn.eltavel.helper.request;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import cn.eltavel.helper.format.PrefUtil;

import com.google.gson.JsonArray;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InstalledAppUploadTaskTest {

    @Rule
    public LocalServer local = new LocalServer();

    @Test
    public void uploadsInstalledAppsOnceAndMarksUploaded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo game = new PackageInfo();
        game.packageName = "com.tencent.pao";
        game.versionName = "1.0.21.0";
        game.applicationInfo = new ApplicationInfo();
        game.applicationInfo.packageName = game.packageName;
        // The shadow package manager makes the package appear as installed to the task.
        shadowOf(app.getPackageManager()).installPackage(game);
        // The flag must start out false, or the wait below would pass without any upload.
        assertFalse(PrefUtil.getBoolean("upload_app", false));

        new InstalledAppUploadTask(app).execute();

        // The task sets the flag only after it has uploaded, so the test polls for it while
        // running the main looper.
        LocalServer.waitFor(() -> PrefUtil.getBoolean("upload_app", false));
        // The server keeps uploaded lists by uid, so the list is looked up with the uid from
        // preferences.
        JsonArray apps = local.server.getInstalledApps().get(PrefUtil.getString("uid", ""));
        assertTrue(apps.toString().contains("\"packageName\":\"com.tencent.pao\""));
    }
}
