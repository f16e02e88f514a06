package com.tencent.qqmail.model.readmail

enum class AttachRiskLevel(val value: Int) {
    Normal(0),  // 正常附件
    Virus(1),   // 含有风险附件
    Risk(2),    // 疑似风险附件
}
