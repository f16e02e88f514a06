package com.tencent.wework.customerservice.spam.blocks

import android.content.Context
import com.tencent.wework.customerservice.spam.blocks.base.BaseBlock
import com.tencent.wework.customerservice.spam.data.BlockType

/** Spam-rule block: the text a message contains. */
class TextContentMessageTypeBlock(context: Context) : BaseBlock(context, BlockType.MSG_TYPE_TEXT_CONTENT)
