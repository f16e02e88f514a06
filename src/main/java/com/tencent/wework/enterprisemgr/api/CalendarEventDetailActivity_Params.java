/*
 * Carries the arguments for a calendar event detail screen through a Parcel. Every constructor
 * first runs clearAttendee on the occurrence and then serializes it with MessageNano into data, so
 * the trimmed attendee list is what gets stored. The constructors differ only in which origin
 * fields they fill: conversation id, fromType, document share codes or card refresh settings.
 * writeToParcel and the Parcel constructor define the wire layout together and must handle the
 * same fields in the same order.
 */
package com.tencent.wework.enterprisemgr.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.nano.MessageNano;
import com.tencent.wework.common.utils.WwUtil;
import com.tencent.wework.foundation.model.pb.CalendarCgi;
import com.tencent.wework.foundation.model.pb.WwCalendar;

public class CalendarEventDetailActivity_Params implements Parcelable {
    /**
     * These are the values for fromType; the two constructors that take no fromType use
     * FROM_CALENDAR_MAIN.
     */
    public static int FROM_CALENDAR_CONVERSATION = 1;
    public static int FROM_CALENDAR_MAIL_PLUGIN = 2;
    public static int FROM_CALENDAR_MAIN = 0;
    public static final Parcelable.Creator<CalendarEventDetailActivity_Params> CREATOR = new Parcelable.Creator<CalendarEventDetailActivity_Params>() {
        public CalendarEventDetailActivity_Params createFromParcel(Parcel in) {
            return new CalendarEventDetailActivity_Params(in);
        }

        public CalendarEventDetailActivity_Params[] newArray(int size) {
            return new CalendarEventDetailActivity_Params[size];
        }
    };
    public byte[] calendarName;
    public int calendarColor;
    /**
     * Holds the CalOccurrence bytes from MessageNano.toByteArray; a receiver has to parse them
     * back into a CalOccurrence to use the event.
     */
    public byte[] data;
    public byte[] docId;
    public String funViewRefreshKey = "";
    public long conversationRemoteId;
    public int fromType;
    public boolean isCallbackDestroy = false;
    public boolean isFromEmailShare;
    public boolean isFromEventList;
    public boolean isSystemCalEvent;
    public boolean needUpdateOccurence;
    public boolean refreshFunViewCardData = false;
    public String scheduleId;
    public byte[] shareCode;
    public int viewType = 0;

    /**
     * This form is for the main calendar path; conversationRemoteId keeps its default of 0.
     */
    public CalendarEventDetailActivity_Params(WwCalendar.CalOccurrence message, boolean isSystemCalEvent, String scheduleId, boolean isFromEventList) {
        clearAttendee(message);
        this.data = MessageNano.toByteArray(message);
        this.isSystemCalEvent = isSystemCalEvent;
        this.isFromEventList = isFromEventList;
        this.scheduleId = scheduleId;
        this.fromType = FROM_CALENDAR_MAIN;
        this.refreshFunViewCardData = false;
        this.funViewRefreshKey = "";
    }

    /**
     * This form matches the previous constructor and also records the conversation the event was
     * opened from.
     */
    public CalendarEventDetailActivity_Params(WwCalendar.CalOccurrence message, boolean isSystemCalEvent, String scheduleId, boolean isFromEventList, long conversationRemoteId) {
        clearAttendee(message);
        this.data = MessageNano.toByteArray(message);
        this.isSystemCalEvent = isSystemCalEvent;
        this.isFromEventList = isFromEventList;
        this.scheduleId = scheduleId;
        this.conversationRemoteId = conversationRemoteId;
        this.fromType = FROM_CALENDAR_MAIN;
        this.refreshFunViewCardData = false;
        this.funViewRefreshKey = "";
    }

    /**
     * clearAttendee changes the caller's message in place, so the caller's object also loses a
     * large attendee list.
     */
    public CalendarEventDetailActivity_Params(WwCalendar.CalOccurrence message, int fromType) {
        clearAttendee(message);
        this.data = MessageNano.toByteArray(message);
        this.isSystemCalEvent = false;
        this.isFromEventList = false;
        this.scheduleId = "";
        this.fromType = fromType;
        this.refreshFunViewCardData = false;
        this.funViewRefreshKey = "";
    }

