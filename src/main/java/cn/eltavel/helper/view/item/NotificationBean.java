/*
 * Serializable value holder describing a notification target: a file path, an icon path, an app
 * name, a Class to return to and a FileExplorer. Every field starts null and is set through its
 * own setter; nothing here checks or relates the values.
 */
package cn.eltavel.helper.view.item;

import cn.eltavel.helper.info.FileExplorer;

import java.io.Serializable;

public class NotificationBean implements Serializable {

    private static final long serialVersionUID = -4794931181136107833L;
    private String path;
    private String iconPath;
    private String appName;
    private Class backClass;
    private FileExplorer explorer;

    public String getAppName() {
        return appName;
    }

    public Class getBackClass() {
        return backClass;
    }

    public FileExplorer getExplorer() {
        return explorer;
    }

    public String getIconPath() {
        return iconPath;
    }

    public String getPath() {
        return path;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setBackClass(Class backClass) {
        this.backClass = backClass;
    }

    public void setExplorer(FileExplorer explorer) {
        this.explorer = explorer;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public void setPath(String path) {
        this.path = path;
    }

}
