package com.tencent.wework.customerservice.spam.blocks

import android.content.Context
import com.tencent.wework.customerservice.spam.blocks.base.BaseBlock
import com.tencent.wework.customerservice.spam.data.BlockType

/** Spam-rule block: the sender's nickname. */
class NickNameMessageTypeBlock(context: Context) : BaseBlock(context, BlockType.MSG_SENDER_NICK_NAME)
