/*
 * Member-less marker annotation; CLASS retention records it in class files but not for runtime
 * reflection.
 */
package com.obrevo.mobile.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface JXC_RISK {
}
