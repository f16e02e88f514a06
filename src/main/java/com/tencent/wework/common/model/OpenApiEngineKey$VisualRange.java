/*
 * Parcelable, JSON-capable visibility range: select-all flags, arrays of selected member and
 * circle entries (InternalData), and arrays of send groups and chains. The entry arrays are
 * parceled as typed Parcelable arrays, while the two VisualRangeSendGroup arrays are turned into
 * Gson JSON strings and parsed back, so that type has to round-trip through Gson rather than
 * Parcel. Writer and reader share one order, and title goes first even though selectAll is
 * declared before it.
 */
package com.tencent.wework.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.common.web.IJsonData;

import java.util.Arrays;
import java.util.List;

import unnamed.KeyValueFormatter;

public class OpenApiEngineKey$VisualRange implements Parcelable, IJsonData {
        public boolean selectAll;
        public String title = "";
        /**
         * Arrays start empty, so on a fresh instance toString can wrap selectList with
         * Arrays.asList and Gson serialises "[]".
         */
        public InternalData[] selectList = new InternalData[0];

        public boolean selectCircleAll;
        public InternalData[] selectCircleList = new InternalData[0];
        public VisualRangeSendGroup[] send_groups = new VisualRangeSendGroup[0];

        public boolean selectAllGroups;

        public VisualRangeSendGroup[] send_chains = new VisualRangeSendGroup[0];

        /**
         * Shows only selectAll and the selected members; the circle, group and chain fields are
         * left out.
         */
        @Override
        public String toString() {
            List<InternalData> selectListStr = Arrays.asList(selectList);
            return StringUtil.formatKeyValues(
                    "selectAll", selectAll,
                    "selectList", selectListStr
            );
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.title);
            dest.writeByte(this.selectAll ? (byte) 1 : (byte) 0);
            dest.writeTypedArray(this.selectList, flags);

            dest.writeByte(this.selectCircleAll ? (byte) 1 : (byte) 0);
            dest.writeTypedArray(this.selectCircleList, flags);
            // A new Gson serialises the array on each call: an empty array gives "[]", and a null
            // array gives the text "null".
            dest.writeString(new Gson().toJson(this.send_groups));
            dest.writeByte(this.selectAllGroups ? (byte) 1 : (byte) 0);
            dest.writeString(new Gson().toJson(this.send_chains));
        }

        public OpenApiEngineKey$VisualRange() {
        }

        public OpenApiEngineKey$VisualRange(Parcel in) {
            this.title = in.readString();
            this.selectAll = in.readByte() != 0;
            // createTypedArray rebuilds each element through InternalData.CREATOR; a null array
            // written with writeTypedArray comes back as null.
            this.selectList = in.createTypedArray(InternalData.CREATOR);

            this.selectCircleAll = in.readByte() != 0;
            this.selectCircleList = in.createTypedArray(InternalData.CREATOR);
            String send_groups = in.readString();
            // Only a non-empty string is parsed; a null or empty one keeps the empty default. The
            // text "null" is non-empty and parses to a null array.
            if (send_groups != null && !send_groups.isEmpty()) {
                this.send_groups = new Gson().fromJson(send_groups, VisualRangeSendGroup[].class);
            }
            this.selectAllGroups = in.readByte() != 0;
            String send_chains = in.readString();
            if (send_chains != null && !send_chains.isEmpty()) {
                this.send_chains = new Gson().fromJson(send_chains, VisualRangeSendGroup[].class);
            }
        }

        public static final Parcelable.Creator<OpenApiEngineKey$VisualRange> CREATOR = new Parcelable.Creator<OpenApiEngineKey$VisualRange>() {
            public OpenApiEngineKey$VisualRange createFromParcel(Parcel source) {
                return new OpenApiEngineKey$VisualRange(source);
            }

            public OpenApiEngineKey$VisualRange[] newArray(int size) {
                return new OpenApiEngineKey$VisualRange[size];
            }
        };

        // 内部数据结构
        public static class InternalData implements Parcelable, IJsonData {

            public long id;
            public String name = "";
            public String avatar = "";
            public String type = "";

            public long circleId;
            /**
             * These three strings have no defaults, so they may be null both before and after
             * unparceling.
             */
            public String corpid;
            public String corpname;
            public String desc;
            public long id2;

            @Override
            public String toString() {
                // Prints only id, name, type and avatar, leaving out the circle, corp, desc and
                // id2 fields.
                return KeyValueFormatter.format("id", id, "name", name, "type", type, "avatar", avatar);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeLong(this.id);
                dest.writeString(this.name);
                dest.writeString(this.avatar);
                dest.writeString(this.type);

                dest.writeLong(this.circleId);
                dest.writeString(this.corpid);
                dest.writeString(this.corpname);
                dest.writeString(this.desc);

                dest.writeLong(this.id2);
            }

            public InternalData() {
            }

            public InternalData(Parcel in) {
                this.id = in.readLong();
                this.name = in.readString();
                this.avatar = in.readString();
                this.type = in.readString();

                this.circleId = in.readLong();
                this.corpid = in.readString();
                this.corpname = in.readString();
                this.desc = in.readString();

                this.id2 = in.readLong();
            }

            public static final Parcelable.Creator<InternalData> CREATOR = new Parcelable.Creator<InternalData>() {
                public InternalData createFromParcel(Parcel source) {
                    return new InternalData(source);
                }

                public InternalData[] newArray(int size) {
                    return new InternalData[size];
                }
            };
        }
    }
