/*
 * Pools freed bitmaps under one size key and reports each pooled bitmap's memory, which the base
 * bucket sums into its byte total.
 */
package com.tencent.mm.memory;

import android.annotation.TargetApi;
import android.graphics.Bitmap;

import com.tencent.mm.compatible.util.CApiLevel;

public class BitmapBucket extends Bucket<Bitmap, Integer> {
	@TargetApi(19)
	@Override
	public int getElementBytesSize(Bitmap obj) {
		// A null entry counts as zero bytes.
		if (obj == null) {
			return 0;
		}
		// allocationByteCount is available since API level 19
		return CApiLevel.versionBelow(19) ? obj.getByteCount() : obj.getAllocationByteCount();
	}

	public BitmapBucket(int size) {
		super(size);
	}

}
