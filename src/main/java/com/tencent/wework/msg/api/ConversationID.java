/*
 * Identifies a conversation by a type code, a local id, a remote id, a customer service id and a
 * SaaS flag, and converts it to and from protobuf conversations and messages,
 * LocalJNI.ConversationKey, UserSceneType and Android Parcels. Every static obtain and from*
 * factory except fromUserSceneType returns the one shared sConversationID and overwrites its
 * fields on each call. A caller that keeps a result across another factory call must first copy it
 * with the copy constructor or copyFrom. Equality uses the local ids when both sides have one, and
 * otherwise the remote id, type and SaaS flag.
 */
package com.tencent.wework.msg.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.wework.common.model.UserSceneType;
import com.tencent.wework.common.utils.StringUtil;
import com.tencent.wework.foundation.annotation.Export;
import com.tencent.wework.foundation.api.model.IMessage;
import com.tencent.wework.foundation.model.pb.LocalJNI;
import com.tencent.wework.foundation.model.pb.WwConversation;
import com.tencent.wework.foundation.model.pb.WwMessage;
import com.tencent.weworklocal.foundation.model.Message;

@Export(types = {"mail", "local"})
public class ConversationID implements Parcelable
{
    public static final Parcelable.Creator<ConversationID> CREATOR = new Creator<ConversationID>()
    {
        public ConversationID createFromParcel(Parcel source)
        {
            return new ConversationID(source);
        }

        public ConversationID[] newArray(int size)
        {
            return new ConversationID[size];
        }
    };

    // Shared instance reused by the static factory methods below
    private static ConversationID sConversationID;

    // Returns a new instance, not the shared one. Scene type 1 puts the id in the remote id under
    // type 1, and any other scene type puts it in the local id under type 0. Null gives all ids
    // zero. For example, scene type 1 with id 42 yields type 1, local 0, remote 42.
    public static ConversationID fromUserSceneType(UserSceneType sceneTypeItem)
    {
        if (sceneTypeItem != null)
        {
            if (sceneTypeItem.getSceneType() == 1)
            {
                ConversationID conversationId = new ConversationID(1, sceneTypeItem.getId());
                return conversationId;
            }
            ConversationID conversationId2 = new ConversationID(sceneTypeItem.getId());
            return conversationId2;
        }
        ConversationID conversationId3 = new ConversationID(0L);
        return conversationId3;
    }

    // Creates the shared instance on first use, then overwrites type, local id and remote id. The
    // customer service id and SaaS flag keep whatever an earlier call left in it.
    public static ConversationID obtain(int type, long localId, long remoteId)
    {
        if (sConversationID == null)
        {
            sConversationID = new ConversationID(type, localId, remoteId);
        }
        sConversationID.setConversationType(type);
        sConversationID.setConversationLocalId(localId);
        sConversationID.setConversationRemoteId(remoteId);
        return sConversationID;
    }

    public static ConversationID obtainByLocalId(long localId)
    {
        if (sConversationID == null)
        {
            sConversationID = new ConversationID(0, localId, 0L);
        }
        else
        {
            // reset clears the type, remote id and customer service id but not the local id or
            // SaaS flag, so the local id is set right after. The result is type 0, remote 0 and
            // the given local id.
            sConversationID.reset();
        }
        sConversationID.setConversationLocalId(localId);
        return sConversationID;
    }

    public static ConversationID fromConversation(com.tencent.wework.foundation.api.model.IConversation conversation)
    {
        if (conversation != null)
        {
            sConversationID = fromProtoConversation(conversation.getInfo());
        }
        if (sConversationID == null)
        {
            sConversationID = new ConversationID(0L);
        }
        return sConversationID;
    }

