/*
 * Shows an installed app's icon, label and version in three views of a BaseItem. The package name
 * comes from the report's IndexReport, Environment supplies the PackageInfo, and the icon and
 * label are loaded through the context's PackageManager.
 */
package cn.eltavel.helper.view.item;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.widget.ImageView;
import android.widget.TextView;

import cn.eltavel.helper.R;
import cn.eltavel.helper.baseinfo.Environment;
import cn.eltavel.helper.report.DetailsReport;
import cn.eltavel.helper.report.IndexReport;
import cn.eltavel.helper.view.BaseActivity;

public class AppInfoItemView extends BaseItem {
   
    /**
     * Field initializers run only after BaseItem's constructor returns, so these lookups rely on
     * whatever that constructor has already set up.
     */
    protected ImageView iconView = 
        this.findImageView(R.id.app_info_item_icon_view);
    protected TextView nameView = 
        this.findTextView(R.id.app_info_item_name_view);
    protected TextView versionView = 
        this.findTextView(R.id.app_info_item_version_view);
    
    public AppInfoItemView(BaseActivity activity) {
        super(activity);
    }
    
    public void bindAppInfo(DetailsReport report) {
        IndexReport indexReport = report.getIndexReport();
        
        Environment env = new Environment(this.getContext());
        PackageInfo packageInfo = env.getPackageInfo(indexReport.getPackageName());
        ApplicationInfo appInfo = packageInfo.applicationInfo;
        
        PackageManager pm = this.getContext().getPackageManager();
        
        this.iconView.setImageDrawable(appInfo.loadIcon(pm));
        
        this.nameView.setText(appInfo.loadLabel(pm));
        
        // The version name gets a "v" prefix, so a versionName of "2.1" is shown as "v2.1".
        this.versionView.setText("v" + packageInfo.versionName);
    }
}
