/*
 * Declares one service interface, extending IApi, whose parameters are calendar, room-booking,
 * open-API app, emergency message and to-do types. Every method is abstract, so all behaviour
 * comes from whichever class implements it. The methods fall into a few kinds: factories that
 * return an Intent or a Class, start, open and show methods that return void, formatters that turn
 * long time values into strings, paired int and boolean setters and getters, and asynchronous
 * calls that answer through a callback or a jdeferred Promise. The interface itself fixes no
 * shared state and no call order.
 */
package com.tencent.wework.enterprise.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.LongSparseArray;
import android.util.Pair;

import com.tencent.wecomponent.IApi;
import com.tencent.wecomponent.annotation.ImplApi;
import com.tencent.wework.common.controller.SuperFragment;
import com.tencent.wework.common.model.OpenApiEngineKey$VisualRange;
import com.tencent.wework.contact.api.CommonSelectFragment_CommonSelectParams;
import com.tencent.wework.enterprise.bookmeeting.api.SelectRoomToSchedule;
import com.tencent.wework.enterprisemgr.api.CalendarEventDetailActivity_Params;
import com.tencent.wework.enterprisemgr.api.EnterpriseAppManagerVisualRangeActivity_Param;
import com.tencent.wework.foundation.annotation.Export;
import com.tencent.wework.foundation.api.callback.ICommonTypedResultCallback;
import com.tencent.wework.foundation.callback.CgiError;
import com.tencent.wework.foundation.model.pb.AppletAttrProto;
import com.tencent.wework.foundation.model.pb.CalendarCgi;
import com.tencent.wework.foundation.model.pb.Corpinfo;
import com.tencent.wework.foundation.model.pb.OpenapiDef;
import com.tencent.wework.foundation.model.pb.RoomBooking;
import com.tencent.wework.foundation.model.pb.WwCalendar;
import com.tencent.wework.foundation.model.pb.WwOpenapi;
import com.tencent.wework.setting.api.AppItemData;
import com.tencent.weworklocal.foundation.callback.ICommonResultDataCallback;
import com.tencent.weworklocal.foundation.model.User;
import com.tencent.weworklocal.foundation.model.pb.WwEmergency;

import java.util.List;

import org.jdeferred.Promise;

import unnamed.CalEventSelectParam;
import unnamed.CalendarEventDetailCallback;
import unnamed.CalendarEventDetailResultCallback;
import unnamed.CalendarNotificationDialogCallback;
import unnamed.CreatorNameCallback;
import unnamed.MeetingScheduleParam;
import unnamed.MemberSelectCallback;
import unnamed.MemberSelectParam;
import unnamed.ParsedSegment;
import unnamed.TencentDocCalendarCallback;
import unnamed.ToDoSelectUserHelper;
import unnamed.TypedResultCallback;

/**
 * The compiler treats this name as a plain string, so renaming or moving the named class is not
 * caught here at compile time.
 */
@ImplApi(name = "com.tencent.weworklocal.enterprise.plugin.EnterpriseApiImpl")
public interface IEnterprise extends IApi {
    /**
     * Both room-booking builders take the same SelectRoomToSchedule and differ only in returning a
     * single BookMeetingRoomReq or a BookRepeatMeetingRoomReq.
     */
    @Export(types = {"mail", "local"})
    RoomBooking.BookMeetingRoomReq BookMeetingRespose_getBookMeetingRoomReq(SelectRoomToSchedule selectRoomToSchedule);

    @Export(types = {"mail", "local"})
    RoomBooking.BookRepeatMeetingRoomReq BookMeetingRespose_getBookRepeatMeetingRoomReq(SelectRoomToSchedule selectRoomToSchedule);

    boolean CalendarConfig_topInChat();

    void CalendarNotificationManager_dismissDialog();

    void CalendarNotificationManager_showDialog(Activity activity);

    void CalendarNotificationManager_showNotification(String message, boolean flag);

    long CalendarUtil_getCurrentTime();

    int CalendarUtil_getYearMonthDaySonar();

    @Export(types = {"mail", "local"})
    void FetchEvent(String eventId, ICommonTypedResultCallback<byte[]> callback);

    void FetchEvent(String eventId, ICommonResultDataCallback callback);

    void StartCalendarAlarm();

