package com.tencent.wework.contact.controller

import com.tencent.wework.common.controller.SuperActivity

/** The contact picker screen; one picker can open another, so several may be on the stack. */
class CommonSelectActivity : SuperActivity()
