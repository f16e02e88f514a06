package com.tencent.wxfun.data.common

/**
 * 字符串持有对象, 通过id索引保存或者读取字符串
 */
interface StringContainer {

    /**
     * 初始化指定下标的字符串常量.
     * 如果当前索引已存在字符串, 则不执行任何操作
     * @param text 要初始化的字符串
     * @param resID 期望的字符串常量下标
     */
    fun initialize(text: String, @StringID resID: Int) {}

    /**
     * 添加或获取字符串在索引
     * 如果字典不存在, 则分配新的索引, 并将字符串放入.
     * 如果字典存在, 则返回已存在的索引.
     * @param text 要添加或者判断的字符串
     * @return 索引值 (整数)
     */
    fun put(text: String): Int

    /**
     * 通过ID获取对应的字符串
     * @param resID 字符串常量
     * @return [resID] 对应的字符串. 如果没有对应的常量, 则返回空字符串
     */
    fun get(@StringID resID: Int): String
}
