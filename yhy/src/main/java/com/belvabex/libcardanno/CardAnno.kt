package com.belvabex.libcardanno

import java.lang.annotation.Inherited

/**
 * 卡片注解 (a Kotlin annotation, so Kotlin cards may give the name first without naming it:
 * `@CardAnno("商品拼图", type = 18)`; Java cards write `name = ...`)
 *
 * @param name 卡片名称
 * @param type 卡片类型
 */
@Inherited
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class CardAnno(val name: String = "", val type: Int)
