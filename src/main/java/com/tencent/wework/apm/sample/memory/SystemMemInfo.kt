/*
 * Mutable snapshot of available, total and low-memory readings plus heap sizes.
 */
package com.tencent.wework.apm.sample.memory

data class SystemMemInfo(var availMem: String, var totalMem: String, var
lowMemThreshold: String, var isLowMem: Boolean, var javaHeapSize: String, var
nativeHeapSize: String)
