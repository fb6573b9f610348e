/*
 * Holds one module's version-check result: its name, an update flag, the download url, the newest
 * version, its md5, a local path and whether the update is forced. getModuleInfo turns the name
 * and newest version into a ModuleInfo, so the result can be passed to ModuleInfo.compareVersion
 * against an installed module.
 */
package com.fenmero.framework.hybrid.entity;

/**
 * 检测版本返回的实体
 */
public class ModuleVersionEntity
{

	private String modulesName;
	private String updateFlag;
	private String updateUrl;
	private String lastVersion;
	private String localPath;
	private boolean isForce = false;
	private String md5;

	public ModuleVersionEntity()
	{

	}

	/**
	 * Leaves localPath null and isForce false; set those with their setters afterwards.
	 */
	public ModuleVersionEntity(String modulesName, String updateFlag, String updateUrl,
			String lastVersion, String md5)
	{
		this.modulesName = modulesName;
		this.updateFlag = updateFlag;
		this.updateUrl = updateUrl;
		this.lastVersion = lastVersion;
		this.md5 = md5;
	}

	public String getMd5()
	{
		return md5;
	}

	public void setMd5(String md5)
	{
		this.md5 = md5;
	}

	/**
	 * Builds a fresh ModuleInfo on each call, so changes to it don't reach this entity; its name,
	 * downloadUrl and assetsPath stay null and its type stays App.
	 */
	public ModuleInfo getModuleInfo()
	{
		ModuleInfo moduleInfo = new ModuleInfo();
		moduleInfo.setMid(modulesName);
		moduleInfo.setVersion(lastVersion);
		return moduleInfo;
	}

	public String getLocalPath()
	{
		return localPath;
	}

	public void setLocalPath(String localPath)
	{
		this.localPath = localPath;
	}

	public String getModulesName()
	{
		return modulesName;
	}

	public void setModulesName(String modulesName)
	{
		this.modulesName = modulesName;
	}

	public String getUpdateFlag()
	{
		return updateFlag;
	}

	public void setUpdateFlag(String updateFlag)
	{
		this.updateFlag = updateFlag;
	}

	public String getUpdateUrl()
	{
		return updateUrl;
	}

	public void setUpdateUrl(String updateUrl)
	{
		this.updateUrl = updateUrl;
	}

	public String getLastVersion()
	{
		return lastVersion;
	}

	public void setLastVersion(String lastVersion)
	{
		this.lastVersion = lastVersion;
	}

	@Override
	public String toString()
	{
		return "ModuleVersionEntity [modulesName=" + modulesName + ", updateFlag=" + updateFlag
				+ ", updateUrl=" + updateUrl + ", lastVersion=" + lastVersion + ", localPath="
				+ localPath + "]";
	}

	public boolean isForce()
	{
		return isForce;
	}

	public void setIsForce(boolean isForce)
	{
		this.isForce = isForce;
	}

}
