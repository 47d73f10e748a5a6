/*
 * Contract for opening a database by path and for creating, updating, deleting and listing entity
 * objects.
 */
package com.jaldara.libs.core.orm;

import java.util.List;

public interface DbAccessor {

	public void open(String path);

	public <T, ID> void create(T model);

	public <T, ID> void delete(T model);

	public <T, ID> void update(T model);

	public <T, ID> List<T> queryAll(Class<T> clazz);

}