    /**
     * The jdeferred Promise has done type Void and fail type CgiError, so success carries no data
     * and failure carries the CGI error. onExternalAppSelected_EnterpriseExternalAppSelectActivity
     * and startMeetingScheduleOrModifyActivityForResult return the same shape.
     */
    Promise<Void, CgiError, Void> addChatShortcutItem_EnterpriseAppBrandListEditActivity(Activity activity, OpenapiDef.CorpAppWxaInfo.ChatShortcutItem chatShortcutItem);

    void bringToFront_EnterpriseAppBrandListEditActivity(Activity activity);

    @Export(types = {"mail", "local"})
    boolean checkJumpToCalendar(Context context, String url);

    void clear();

    void clickCalendarConfig();

    void consumeRedPoint(int type);

    String formatCalendarRepeatInfo(long startTime, long endTime, CalendarCgi.ScheduleRepeat repeat);

    String formatDateAndTimeInRange(long startTime, long endTime, long referenceTime, CalendarCgi.ScheduleRepeat repeat);

    String formatDateAndTimeInRangeWithNoRepeatInfo(long startTime, long endTime, long referenceTime);

    String formatDuration(long duration);

    String formatDurationWithFlag(long duration);

    /**
     * Has the same parameter list as formatDateAndTimeInRangeWithNoRepeatInfo, so the two are told
     * apart only by name. The NoRepeatInfo forms drop the ScheduleRepeat argument that
     * formatDateAndTimeInRange takes.
     */
    String formatImCardDateAndTimeInRangeWithNoRepeatInfo(long startTime, long endTime, long referenceTime);

    void forwardEventToMsg(Activity activity, WwCalendar.CalOccurrence occurrence);

    String getAppointmentTimeInfo(long time);

    Class<? extends Activity> getCalendarEventDetailActivityClass();

    SuperFragment getCalendarFragment(TodoListFragment_ToDoListParam toDoListParam);

    /**
     * Returns a raw Class, as do the three EnterpriseAppBrandList and ExternalAppSelect class
     * getters. Unlike the Class<? extends Activity> getters, these give callers no compile-time
     * bound on the result.
     */
    Class getCalendarSystemAlarmServiceClass();

    int getCalendarTabIndex();

    Class<? extends Activity> getCalendarToDoDetailActivityClass();

    long getCreateVid(CalendarCgi.ScheduleDetail scheduleDetail);

    void getCreatorNameByOccur(long vid, CalendarCgi.ScheduleDetail scheduleDetail, CreatorNameCallback callback);

    String getCurrentDayOfMonth();

    String getDayPreAfterDesc(long time);

    /**
     * Takes the start time as a boxed Long, so null compiles here, whereas getRepeatString takes a
     * primitive long. Unboxing a null Long into a long parameter throws NullPointerException.
     */
    @Export(types = {"mail", "local"})
    String getDescOfRepeatData(CalendarCgi.ScheduleRepeat repeat, Long startTime);

    String getDurationStringByTime(int time);

    String getEndTimeHourMin(long startTime, long endTime);

    Class getEnterpriseAppBrandListActivityClass();

    Class getEnterpriseAppBrandListEditActivityClass();

    Class getEnterpriseExternalAppSelectActivityClass();

    String getFirstAttachName_RichTextMsgAttachDataHelper(WwOpenapi.RichTextMsgAttach[] attaches);

    String getFormatTime(long startTime, long endTime, boolean flag);

    String getFormatTimeNoStartMonthDay(long startTime, long endTime);

    /**
     * Shares its long id key and long[] value type with setGroupCalendarSetVids.
     */
    long[] getGroupCalendarSetVids(long id);

    String getMeetingSelectListFormatTime(long startTime, long endTime);

    /**
     * Five overloads build select parameters from an id, a User list and trailing flags. The two
     * eight-argument forms differ only in whether the seventh argument is a boolean or a long[] of
     * vids. Swapping two of the positional booleans still compiles.
     */
    CommonSelectFragment_CommonSelectParams getParam_ToDoSelectUserHelper(long id, List<User> users, boolean flag);

    CommonSelectFragment_CommonSelectParams getParam_ToDoSelectUserHelper(long id, List<User> users, boolean flag, int limit, boolean secondFlag, boolean thirdFlag, boolean fourthFlag);

