/*
 * Declares an empty singleton object named Monitor with no members.
 */
package com.tencent.wxfun.monitor

object Monitor
