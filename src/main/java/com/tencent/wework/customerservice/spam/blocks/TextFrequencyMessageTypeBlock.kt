package com.tencent.wework.customerservice.spam.blocks

import android.content.Context
import com.tencent.wework.customerservice.spam.blocks.base.BaseBlock
import com.tencent.wework.customerservice.spam.data.BlockType

/** Spam-rule block: how often a member sends. */
class TextFrequencyMessageTypeBlock(context: Context) : BaseBlock(context, BlockType.MSG_FREQUENCY)
