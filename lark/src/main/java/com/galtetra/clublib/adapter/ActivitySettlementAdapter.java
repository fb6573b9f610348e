/*
 * Binds one settlement detail per row into a name and five value columns. getView reads the fields
 * of the RespSettlementDetail at that position and writes them as text. It has no click handling
 * and keeps no state between binds.
 */
package com.galtetra.clublib.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtetra.clublib.R;
import com.galtetra.httplib.models.obj.club.RespSettlementDetail;
import com.galtetra.larkutillib.ViewFindUtils;

import java.util.ArrayList;

public class ActivitySettlementAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<RespSettlementDetail> list;
	
	public ActivitySettlementAdapter(Context context,ArrayList<RespSettlementDetail> list){
		this.context = context;
		this.list = list;
	}
	
	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(convertView == null){
			convertView = LinearLayout.inflate(context, R.layout.activity_settlement_adapter,
	  					null);
		}
		RespSettlementDetail info = list.get(position);
		TextView tvName = ((TextView)ViewFindUtils.find(convertView,R.id.tv_name));
		TextView tv1 = ((TextView)ViewFindUtils.find(convertView,R.id.tv_1));
		TextView tv2 = ((TextView)ViewFindUtils.find(convertView,R.id.tv_2));
		TextView tv3 = ((TextView)ViewFindUtils.find(convertView,R.id.tv_3));
		TextView tv4 = ((TextView)ViewFindUtils.find(convertView,R.id.tv_4));
		TextView tv5 = ((TextView)ViewFindUtils.find(convertView,R.id.tv_5));
		// A non-empty remark name wins over the plain name; null or "" falls back to getName().
		if(!TextUtils.isEmpty(info.getRemarkname())){
			tvName.setText(info.getRemarkname());
		}else{
			tvName.setText(info.getName());
		}
		
		String male = info.getMaleNum() + "";
		String female = info.getFemaleNum() + "";
		// Male and female counts go on two lines in one cell. For example, 3 and 2 give "男3\n女2".
		tv1.setText(String.format("男%s\n女%s", male,female));
		
		String deal = info.getDealAmount()+"";
		tv2.setText(deal);
		
		// This is the only amount scaled before display. It is divided by 10.0, so 25 shows as
		// "2.5" and 30 as "3.0".
		String give = (info.getAccumuateAmount()/10.0)+"";
		tv3.setText(give);
		
		// The remaining amounts are shown in their plain string form, with no formatting.
		String balance = info.getBalanceAmount()+"";
		tv4.setText(balance);
		
		String online = info.getOnlinePay()+"";
		tv5.setText(online);
		
		return convertView;
	}

}
