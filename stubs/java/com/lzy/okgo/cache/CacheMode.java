// Stand-in for OkGo 3.x's CacheMode, written from the app's calls.
package com.lzy.okgo.cache;

/**
 * How responses are cached. The app only turns caching off.
 */
public enum CacheMode {
    /**
     * OkGo's other cache modes are left out.
     */
    NO_CACHE
}
