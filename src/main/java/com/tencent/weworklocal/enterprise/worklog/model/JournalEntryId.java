/*
 * Immutable identifier of a journal entry made of three longs, built directly, from a
 * WwJournal.JournalEntry, or from a Parcel. Equality compares all three fields, while the hash
 * comes from the cached toString text, which uses only corpId and journalid, so equal ids always
 * hash alike. The string and the hash are computed lazily and cached in non-final fields that are
 * not parcelled.
 */
package com.tencent.weworklocal.enterprise.worklog.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.wework.foundation.model.pb.WwJournal;

import unnamed.Joiner;
import unnamed.AppLogger;

public class JournalEntryId implements Parcelable {

    private static final String TAG = "JournalEntryId";

    public final long journalid;

    public final long createvid;

    public final long corpId;

    public JournalEntryId(long journalid, long createvid, long corpId) {
        this.journalid = journalid;
        this.createvid = createvid;
        this.corpId = corpId;
    }


    @Override
    public boolean equals(Object o) {

        if(this == o) {
            return true;
        }

        if(o == null) {
            return false;
        }

        if(!(o instanceof JournalEntryId)) {
            return false;
        }

        final JournalEntryId other = (JournalEntryId) o;


        return (this.journalid == other.journalid)
                && (this.createvid == other.createvid)
                && (this.corpId == other.corpId);
    }

    private int hashcode;
    private String deubgString;

    @Override
    public int hashCode() {

        // A cached value of 0 also means "not computed yet", so an id whose string hashes to
        // exactly 0 recomputes on every call.
        if(hashcode == 0) {

            hashcode = toString().hashCode();
            AppLogger.verbose(TAG, deubgString, "hash=", hashcode);
        }

        return hashcode;
    }

    @Override
    public String toString() {

        if(deubgString == null) {

            // createvid is left out of the text, so ids that differ only in createvid share a
            // string and a hash but are still unequal.
            deubgString = new Joiner.Builder<Long>()
                    .separator("+")
                    .join(new Long[]{corpId, journalid});
            AppLogger.verbose(TAG, deubgString);
        }

        return deubgString;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The write order here must match the Parcel constructor, which reads journalid, createvid
        // and corpId back in the same sequence.
        dest.writeLong(journalid);
        dest.writeLong(createvid);
        dest.writeLong(corpId);

    }

    public static final Creator<JournalEntryId> CREATOR =
            new Creator<JournalEntryId>() {
                @Override
                public JournalEntryId createFromParcel(Parcel source) {

                    return new JournalEntryId(source);
                }

                @Override
                public JournalEntryId[] newArray(int size) {
                    return new JournalEntryId[size];
                }
            };

    public JournalEntryId(Parcel in) {
        journalid = in.readLong();
        createvid = in.readLong();
        corpId = in.readLong();
    }

    public static JournalEntryId fromEntry(WwJournal.JournalEntry je) {
        return new JournalEntryId(je.journalid, je.createvid, je.corpid);
    }
}
