package com.galtetra.commonlib.datamanager;

/**
 * @ name BaseDataSource
 * @ desc 基础抽象类
 */
public abstract  class BaseDataSource implements IDataSource {

	public abstract void init();
}