    CommonSelectFragment_CommonSelectParams getParam_ToDoSelectUserHelper(long id, List<User> users, boolean flag, int limit, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, boolean fifthFlag);

    CommonSelectFragment_CommonSelectParams getParam_ToDoSelectUserHelper(long id, List<User> users, boolean flag, int limit, boolean secondFlag, boolean thirdFlag, long[] vids, boolean fourthFlag);

    CommonSelectFragment_CommonSelectParams getParam_ToDoSelectUserHelper(long id, List<User> users, boolean flag, int limit, boolean secondFlag, boolean thirdFlag, long[] vids, boolean fourthFlag, boolean fifthFlag);

    String getRemindNotificationDialogStringByTime(boolean flag, long time);

    String getRemindNotificationStringByTime(boolean flag, boolean secondFlag, int offset, long time);

    String getRemindStringByTime(boolean flag, boolean secondFlag, int offset);

    String getRemindStringByType(long type);

    /**
     * Takes the same two booleans and int offset as getRemindStringByTime and returns a long, the
     * type that getRemindStringByType accepts.
     */
    long getRemindTypeByTime(boolean flag, boolean secondFlag, int offset);

    int[] getRepeatArray(int type);

    String getRepeatString(CalendarCgi.ScheduleRepeat repeat, long startTime);

    int getServicetype();

    int getTAB_RIGHT_CalendarActivity();

    String getUntilMonthDaySting(long time);

    byte[] getUsernameByAppid_EnterpriseAppBrandListActivity(AppletAttrProto.AppletInfo appletInfo);

    OpenApiEngineKey$VisualRange getVisualRange_EnterpriseAppManagerVisualRangeActivity(Activity activity);

    int getVoipservice();

    int get_BIT_SHIFT();

    String get_RemindAheadTypeData_None();

    void handleAllowVisitCalendar(Activity activity);

    ToDoSelectUserHelper initToDoSelectUserHelper();

    /**
     * instanceOfToDoListActivity and instanceofToDoListActivity have identical signatures and
     * differ only in the capital O. An implementation must supply both, and a caller must spell
     * the one it means.
     */
    boolean instanceOfToDoListActivity(Activity activity);

    boolean instanceofCalendarActivity(Activity activity);

    boolean instanceofCalendarActivity_TodoListFragment(Activity activity);

    boolean instanceofToDoConfirmActivity(Activity activity);

    boolean instanceofToDoCreateActivity(Activity activity);

    boolean instanceofToDoDetailActivity(Activity activity);

    boolean instanceofToDoListActivity(Activity activity);

    boolean isAllowVisitCalendarUrl(String url);

    boolean isAppThirdParty(WwOpenapi.WSNewCorpAppDetail appDetail);

    boolean isAuditRequestAvailable();

    boolean isBusyListGary();

    boolean isEffectWeMeeting();

    boolean isOpenWeMeeting();

    boolean isSelfInChatRecordRange();

    /**
     * Returns a boxed Boolean, as isTecentMeetingEvent does, unlike the other predicates. Using a
     * null result directly in a condition throws NullPointerException on unboxing, and
     * Boolean.TRUE.equals(...) avoids that.
     */
    Boolean isShowScheduleJoinBtn(CalendarCgi.ScheduleDetail scheduleDetail);

    boolean isSupportMemberAuth();

    Boolean isTecentMeetingEvent(CalendarCgi.ScheduleDetail scheduleDetail);

    boolean isTxDocumentEnable();

    boolean isTxMeetingEnable();

    boolean isVoipIlinkEnable();

    boolean isWholeDayEvent(CalendarCgi.ScheduleDetail scheduleDetail);

    /**
     * The outcome arrives through JoinScheduleCallback.onJoinResult as an int code, a message and
     * a ScheduleDetail, not as a return value.
     */
    void joinSchedule(Activity activity, CalendarCgi.ScheduleDetail scheduleDetail, String extra, JoinScheduleCallback callback);

    void jumpToAttachDetail(Context context, WwOpenapi.RichTextMsgAttach attach);

    void loadFromHardCode(boolean flag);

    void modifyCorpConfig(int type, Corpinfo.CorpConfig corpConfig, TypedResultCallback<Integer> callback);

    /**
     * Overloaded on a long appId or a Corpinfo.DefaultApplication. A null literal can select only
     * the DefaultApplication form, because a long cannot be null.
     */
    AppItemData obtainAppItemData_EnterpriseAppInfoActivity(long appId);

