package com.tencent.wework.wedoc.tcntdoc2.collect.repo

import com.tencent.wework.wedoc.tcntdoc2.collect.model.TemplateData

/**
 * 收集模版响应
 */
data class CollectTemplateRsp(
    val map: Map<String, List<TemplateData>>,
    val isCache: Boolean,//是否是缓存
    val draftNum: Int = 0,//草稿箱中收集数
    val draftUrl: String = "",//草稿箱跳转地址
    val showSetting: Boolean = false,
    val setting: Int = 0 //用户配置
)
