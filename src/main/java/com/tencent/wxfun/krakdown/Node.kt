/*
 * Base parse-tree node; its child list is a var and can be reassigned.
 */
package com.tencent.wxfun.krakdown

abstract class Node(var nodes: List<Node>){
}
