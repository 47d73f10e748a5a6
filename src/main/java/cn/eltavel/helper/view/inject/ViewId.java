/*
 * Marks a field to be set to the view with the given resource id; runtime retention keeps the
 * annotation readable by reflection while the app runs.
 */
package cn.eltavel.helper.view.inject;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <b>注解，用来进行框架注入，将一个所注解的域(Field)注入为某一个id所代表的View</b>
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ViewId {

    int resId();
}
