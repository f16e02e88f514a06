package com.tencent.wework.customerservice.spam.blocks

import android.content.Context
import com.tencent.wework.customerservice.spam.blocks.base.BaseBlock
import com.tencent.wework.customerservice.spam.data.BlockType

/** Spam-rule block: the head of a rule. */
class RuleHeaderBlock(context: Context) : BaseBlock(context, BlockType.DISPLAY_HEADER)