    /**
     * docId and shareCode are turned into bytes with the platform default charset; passing null
     * for either one throws NullPointerException.
     */
    public CalendarEventDetailActivity_Params(WwCalendar.CalOccurrence message, int fromType, String docId, String shareCode) {
        clearAttendee(message);
        this.data = MessageNano.toByteArray(message);
        this.isSystemCalEvent = false;
        this.isFromEventList = false;
        this.scheduleId = "";
        this.fromType = fromType;
        this.refreshFunViewCardData = false;
        this.funViewRefreshKey = "";
        this.docId = docId.getBytes();
        this.shareCode = shareCode.getBytes();
    }

    /**
     * The card refresh flag and key are set only here; the other constructors reset them to false
     * and an empty string.
     */
    public CalendarEventDetailActivity_Params(WwCalendar.CalOccurrence message, int fromType, boolean refreshFunViewCardData, String funViewRefreshKey) {
        clearAttendee(message);
        this.data = MessageNano.toByteArray(message);
        this.isSystemCalEvent = false;
        this.isFromEventList = false;
        this.scheduleId = "";
        this.fromType = fromType;
        this.refreshFunViewCardData = refreshFunViewCardData;
        this.funViewRefreshKey = funViewRefreshKey;
    }

    // Drops the attendee list of very large events before serialization.
    private void clearAttendee(WwCalendar.CalOccurrence message) {
        // A null message or null event is left unchanged. When WwUtil.t1 of the attendee array
        // returns more than 500, the array is replaced with an empty one; a value of exactly 500
        // keeps the list.
        if (message != null) {
            CalendarCgi.ScheduleDetail schedule = message.event;
            if (schedule != null && WwUtil.t1(schedule.attendees) > 500) {
                message.event.attendees = new CalendarCgi.Attendees[0];
            }
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the format that the Parcel constructor reads back, so a new field
     * has to go in at the same position in both. Booleans are written as single bytes, 1 or 0.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(this.data);
        dest.writeByte((byte) (this.isSystemCalEvent ? 1 : 0));
        dest.writeByte((byte) (this.isFromEventList ? 1 : 0));
        dest.writeString(this.scheduleId);
        dest.writeByte((byte) (this.needUpdateOccurence ? 1 : 0));
        dest.writeLong(this.conversationRemoteId);
        dest.writeInt(this.fromType);
        dest.writeInt(this.viewType);
        dest.writeByte((byte) (this.isFromEmailShare ? 1 : 0));
        dest.writeByteArray(this.calendarName);
        dest.writeInt(this.calendarColor);
        dest.writeByte((byte) (this.refreshFunViewCardData ? 1 : 0));
        dest.writeString(this.funViewRefreshKey);
        dest.writeByteArray(this.shareCode);
        dest.writeByte((byte) (this.isCallbackDestroy ? 1 : 0));
        dest.writeByteArray(this.docId);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; any nonzero byte counts as true,
     * and byte arrays written as null come back as null from createByteArray.
     */
    public CalendarEventDetailActivity_Params(Parcel in) {
        this.data = in.createByteArray();
        this.isSystemCalEvent = in.readByte() != 0;
        this.isFromEventList = in.readByte() != 0;
        this.scheduleId = in.readString();
        this.needUpdateOccurence = in.readByte() != 0;
        this.conversationRemoteId = in.readLong();
        this.fromType = in.readInt();
        this.viewType = in.readInt();
        this.isFromEmailShare = in.readByte() != 0;
        this.calendarName = in.createByteArray();
        this.calendarColor = in.readInt();
        this.refreshFunViewCardData = in.readByte() != 0;
        this.funViewRefreshKey = in.readString();
        this.shareCode = in.createByteArray();
        this.isCallbackDestroy = in.readByte() != 0;
        this.docId = in.createByteArray();
    }
}
