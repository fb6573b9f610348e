package com.fenmero.framework.hybrid.entity;

import java.math.BigInteger;

import com.fenmero.framework.basiclibrary.utils.FileUtil;
import com.fenmero.framework.hybrid.AppGlobal;

/**
 * 应用模块操作类
 */
public class ModuleInfo
{

	/** 操作模块的模块Id **/
	private String mid;

	/** 操作模块的名称 **/
	private String name;

	/** 操作模块的版本号 **/
	private String version;

	/** 存放资源路径的url **/
	private String downloadUrl;

	/** Assets目录里面模块路径 **/
	private String assetsPath;

	/** 模块类型 **/
	private ModuleType type = ModuleType.App;

	/**
	 * <b>Core：</b>core
	 * <p>
	 * <b>App：</b>app
	 * <p>
	 */
	public static class ModuleType
	{
		ModuleType(final String type)
		{
			this.type = type;
		}

		String type;

		/**
		 * These are shared instances. valueOf returns them, so a parsed value can be compared by
		 * identity with Core or App.
		 */
		public static ModuleType Core = new ModuleType("Core");
		public static ModuleType App = new ModuleType("App");

		/**
		 * Matching is exact and case-sensitive. Any other string, null included, gives null rather
		 * than a default type.
		 */
		public static ModuleType valueOf(final String type)
		{
			if ("Core".equals(type))
			{
				return Core;
			} else if ("App".equals(type))
			{
				return App;
			}
			return null;
		}

		@Override
		public String toString()
		{
			return type;
		}
	}

	public ModuleInfo()
	{

	}

	/**
	 * 返回该模块中指定文件的绝对路径
	 * 
	 * @param filePath
	 * @return
	 */
	public String getAbsolutePath(String filePath)
	{
		// Joins webroot, "/" and mid, then filePath through FileUtil. A null mid becomes the text
		// "null" in the path.
		String absPath = FileUtil
				.splitJointPath(AppGlobal.getInstance().getWebroot() + "/" + mid, filePath);
		return absPath;
	}

	/**
	 * the meaning of the function is the same to <code>getAbsolutePath</code> , but return the url
	 * with "file://" schema
	 * 
	 * @param filePath
	 * @return
	 */
	public String getFileAbsolutePath(String filePath)
	{
		return "file://" + getAbsolutePath(filePath);
	}

	/**
	 * 获取模块名称
	 * 
	 * @return 模块名称
	 */
	public String getName()
	{
		return name;
	}

	/**
	 * 设置模块名称
	 * 
	 * @param name 模块名称
	 */
	public void setName(String name)
	{
		this.name = name;
	}

	/**
	 * 获取模块的版本号
	 * 
	 * @return 模块的版本号
	 */
	public String getVersion()
	{
		return version;
	}

	/**
	 * 设置模块的版本号
	 * 
	 * @param version 模块的版本号
	 */
	public void setVersion(String version)
	{
		this.version = version;
	}

	/**
	 * 获取模块资源的下载链接
	 * 
	 * @return 模块资源的下载链接
	 */
	public String getDownloadUrl()
	{
		return downloadUrl;
	}

	/**
	 * 设置模块资源的下载链接
	 * 
	 * @param downloadUrl
	 */
	public void setDownloadUrl(String downloadUrl)
	{
		this.downloadUrl = downloadUrl;
	}

	/**
	 * 获取模块类型
	 * 
	 * @return 模块类型
	 */
	public ModuleType getType()
	{
		return type;
	}

	/**
	 * 设置模块类型
	 * 
	 * @param type 模块类型
	 */
	public void setType(ModuleType type)
	{
		this.type = type;
	}

	/**
	 * 获取模块的Id
	 * 
	 * @return 模块的Id
	 */
	public String getMid()
	{
		return mid;
	}

	/**
	 * 设置模块的Id
	 * 
	 * @param mid 模块的Id
	 */
	public void setMid(String mid)
	{
		this.mid = mid;
	}

	@Override
	public String toString()
	{
		return "ModuleInfo [mid=" + mid + ", name=" + name + ", version=" + version
				+ ", downloadUrl=" + downloadUrl + ", type=" + type + "]";
	}

	/**
	 * compare the version string to another ModuleInfo's
	 *
	 * @param moduleInfo
	 * @return negative, zero or positive; 0 when either version is missing
	 */
	public int compareVersion(ModuleInfo moduleInfo)
	{
		int result = 0;
		// A null argument gives 0, the same result as equal versions.
		if (moduleInfo != null)
		{
			String versionA = this.version;
			String versionB = moduleInfo.getVersion();
			if (versionA == null || versionB == null)
			{
				result = 0;
			} else
			{
				// Dot-separated components are compared numerically, so "1.10" sorts after "1.9".
				// A component that is not a number is compared as text.
				result = compareVersionStrings(versionA, versionB);
			}
		}
		return result;

	}

	private static int compareVersionStrings(String a, String b)
	{
		String[] pa = a.split("\\.");
		String[] pb = b.split("\\.");
		int n = Math.max(pa.length, pb.length);
		for (int i = 0; i < n; i++)
		{
			String sa = i < pa.length ? pa[i].trim() : "0";
			String sb = i < pb.length ? pb[i].trim() : "0";
			int c;
			try
			{
				c = new BigInteger(sa).compareTo(new BigInteger(sb));
			} catch (NumberFormatException e)
			{
				c = sa.compareTo(sb);
			}
			if (c != 0)
			{
				return c;
			}
		}
		return 0;
	}

	public String getAssetsPath()
	{
		return assetsPath;
	}

	public void setAssetsPath(String assestPath)
	{
		this.assetsPath = assestPath;
	}

}
