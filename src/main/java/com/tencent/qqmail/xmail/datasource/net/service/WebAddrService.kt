/*
 * Builds an AddrApi instance once, on first access, through the inherited createService; AddrApi
 * declares no methods.
 */
package com.tencent.qqmail.xmail.datasource.net.service

import unnamed.BaseApiConfig
import unnamed.BaseService

class WebAddrService(serviceConfig: BaseApiConfig) : BaseService(serviceConfig) {

    private val lazyApi by lazy { createService(AddrApi::class.java) }

    interface AddrApi {

    }
}
