/*
 * Process-wide singleton over one SQLite file, eltavel.db in the app's database folder. It gets an
 * ORMLite Dao per entity class from SqliteDaoHelper and runs generic query, insert, update, save
 * and delete calls. Every SQLException is caught and logged under TAG. Queries then return null
 * and writes return silently, so callers must null-check query results and cannot tell whether a
 * write took effect.
 */
package cn.eltavel.helper.db;

import android.content.Context;

import cn.eltavel.helper.format.Logger;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.jaldara.libs.core.orm.SqliteDaoHelper;

import java.io.File;
import java.sql.SQLException;
import java.util.List;

/**
 * The app's database (tables of IndexReport and SelectGameBean). Failures are logged; queries
 * then give null.
 */
public class DatabaseHelper {

    protected static final String TAG = DatabaseHelper.class.getSimpleName();
    /**
     * Created once by getInstance; only the Context passed on the first call is used, and later
     * calls ignore theirs.
     */
    private static DatabaseHelper instance;

    protected SqliteDaoHelper helper;

    private DatabaseHelper(Context context) {
        File file = context.getDatabasePath("eltavel.db");
        // Creates the database folder so the helper can open the file on a fresh install.
        file.getParentFile().mkdirs();
        helper = new SqliteDaoHelper(file.getPath());
    }

    /**
     * Synchronized so two threads calling for the first time cannot create two helpers over the
     * same file.
     */
    public static synchronized DatabaseHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseHelper(context);
        }
        return instance;
    }

    public <T> List<T> query(Class<T> clazz, String where) {
        try {
            Dao<T, Object> dao = helper.getDao(clazz);
            // The where text goes into the WHERE clause unchanged, e.g. "modelType = 1", using the
            // entity's column names.
            return dao.queryBuilder().where().raw(where).query();
        } catch (SQLException e) {
            Logger.error(TAG, "查询失败!", e);
            return null;
        }
    }

    public <T> List<T> queryAll(Class<T> clazz) {
        try {
            Dao<T, Object> dao = helper.getDao(clazz);
            return dao.queryForAll();
        } catch (SQLException e) {
            Logger.error(TAG, "查询失败!", e);
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    public <T> void insert(T data) {
        try {
            // The Dao is chosen by the runtime class of data, so a subclass instance uses the
            // subclass's Dao. A null argument throws NullPointerException, which is not caught.
            Dao<T, Object> dao = helper.getDao((Class<T>) data.getClass());
            dao.create(data);
        } catch (SQLException e) {
            Logger.error(TAG, "插入失败!", e);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> void update(T data) {
        try {
            Dao<T, Object> dao = helper.getDao((Class<T>) data.getClass());
            dao.update(data);
        } catch (SQLException e) {
            Logger.error(TAG, "更新失败!", e);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> void save(T data) {
        try {
            Dao<T, Object> dao = helper.getDao((Class<T>) data.getClass());
            // createOrUpdate inserts when data's id is still 0 or matches no row, and otherwise
            // updates the row with that id.
            dao.createOrUpdate(data);
        } catch (SQLException e) {
            Logger.error(TAG, "保存失败!", e);
        }
    }

    public <T> void delete(Class<T> clazz, String where) {
        try {
            Dao<T, Object> dao = helper.getDao(clazz);
            DeleteBuilder<T, Object> builder = dao.deleteBuilder();
            // Every row matching the raw clause is deleted.
            builder.where().raw(where);
            builder.delete();
        } catch (SQLException e) {
            Logger.error(TAG, "删除失败!", e);
        }
    }
}
