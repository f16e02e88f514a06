/*
 * Serializable album bucket with a name, a count, a type and its content list, ordered by its
 * newest modification time so that the newest buckets come first.
 */
package com.tencent.wework.common.model;

import java.io.Serializable;
import java.util.List;

/*
 * 相册
 */
@SuppressWarnings("serial")
public class AlbumBucket implements Serializable, Comparable<AlbumBucket> {

    public String mBucketName;
    public int count = 0;
    public int type = 3;
    public long mModifyDate = 0;
    public List<AlbumContentItem> mContentList;

    /**
     * Keeps only the largest date seen, so feeding in every item's date in any order leaves the
     * bucket's newest date.
     */
    public void updateModifyDate(long modifyDate) {
        if (modifyDate > mModifyDate) {
            mModifyDate = modifyDate;
        }
    }

    @Override
    public int compareTo(AlbumBucket another) {
        // Reversed order: dates 200 against 100 give d = 100 and return -1, so newer buckets sort
        // first. Returning only the sign avoids casting a long difference to int.
        long d = this.mModifyDate - another.mModifyDate;
        if (d > 0) {
            return -1;
        } else if (d < 0) {
            return 1;
        } else {
            return 0;
        }
    }

    public String getBucketName() {
        return mBucketName;
    }

    public int getCount() {
        return count;
    }

    public List<AlbumContentItem> getImageList() {
        return mContentList;
    }

    public void setBucketName(String bucketName) {
        this.mBucketName = bucketName;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setImageList(List<AlbumContentItem> contentItem) {
        this.mContentList = contentItem;
    }

}
