/*
 * Adapts a second, same-named meeting service from the com.tencent.wework package to this
 * package's types. Each forwarding method looks that service up afresh through getSaasService and
 * returns early when the lookup yields null, doing nothing or giving false or an empty array;
 * otherwise it passes the call on. Callbacks are wrapped in anonymous adapters of the other
 * package's callback types, with Conversation and Message models converted through
 * ModelConverterUtil where needed. Observers are wrapped by newSaasObs and remembered in a static
 * map, so add and remove can hand the other service the same adapter object. The native handle
 * held here is only set, tested and cleared in this class.
 */
package com.tencent.weworklocal.foundation.logic;

import com.tencent.wework.foundation.model.pb.IlinkvoipMt;
import com.tencent.wework.foundation.model.pb.TencentMeetingProtocol;
import com.tencent.weworklocal.foundation.common.NativeHandleHolder;
import com.tencent.weworklocal.foundation.generateCallback.Common_string_arrayB_Callback;
import com.tencent.weworklocal.foundation.model.Conversation;
import com.tencent.weworklocal.foundation.model.Message;
import com.tencent.weworklocal.foundation.model.ModelConverterUtil;
import com.tencent.weworklocal.foundation.observer.ILinkMtServiceObserver;

import java.util.Map;
import java.util.WeakHashMap;

import unnamed.AppLogger;

public class IlinkMtService extends NativeHandleHolder {
    public static final String TAG = "IlinkMtService";
    /**
     * Static, so shared by all instances. It maps a local observer to the adapter registered for
     * it, so removeILinkMtServiceObserver can unregister the exact instance that
     * addILnkMtServiceObserver registered. Keys are held weakly.
     */
    private static Map<com.tencent.weworklocal.foundation.observer.ILinkMtServiceObserver, com.tencent.wework.foundation.observer.ILinkMtServiceObserver> local2SaasObsMap = new WeakHashMap<>();

    /**
     * Starts null; finalize frees it only when it is non-null and then clears it.
     */
    private ILinkMtServiceObserverInternal mInternalObserver;

    public IlinkMtService(long handle) {
        mInternalObserver = null;
        mNativeHandle = handle;
    }

    /**
     * Resolves the instance through the current profile's service manager. Any Throwable along
     * that chain is logged and turned into null, so callers must check the result.
     */
    public static IlinkMtService getService() {
        IlinkMtService service;
        try {
            service = Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().getILinkMtService();
        } catch (Throwable e) {
            AppLogger.error(TAG, "IlinkMtService.getService", e);
            service = null;
        }
        return service;
    }

    /**
     * When the other service is unavailable, the callback is never invoked. Otherwise code,
     * message and response are relayed unchanged.
     */
    public void Call(IlinkvoipMt.ILMeetingCallReq request, final IMeetingCallMemberCallback callback) {
        if (getSaasService() == null) {
            return;
        }

        getSaasService().Call(request, new com.tencent.wework.foundation.logic.IlinkMtService.IMeetingCallMemberCallback() {
            @Override
            public void onResult(int code, String message, IlinkvoipMt.ILMeetingCallRsp response) {
                callback.onResult(code, message, response);
            }
        });
    }

    /**
     * Reports false both when a meeting cannot start and when the other service is unavailable, so
     * callers cannot tell these two cases apart.
     */
    public boolean CanStartMeeting() {
        if (getSaasService() == null) {
            return false;
        }
        return getSaasService().CanStartMeeting();
    }

    public void ClearRecoveryMeeting() {
        if (getSaasService() == null) {
            return;
        }
        getSaasService().ClearRecoveryMeeting();
    }

    /**
     * The local Conversation is converted to the other package's model before forwarding. Topic
     * and meetingType pass through as given, and the returned meetingId is relayed untouched.
     */
    public void CreateFastMeeting(Conversation conversation, String topic, int meetingType, final ICreateFastMeetingCallback callback) {
        if (getSaasService() == null) {
            return;
        }

        getSaasService().CreateFastMeeting(ModelConverterUtil.convertToSaasModelConversation(conversation), topic, meetingType, new com.tencent.wework.foundation.logic.IlinkMtService.ICreateFastMeetingCallback() {
            @Override
            public void onResult(int code, String message, long meetingId) {
                callback.onResult(code, message, meetingId);
            }
        });
    }

    /**
     * Reuses ICreateFastMeetingCallback, so a created meeting is reported the same way as a fast
     * meeting: code, message and meetingId.
     */
    public void CreateMeeting(TencentMeetingProtocol.CreateTxhyMeetingReq request, final ICreateFastMeetingCallback callback) {
        if (getSaasService() == null) {
            return;
        }

        getSaasService().CreateMeeting(request, new com.tencent.wework.foundation.logic.IlinkMtService.ICreateFastMeetingCallback() {

            @Override
            public void onResult(int code, String message, long meetingId) {
                callback.onResult(code, message, meetingId);
            }
        });
    }

