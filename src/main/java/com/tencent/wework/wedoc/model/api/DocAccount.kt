package com.tencent.wework.wedoc.model.api

/** The doc account whose cookie IDocUtil.updateCookie sets. */
class DocAccount
