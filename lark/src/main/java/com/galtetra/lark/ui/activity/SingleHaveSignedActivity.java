/*
 * Lists the members signed up for one product in a paged, pull-to-refresh list, with a header
 * showing the time and place. Every request goes through ActivityReqUtil with a tag ("firstIn",
 * "onRefresh" or "onLoadMore") that comes back as input to iApiCallback. The callback clears the
 * rows on refresh, appends each page's members, and fills in the header and the action-bar head
 * count. The adapter renders respUserMemberInfoList directly, and tapping a photo opens that
 * member's home page.
 */
package com.galtetra.lark.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtetra.lark.R;
import com.galtetra.lark.utils.DateTimeUtil;
import com.galtetra.uilib.user.UserHomeActivity;
import com.utils.api.IApiCallback;
import com.utils.common.EUtil;
import com.utils.image.DisplayImage;
import com.utils.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lark.api.ActivityReqUtil;
import lark.model.UserMemberInfoList;
import lark.model.obj.PageUserMemberInfo;
import lark.model.obj.RespProductMemberInfo;
import lark.model.obj.RespUserMemberInfo;

import me.maxwin.view.IXListViewLoadMore;
import me.maxwin.view.IXListViewRefreshListener;
import me.maxwin.view.XListView;

import org.json.JSONException;
import org.json.JSONObject;

public class SingleHaveSignedActivity extends BaseActivity implements IXListViewRefreshListener, IXListViewLoadMore{

	/**
	 * Request body shared by every request; each request overwrites its productId, pageNum and
	 * pageSize before sending.
	 */
	private JSONObject jsonObject = new JSONObject();
	private PageUserMemberInfo pageUserMemberInfo;
	private RespProductMemberInfo respProductMemberInfo;

	private int productId;

	private TextView tvPeopleNum;
	private TextView tvTime;
	private TextView tvAddress;
	private List<RespUserMemberInfo> respUserMemberInfoList = new ArrayList<RespUserMemberInfo>();
	/**
	 * Last requested page. It is incremented before a load-more request and rolled back when that
	 * request returns null.
	 */
	private int pageNum = 1;

	private View headerView;
	private XListView listHaveSigned;
	private HaveSignedListAdapter haveSignedListAdapter;