    /**
     * Gives a zero-length array rather than null when the service is unavailable, so callers can
     * read its length without a null check. Whatever the other service returns is passed through
     * as is.
     */
    public byte[] GetCachedVoipCardInfo(long voipCardId) {
        if (getSaasService() == null) {
            return new byte[0];
        }
        return getSaasService().GetCachedVoipCardInfo(voipCardId);
    }

    public void GetILMeetingInviteInfo(IlinkvoipMt.GetILMeetingInviteInfoReq request, final GetILMeetingInviteInfoCallback callback) {
        if (getSaasService() == null) {
            return;
        }

        getSaasService().GetILMeetingInviteInfo(request, new com.tencent.wework.foundation.logic.IlinkMtService.GetILMeetingInviteInfoCallback() {
            @Override
            public void onResult(int code, String str, IlinkvoipMt.GetILMeetingInviteInfoRsp response) {
                callback.onResult(code, str, response);
            }
        });
    }

    public void GetVoipBanner(IlinkvoipMt.GetILRoomMeetingBannerReq request, boolean ascOnlineTime, final IGetVoipBannerCallback callback) {
        if (getSaasService() == null) {
            return;
        }

        getSaasService().GetVoipBanner(request, ascOnlineTime, new com.tencent.wework.foundation.logic.IlinkMtService.IGetVoipBannerCallback() {
            @Override
            public void onResult(int code, String message, IlinkvoipMt.GetILRoomMeetingBannerRsp response) {
                callback.onResult(code, message, response);
            }
        });
    }

    public void GetVoipShareInfo(IlinkvoipMt.GetILVoipShareInfoReq request, final GetVoipShareInfoCallback callback) {
        if (getSaasService() == null) {
            return;
        }

        getSaasService().GetVoipShareInfo(request, new com.tencent.wework.foundation.logic.IlinkMtService.GetVoipShareInfoCallback() {
            @Override
            public void onResult(int code, String str, IlinkvoipMt.GetILVoipShareInfoRsp response) {
                callback.onResult(code, str, response);
            }
        });
    }

    /**
     * The method reference callback::onResult builds the other package's callback directly, which
     * compiles only while both onResult signatures match.
     */
    public void InMeetingForwardToChat(IlinkvoipMt.ILMeetingShareReq req, final Common_string_arrayB_Callback callback) {
        if (getSaasService() == null) {
            return;
        }
        getSaasService().InMeetingForwardToChat(req, callback::onResult);
    }

    /**
     * The three exclusion arguments are forwarded unchanged. False is also the answer when the
     * service is unavailable.
     */
    public boolean IsInMeeting(long excludeCallId, String excludeRoomId, boolean ignoreSelfCallingState) {
        if (getSaasService() == null) {
            return false;
        }
        return getSaasService().IsInMeeting(excludeCallId, excludeRoomId, ignoreSelfCallingState);
    }

    /**
     * The varargs array is handed on as the same array object, not re-spread into new arguments.
     */
    public void Notify(String str, Object... objects) {
        if (getSaasService() == null) {
            return;
        }
        getSaasService().Notify(str, objects);
    }

    /**
     * Needs two services. Before forwarding, the message is swapped for its counterpart from
     * MeetingPluginService's pool, and the updated message in the reply is converted back to the
     * local model. If either service is missing, the callback never fires.
     */
    public void RefreshVoipCardInfo(IlinkvoipMt.RefreshILVoipCardReq request, Message message, boolean ascOnlineTimeAddCallback, final IRefreshMessageCallback callback) {
        if (getSaasService() == null) {
            return;
        }

        if (MeetingPluginService.getService() == null) {
            return;
        }

        getSaasService().RefreshVoipCardInfo(request, MeetingPluginService.getService().getSaasMessageFromePool(message), ascOnlineTimeAddCallback, new com.tencent.wework.foundation.logic.IlinkMtService.IRefreshMessageCallback() {
            @Override
            public void onResult(int code, String message, com.tencent.wework.foundation.model.Message updatedMessage) {
                callback.onResult(code, message, ModelConverterUtil.convertToLocalModelMessage(updatedMessage));
            }
        });
    }

    public void ReportAction(IlinkvoipMt.UserActionReportReq request) {
        if (getSaasService() == null) {
            return;
        }

        getSaasService().ReportAction(request);
    }

    /**
     * Reuses a cached adapter when this observer was added before, so adding the same observer
     * twice hands the same adapter object to the other service each time. The put then stores that
     * adapter again.
     */
    public void addILnkMtServiceObserver(ILinkMtServiceObserver obs) {
        if (getSaasService() == null) {
            return;
        }

        com.tencent.wework.foundation.observer.ILinkMtServiceObserver saasObs = local2SaasObsMap.get(obs);
        if (saasObs == null) {
            saasObs = newSaasObs(obs);
        }
        local2SaasObsMap.put(obs, saasObs);
        getSaasService().addILnkMtServiceObserver(saasObs);
    }

