/*
 * Fills annotated fields by reflection. inject walks the target's class and each superclass up to,
 * but not including, Object, so inherited private fields are filled too.
 */
package cn.eltavel.helper.view.inject;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.Field;

/**
 * 把带 {@link ViewId} 注解的域注入为根视图里对应 id 的 View
 */
public class ViewInjector {

	/**
	 * 注入 target 及其父类里所有带 ViewId 的域
	 */
	public static void inject(Object target, View root) {
		for (Class<?> clazz = target.getClass(); clazz != null && clazz != Object.class; clazz = clazz
				.getSuperclass()) {
			for (Field field : clazz.getDeclaredFields()) {
				ViewId viewId = field.getAnnotation(ViewId.class);
				if (viewId != null) {
					field.setAccessible(true);
					try {
						// A missing id stores null, and a view whose type does not fit the field
						// makes set throw IllegalArgumentException.
						field.set(target, root.findViewById(viewId.resId()));
					} catch (IllegalAccessException e) {
						throw new IllegalStateException(e);
					}
				}
			}
		}
	}

	/**
	 * 得到界面的内容根视图
	 */
	public static View findRootView(Activity activity) {
		return activity.findViewById(android.R.id.content);
	}
}
