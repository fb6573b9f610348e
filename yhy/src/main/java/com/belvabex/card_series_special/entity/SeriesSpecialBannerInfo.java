/*
 * Plain holder for one banner entry: an image URL, a title and text, a jump operation with its
 * parameter, and three price strings. Every field is a String that is set and read without parsing
 * or checks, so prices keep whatever text they were given and unset fields stay null.
 */
package com.belvabex.card_series_special.entity;

public class SeriesSpecialBannerInfo
{
	private String imgURL;
	private String title;
	private String content;

	//跳转操作类型
	private String operation;
	//参数
	private String operationContent;

	/**
	 * The three prices are kept as separate strings; nothing here compares them or relates one to
	 * another.
	 */
	private String oldPrice;
	private String price;
	private String pointPrice;

	public void setImgURL(String imgURL)
	{
		this.imgURL = imgURL;
	}

	public void setTitle(String title)
	{
		this.title = title;
	}

	public void setContent(String content)
	{
		this.content = content;
	}

	public void setOperation(String operation)
	{
		this.operation = operation;
	}

	public void setOperationContent(String operationContent)
	{
		this.operationContent = operationContent;
	}

	public void setOldPrice(String oldPrice)
	{
		this.oldPrice = oldPrice;
	}

	public void setPrice(String price)
	{
		this.price = price;
	}

	public void setPointPrice(String pointPrice)
	{
		this.pointPrice = pointPrice;
	}

	public String getImgURL()
	{
		return imgURL;
	}

	public String getTitle()
	{
		return title;
	}

	public String getContent()
	{
		return content;
	}

	public String getOperation()
	{
		return operation;
	}

	public String getOperationContent()
	{
		return operationContent;
	}

	public String getOldPrice()
	{
		return oldPrice;
	}

	public String getPrice()
	{
		return price;
	}

	public String getPointPrice()
	{
		return pointPrice;
	}
}
