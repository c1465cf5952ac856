/*
 * Keeps one lazily built instance per class in a shared map, created through the no-argument
 * constructor even if it is private; removeInstance or clearInstances drop entries so the next
 * getInstance builds anew.
 */
package com.kf.universal.base.singleton;

import java.lang.reflect.Constructor;
import java.util.concurrent.ConcurrentHashMap;

public class Singletons {

    private static final ConcurrentHashMap<Class<?>, Object> instances = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    // 通过Class类型获取单例
    public static <T> T getInstance(final Class<T> cls) {
        final Object object = instances.get(cls);
        if (object != null) {
            return (T) object;
        }
        // Locking on the Class lets other classes build in parallel, and the repeat lookup stops
        // two threads that both missed the map from building twice. If construction throws, null
        // is returned and nothing is cached.
        synchronized (cls) {
            Object obj = instances.get(cls); // Double Checked Lock
            if (obj != null) {
                return (T) obj;
            }
            try {
                final Constructor<T> constructor = cls.getDeclaredConstructor();
                constructor.setAccessible(true);
                obj = constructor.newInstance();
                instances.put(cls, obj);
            } catch (Exception e) {

            }
            return (T) obj;
        }
    }

    // 清除指定单例
    public static void removeInstance(final Class<?> cls) {
        instances.remove(cls);
    }

    // 清除所有单例
    public static void clearInstances() {
        instances.clear();
    }
}