    public static ConversationID fromProtoConversation(WwConversation.Conversation protoConversation)
    {
        if (protoConversation != null)
        {
            // The proto id becomes the local id and remoteId becomes the remote id. The customer
            // service id is taken from extras.deprecatedFwId only when extras is present.
            sConversationID = obtain(protoConversation.type, protoConversation.id, protoConversation.remoteId);
            if (protoConversation.extras != null)
            {
                sConversationID.setCustomerServiceId(protoConversation.extras.deprecatedFwId);
            }
        }
        if (sConversationID == null)
        {
            sConversationID = new ConversationID(0L);
        }
        return sConversationID;
    }

    public static ConversationID fromProtoMessage(WwMessage.Message protoMessage)
    {
        // A proto message supplies only the remote conversation id, so the local id is 0 and
        // equals will compare by remote id, type and SaaS flag. protoMessage must not be null,
        // since its fields are read without a check.
        ConversationID conversationId = obtain(protoMessage.convType, 0, protoMessage.conversationId);
        return conversationId;
    }

    public static ConversationID fromMessage(Message message)
    {
        return fromProtoMessage(message.getInfo());
    }

    // Zero marks an id as absent: equals falls back to other fields when a local id is 0, and
    // isEmpty tests all three ids against 0.
    private long mConversationLocalId = 0;
    private long mConversationRemoteId = 0;
    private int mConversationType = 0;
    // Filled from a key's fwId or a proto's deprecatedFwId. It is not parcelled and plays no part
    // in equals.
    private long mCustomerServiceId;
    // Set only by the four-argument constructor or by setSaas. It is compared in equals when a
    // local id is missing, but it is neither parcelled nor copied.
    private boolean mIsSaas;

    public ConversationID(int type, long remoteId)
    {
        this(type, 0, remoteId);
    }

    public ConversationID(int type, long localId, long remoteId)
    {
        this.mConversationType = type;
        this.mConversationLocalId = localId;
        this.mConversationRemoteId = remoteId;
    }

    public ConversationID(int type, long localId, long remoteId, boolean isSaas)
    {
        this.mConversationType = type;
        this.mConversationLocalId = localId;
        this.mConversationRemoteId = remoteId;
        this.mIsSaas = isSaas;
    }

    public ConversationID(long localId)
    {
        this(0, localId, 0);
    }

    // Reads fields in the order writeToParcel writes them. The customer service id and SaaS flag
    // are not carried, so they come back as 0 and false.
    public ConversationID(Parcel in)
    {
        this.mConversationType = in.readInt();
        this.mConversationLocalId = in.readLong();
        this.mConversationRemoteId = in.readLong();
    }

    // A null key is replaced by a default-constructed one. The local id is never set here and
    // stays 0.
    public ConversationID(LocalJNI.ConversationKey params)
    {
        if (params == null)
        {
            params = new LocalJNI.ConversationKey();
        }
        this.mConversationType = params.type;
        this.mConversationRemoteId = params.remoteId;
        this.mCustomerServiceId = params.fwId;
    }

    public ConversationID(com.tencent.wework.foundation.api.model.IConversation conversation)
    {
        // A null conversation passes null on to the protobuf constructor, which maps it to
        // all-zero ids.
        this(conversation == null ? null : conversation.getInfo());
    }

    public ConversationID(IMessage message)
    {
        this(message.getInfo());
    }

    public ConversationID(WwConversation.Conversation protoConversation)
    {
        this(protoConversation == null ? 0 : protoConversation.type, protoConversation == null ? 0 : protoConversation.id, protoConversation == null ? 0 : protoConversation.remoteId);
    }

    public ConversationID(WwMessage.Message message)
    {
        this(message.convType, 0, message.conversationId);
    }

    public ConversationID(ConversationID other)
    {
        // Copies only the type, local id and remote id; a null source gives all zeros. Unlike
        // copyFrom it drops the customer service id, and neither of them copies the SaaS flag.
        this(other == null ? 0 : other.getConversationType(), other == null ? 0 : other.getConversationLocalId(), other == null ? 0 : other.getConversationRemoteId());
    }

