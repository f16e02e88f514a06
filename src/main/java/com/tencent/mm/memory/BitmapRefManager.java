/*
 * Counts references to bitmaps by their hash codes and recycles a bitmap through the platform
 * factory once its count falls to zero. Views are linked to the last bitmap hash set on them, so
 * setting a different bitmap on a view adds a reference, while setting the same one again does
 * not. All public methods are synchronized on the shared instance, so each count update and its
 * map change happen together.
 */
package com.tencent.mm.memory;

import android.graphics.Bitmap;
import android.view.View;

import com.tencent.mm.sdk.platformtools.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class BitmapRefManager {
	private static final String TAG = "MicroMsg.BitmapRefManager";
	
	public static final BitmapRefManager instance = new BitmapRefManager();
	
	// key : bitmap hash code, value : reference count
	private Map<Integer, AtomicInteger> bitmapHashCodeMap = new ConcurrentHashMap<Integer, AtomicInteger>();
	// key : view hash code, value : bitmap hash code
	private Map<Integer, Integer> viewBitmapHashMap = new ConcurrentHashMap<Integer, Integer>();
	
	@SuppressWarnings("boxing")
	public synchronized void addRef(Bitmap bitmap) {
		if (bitmap == null || bitmap.isRecycled()) {
			return;
		}
		int hash = bitmap.hashCode();
		AtomicInteger refCount = bitmapHashCodeMap.get(hash);
		// The first reference creates a counter starting at 1; later ones increment the stored
		// counter, and the put stores it either way.
		if (refCount == null) {
			refCount = new AtomicInteger(1);
		} else {
			refCount.incrementAndGet();
		}
		bitmapHashCodeMap.put(hash, refCount);
		Log.d(TAG, "addRef, hashCode: %s, final refCount: %s", hash, refCount);
	}
	
	@SuppressWarnings("boxing")
	public synchronized void deRef(Bitmap bitmap) {
		if (bitmap == null || bitmap.isRecycled()) {
			return;
		}
		int hash = bitmap.hashCode();
		AtomicInteger refCount = bitmapHashCodeMap.get(hash);
		// Bitmaps never counted here, or already at zero, are left alone, so an extra deRef does
		// not recycle an untracked bitmap.
		if (refCount == null || refCount.get() <= 0) {
			return;
		}
		// Dropping to zero recycles the bitmap and removes its entry, so a later addRef starts a
		// fresh count at 1.
		if (refCount.decrementAndGet() <= 0) {
			PlatformBitmapFactory.get().recycle(bitmap);
			bitmapHashCodeMap.remove(hash);
			Log.d(TAG, "deRef bitmap, hashCode: %s, now release this one", hash);
		} else {
			bitmapHashCodeMap.put(hash, refCount);
			Log.d(TAG, "deRef bitmap, hashCode: %s, final refCount: %s", hash, refCount);
		}
	}
	
	@SuppressWarnings({ "boxing"})
	public synchronized void onSetImageViewBitmap(View view, Bitmap currentBm) {
		if (view == null || currentBm == null) {
			return;
		}
		int viewHash = view.hashCode();
		Integer lastBmHash = viewBitmapHashMap.get(viewHash);
		if (lastBmHash != null) {
			if (lastBmHash == currentBm.hashCode()) {
				Log.d(TAG, "onSetImageViewBitmap, view: %s, bitmap: %s, set the same bitmap", viewHash, lastBmHash);
			} else {
				Log.d(TAG, "onSetImageViewBitmap, view: %s, bitmap: %s, set the new bitmap: %s", viewHash, lastBmHash, currentBm.hashCode());
				viewBitmapHashMap.put(viewHash, currentBm.hashCode());
				addRef(currentBm);
			}
		} else {
			viewBitmapHashMap.put(viewHash, currentBm.hashCode());
			Log.d(TAG, "onSetImageViewBitmap, view: %s, set the new bitmap: %s", viewHash, currentBm.hashCode());
			addRef(currentBm);
		}
	}

	public synchronized void onImageViewDetach(View view) {
	}
	
}
