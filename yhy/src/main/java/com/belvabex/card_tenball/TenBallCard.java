/*
 * Card registered through @CardAnno with type 12 that shows up to ten icon entries in a grid.
 * wrapperCardInfo parses the card's JSON string, reads its "list" array into TenBallBean objects
 * and stores them under "data" in the card data map. onAttach later reads that list back and hands
 * it to the TenBallCardView in the holder. It also wires each tap to an analytics event followed
 * by handleJump.
 */
package com.belvabex.card_tenball;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.lorvevik.yhy.libanalysis.Analysis;
import com.belvabex.libcard.Card;
import com.belvabex.libcard.CardAdapter;
import com.belvabex.libcard.CardInfo;
import com.belvabex.libcardanno.CardAnno;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

@CardAnno(name = "十球", type = 12)
public class TenBallCard extends Card
{
	@Override
	public View onCreateView(Context context, View parent)
	{
		return LayoutInflater.from(context).inflate(R.layout.card_tenball, (ViewGroup) parent, false);
	}

	@Override
	public CardAdapter.VH onCreateViewHolder(@NonNull View view)
	{
		return new MyHolder(view);
	}

	@Override
	public CardInfo wrapperCardInfo(CardInfo cardInfo) throws Exception
	{
		String data = cardInfo.getCardData();
		// Null, empty or whitespace-only data, such as "  ", skips parsing and only flags the card
		// as empty; the same CardInfo is returned either way.
		if (data == null || data.trim().length() == 0)
		{
			cardInfo.setNoData(true);
		}
		else
		{
			JsonObject root = new JsonParser().parse(data).getAsJsonObject();
			if (root == null)
			{
				cardInfo.setNoData(true);
				return cardInfo;
			}

			JsonElement listEle = root.get("list");
			String json = listEle.toString();

			// 解析列表数据
			Type type = new TypeToken<List<TenBallBean>>()
			{}.getType();

			List<TenBallBean> list = new Gson().fromJson(json, type);
			if (list == null)
			{
				cardInfo.setNoData(true);
				return cardInfo;
			}

			// The "data" key must match the key that onAttach reads back.
			HashMap<String, Object> map = new HashMap<>();
			map.put("data", list);
			cardInfo.setCardDataMap(map);
		}
		return cardInfo;
	}

	@Override
	public void onAttach(final CardInfo cardInfo, CardAdapter.VH vh)
	{
		// With no data map, for example after wrapperCardInfo saw empty data, the card is marked
		// empty and the view gets neither a list nor a listener.
		if (cardInfo.getCardDataMap() == null)
		{
			cardInfo.setNoData(true);
		}
		else
		{
			final MyHolder h = (MyHolder) vh;
			List<TenBallBean> list = (List<TenBallBean>) cardInfo.getCardDataMap().get("data");
			h.tenBallCardView.setData(list);
			h.tenBallCardView.setOnBallClickListener(new TenBallCardView.OnBallClickListener()
			{
				@Override
				public void onBallClick(TenBallBean bean, int index)
				{
					// Logs the card's index as position and the tapped ball's index as location,
					// with the target being operation and content joined by "_". It then jumps
					// using the same operation and content.
					Analysis.pushEvent(
						cardInfo.getActivity(),
						"Navigation_cClick",
						new Analysis.Builder()
							.setName("导航栏")
							.setTarget(bean.getOperation() + "_" + bean.getOperationContent())
							.setPosition(cardInfo.getIndex())
							.setLocation(index)
							.setPage(cardInfo.getPageCode()));
					handleJump(cardInfo.getActivity(), bean.getOperation(), bean.getOperationContent());
				}
			});
		}
	}

	@Override
	public void onLoadMore(CardInfo cardInfo)
	{}

	class MyHolder extends CardAdapter.VH
	{
		private TenBallCardView tenBallCardView;

		public MyHolder(View itemView)
		{
			super(itemView);
			tenBallCardView = itemView.findViewById(R.id.tenBallView);
		}
	}
}
