package com.belvabex.network.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 请求参数
 */
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.FIELD})
public @interface Param {
    /**
     * 字段名
     */
    public String name() default "";
    /**
     * 是否忽略该字段，不参与序列化
     */
    public boolean ignore() default false;
}
