/*
 * Describes one media item to send: a type code, the paths of the content file and its thumbnail,
 * and four flags. The constructors set type, both paths, isFire and isOrigin through the setters.
 * isHd and isNeedCompress start false and change only through setHd and setNeedCompress.
 */
package com.tencent.wework.msg;

import java.io.Serializable;

public class MediaSendData implements Serializable
{
    // 内容的文件路径
    private String contentPath;
    private boolean isFire;
    private boolean isHd;
    private boolean isNeedCompress;
    private boolean isOrigin;
    // 缩略图的文件路径
    private String thumbnailPath;
    /**
     * Stored as given; no range is checked here or in setType.
     */
    private int type;

    /**
     * Defaults isFire to false and isOrigin to true, so isOrigin() returns true until
     * setOrigin(false) is called.
     */
    public MediaSendData(int type, String contentPath, String thumbnailPath)
    {
        this(type, contentPath, thumbnailPath, false, true);
    }

    public MediaSendData(int type, String contentPath, String thumbnailPath, boolean isFire, boolean isOrigin)
    {
        setType(type);
        setContentPath(contentPath);
        setThumbnailPath(thumbnailPath);
        setIsFire(isFire);
        setOrigin(isOrigin);
    }

    public String getContentPath()
    {
        return this.contentPath;
    }

    public boolean getHd()
    {
        return this.isHd;
    }

    public boolean getIsFire()
    {
        return this.isFire;
    }

    public boolean getNeedCompress()
    {
        return this.isNeedCompress;
    }

    public String getThumbnailPath()
    {
        return this.thumbnailPath;
    }

    public int getType()
    {
        return this.type;
    }

    public boolean isOrigin()
    {
        return this.isOrigin;
    }

    public void setContentPath(String contentPath)
    {
        this.contentPath = contentPath;
    }

    public void setHd(boolean isHD)
    {
        this.isHd = isHD;
    }

    public void setIsFire(boolean isFire)
    {
        this.isFire = isFire;
    }

    public void setNeedCompress(boolean needCompress)
    {
        this.isNeedCompress = needCompress;
    }

    public void setOrigin(boolean isOrigin)
    {
        this.isOrigin = isOrigin;
    }

    public void setThumbnailPath(String thumbnailPath)
    {
        this.thumbnailPath = thumbnailPath;
    }

    public void setType(int type)
    {
        this.type = type;
    }

    /**
     * isFire and isOrigin are left out of this text, so two items that differ only in those flags
     * print the same.
     */
    public String toString()
    {
        return "MediaSendData{type=" + this.type + ", contentPath='" + this.contentPath + '\'' + ", thumbnailPath='" + this.thumbnailPath + '\'' + ", isHd=" + this.isHd + ", isNeedCompress=" + this.isNeedCompress + '}';
    }
}
