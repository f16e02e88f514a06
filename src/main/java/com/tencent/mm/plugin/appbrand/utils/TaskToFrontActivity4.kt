/*
 * Subclass that findTaskAffinity returns for a WxaContainerActivity4 context; it adds no behavior.
 */
package com.tencent.mm.plugin.appbrand.utils

public class TaskToFrontActivity4 : TaskToFrontActivity() {
}
