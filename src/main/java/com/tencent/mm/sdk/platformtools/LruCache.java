/*
 * Android LruCache plus check, whose get call also marks the key as recently used.
 */
package com.tencent.mm.sdk.platformtools;

public class LruCache<K, V> extends android.util.LruCache<K, V> {

    public LruCache(int maxSize) {
        super(maxSize);
    }

    public boolean check(K key) {
        return get(key) != null;
    }
}
