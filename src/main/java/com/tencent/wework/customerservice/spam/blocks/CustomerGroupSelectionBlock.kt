package com.tencent.wework.customerservice.spam.blocks

import android.content.Context
import com.tencent.wework.customerservice.spam.blocks.base.BaseBlock
import com.tencent.wework.customerservice.spam.data.BlockType

/** Spam-rule block: the customer groups the rule covers. */
class CustomerGroupSelectionBlock(context: Context) : BaseBlock(context, BlockType.ACTION_CUSTOMER_GROUP_SELECTION)
