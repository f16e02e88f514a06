/*
 * Holds a single compile-time boolean, IS_LOCAL, fixed to true.
 */
package com.tencent.wework.api.temp;

public final class CompileFlag {

    public static final boolean IS_LOCAL = true;
}
