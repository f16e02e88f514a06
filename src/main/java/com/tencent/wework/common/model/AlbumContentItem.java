/*
 * Serializable album entry for an image or video, holding paths, bucket id and name, bucket type,
 * size, duration, modification date, a selection flag and a thumbnail bitmap, with plain getters
 * and setters. Its natural order sorts items by modification date, newest first.
 */
package com.tencent.wework.common.model;

import android.graphics.Bitmap;

import java.io.Serializable;

/*
 * 相册内容项
 */
@SuppressWarnings("serial")
public class AlbumContentItem implements Serializable, Comparable<AlbumContentItem> {

    /**
     * Starts false; setSelected is the only writer, and nothing here checks it against other
     * fields.
     */
    private boolean isSelected = false; // 是否被选中
    /**
     * Stays false until setmIsValid sets it.
     */
    private boolean mIsValid; // 是否有效
    private int mType; // 桶类型
    private Bitmap mThumbnail; // 图片缩略图
    private String mThumbnailPath; // 缩略图路径
    private String mBucketName; // 图片所属桶名
    private long mDuration; // 视频时长
    private String mBucketId; // 图片所属桶ID
    private int mImageId; // 图片ID
    private String mImagePath; // 图片路径
    private String mVideoPath; // 视频路径
    private long mModifyDate; // 图片修改时间
    private long mSize; // the mSize of the image file

    // 按修改时间降序
    @Override
    public int compareTo(AlbumContentItem another) {
        // Compares the dates directly instead of subtracting them, so no long difference can
        // overflow. Example: dates 50 against 80 return 1, so the item dated 80 sorts ahead; equal
        // dates return 0.
        if (mModifyDate < another.getModifyDate()) {
            return 1;
        } else if (mModifyDate > another.getModifyDate()) {
            return -1;
        } else {
            return 0;
        }
    }

    public String getBucketId() {
        return mBucketId;
    }

    public String getBucketName() {
        return mBucketName;
    }

    public int getBucketType() {
        return mType;
    }

    public long getDuration() {
        return mDuration;
    }

    public int getImageId() {
        return mImageId;
    }

    public String getImagePath() {
        return mImagePath;
    }

    public long getModifyDate() {
        return mModifyDate;
    }

    public long getSize() {
        return mSize;
    }

    public Bitmap getThumbnail() {
        return mThumbnail;
    }

    public String getThumbnailPath() {
        return mThumbnailPath;
    }

    public String getVideoPath() {
        return mVideoPath;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean ismIsValid() {
        return mIsValid;
    }

    public void setBucketId(String bucketId) {
        this.mBucketId = bucketId;
    }

    public void setBucketName(String bucketName) {
        this.mBucketName = bucketName;
    }

    public void setBucketType(int type) {
        this.mType = type;
    }

    public void setDuration(long duration) {
        this.mDuration = duration;
    }

    public void setImageId(int imageId) {
        this.mImageId = imageId;
    }

    public void setImagePath(String imagePath) {
        this.mImagePath = imagePath;
    }

    public void setModifyDate(long modifyDate) {
        this.mModifyDate = modifyDate;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setSize(long size) {
        this.mSize = size;
    }

    /**
     * Stores the given bitmap reference itself, so getThumbnail returns that same object.
     */
    public void setThumbnai(Bitmap thumbnail) {
        this.mThumbnail = thumbnail;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.mThumbnailPath = thumbnailPath;
    }

    public void setVideoPath(String videoPath) {
        this.mVideoPath = videoPath;
    }

    public void setmIsValid(boolean isValid) {
        this.mIsValid = isValid;
    }

}