    AppItemData obtainAppItemData_EnterpriseAppInfoActivity(Corpinfo.DefaultApplication defaultApplication);

    /**
     * Takes an untyped Object before the Context, the reverse of most obtainIntent methods, so the
     * compiler cannot check what param holds. obtainIntent_GroupCreateMeetingActivity has the same
     * shape.
     */
    Intent obtainIntent_AppointmentCalendarCreateActivity(Object param, Context context);

    /**
     * Five of the nine parameters are long or long[]. Swapped values such as startTime and endTime
     * still compile, so keep the order vid, startTime, endTime, vids, title, flag, secondFlag, id.
     */
    Intent obtainIntent_AppointmentIndividualFreeBusyActivity(Context context, long vid, long startTime, long endTime, long[] vids, String title, boolean flag, boolean secondFlag, long id);

    Intent obtainIntent_AppointmentIndividualFreeBusyActivity(Context context, long[] vids, long time);

    /**
     * Activity is a subclass of Context, so a caller holding an Activity-typed reference gets this
     * overload and one holding only a Context gets the next.
     */
    Intent obtainIntent_CalendarActivity(Activity activity, TodoListFragment_ToDoListParam toDoListParam);

    Intent obtainIntent_CalendarActivity(Context context, TodoListFragment_ToDoListParam toDoListParam);

    Intent obtainIntent_CalendarBookDetail(Context context, CalendarCgi.CalendarDetail calendarDetail);

    Intent obtainIntent_CalendarCreateActivity(Context context, CalendarCreateActivity_Params calendarCreateActivity_Params);

    Intent obtainIntent_CalendarCreateSettingActivity(Context context, boolean flag, String title, int type, CalendarCustomRepeatSetting_Params calendarCustomRepeatSetting_Params);

    Intent obtainIntent_CalendarEventDetailActivity(long id, String eventId, int from, CalendarEventDetailCallback callback);

    Intent obtainIntent_CalendarEventDetailActivity(String eventId, String extra, int from, int type);

    Intent obtainIntent_CustomerServiceIntroActivity(Context context);

    Intent obtainIntent_EmergencyNotificationCreateMsgActivity(Context context);

    Intent obtainIntent_EmergencyNotificationCreateMsgActivity(Context context, int type, long id, String name, long time);

    Intent obtainIntent_EnterpriseExternalAppSelectActivity(Activity activity);

    Intent obtainIntent_GroupCreateMeetingActivity(Object param, Context context);

    @Export(types = {"mail", "local"})
    Intent obtainIntent_IcsCreateActivity(Context context, IcsCreateActivity_Params icsCreateActivity_Params);

    Intent obtainIntent_MedicalNotificationMainActivity(Context context);

    Intent obtainIntent_MedicalSentNotificationActivity(Context context);

    Intent obtainIntent_RelaxModeToDoListActivity(Context context, ToDoListParam toDoListParam);

    Intent obtainIntent_ToDoConfirmActivity(Context context, ToDoCreateParam toDoCreateParam);

    Intent obtainIntent_ToDoCreateActivity(Context context, ToDoCreateParam toDoCreateParam);

    Intent obtainIntent_ToDoDetailActivity(Context context, ToDoDetailParam toDoDetailParam);

    Intent obtainIntent_ToDoListActivity(Context context, int fromType);

    Intent obtainIntent_ToDoListActivity(Context context, ToDoListParam toDoListParam);

    Promise<Void, CgiError, Void> onExternalAppSelected_EnterpriseExternalAppSelectActivity(Activity activity, OpenapiDef.CorpAppWxaInfo.ChatShortcutItem chatShortcutItem);

    boolean onInterruptPstnCall(Activity activity, String number);

    @Export(types = {"mail", "local"})
    void openCalendarEventDetailActivity(Context context, String eventId, int from);

    void openCalendarEventDetailActivity(Context context, String eventId, int from, boolean flag);

    void openEnterpriseAppInfoActivity(Activity activity, Object app);

    void open_EnterpriseAppInfoActivity(Context context, AppItemData appItemData);

    List<Pair<ParsedSegment, ParsedSegment>> parse(long id, String text);

    void refreshCalendarUI();

