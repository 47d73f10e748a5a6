/*
 * Implements DbAccessor on top of SqliteDaoHelper, picking a DAO from each object's runtime class.
 * Null objects are ignored. Every failure is printed and swallowed, and queryAll returns null when
 * it fails.
 */
package com.jaldara.libs.core.orm.impl;

import com.jaldara.libs.core.orm.SqliteDaoHelper;
import com.jaldara.libs.core.orm.DbAccessor;

import java.util.List;

public class SqliteAccessor implements DbAccessor {

	private SqliteDaoHelper helper;

	public SqliteAccessor(String dbName) {
		// The helper is created here, so every other method can use it right after construction.
		open(dbName);
	}

	@Override
	public <T, ID> List<T> queryAll(Class<T> clazz) {
		try {
			return helper.getDao(clazz).queryForAll();
		} catch (Throwable e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public <T, ID> void create(T data) {
		if (data != null)
			try {
				// The runtime class picks the DAO, so an instance of a subclass goes to the
				// subclass's table.
				helper.getDao((Class<T>) data.getClass()).create(data);
			} catch (Throwable e) {
				e.printStackTrace();
			}
	}

	@Override
	public void open(String dbName) {
		// Each call replaces the helper, and later calls use the newly opened database.
		this.helper = new SqliteDaoHelper(dbName);
	}

	@Override
	public <T, ID> void update(T data) {
		if (data != null)
			try {
				helper.getDao((Class<T>) data.getClass()).update(data);
			} catch (Throwable e) {
				e.printStackTrace();
			}
	}

	@Override
	public <T, ID> void delete(T data) {
		if (data != null)
			try {
				helper.getDao((Class<T>) data.getClass()).delete(data);
			} catch (Throwable e) {
				e.printStackTrace();
			}
	}

}