    /**
     * A zero handle makes this a no-op, so repeated runs do nothing. A failure in Free is logged
     * and does not stop the handle from being zeroed.
     */
    @Override
    public void finalize() {
        if (mNativeHandle == 0) {
            return;
        }

        if (mInternalObserver != null) {
            try {
                mInternalObserver.Free(75);
                mInternalObserver = null;
            } catch (Throwable e) {
                AppLogger.error(TAG, "IlinkMtService.finalize", e);
            }
        }
        mNativeHandle = 0;
    }

    /**
     * The cached adapter is dropped from the map before unregistering. If none is cached, a
     * freshly built adapter is passed instead.
     */
    public void removeILinkMtServiceObserver(ILinkMtServiceObserver obs) {
        if (getSaasService() == null) {
            return;
        }

        com.tencent.wework.foundation.observer.ILinkMtServiceObserver saasObs = local2SaasObsMap.get(obs);
        if (saasObs == null) {
            saasObs = newSaasObs(obs);
        }
        local2SaasObsMap.remove(obs);
        getSaasService().removeILinkMtServiceObserver(saasObs);
    }

    /**
     * Forwarded as is; it does not touch mInternalObserver.
     */
    public void removeInternalObserver() {
        if (getSaasService() == null) {
            return;
        }
        getSaasService().removeInternalObserver();
    }

    /************************** inner class  **************************/
    public abstract class ILinkMtServiceObserverInternal extends NativeHandleHolder implements com.tencent.weworklocal.foundation.observer.ILinkMtServiceObserver {
        /**
         * With a private constructor, only code inside IlinkMtService can create subclasses.
         * Because it is an inner class, every instance is tied to an enclosing IlinkMtService.
         */
        private ILinkMtServiceObserverInternal() {
        }
    }

    public interface GetILMeetingInviteInfoCallback {
        void onResult(int code, String str, IlinkvoipMt.GetILMeetingInviteInfoRsp response);
    }

    public interface GetVoipShareInfoCallback {
        void onResult(int code, String str, IlinkvoipMt.GetILVoipShareInfoRsp response);
    }

    public interface IMeetingCallMemberCallback {
        void onResult(int code, String str, IlinkvoipMt.ILMeetingCallRsp response);
    }

    /**
     * Shared by CreateFastMeeting and CreateMeeting; meetingId is relayed from the other service
     * unchanged.
     */
    public interface ICreateFastMeetingCallback {
        void onResult(int code, String str, long meetingId);
    }

    public interface IGetVoipBannerCallback {
        void onResult(int code, String str, IlinkvoipMt.GetILRoomMeetingBannerRsp response);
    }

    /**
     * Receives the local Message model, which RefreshVoipCardInfo converts from the other
     * package's message.
     */
    public interface IRefreshMessageCallback {
        void onResult(int code, String str, Message response);
    }

    /************************** inner method  **************************/
    private com.tencent.wework.foundation.logic.IlinkMtService getSaasService() {
        // Looked up on every call rather than cached, so it follows whichever profile is current.
        // Any Exception in the chain yields null, which the forwarding methods treat as the
        // service being unavailable.
        try {
            return com.tencent.wework.foundation.logic.Application.getInstance().GetProfileManager().GetCurrentProfile().getServiceManager().getILinkMtService();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Each event is relayed with its arguments unchanged to localObs, which the adapter captures
     * and keeps strongly reachable.
     */
    private com.tencent.wework.foundation.observer.ILinkMtServiceObserver newSaasObs(final ILinkMtServiceObserver localObs) {
        return new com.tencent.wework.foundation.observer.ILinkMtServiceObserver() {
            @Override
            public void OnMeetingStateChanged(int state) {
                localObs.OnMeetingStateChanged(state);
            }

            @Override
            public void OnPersonalMeetingSettingChange() {
                localObs.OnPersonalMeetingSettingChange();
            }

            @Override
            public void OnRcvExitMeeting(long operatorId, long timestampSec, String tips) {
                localObs.OnRcvExitMeeting(operatorId, timestampSec, tips);
            }

            @Override
            public void OnRcvIncomingCall(long callId, byte[] card) {
                localObs.OnRcvIncomingCall(callId, card);
            }

            @Override
            public void OnRcvMissCall(byte[] card) {
                localObs.OnRcvMissCall(card);
            }

            @Override
            public void OnRcvMultiHandled(byte[] card, boolean state) {
                localObs.OnRcvMultiHandled(card, state);
            }

            @Override
            public void OnRecoveryMeeting(byte[] card, long id, boolean state) {
                localObs.OnRecoveryMeeting(card, id, state);
            }

            @Override
            public void OnVoipCardUpdate(long cardId) {
                localObs.OnVoipCardUpdate(cardId);
            }

            @Override
            public void OnVoipRoomBannerUpdate(long roomId, byte[][] banners) {
                localObs.OnVoipRoomBannerUpdate(roomId, banners);
            }
        };
    }

    /**
     * Does nothing when the other service is unavailable.
     */
    public void checkAndInitSdk() {
        if (getSaasService() == null) {
            return;
        }
        getSaasService().checkAndInitSdk();
    }
}
