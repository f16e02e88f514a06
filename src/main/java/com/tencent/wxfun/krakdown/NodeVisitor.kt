package com.tencent.wxfun.krakdown

// visitor pattern으로 produce
interface NodeVisitor<Context> {
  /**
   * Each visitor produces one Context value per visited node.
   */
  fun accept(node: Node): Context
}
