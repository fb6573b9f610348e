/*
 * Stand-in for xUtils 2 (com.lidroid.xutils), which no served registry has: ViewUtils.inject
 * sets each @ViewInject field of the target to the view with that id, found in the activity or
 * in the given view.
 */
package com.lidroid.xutils;

import android.app.Activity;
import android.view.View;

import com.lidroid.xutils.view.annotation.ViewInject;

import java.lang.reflect.Field;

public class ViewUtils {

    public static void inject(Activity activity) {
        inject(activity, activity.getWindow().getDecorView());
    }

    public static void inject(Object target, View root) {
        Class<?> type = target.getClass();
        while (type != null && type != Object.class) {
            for (Field field : type.getDeclaredFields()) {
                ViewInject inject = field.getAnnotation(ViewInject.class);
                if (inject == null) {
                    continue;
                }
                View parent = root;
                if (inject.parentId() != 0) {
                    parent = root.findViewById(inject.parentId());
                }
                View found = parent == null ? null : parent.findViewById(inject.value());
                if (found != null) {
                    try {
                        field.setAccessible(true);
                        field.set(target, found);
                    } catch (IllegalAccessException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
            type = type.getSuperclass();
        }
    }
}
