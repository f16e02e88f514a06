package com.tencent.wework.customerservice.spam.blocks

import android.content.Context
import com.tencent.wework.customerservice.spam.blocks.base.BaseBlock
import com.tencent.wework.customerservice.spam.data.BlockType

/** Spam-rule block: unfolds the rule's details. */
class UnFoldRuleBlock(context: Context) : BaseBlock(context, BlockType.DISPLAY_UNFOLD)
