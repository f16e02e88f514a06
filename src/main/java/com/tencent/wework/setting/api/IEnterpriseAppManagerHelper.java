/*
 * A service contract for working with lists of enterprise apps. It filters lists for cooperation,
 * visibility, message filtering and message sending. It finds one item in a collection by either
 * of two ids, and groups lists. It turns protobuf app details or a visible-range value into item
 * lists, and reads and sets a first-user flag. The ImplApi annotation names the class that
 * implements it.
 */
package com.tencent.wework.setting.api;

import com.tencent.wecomponent.IApi;
import com.tencent.wecomponent.annotation.ImplApi;
import com.tencent.wework.common.model.OpenApiEngineKey$VisualRange;
import com.tencent.wework.foundation.model.pb.WwOpenapi;
import com.tencent.weworklocal.foundation.callback.ICommonResultCallback;

import java.util.Collection;
import java.util.List;

import unnamed.EnterpriseAppItem;
import unnamed.VisualRangeItem;

@ImplApi(name = "com.tencent.wework.setting.EnterpriseAppManagerHelperImpl")
public interface IEnterpriseAppManagerHelper extends IApi {
    List<EnterpriseAppItem> filterCooperateAppList(List<EnterpriseAppItem> list, boolean z);

    List<EnterpriseAppItem> filterInVisibleAppList(List<EnterpriseAppItem> list);

    List<EnterpriseAppItem> filterMessageFilterAppList(List<EnterpriseAppItem> list);

    List<EnterpriseAppItem> filterSendMessageAppList(List<EnterpriseAppItem> list);

    EnterpriseAppItem findData(long j, Collection<EnterpriseAppItem> collection);

    EnterpriseAppItem findDataByAppId(long j, Collection<EnterpriseAppItem> collection);

    List<EnterpriseAppItem> groupData(List<EnterpriseAppItem> list);

    boolean isEnterpriseManagerFirstUser();

    boolean isShowCooperateEntrance();

    void setEnterpriseManagerFirstUser();

    List<EnterpriseAppItem> transformData(List<WwOpenapi.WSNewCorpAppDetail> list);

    /**
     * This overload also takes a result callback and two boolean flags alongside the visible-range
     * value.
     */
    List<VisualRangeItem> transformData(OpenApiEngineKey$VisualRange openApiEngineKey$VisualRange, boolean z, boolean z2, ICommonResultCallback iCommonResultCallback);

    List<EnterpriseAppItem> transformDataForExternalAppSelect(List<WwOpenapi.WSNewCorpAppDetail> list);
}
