/*
 * Declares the data-access contract for UinConfigItem records, looked up by uin, email and type;
 * the two delete overloads differ only by the extra type argument.
 */
package com.tencent.qqmail.model.protocol.uinconfig.dao

import com.tencent.qqmail.model.protocol.uinconfig.model.UinConfigItem

interface UinConfigItemDao {
    fun getUinConfigItemList(): List<UinConfigItem>

    fun getUinConfigItem(uin: Long, email: String, type: Int): UinConfigItem

    fun insert(vararg uinConfigItems: UinConfigItem)

    fun update(uinConfigItems: UinConfigItem): Int

    fun delete(uin: Long, email: String): Int

    fun delete(uin: Long, email: String, type: Int): Int

}