    /**
     * registerRedPoint, consumeRedPoint and unregisterRedPoint all key on an int type, and
     * RedPointCallback.onRedPointChanged also receives an int type.
     */
    void registerRedPoint(int type, RedPointCallback callback);

    void release();

    void setGroupCalendarSetVids(long id, long[] vids);

    void setIsAuditRequestAvailable(boolean available);

    void setSelfInChatRecordRange(boolean inRange);

    void setServicetype(int serviceType);

    void setVoipservice(int voipService);

    boolean shouldShowWeMeetInTencent();

    void showDialog_CalendarNotificationManager(Activity activity, CalendarNotificationDialogCallback callback);

    void showSystemNotification_CalendarNotificationManager(long id, String title, String content, int type, boolean flag, long startTime, long endTime);

    List<User> sortAttendanceByRule(List<User> users, LongSparseArray<Integer> rules);

    void startBookMeetingCreateActivity(Context context);

    void startCalEventSelectActivity(Context context, CalEventSelectParam param);

    void startCalendarBookDetailFragment(Context context, String id);

    /**
     * Returns an Intent, unlike the other start methods, which return void except the
     * Promise-returning startMeetingScheduleOrModifyActivityForResult.
     */
    Intent startCalendarBridgeSetting(Context context);

    void startCalendarMeetingMsgBoxListView(Activity activity, long id, String name, long extraId);

    void startCreateCalendarFromTencentDoc(Context context, String docId, TencentDocCalendarCallback callback);

    /**
     * Has the same parameter list as start_EnterpriseAppAuthorityActivity and differs from it only
     * by the underscore.
     */
    void startEnterpriseAppAuthorityActivity(Context context, int type, String name, int from);

    void startEnterpriseAppManagerVisualRangeActivity(Context context, int requestCode, EnterpriseAppManagerVisualRangeActivity_Param enterpriseAppManagerVisualRangeActivity_Param);

    void startMeetingScheduleOrModifyActivity(Context context, MeetingScheduleParam meetingScheduleParam);

    Promise<Void, CgiError, Void> startMeetingScheduleOrModifyActivityForResult(Context context, MeetingScheduleParam meetingScheduleParam);

    void startMemberSelectActivityForAPICreatedMeetingDetail(Activity activity, MemberSelectParam memberSelectParam, MemberSelectCallback memberSelectCallback);

    void startMemberSelectActivityForMeetingDetail(Activity activity, MemberSelectParam memberSelectParam, MemberSelectCallback memberSelectCallback);

    void start_CalendarCreateActivity(Context context, CalendarCreateActivity_Params calendarCreateActivity_Params);

    void start_CalendarEventDetailActivity(Context context, CalendarEventDetailActivity_Params calendarEventDetailActivity_Params);

    /**
     * This overload and the next differ only in callback type, so a null third argument needs a
     * cast to choose one.
     */
    void start_CalendarEventDetailActivity(Context context, CalendarEventDetailActivity_Params calendarEventDetailActivity_Params, CalendarEventDetailCallback calendarEventDetailCallback);

    void start_CalendarEventDetailActivity(Context context, CalendarEventDetailActivity_Params calendarEventDetailActivity_Params, CalendarEventDetailResultCallback calendarEventDetailResultCallback);

    void start_CalendarEventDetailActivity_Params(Context context, WwCalendar.CalOccurrence occurrence, int from, int type);

    void start_CustomerServiceIntroActivity(Context context);

    void start_EmergencyNotificationDetailFragment(Activity activity, WwEmergency.EmergencyMsg emergencyMsg);

    void start_EnterpriseAppAuthorityActivity(Context context, int type, String name, int from);

    void start_EnterpriseExternalAppSelectActivity(Context context, int requestCode, EnterpriseExternalAppSelectActivity_Param enterpriseExternalAppSelectActivity_Param);

    void unregisterRedPoint(int type);

    void updateViewFromOutData_EnterpriseAppManagerVisualRangeActivity(Activity activity, OpenApiEngineKey$VisualRange visualRange);

    /**
     * A nested interface is implicitly public and static, so it can be implemented without an
     * IEnterprise instance.
     */
    interface JoinScheduleCallback {
        void onJoinResult(int code, String message, CalendarCgi.ScheduleDetail scheduleDetail);
    }

    interface RedPointCallback {
        void onRedPointChanged(int type);
    }
}
