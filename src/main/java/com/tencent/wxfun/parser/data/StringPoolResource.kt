package com.tencent.wxfun.parser.data

/**
  ChunkHeader header;
  uint32_t stringCount;
  uint32_t styleCount;
  uint32_t flags;
  uint32_t stringStart;
  uint32_t styleStart;
 */
data class StringPoolResource(
    val size: Int,
    val textList: MutableList<String>,
    val resIDList: MutableList<Int>
) {

}
