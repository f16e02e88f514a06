/*
 * Holds one serializable auth-guide entry: wording, a jump target and title, a type, and an
 * absolute show deadline. The constructor turns a relative expiry in seconds into that deadline
 * and marks negative expiries as disabled. Equality and hashing use only the type, so a set or map
 * keeps at most one entry per type.
 */
package com.tencent.wework.pushsdk;

import java.io.Serializable;

public class AuthGuideConfig implements Serializable {

    private static final long serialVersionUID = 5468335797443850679L;
    private String contentWording;
    private String jumpUrl;
    private String jumpUrlTitle;
    private String jumpWording;
    private long showTime;
    private int type;
    private boolean isDisabled;

    public AuthGuideConfig(final int type, final String contentWording, final String jumpWording, final String jumpUrl, final long expiredSeconds, String jumpUrlTitle) {
        this.type = type;
        this.contentWording = contentWording;
        this.jumpWording = jumpWording;
        this.jumpUrl = jumpUrl;
        // The deadline is epoch milliseconds. For example, expiredSeconds 60 gives now + 60000,
        // while -5 gives a time in the past.
        this.showTime = System.currentTimeMillis() + expiredSeconds * 1000L;
        // Any negative expiry disables the entry, and zero does not.
        this.isDisabled = expiredSeconds < 0;
        this.jumpUrlTitle = jumpUrlTitle;
    }

    public boolean equals(final Object o) {
        if (!(o instanceof AuthGuideConfig)) {
            // For a non-AuthGuideConfig argument, including null, Object.equals compares identity
            // and returns false.
            return super.equals(o);
        }
        return ((AuthGuideConfig) o).type == this.type;
    }

    public String getContentWording() {
        return this.contentWording;
    }

    public String getJumpUrl() {
        return this.jumpUrl;
    }

    public String getJumpUrlTitle() {
        return this.jumpUrlTitle;
    }

    public String getJumpWording() {
        return this.jumpWording;
    }

    public long getShowTime() {
        return this.showTime;
    }

    public int getType() {
        return this.type;
    }

    /**
     * Matches equals by hashing the type alone.
     */
    public int hashCode() {
        return this.type;
    }

    public boolean isDisabled() {
        return this.isDisabled;
    }

    /**
     * Fields are joined by commas in a fixed order, and null strings print as "null".
     */
    public String toString() {
        final StringBuffer sb = new StringBuffer();
        sb.append(this.type).append(",");
        sb.append(this.contentWording).append(",");
        sb.append(this.jumpWording).append(",");
        sb.append(this.jumpUrl).append(",");
        sb.append(this.showTime).append(",");
        sb.append(this.isDisabled).append(",");
        sb.append(this.jumpUrlTitle);
        return sb.toString();
    }
}
