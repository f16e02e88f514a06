/*
 * Implements BlockRule for one block kind; its post-processing adds no nodes and merges none.
 */
package com.tencent.wxfun.krakdown.block

import com.tencent.wxfun.krakdown.BlockRule
import com.tencent.wxfun.krakdown.Node
import com.tencent.wxfun.krakdown.ParseNodeResult

/**
 * 匹配水平分隔线
 */
class HorizontalRuleRule : BlockRule {
    override fun generate(input: List<String>): ParseNodeResult {
        TODO("not implemented")
    }

    /**
     * The collected node list is left untouched.
     */
    override fun postProcessOutput(nodes: MutableList<Node>) {
    }

}
