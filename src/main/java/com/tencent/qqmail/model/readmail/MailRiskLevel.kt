/*
 * Mail risk levels with numeric values; HighRisk is 1 and MiddleRisk 2, unlike their declaration
 * order.
 */
package com.tencent.qqmail.model.readmail

enum class MailRiskLevel(val value: Int) {
    Normal(0),  // 正常邮件
    MiddleRisk(2),    // 疑似风险邮件
    HighRisk(1),   // 高风险邮件
}
