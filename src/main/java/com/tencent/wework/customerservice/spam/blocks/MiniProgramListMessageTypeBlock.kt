package com.tencent.wework.customerservice.spam.blocks

import android.content.Context
import com.tencent.wework.customerservice.spam.blocks.base.BaseBlock
import com.tencent.wework.customerservice.spam.data.BlockType

/** Spam-rule block: mini programs. */
class MiniProgramListMessageTypeBlock(context: Context) : BaseBlock(context, BlockType.MSG_TYPE_MINI_PROGRAM)
