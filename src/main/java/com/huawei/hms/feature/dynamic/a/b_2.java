/*
 * Same child-first loading as the PathClassLoader variant, but built on DexClassLoader with an
 * optimized-output directory and a null native library path; java. and android. classes still go
 * to the parent first.
 */
package com.huawei.hms.feature.dynamic.a;

import android.util.Log;

import dalvik.system.DexClassLoader;

public final class b_2 extends DexClassLoader {

    public static final String a = b_2.class.getSimpleName();

    public b_2(String dexPath, String optimizedDirectory, ClassLoader parent) {
        super(dexPath, optimizedDirectory, null, parent);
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
        // Reached after a miss: the standard loadClass checks already-loaded classes, then the
        // parent, then this dex.
        return super.loadClass(className, resolve);
    }

}
