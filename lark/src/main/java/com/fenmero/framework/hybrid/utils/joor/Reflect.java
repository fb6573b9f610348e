package com.fenmero.framework.hybrid.utils.joor;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * 反射调用的包装：Reflect.on(类).create(构造参数).call(方法名, 参数).get()
 * <p>
 * A constructor or method is chosen by name and by parameters that accept the arguments given
 * (a null argument fits any object parameter; primitives accept their wrappers). Failures are
 * thrown as {@link ReflectException}.
 */
public class Reflect {

    private final Object object;
    private final boolean isClass;

    private Reflect(Object object, boolean isClass) {
        this.object = object;
        this.isClass = isClass;
    }

    public static Reflect on(Class<?> clazz) {
        return new Reflect(clazz, true);
    }

    public static Reflect on(Object object) {
        return new Reflect(object, false);
    }

    private Class<?> type() {
        return isClass ? (Class<?>) object : object.getClass();
    }

    /**
     * 调用与参数相符的构造方法
     */
    public Reflect create(Object... args) {
        Class<?> type = type();
        for (Constructor<?> constructor : type.getDeclaredConstructors()) {
            if (matches(constructor.getParameterTypes(), args)) {
                try {
                    constructor.setAccessible(true);
                    return on(constructor.newInstance(args));
                } catch (InvocationTargetException e) {
                    throw new ReflectException(e.getCause());
                } catch (Exception e) {
                    throw new ReflectException(e);
                }
            }
        }
        throw new ReflectException(new NoSuchMethodException("no constructor of " + type.getName() + " takes the arguments"));
    }

    /**
     * 调用与名字和参数相符的方法（静态方法也可以）
     */
    public Reflect call(String name, Object... args) {
        Class<?> type = type();
        for (Class<?> t = type; t != null; t = t.getSuperclass()) {
            for (Method method : t.getDeclaredMethods()) {
                if (method.getName().equals(name) && matches(method.getParameterTypes(), args)
                        && (!isClass || Modifier.isStatic(method.getModifiers()))) {
                    try {
                        method.setAccessible(true);
                        Object result = method.invoke(isClass ? null : object, args);
                        return on(result);
                    } catch (InvocationTargetException e) {
                        throw new ReflectException(e.getCause());
                    } catch (Exception e) {
                        throw new ReflectException(e);
                    }
                }
            }
        }
        throw new ReflectException(new NoSuchMethodException(type.getName() + "." + name));
    }

    /**
     * 被包装的对象（或类）
     */
    @SuppressWarnings("unchecked")
    public <T> T get() {
        return (T) object;
    }

    private static boolean matches(Class<?>[] parameterTypes, Object[] args) {
        int count = args == null ? 0 : args.length;
        if (parameterTypes.length != count) {
            return false;
        }
        for (int i = 0; i < count; i++) {
            Class<?> parameter = wrapper(parameterTypes[i]);
            if (args[i] == null) {
                if (parameterTypes[i].isPrimitive()) {
                    return false;
                }
            } else if (!parameter.isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }

    private static Class<?> wrapper(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        } else if (type == int.class) {
            return Integer.class;
        } else if (type == long.class) {
            return Long.class;
        } else if (type == boolean.class) {
            return Boolean.class;
        } else if (type == double.class) {
            return Double.class;
        } else if (type == float.class) {
            return Float.class;
        } else if (type == short.class) {
            return Short.class;
        } else if (type == byte.class) {
            return Byte.class;
        } else if (type == char.class) {
            return Character.class;
        }
        return Void.class;
    }

    /**
     * 反射调用失败
     */
    public static class ReflectException extends RuntimeException {
        public ReflectException(Throwable cause) {
            super(cause);
        }
    }
}
