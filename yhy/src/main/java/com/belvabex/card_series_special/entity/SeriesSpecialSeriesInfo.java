/*
 * Plain holder for one entry in a series list. It has the same image, text, jump and price fields
 * as the banner entry, plus a boolean flag. Every field is set and read through plain accessors
 * without checks, so unset strings stay null and the flag stays false.
 */
package com.belvabex.card_series_special.entity;

public class SeriesSpecialSeriesInfo
{
	private String imgURL;
	private String title;
	private String content;
	private String operation;

	private String operationContent;

	private String oldPrice;
	private String price;
	private String pointPrice;

	/**
	 * Read through isMore() and written through setMore(); false until set.
	 */
	private boolean isMore;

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

	public void setMore(boolean more)
	{
		isMore = more;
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

	public boolean isMore()
	{
		return isMore;
	}
}
