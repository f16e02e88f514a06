package com.tencent.wework.customerservice.spam.blocks

import android.content.Context
import com.tencent.wework.customerservice.spam.blocks.base.BaseBlock
import com.tencent.wework.customerservice.spam.data.BlockType

/** Spam-rule block: adds a rule. */
class InsertRuleBlock(context: Context) : BaseBlock(context, BlockType.ACTION_INSERT_RULE)
