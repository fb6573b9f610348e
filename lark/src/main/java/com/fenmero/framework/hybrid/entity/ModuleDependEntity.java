package com.fenmero.framework.hybrid.entity;

/**
 * 模块依赖项：依赖的模块id及其版本
 */
public class ModuleDependEntity
{
	private String mid;
	private String version;

	public ModuleDependEntity(String mid, String version)
	{
		this.mid = mid;
		this.version = version;
	}

	public String getMid()
	{
		return mid;
	}

	public String getVersion()
	{
		return version;
	}
}
