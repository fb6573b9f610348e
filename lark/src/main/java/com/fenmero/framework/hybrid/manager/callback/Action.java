/*
 * Callback that carries a result code, a message and a typed payload; DEFAULT ignores all three.
 */
package com.fenmero.framework.hybrid.manager.callback;

/**
 * 用于回调的code、msg、data包装类
 */
public interface Action<T> {

	/**
	 * 默认处理
	 */
	Action DEFAULT = new Action() {
		@Override
		public void doAction(int code, String msg, Object o) {

		}
	};


	void doAction(int code, String msg, T data);
}
