/*
 * Loads classes from a dex path child-first: every class outside the java. and android. prefixes
 * is looked up in this loader's own dex before the parent, with a warning logged and normal
 * parent-first loading used when that lookup fails.
 */
package com.huawei.hms.feature.dynamic.a;

import android.util.Log;

import dalvik.system.PathClassLoader;

public final class a_2 extends PathClassLoader {

    public static final String a = a_2.class.getSimpleName();

    public a_2(String dexPath, ClassLoader parent) {
        super(dexPath, parent);
    }

    @Override
    public final Class<?> loadClass(String className, boolean resolve)
            throws ClassNotFoundException {
        if (className.startsWith("java.") || className.startsWith("android.")) {
            return super.loadClass(className, resolve);
        } else {
            try {
                return findClass(className);
            } catch (ClassNotFoundException e) {
                Log.w(a, "Cannot find The class:".concat(className));
            }
        }
        return super.loadClass(className, resolve);
    }
}
