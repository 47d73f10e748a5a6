/*
 * Stores and looks up SelectGameBean records through DatabaseHelper, keyed by model type and
 * package name, and asks Environment about the installed app behind a bean. Lookups build SQL
 * selection text that DatabaseHelper runs for SelectGameBean. Each method taking a bean returns
 * false, null or nothing when that bean is null.
 */
package cn.eltavel.helper.view.item;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import cn.eltavel.helper.baseinfo.Environment;
import cn.eltavel.helper.bean.SelectGameBean;
import cn.eltavel.helper.db.DatabaseHelper;

import java.util.List;

public class SelectGameManager {
    protected DatabaseHelper database;
    protected Environment environment;
    
    public SelectGameManager(Context context) {
        this.database = DatabaseHelper.getInstance(context);
        this.environment = new Environment(context);
    }
    
    public List<SelectGameBean> queryByModelType(int modelType) {
        // The int model type is written as a quoted literal, so 3 becomes modelType='3'.
        return this.database.query(
            SelectGameBean.class, 
            "modelType='" + modelType + "'");
    }
    
    public boolean exists(int modelType, String packageName) {
        // findGame returns null for a null package name, so this reports false.
        SelectGameBean game = this.findGame(modelType, packageName);
        return game != null;
    }
    
    public boolean existsBean(SelectGameBean bean) {
        if (bean == null) {
            return false;
        }
        
        return this.exists(bean.getModelType(), bean.getPackageName());
    }
    
    public SelectGameBean findGame(int modelType, String packageName) {
        if (packageName == null) {
            return null;
        }
        
        // quotes are doubled so the value stays inside the SQL string literal
        String selection = 
            "modelType='" + modelType + "' and " +
            "packageName='" + packageName.replace("'", "''") + "'";
        
        List<SelectGameBean> games = 
            this.database.query(SelectGameBean.class, selection);
        
        // Only the first of any duplicate matches is returned, and an empty or null result gives
        // null.
        return games == null || games.isEmpty() ? null : games.get(0);
    }
    
    public void deleteGame(SelectGameBean game) {
        if (game == null) {
            return;
        }
        
        // quotes are doubled so the value stays inside the SQL string literal
        String whereClause = 
            "modelType='" + game.getModelType() + "' and " +
            "packageName='" + String.valueOf(game.getPackageName()).replace("'", "''") + "'";
        
        this.database.delete(SelectGameBean.class, whereClause);
    }
    
    public void saveGame(SelectGameBean game) {
        if (game == null) {
            return;
        }
        
        this.database.save(game);
    }
    
    public boolean isPackageInstalled(SelectGameBean game) {
        if (game == null) {
            return false;
        }
        
        // Both Environment calls use only the bean's package name; the model type plays no part.
        return this.environment.isPackageInstalled(game.getPackageName());
    }
    
    public ApplicationInfo getApplicationInfo(SelectGameBean game) {
        if (game == null) {
            return null;
        }
        
        return this.environment.getApplicationInfo(game.getPackageName());
    }
    
}
