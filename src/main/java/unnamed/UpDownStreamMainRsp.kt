/*
 * Holds simple chain infos and root group corps for a single response. Both are null by default.
 */
package unnamed

import com.tencent.wework.foundation.model.Department
import com.tencent.wework.foundation.model.pb.B2BCgi

data class UpDownStreamMainRsp(
    var simpleInfoList: List<B2BCgi.SimpleChainInfo>? = null,
    var rootGroupCorps: List<Department>? = null
)
