/*
 * A read-only view of an announcement: title, summary, content, creator, cover and detail URLs,
 * creation time, read count, item id and an untyped extra. getDataType returns a plain int code.
 * AnnounceDataType pairs its constants with the codes 0, 1, 2 and 4.
 */
package com.tencent.wework.setting.api;

public interface IAnnounceItem {

    public enum AnnounceDataType {
        ANNOUNCE_DATA_TYPE_SEND(0),
        ANNOUNCE_DATA_RECEIVED(1),
        ANNOUNCE_DATA_DRAFT(2),
        /**
         * The codes skip 3, so the numbers cannot be used as ordinals.
         */
        ANNOUNCE_DATA_TYPE_CONVER_LIST(4);
        
        private int mValue;

        private AnnounceDataType(int i) {
            this.mValue = i;
        }

        /**
         * Matches the code against each constant's value and returns null for any other code, for
         * example 3 or -1. Because every value is distinct, the order of the checks does not
         * change the result.
         */
        public static AnnounceDataType valueOf(int i) {
            AnnounceDataType announceDataType = ANNOUNCE_DATA_RECEIVED;
            if (i == announceDataType.value()) {
                return announceDataType;
            }
            AnnounceDataType announceDataType2 = ANNOUNCE_DATA_DRAFT;
            if (i == announceDataType2.value()) {
                return announceDataType2;
            }
            AnnounceDataType announceDataType3 = ANNOUNCE_DATA_TYPE_SEND;
            if (i == announceDataType3.value()) {
                return announceDataType3;
            }
            AnnounceDataType announceDataType4 = ANNOUNCE_DATA_TYPE_CONVER_LIST;
            if (i == announceDataType4.value()) {
                return announceDataType4;
            }
            return null;
        }

        public int value() {
            return this.mValue;
        }
    }

    String getContent();

    String getCoverUrl();

    long getCreateTime();

    String getCreatorName();

    int getDataType();

    String getDetailUrl();

    Object getExtra();

    long getItemId();

    int getReadCount();

    String getSummary();

    String getTitle();
}
