/*
 * Supplies the SharedPreferences named sp_agent_config by asking SharedPreferencesHelper again on
 * each call.
 */
package com.tencent.qqmail.account.viewmodel

import android.content.SharedPreferences

import unnamed.SharedPreferencesHelper

internal object AgentProtocolViewModelSp2 : () -> SharedPreferences {
    override fun invoke(): SharedPreferences {
        return SharedPreferencesHelper.getSharedPreferences("sp_agent_config")
    }
}
