/* Stand-in for OkGo's cache modes (no registry serves OkGo); this stand-in never caches. */
package com.lzy.okgo.cache;

public enum CacheMode {
    NO_CACHE
}
