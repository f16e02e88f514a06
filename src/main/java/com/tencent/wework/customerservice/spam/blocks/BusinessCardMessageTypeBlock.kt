package com.tencent.wework.customerservice.spam.blocks

import android.content.Context
import com.tencent.wework.customerservice.spam.blocks.base.BaseBlock
import com.tencent.wework.customerservice.spam.data.BlockType

/** Spam-rule block: business cards. */
class BusinessCardMessageTypeBlock(context: Context) : BaseBlock(context, BlockType.MSG_TYPE_BUSINESS_CARD)
