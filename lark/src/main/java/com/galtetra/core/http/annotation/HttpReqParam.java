/*
 * Runtime-retained annotation that marks an API request with its protocol string, its response
 * class, its body format (JSON by default) and its HTTP method (POST by default), so reflection
 * can read them.
 */
package com.galtetra.core.http.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Api注解。
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface HttpReqParam {
	public String protocal();

	public Class<?> responseType();
	
	/**
	 * 数据请求格式。 默认是JSON
	 * @return
	 */
	public DataFormat format() default DataFormat.JSON;
	
	public enum DataFormat {
		MAP,
		JSON
	}

	/**
	 * http请求方式，默认是Post
	 * @return
	 */
	public HttpReqMethod method() default HttpReqMethod.HTTP_POST;

	public enum HttpReqMethod {
		HTTP_GET, HTTP_POST
	}
}
