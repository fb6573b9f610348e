/*
 * Pairs a module id with a list of dependency entries; the list starts empty and mutable, and the
 * getter returns the held list itself, so edits through it change the packet.
 */
package com.fenmero.framework.hybrid.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 模块依赖关系包
 */
public class ModuleDependsPacket
{
	private String originMid = "";
	private List<ModuleDependEntity> listDependsEntity = new ArrayList<>();
	
	
	public ModuleDependsPacket(final String originMid)
	{
		this.originMid = originMid;
	}
	
	
	
	public String getOriginMid()
	{
		return originMid;
	}




	public List<ModuleDependEntity> getListDependsEntity()
	{
		return listDependsEntity;
	}
	
	public void setListDependsEntity(List<ModuleDependEntity> listDependsEntity)
	{
		this.listDependsEntity = listDependsEntity;
	}




}
