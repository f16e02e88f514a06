package com.tencent.wework.customerservice.spam.blocks

import android.content.Context
import com.tencent.wework.customerservice.spam.blocks.base.BaseBlock
import com.tencent.wework.customerservice.spam.data.BlockType

/** Spam-rule block: web links. */
class UrlListMessageTypeBlock(context: Context) : BaseBlock(context, BlockType.MSG_TYPE_WEB_URL)
