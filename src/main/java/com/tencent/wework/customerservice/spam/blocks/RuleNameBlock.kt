package com.tencent.wework.customerservice.spam.blocks

import android.content.Context
import com.tencent.wework.customerservice.spam.blocks.base.BaseBlock
import com.tencent.wework.customerservice.spam.data.BlockType

/** Spam-rule block: the rule's name. */
class RuleNameBlock(context: Context) : BaseBlock(context, BlockType.ACTION_RULE_NAME)
