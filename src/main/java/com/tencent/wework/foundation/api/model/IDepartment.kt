package com.tencent.wework.foundation.api.model

/** A department as the foundation services hand it out; the local and SaaS models implement it. */
interface IDepartment
