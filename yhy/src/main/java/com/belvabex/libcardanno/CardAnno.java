package com.belvabex.libcardanno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 卡片注解
 */
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface CardAnno {
    /**
     * 卡片名称
     */
    String name() default "";

    /**
     * 卡片类型
     */
    int type();
}
