/*
 * Holds a thread-safe FIFO free list of pooled objects under one size key; subclasses define the
 * bytes of each element, which getBucketTotalBytes sums over whatever is currently queued.
 */
package com.tencent.mm.memory;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class Bucket<T, S> {
	public Queue<T> mFreeList;
	public S size;

	public Bucket(S size) {
		mFreeList = new ConcurrentLinkedQueue<T>();
		this.size = size;
	}

	public int getBucketTotalBytes() {
		int size = 0;
		for (T obj : mFreeList) {
			size += getElementBytesSize(obj);
		}
		return size;
	}

	public abstract int getElementBytesSize(T obj);

	public S bucketSize() {
		return size;
	}

	public boolean contained(T obj) {
		return mFreeList.contains(obj);
	}

	public T pop() {
		// Returns null when the free list is empty.
		return mFreeList.poll();
	}

	public void put(T item) {
		mFreeList.add(item);
	}

	public int size() {
		return mFreeList.size();
	}

}
