package com.tencent.wework.customerservice.spam.blocks

import android.content.Context
import com.tencent.wework.customerservice.spam.blocks.base.BaseBlock
import com.tencent.wework.customerservice.spam.data.BlockType

/** Spam-rule block: cards of forbidden corps. */
class ForbiddenCorpListMessageTypeBlock(context: Context) : BaseBlock(context, BlockType.MSG_TYPE_FORBIDDEN_CORP)
