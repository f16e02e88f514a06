/*
 * Subclass that findTaskAffinity returns for a WxaContainerActivity3 context; it adds no behavior.
 */
package com.tencent.mm.plugin.appbrand.utils

public class TaskToFrontActivity3 : TaskToFrontActivity() {
}