	/**
	 * Refresh and load-more stop their list indicator first, even on failure, and a refresh clears
	 * the old rows only once its reply arrives. A UserMemberInfoList reply appends its members,
	 * enables load-more and sets the head count. For example, 3 male and 2 female shows "3男2女",
	 * while 0 and 0 falls back to the total, such as "5人".
	 */
	IApiCallback iApiCallback = new IApiCallback() {

		@Override
		public void onData(Object output, Object input) {
			if (isLoadingDialogShowing()) {
				dismissLoadingDialog();
			}
			if (input.equals("onRefresh")) {
				respUserMemberInfoList.clear();
				haveSignedListAdapter.notifyDataSetChanged();
				listHaveSigned.stopRefresh(new Date());
			} else if(input.equals("onLoadMore")){
				listHaveSigned.stopLoadMore();
			}
			// Rolling back a failed load-more makes the next attempt ask for the same page again.
			if (output == null) {
				if (input.equals("onLoadMore")) {
					pageNum--;
				}
				EUtil.showToast("网络异常");
			} else if (output instanceof UserMemberInfoList) {
				UserMemberInfoList userMemberInfoList = (UserMemberInfoList) output;
				pageUserMemberInfo = userMemberInfoList.getData();
				respProductMemberInfo=pageUserMemberInfo.getItems();
				if (respProductMemberInfo.getUserMemberInfos() != null) {
					List<RespUserMemberInfo> newRespUserMemberInfos = respProductMemberInfo.getUserMemberInfos();
					respUserMemberInfoList.addAll(newRespUserMemberInfos);
					haveSignedListAdapter.notifyDataSetChanged();
					listHaveSigned.setPullLoadEnable(SingleHaveSignedActivity.this);
				}
				if (respProductMemberInfo.getMaleNum()==0&&respProductMemberInfo.getFemaleNum()==0) {
					tvPeopleNum=getActionBarRightTXT(respProductMemberInfo.getTotalNum()+"人");
				}else {
					tvPeopleNum=getActionBarRightTXT(respProductMemberInfo.getMaleNum()+"男"+
							respProductMemberInfo.getFemaleNum()+"女");
				}
				tvPeopleNum.setTextColor(getResources().getColor(R.color.txt_cccccc));
				tvPeopleNum.setTextSize(15);
				tvTime.setText(DateTimeUtil.getSignedTime(respProductMemberInfo.getStartTime(),respProductMemberInfo.getEndTime()));
				tvAddress.setText(respProductMemberInfo.getBizPlaceName());
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_single_have_signed);
		showActionBar(true);
		setActionBarName("报名详情");
		productId=getIntent().getIntExtra("productId",0);
		// The tag "firstIn" matches neither the refresh nor the load-more branch of the callback,
		// so the first page is appended without clearing rows or stopping an indicator.
		requestData("firstIn");
		showLoadingDialog();

		findUI();
	}

	/**
	 * Always asks for page 1 with 20 rows, whatever the tag; onRefresh resets pageNum to 1 to
	 * match.
	 */
	private void requestData(String requestParam){
		try {
			jsonObject.put("productId", productId);
			jsonObject.put("pageNum", 1);
			jsonObject.put("pageSize", 20);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		ActivityReqUtil.userMemberInfoList(this, iApiCallback, null, new UserMemberInfoList(), requestParam, jsonObject, true);
	}

	/**
	 * The header is added before setAdapter, which older ListView versions require. Only
	 * pull-to-refresh is enabled here; load-more is enabled by the first reply that carries
	 * members.
	 */
	protected void findUI(){
		headerView = getLayoutInflater().inflate(R.layout.single_have_signed_list_header, null);
		tvTime = (TextView) headerView.findViewById(R.id.single_have_signed_header_time);
		tvAddress = (TextView) headerView.findViewById(R.id.single_have_signed_header_address);
		listHaveSigned = (XListView) findViewById(R.id.single_have_signed_list);
		listHaveSigned.addHeaderView(headerView);
		haveSignedListAdapter = new HaveSignedListAdapter(SingleHaveSignedActivity.this);
		listHaveSigned.setAdapter(haveSignedListAdapter);
		listHaveSigned.setOverScrollMode(View.OVER_SCROLL_NEVER);
		listHaveSigned.setPullRefreshEnable(this);
	}

	@Override
	public void onRefresh() {
		pageNum=1;
		requestData("onRefresh");
	}
	/**
	 * Before any reply, load-more is disabled. After that, the next page is requested only while
	 * fewer rows are held than the server's total. For example, holding 40 of 45 with pageNum 2
	 * asks for page 3, while 45 of 45 shows "no more" and disables loading with the footer still
	 * shown.
	 */
	@Override
	public void onLoadMore() {
		if (pageUserMemberInfo!=null) {
			long allSize=pageUserMemberInfo.getTotal();
			if (respUserMemberInfoList.size()<allSize){
				try {
					jsonObject.put("productId", productId);
					jsonObject.put("pageNum",++pageNum);
					jsonObject.put("pageSize", 20);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				ActivityReqUtil.userMemberInfoList(this, iApiCallback, null, new UserMemberInfoList(), "onLoadMore", jsonObject, true);
			}else{
				EUtil.showToast("没有更多了哦");
				listHaveSigned.disablePullLoadShowFooter();
			}
		}else{
			listHaveSigned.disablePullLoad();
		}
	}

	/**
	 * Reads rows straight from the activity's respUserMemberInfoList, so every change to that list
	 * must be followed by notifyDataSetChanged.
	 */
	class HaveSignedListAdapter extends BaseAdapter {
		private LayoutInflater inflater;
		private Context mContext;

		public HaveSignedListAdapter(Context context) {
			mContext = context;
			getLayoutInflater();
			inflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			return respUserMemberInfoList.size();
		}

		@Override
		public Object getItem(int position) {
			return respUserMemberInfoList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A row and its holder are inflated only when no recycled view is passed in; a
			// recycled row reuses the holder kept in its tag.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.signup_user_list_item, null);
				ViewHolder viewHolder = new ViewHolder();
				viewHolder.imgPhoto = (ImageView) convertView.findViewById(R.id.single_signed_list_user_photo);
				viewHolder.tvName = (TextView) convertView.findViewById(R.id.single_signed_list_user_name);
				viewHolder.imgSex = (ImageView) convertView.findViewById(R.id.single_signed_list_user_sex);
				viewHolder.tvDaibao = (TextView) convertView.findViewById(R.id.single_signed_list_user_daibao);
				convertView.setTag(viewHolder);
			}
			ViewHolder holder = (ViewHolder) convertView.getTag();
			RespUserMemberInfo respUserMemberInfo = respUserMemberInfoList.get(position);

			DisplayImage.displayImage(holder.imgPhoto, respUserMemberInfo.getIcon().getImageUrl(),
					DisplayImage.ThumbnailType.COLUMN3, R.mipmap.defualt_touxiang, R.mipmap.defualt_touxiang);
			// Each bind creates a new listener holding the current position, so a recycled row
			// opens the member it now shows.
			holder.imgPhoto.setOnClickListener(new ImgItemClick(position));
			holder.tvName.setText(respUserMemberInfo.getNick());
			// Gender 1 and 2 show their own icons and any other value hides it. Setting visibility
			// in every branch clears what a recycled row left behind.
			if (respUserMemberInfo.getGender() == 1) {
				holder.imgSex.setVisibility(View.VISIBLE);
				holder.imgSex.setImageResource(R.mipmap.icon_baomingnan);
			} else if (respUserMemberInfo.getGender() == 2) {
				holder.imgSex.setVisibility(View.VISIBLE);
				holder.imgSex.setImageResource(R.mipmap.icon_baomingnv);
			} else {
				holder.imgSex.setVisibility(View.GONE);
			}
			holder.tvDaibao.setText("代报了" + respUserMemberInfo.getReplaceNum() + "人");
			return convertView;
		}

		/**
		 * Looks up the member by index when the click happens, so it reads whatever row is at that
		 * index in the list at that moment.
		 */
		class ImgItemClick implements View.OnClickListener{
			int index=0;
			public ImgItemClick(int pos){
				index=pos;
			}
			@Override
			public void onClick(View v)
			{
				UserHomeActivity.invokeStartActivity(mContext, respUserMemberInfoList.get(index).getUid());
			}
		}
	}

	class ViewHolder {
		private ImageView imgPhoto;
		private TextView tvName;
		private ImageView imgSex;
		private TextView tvDaibao;
	}
}
