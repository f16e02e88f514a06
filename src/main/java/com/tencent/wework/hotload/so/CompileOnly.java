/*
 * Marker for fields and methods; default CLASS retention hides it at runtime.
 */
package com.tencent.wework.hotload.so;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface CompileOnly {
}
