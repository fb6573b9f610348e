/*
 * Stand-in for the ButterKnife 7 runtime (com.jakewharton:butterknife): the served jar carries
 * its annotation processor, which would write the $$ViewBinder classes a second time. This
 * runtime binds through the program's own X$$ViewBinder classes, found by name as ButterKnife 7
 * does, and unbinds through the same classes.
 */
package butterknife;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ButterKnife {

    /** Implemented by each generated X$$ViewBinder. */
    public interface ViewBinder<T> {
        void bind(Finder finder, T target, Object source);

        void unbind(T target);
    }

    /** Where views are looked up: an activity, a view or a dialog. */
    public enum Finder {
        VIEW {
            @Override
            protected View findView(Object source, int id) {
                return ((View) source).findViewById(id);
            }
        },
        ACTIVITY {
            @Override
            protected View findView(Object source, int id) {
                return ((Activity) source).findViewById(id);
            }
        },
        DIALOG {
            @Override
            protected View findView(Object source, int id) {
                return ((Dialog) source).findViewById(id);
            }
        };

        protected abstract View findView(Object source, int id);

        public <T> T findRequiredView(Object source, int id, String who) {
            T view = findOptionalView(source, id, who);
            if (view == null) {
                throw new IllegalStateException("Required view with id '" + id + "' for " + who
                        + " was not found. If this view is optional add '@Nullable' annotation.");
            }
            return view;
        }

        public <T> T findOptionalView(Object source, int id, String who) {
            View view = findView(source, id);
            return castView(view, id, who);
        }

        @SuppressWarnings("unchecked")
        public <T> T castView(View view, int id, String who) {
            try {
                return (T) view;
            } catch (ClassCastException e) {
                throw new IllegalStateException("View with id '" + id + "' for " + who
                        + " was of the wrong type.", e);
            }
        }
    }

    private static final ViewBinder<Object> NOP_VIEW_BINDER = new ViewBinder<Object>() {
        @Override
        public void bind(Finder finder, Object target, Object source) {
        }

        @Override
        public void unbind(Object target) {
        }
    };

    static final Map<Class<?>, ViewBinder<Object>> BINDERS = new LinkedHashMap<Class<?>, ViewBinder<Object>>();

    private ButterKnife() {
    }

    public static void bind(Activity target) {
        bind(target, target, Finder.ACTIVITY);
    }

    public static void bind(Dialog target) {
        bind(target, target, Finder.DIALOG);
    }

    public static void bind(Object target, View source) {
        bind(target, source, Finder.VIEW);
    }

    public static <T> void unbind(T target) {
        findViewBinderForClass(target.getClass()).unbind(target);
    }

    static void bind(Object target, Object source, Finder finder) {
        findViewBinderForClass(target.getClass()).bind(finder, target, source);
    }

    @SuppressWarnings("unchecked")
    private static ViewBinder<Object> findViewBinderForClass(Class<?> cls) {
        ViewBinder<Object> viewBinder = BINDERS.get(cls);
        if (viewBinder != null) {
            return viewBinder;
        }
        String clsName = cls.getName();
        if (clsName.startsWith("android.") || clsName.startsWith("java.")) {
            return NOP_VIEW_BINDER;
        }
        try {
            Class<?> viewBindingClass = Class.forName(clsName + "$$ViewBinder", true, cls.getClassLoader());
            viewBinder = (ViewBinder<Object>) viewBindingClass.newInstance();
        } catch (ClassNotFoundException e) {
            viewBinder = findViewBinderForClass(cls.getSuperclass());
        } catch (InstantiationException e) {
            throw new RuntimeException("Unable to create view binder for " + clsName, e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Unable to create view binder for " + clsName, e);
        }
        BINDERS.put(cls, viewBinder);
        return viewBinder;
    }
}
