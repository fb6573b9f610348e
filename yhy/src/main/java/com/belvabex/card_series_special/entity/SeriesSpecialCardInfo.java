/*
 * Card model for the series-special card. It extends CardInfo, takes an existing CardInfo through
 * the parent constructor, and adds one banner, a list of series entries, and card-level texts and
 * jump operations. It also holds a SeriesSpecialSeriesAdapter, so a caller can keep the adapter
 * built for this card's list next to the data that adapter shows. The card name lives in this
 * class's own field through the overridden getter and setter.
 */
package com.belvabex.card_series_special.entity;

import android.support.annotation.NonNull;

import com.belvabex.card_series_special.adapter.SeriesSpecialSeriesAdapter;
import com.belvabex.libcard.CardInfo;

import java.util.List;

public class SeriesSpecialCardInfo extends CardInfo
{
	/**
	 * Both stay null until set, and the list is kept as the reference passed to setList.
	 */
	private SeriesSpecialBannerInfo banner;
	private List<SeriesSpecialSeriesInfo> list;

	// 卡片数据
	private String cardName;
	private String cardTitle;
	private String cardSubTitle;
	private String cardOperation;
	private String cardOperationContent;
	private String cardExpandInfo;    // 卡片扩展信息
	private String moreOperation;
	private String moreOperationContent;

	/**
	 * Stored with the data only; nothing in this class creates or fills it.
	 */
	private SeriesSpecialSeriesAdapter seriesSpecialSeriesAdapter;

	/**
	 * Passes the given CardInfo to the parent constructor; every field declared here starts null.
	 */
	public SeriesSpecialCardInfo(@NonNull CardInfo cardInfo)
	{
		super(cardInfo);
	}

	public SeriesSpecialBannerInfo getBanner()
	{
		return banner;
	}

	public List<SeriesSpecialSeriesInfo> getList()
	{
		return list;
	}

	/**
	 * Returns the field declared here rather than any name the parent holds; setCardName below
	 * writes that same field.
	 */
	@Override
	public String getCardName()
	{
		return cardName;
	}

	public String getCardTitle()
	{
		return cardTitle;
	}

	public String getCardSubTitle()
	{
		return cardSubTitle;
	}

	public String getCardOperation()
	{
		return cardOperation;
	}

	public String getCardOperationContent()
	{
		return cardOperationContent;
	}

	public String getCardExpandInfo()
	{
		return cardExpandInfo;
	}

	public String getMoreOperation()
	{
		return moreOperation;
	}

	public String getMoreOperationContent()
	{
		return moreOperationContent;
	}

	public void setBanner(SeriesSpecialBannerInfo banner)
	{
		this.banner = banner;
	}

	public void setList(List<SeriesSpecialSeriesInfo> list)
	{
		this.list = list;
	}

	public SeriesSpecialSeriesAdapter getSeriesSpecialSeriesAdapter()
	{
		return seriesSpecialSeriesAdapter;
	}

	public void setSeriesSpecialSeriesAdapter(SeriesSpecialSeriesAdapter seriesSpecialSeriesAdapter)
	{
		this.seriesSpecialSeriesAdapter = seriesSpecialSeriesAdapter;
	}

	@Override
	public void setCardName(String cardName)
	{
		this.cardName = cardName;
	}

	public void setCardTitle(String cardTitle)
	{
		this.cardTitle = cardTitle;
	}

	public void setCardSubTitle(String cardSubTitle)
	{
		this.cardSubTitle = cardSubTitle;
	}

	public void setCardOperation(String cardOperation)
	{
		this.cardOperation = cardOperation;
	}

	public void setCardOperationContent(String cardOperationContent)
	{
		this.cardOperationContent = cardOperationContent;
	}

	public void setCardExpandInfo(String cardExpandInfo)
	{
		this.cardExpandInfo = cardExpandInfo;
	}

	public void setMoreOperation(String moreOperation)
	{
		this.moreOperation = moreOperation;
	}

	public void setMoreOperationContent(String moreOperationContent)
	{
		this.moreOperationContent = moreOperationContent;
	}
}
