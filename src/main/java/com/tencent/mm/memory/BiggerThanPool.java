package com.tencent.mm.memory;

import java.util.Map;
import java.util.TreeMap;

/**
 * Pool of reusable objects sorted by size. get(size) hands out the smallest free object whose size
 * is at least the one asked for, and allocates a new one when there is none. release keeps an
 * object only while it and the pool stay under their byte limits.
 */
public abstract class BiggerThanPool<T> {

    private final TreeMap<Integer, Bucket<T, Integer>> mBuckets = new TreeMap<>();
    private long mPoolBytes = 0;

    public abstract Bucket<T, Integer> newBucket(Integer size);

    public abstract T alloc(Integer size);

    public abstract Integer getSizeInBytes(Integer size);

    public abstract Integer getElementSize(T t);

    public abstract long getElementBytes(T t);

    public abstract long getMaxPoolBytes();

    public abstract long getMaxElementBytes();

    public synchronized T get(Integer size) {
        for (Map.Entry<Integer, Bucket<T, Integer>> entry : mBuckets.tailMap(size, true).entrySet()) {
            T t = entry.getValue().pop();
            if (t != null) {
                mPoolBytes -= getElementBytes(t);
                return t;
            }
        }
        return alloc(size);
    }

    public synchronized void release(T t) {
        long bytes = getElementBytes(t);
        if (bytes > getMaxElementBytes() || mPoolBytes + bytes > getMaxPoolBytes()) {
            return;
        }
        Integer size = getElementSize(t);
        Bucket<T, Integer> bucket = mBuckets.get(size);
        if (bucket == null) {
            bucket = newBucket(size);
            mBuckets.put(size, bucket);
        }
        if (bucket.contained(t)) {
            return;
        }
        bucket.put(t);
        mPoolBytes += bytes;
    }
}
