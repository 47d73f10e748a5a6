/*
 * Opens or creates an SQLite database file, wraps it in an ORMLite connection source, and hands
 * out DAOs for entity classes. The first time a DAO is needed for a class, the table is created if
 * absent. Then every field the entity config declares but the table lacks is added with ALTER
 * TABLE. The column type comes from the field's persister SqlType or, failing that, from the Java
 * field type. Failures during this column pass are printed and swallowed, so getDao still goes on
 * to build the DAO.
 */
package com.jaldara.libs.core.orm;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.AndroidConnectionSource;
import com.j256.ormlite.android.DatabaseTableConfigUtil;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.field.DataPersister;
import com.j256.ormlite.field.DatabaseFieldConfig;
import com.j256.ormlite.field.SqlType;
import com.j256.ormlite.table.DatabaseTableConfig;
import com.j256.ormlite.table.TableUtils;

import java.lang.reflect.Field;
import java.sql.SQLException;
import java.util.List;

public class SqliteDaoHelper {

	private SQLiteDatabase database;

	private AndroidConnectionSource connectionSource;

	public <T> SqliteDaoHelper(String tLocalDbName) {
		// The path is passed as given, with a null cursor factory. The file is created if it does
		// not exist.
		database = SQLiteDatabase.openOrCreateDatabase(tLocalDbName, null);
		connectionSource = new AndroidConnectionSource(database);
	}

	/**
	 * When fieldConf.getDataPersister() is null, the type is inferred from the Java field. Otherwise it comes
	 * from the SqlType, and unlisted types stay TEXT.
	 */
	private String getColumnType(DatabaseFieldConfig fieldConf, Class clazz) {
		// TEXT is kept for any SqlType not listed in the switch below.
		String type = "TEXT";
		DataPersister persister = fieldConf.getDataPersister();
		if (persister == null) {
			type = inferColumnType(fieldConf, clazz);
		} else {
			SqlType sqlType = persister.getSqlType();
			switch (sqlType) {
			case BOOLEAN:
				type = "BOOLEAN";
				break;
			case BYTE:
				type = "TINYINT";
				break;
			case SHORT:
				type = "SMALLINT";
				break;
			case INTEGER:
				type = "INTEGER";
				break;
			case LONG:
				type = "BIGINT";
				break;
			case BIG_DECIMAL:
				type = "NUMERIC";
				break;
			case STRING:
				type = "VARCHAR";
				break;
			case FLOAT:
				type = "FLOAT";
				break;
			case DOUBLE:
				type = "DOUBLE PRECISION";
				break;
			case BYTE_ARRAY:
			case SERIALIZABLE:
				type = "BLOB";
				break;
			case DATE:
				type = "TIMESTAMP";
				break;
			case CHAR:
				type = "CHAR";
				break;
			case LONG_STRING:
				type = "TEXT";
				break;
			default:
				break;
			}

		}
		return type;
	}

	private String buildAddColumnSql(DatabaseFieldConfig fieldConf, String tableName, Class clazz) {
		StringBuilder sb = new StringBuilder("ALTER TABLE ");
		// For example, table "user" with an int field "age" and no persister gives "ALTER TABLE
		// user add column age INTEGER". The field name, not a configured column name, is used.
		sb.append(tableName).append(" add column ").append(fieldConf.getFieldName())
				.append(" ").append(getColumnType(fieldConf, clazz));

		return sb.toString();
	}

	/**
	 * The match uses equals, so fieldConf.getFieldName() must be spelled exactly as the column is, case
	 * included.
	 */
	private boolean hasColumn(DatabaseFieldConfig fieldConf, String[] existColumns) {
		boolean has = false;
		for (String col : existColumns) {
			if (fieldConf.getFieldName().equals(col)) {
				has = true;
				break;
			}
		}
		return has;
	}

	private String inferColumnType(DatabaseFieldConfig fieldConf, Class clazz) {
		String type = "TEXT";
		try {
			// getDeclaredField sees only fields declared on clazz itself. An inherited field
			// throws NoSuchFieldException, which is printed, and TEXT is returned.
			Field field = clazz.getDeclaredField(fieldConf.getFieldName());
			field.setAccessible(true);
			Class fieldType = field.getType();
			if (fieldType == int.class || fieldType == Integer.class) {
				type = "INTEGER";
			} else if (fieldType == long.class || fieldType == Long.class) {
				// A Java long infers LONG here, while a persister with SqlType LONG gives BIGINT
				// in getColumnType.
				type = "LONG";
			} else if (fieldType == short.class || fieldType == Short.class) {
				type = "SMALLINT";
			} else if (fieldType == boolean.class || fieldType == Boolean.class) {
				type = "BOOLEAN";
			} else if (fieldType == String.class) {
				type = "VARCHAR";
			} else if (fieldType == float.class || fieldType == Float.class) {
				type = "FLOAT";
			} else if (fieldType == double.class || fieldType == Double.class) {
				type = "DOUBLE PRECISION";
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}

		return type;
	}

	// Adds the columns declared by the entity class that the existing table lacks.
	private <T> void addMissingColumns(Class<T> dataClass) {
		Cursor cursor = null;
		try {
			DatabaseTableConfig<T> tableConfig = DatabaseTableConfigUtil.fromClass(
					this.connectionSource, dataClass);
			// The table must exist before the select below can read its column list.
			TableUtils.createTableIfNotExists(connectionSource, dataClass);
			String tableName = tableConfig.getTableName();
			List<DatabaseFieldConfig> fieldConfs = tableConfig.getFieldConfigs();
			// Only the column names are needed, and the cursor reports them even when the table
			// has no rows.
			cursor = database.rawQuery("select * from " + tableName + " limit 1", null);
			if (fieldConfs != null && fieldConfs.size() > 0) {
				String[] columnNames = cursor.getColumnNames();
				if (columnNames != null && columnNames.length > 0) {
					for (DatabaseFieldConfig fieldConf : fieldConfs) {
						if (!hasColumn(fieldConf, columnNames)) {
							// Each ALTER is tried on its own, so one failing column does not stop
							// the rest from being added.
							try {
								database.execSQL(buildAddColumnSql(
										fieldConf, tableName, dataClass));
							} catch (Throwable e) {
								e.printStackTrace();
							}
						}

					}
				}
			}

		} catch (Throwable e) {
			e.printStackTrace();
		} finally {
			// The cursor is closed in finally, so it is released even when the column pass fails.
			if (cursor != null) {
				try {
					cursor.close();
				} catch (Throwable e) {
					e.printStackTrace();
				}
			}
		}
	}

	@SuppressWarnings("unchecked")
	public <D extends Dao<T, ID>, T, ID> D getDao(Class<T> clazz)
			throws SQLException {
		// lookupDao returns a DAO already cached for this class and connection source.
		D dao = (D) DaoManager.lookupDao(connectionSource, clazz);
		// The column check runs only when lookupDao gives null. A DAO returned by lookupDao skips it.
		if (dao == null) {
			addMissingColumns(clazz);
			// addMissingColumns swallows its errors, so a table that still could not be created
			// fails here with an SQLException to the caller.
			TableUtils.createTableIfNotExists(connectionSource, clazz);
			DatabaseTableConfig<T> tableConfig = DatabaseTableConfigUtil.fromClass(
					this.connectionSource, clazz);
			// When no table config can be built from the class, the DAO is made from the class
			// alone.
			if (tableConfig == null) {
				dao = (D) DaoManager.createDao(connectionSource, clazz);
			} else {
				dao = (D) DaoManager.createDao(connectionSource, tableConfig);
			}
		}
		return dao;
	}
}