    public void setCustomerServiceId(long id)
    {
        this.mCustomerServiceId = id;
    }

    public void setSaas(boolean isSaas)
    {
        this.mIsSaas = isSaas;
    }

    public long getConversationLocalId()
    {
        return this.mConversationLocalId;
    }

    public long getConversationRemoteId()
    {
        return this.mConversationRemoteId;
    }

    public int getConversationType()
    {
        return this.mConversationType;
    }

    public long getCustomerServiceId()
    {
        return this.mCustomerServiceId;
    }

    public boolean isSaas()
    {
        return this.mIsSaas;
    }

    public void setConversationLocalId(long localId)
    {
        this.mConversationLocalId = localId;
    }

    public void setConversationRemoteId(long remoteId)
    {
        this.mConversationRemoteId = remoteId;
    }

    public void setConversationType(int type)
    {
        this.mConversationType = type;
    }

    // Carries the type and remote id but no local id. toFullConversationKey also fills fwId with
    // the customer service id.
    public LocalJNI.ConversationKey toConversationKey()
    {
        LocalJNI.ConversationKey conversationKey = new LocalJNI.ConversationKey();
        conversationKey.type = getConversationType();
        conversationKey.remoteId = getConversationRemoteId();
        return conversationKey;
    }

    public LocalJNI.ConversationKey toFullConversationKey()
    {
        LocalJNI.ConversationKey conversationKey = new LocalJNI.ConversationKey();
        conversationKey.type = getConversationType();
        conversationKey.remoteId = getConversationRemoteId();
        conversationKey.fwId = getCustomerServiceId();
        return conversationKey;
    }

    public void reset()
    {
        this.mConversationType = 0;
        this.mConversationRemoteId = 0L;
        this.mCustomerServiceId = 0L;
    }

    public ConversationID copyFrom(ConversationID other)
    {
        if (other == null)
        {
            return this;
        }
        this.mConversationType = other.getConversationType();
        this.mConversationLocalId = other.getConversationLocalId();
        this.mConversationRemoteId = other.getConversationRemoteId();
        this.mCustomerServiceId = other.getCustomerServiceId();
        return this;
    }

    public int describeContents()
    {
        return 0;
    }

    public boolean equals(Object o)
    {
        if (o instanceof ConversationID)
        {
            ConversationID other = (ConversationID) o;
            // If either side lacks a local id, the match is decided by remote id, type and SaaS
            // flag. For example, (type 1, local 0, remote 9) equals (type 1, local 7, remote 9).
            // If this remote id is also 0 there is nothing to compare, so only the same object
            // matches.
            if (0 == getConversationLocalId() || 0 == other.getConversationLocalId())
            {
                if (0 == getConversationRemoteId())
                {
                    return super.equals(other);
                }
                return other.getConversationRemoteId() == getConversationRemoteId() && other.getConversationType() == getConversationType() && other.mIsSaas == this.mIsSaas;
            } else if (other.getConversationLocalId() == getConversationLocalId())
            {
                return true;
            } else
            {
                return false;
            }
        }
        return super.equals(o);
    }

    // A constant hash stays consistent with equals, which can match objects whose fields differ,
    // such as equal local ids with different remote ids.
    public int hashCode()
    {
        return 0;
    }

    public boolean isEmpty()
    {
        // Type and SaaS flag are ignored, so an instance that has only a type counts as empty.
        return this.mConversationLocalId == 0 && this.mConversationRemoteId == 0 && this.mCustomerServiceId == 0;
    }

    public String toString()
    {
        return StringUtil.toKeyValueString("mConversationType", Integer.valueOf(this.mConversationType), "mConversationLocalId", Long.valueOf(this.mConversationLocalId), "mConversationRemoteId", Long.valueOf(this.mConversationRemoteId));
    }

    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(this.mConversationType);
        dest.writeLong(this.mConversationLocalId);
        dest.writeLong(this.mConversationRemoteId);
    }
}
