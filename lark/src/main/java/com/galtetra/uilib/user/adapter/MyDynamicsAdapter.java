/*
 * Backs a list of one user's feed posts (RespDynamicDetail), filling each row with location, up to
 * seven praise avatars, up to three comments, date, text, a linked activity and an image grid.
 * getView builds one row per position and caches it in map, reusing it on later calls instead of
 * convertView. Each clickable control carries its row position as a tag, so a single onClick can
 * find the post. A praise tap goes through reqUserBehavior, which saves the post id and action in
 * fields. onData reads them back, and refreshDynamicList edits the matching post and redraws.
 * ControlZan lets only one praise request run at a time.
 */
package com.galtetra.uilib.user.adapter;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.galtetra.uilib.R;
import com.galtetra.uilib.user.MyPagerDynamicsActivity;
import com.galtetra.uilib.utils.Helper;
import com.utils.api.IApiCallback;
import com.utils.common.AppData;
import com.utils.common.DateTimeFormateUtil;
import com.utils.common.EUtil;
import com.utils.image.DisplayImage;
import com.utils.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lark.api.ActivityReqUtil;
import lark.model.UserBehavior;
import lark.model.obj.RespDynamicComment;
import lark.model.obj.RespDynamicDetail;
import lark.model.obj.RespUserEntity;

import org.json.JSONException;
import org.json.JSONObject;

import picture.ImageCheckActivity;
import picture.view.ViewHelper;

public class MyDynamicsAdapter extends BaseAdapter implements IApiCallback,View.OnClickListener{

	/**
	 * May be null, and getCount then reports 0. onClick and refreshDynamicList index it directly.
	 */
	private List<RespDynamicDetail> list = null;
	/**
	 * getItemViewType returns the post's dynamic type, or -1 when getItem finds no post.
	 */
	private  static final int VIEW_TYPE_COUNT= 2;// 视图总数
	/**
	 * One inflated row per position, kept for the adapter's lifetime. refreshList does not clear
	 * it, so after a list swap a position keeps its old view and holder, and only the bound
	 * contents change.
	 */
	private Map<Integer,View> map = new HashMap<Integer, View>();	
	private InputMethodManager inputMethodManager;
	/**
	 * dynamicDetailsId and type describe only the most recent praise request, because onData gets
	 * no id back and reads these fields. index is the position of the last clicked control.
	 */
	private int dynamicDetailsId,type,index;
	 private Context context;
	/**
	 * Gate for praise taps. It is cleared when a request goes out and set again when the reply
	 * arrives.
	 */
	private boolean ControlZan = true;	
	
	public MyDynamicsAdapter(Context context,List<RespDynamicDetail> list){
		this.context=context;
		this.list=list;
	}
	
	
	/**
	 * Replaces both the context and the list before notifying. Rows already cached in map are
	 * rebound rather than rebuilt.
	 */
	public void refreshList(Context context,List<RespDynamicDetail> list){
		this.context=context;
		this.list=list;
		notifyDataSetChanged();
	}
	
	@Override
	public int getCount(){
		return list == null ? 0 : list.size();
	}
	
	@Override
	public RespDynamicDetail getItem(int position){
		// Returns null for a null list or a position at or past the end. Negative positions are
		// not checked here.
		return list != null && position < list.size() ? list.get(position) : null;
	}
	
	@Override
	public long getItemId(int position){
		return position;
	}	
	@Override
	public int getViewTypeCount(){
		return VIEW_TYPE_COUNT;
	}
	
	/**
	 * createConvertView(…)
	 * 创建item对应的视图对象
	 * @param dynamicDetail
	 * @param position
	 */	
	private View createConvertView(RespDynamicDetail dynamicDetail,int position) {
		// Both arguments are unused. Every row uses the same layout, inflated with no parent.
		LayoutInflater inflater = LayoutInflater.from(context);
		return inflater.inflate(R.layout.listview_mydynamics_items_txt, null);
	}
	
	/**
	 * getItemViewType(…)
	 * 获取视图类型
	 * @param position
	 */	
	@Override
	public int getItemViewType(int position){
		RespDynamicDetail dynamicDetail = getItem(position);
		return dynamicDetail == null ? -1 : dynamicDetail.getDynamicType();
	}
	
	/**
	 * Stored as the tag of each cached row view, so a cached row gets its widgets back without
	 * findViewById.
	 */
	class ViewHolder{
		LinearLayout layoutDynamicContentImage;//动态内容图片
		TextView tvDynamicContentTXT;//动态内容文字
		TextView tvDate;//日期
		TextView tvRelationActivityTitle;//活动标题
		TextView tvDynamicPosition;//位置标签
		
		
		ImageButton btnPraise;//点赞按钮
		ImageButton btnComment;//评论按钮
		ImageButton tvMore;//更多按钮
		RelativeLayout layoutPraiseParent;//点赞头像父布局
		TextView tvPraiseSum;//点赞总数
		LinearLayout layoutPraise;//点赞头像列表
		LinearLayout layoutComment;//当前评论列表
		TextView tvCommentSum;//评论总数	
		
		RelativeLayout layoutCommentContent;
		EditText etContent;
		TextView tvSendComment;
		ImageView imgTitleIcon,imgPosIcon;
	}
	
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent){
		
		View view = null;
		RespDynamicDetail dynamicDetail = getItem(position);	
		ViewHolder holder = null;
		final ArrayList<String> imgsURL;
		final ArrayList<String> thmbnailImageUrl;
		List<String> tmpTag = new ArrayList<String>();
		boolean flag = true;
		// The cache is keyed only by position, so a position's row is inflated once and reused on
		// every later call.
		if(map.get(position) == null){
			holder = new ViewHolder();
			view = createConvertView(dynamicDetail,position);
						
			holder.layoutDynamicContentImage = (LinearLayout) view.findViewById(R.id.dynamic_picture_mydynamics);			
			holder.tvDynamicContentTXT = (TextView) view.findViewById(R.id.dynamic_txt_mydynamics);
			holder.tvDate = (TextView) view.findViewById(R.id.tvListViewMyDynamicsTxtDate);
			holder.tvRelationActivityTitle = (TextView) view.findViewById(R.id.relation_activity_title_mydynamics);
			holder.tvDynamicPosition = (TextView) view.findViewById(R.id.position_textview_mydynamics);	
			
			
			holder.btnPraise = (ImageButton) view.findViewById(R.id.praise_btn_mydynamics);
			holder.btnComment = (ImageButton) view.findViewById(R.id.comment_btn_mydynamics);
			holder.tvMore = (ImageButton) view.findViewById(R.id.more_btn_mydynamics);
			holder.layoutPraiseParent = (RelativeLayout) view.findViewById(R.id.praise_parent_layout_mydynamics);
			holder.tvPraiseSum = (TextView) view.findViewById(R.id.praise_sum_mydynamics);
			holder.layoutPraise = (LinearLayout) view.findViewById(R.id.praise_layout_mydynamics);
			holder.layoutComment = (LinearLayout) view.findViewById(R.id.comment_layout_mydynamics);
			holder.tvCommentSum = (TextView) view.findViewById(R.id.comment_sum_mydynamics);	
			
			holder.etContent = (EditText) view.findViewById(R.id.etComment_mydynamics);
			holder.tvSendComment = (TextView) view.findViewById(R.id.tvSendComment_mydynamics);
			
			holder.layoutCommentContent = (RelativeLayout) view.findViewById(R.id.layoutComment_mydynamics);
			holder.imgTitleIcon = (ImageView)view.findViewById(R.id.relation_activity_title_icon_mydynamics);
			holder.imgPosIcon =  (ImageView)view.findViewById(R.id.position_textview_icon_mydynamics);
			map.put(position, view);
			view.setTag(holder);
		}else{
			view = map.get(position);
			holder = (ViewHolder)view.getTag(); 
		}
		
		// A final copy, so the touch listener below can reach the comment input box.
		final ViewHolder holder1 = holder;
		inputMethodManager = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		//获得ScrollView
		ScrollView scroll =(ScrollView) view.findViewById(R.id.scrollViewComment_mydynamics);
		// Touching the comment scroll area hides the soft keyboard if it is active and hides the
		// comment input box. Returning false leaves the touch to the scroll view.
		scroll.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (inputMethodManager.isActive())// 若软键盘已弹起，再点击则隐藏软键盘
					inputMethodManager.hideSoftInputFromWindow(
							v.getApplicationWindowToken(),
							InputMethodManager.RESULT_UNCHANGED_SHOWN);
				holder1.layoutCommentContent.setVisibility(View.GONE);
				return false;
			}
		});
		
		if(TextUtils.isEmpty(dynamicDetail.getReportAddress())){
			holder.tvDynamicPosition.setVisibility(View.GONE);
			holder.imgPosIcon.setVisibility(View.GONE);
		}else{
			holder.tvDynamicPosition.setVisibility(View.VISIBLE);
			holder.imgPosIcon.setVisibility(View.VISIBLE);
			holder.tvDynamicPosition.setText(dynamicDetail.getReportAddress());
		}
		
		if (dynamicDetail.getPraises()!= null)
		{
			holder.layoutPraiseParent.setVisibility(View.VISIBLE);
			
			int sizeA = dynamicDetail.getSumPraises();
			int sizeB = dynamicDetail.getPraises().size();
			int size = sizeA <= sizeB ? sizeA : sizeB;
			
			holder.tvPraiseSum.setText(sizeA + "个赞");
			holder.tvPraiseSum.setTag(position);
			holder.tvPraiseSum.setOnClickListener(this);
			size = size <= 7 ? size :7;
			
			// The tag holds the avatar URLs currently shown. The row is rebuilt only when the
			// count differs or any URL at the same index differs. flag starts true, so a count of
			// 0 always clears the layout.
			if (holder.layoutPraise.getTag() != null)
			{
				tmpTag = (List<String>) holder.layoutPraise.getTag();
				if (size == tmpTag.size())
				{
					for (int i = 0; i < size; i++){
						if (tmpTag.get(i).equals(dynamicDetail.getPraises().get(i).getImage().getImageUrl()))
							flag = false;
						else
						{
							flag = true;
							break;
						}
					}
				}
				else 
				{
					flag = true;
				}
			}
			
			if (flag)
			{
				holder.layoutPraise.removeAllViews();
				tmpTag = new ArrayList<String>();
				for (int i = 0; i < size; i++){
					// Inflated against layoutPraise for its layout params but not attached, and
					// then added by hand below.
					View myView = LayoutInflater.from(context).inflate(R.layout.item_praiselist_mydynamic,holder.layoutPraise, false);
					RoundImageView praiseUserIcon = (RoundImageView) myView.findViewById(R.id.iv_head_dynamics);
					DisplayImage.displayHeadImage(praiseUserIcon, dynamicDetail.getPraises().get(i).getImage().getImageUrl(), DisplayImage.ThumbnailType.COLUMN3);
					
					holder.layoutPraise.addView(myView);
					holder.tvPraiseSum.setText(sizeA + "个赞");
					tmpTag.add(dynamicDetail.getPraises().get(i).getImage().getImageUrl());
				}
				// Records the URLs just drawn, for the comparison on the next bind.
				holder.layoutPraise.setTag(tmpTag);
			}
			
		}else{
			holder.layoutPraiseParent.setVisibility(View.GONE);
		}
		
		if (dynamicDetail.getDynamicComments()!= null)
		{
			holder.layoutComment.setVisibility(View.VISIBLE);
			holder.tvCommentSum.setVisibility(View.VISIBLE);
			
			// Unlike avatars, comment rows are always rebuilt on each bind.
			holder.layoutComment.removeAllViews();		
			
			int sumCommentA = dynamicDetail.getSumDynamicComments();
			int sumCommentB = dynamicDetail.getDynamicComments().size();
			// sumComment is the smaller of the server total and the received list. Above 3, the
			// label uses the server total; otherwise it uses sumComment. For example, total 5 with
			// 5 received shows 5 but draws only 3 rows, and total 5 with 2 received shows 2.
			int sumComment = sumCommentA <= sumCommentB ? sumCommentA : sumCommentB;
			if (sumComment > 3) {
				holder.tvCommentSum.setText("查看全部评论" + sumCommentA + "条");
			} else {
				holder.tvCommentSum.setText("全部评论" + sumComment + "条");
			}
			int size = sumComment <= 3 ? sumComment : 3;
			for (int i = 0; i < size; i++){
				
				RespDynamicComment dynamicComment = dynamicDetail.getDynamicComments().get(i);
				View myView = LayoutInflater.from(context).inflate(R.layout.item_commentlist_mydynamics,holder.layoutComment, false);
				TextView tvToFlag = ((TextView) myView.findViewById(R.id.to_flag_dynamics));
				TextView tvToUser = ((TextView) myView.findViewById(R.id.comment_to_username_dynamics));
				// The reply marker and target nick appear only when the comment is addressed to
				// another user.
				if (dynamicComment.getToUser() != null)
				{			
					tvToFlag.setVisibility(View.VISIBLE);
					tvToUser.setVisibility(View.VISIBLE);
					tvToUser.setText(dynamicComment.getToUser().getNick());
				}
				else
				{					
					tvToFlag.setVisibility(View.GONE);
					tvToUser.setVisibility(View.GONE);
				}
				// With no author, the freshly inflated row keeps the layout's default name text.
				if (dynamicComment.getUser() != null)
					((TextView) myView.findViewById(R.id.comment_username_dynamics)).setText(dynamicComment.getUser().getNick());

				((TextView) myView.findViewById(R.id.comment_content_dynamics)).setText(dynamicComment.getContent());
				
				holder.layoutComment.addView(myView);
			}	
					
		}else{		
			holder.layoutComment.setVisibility(View.GONE);
			holder.tvCommentSum.setVisibility(View.GONE);
		}
		
		// createTime is formatted by DateTimeFormateUtil.getTimeFormLong.
		holder.tvDate.setText(DateTimeFormateUtil.getTimeFormLong(dynamicDetail.getCreateTime()));
		
		if (dynamicDetail.getRespDynamicDetailText() != null) 
		{	
			holder.tvDynamicContentTXT.setVisibility(View.VISIBLE);
			holder.tvDynamicContentTXT.setText(dynamicDetail.getRespDynamicDetailText().getContent());
		}
		else{
		
			holder.tvDynamicContentTXT.setVisibility(View.GONE);
		}
		
		if (dynamicDetail.getRespDynamicDetailRelationActivity() != null) 
		{	
			holder.imgTitleIcon.setVisibility(View.VISIBLE);
			holder.tvRelationActivityTitle.setVisibility(View.VISIBLE);
			holder.tvRelationActivityTitle.setText(dynamicDetail.getRespDynamicDetailRelationActivity().getActivityTitle());
			holder.tvRelationActivityTitle.setTag(position);
			// Tagged with the position so that onClick can open the linked activity.
			holder.tvRelationActivityTitle.setOnClickListener(this);
		}
		else{
		
			holder.imgTitleIcon.setVisibility(View.GONE);
			holder.tvRelationActivityTitle.setVisibility(View.GONE);
		}
		
		if (dynamicDetail.getImages() != null) 
		{	
			holder.layoutDynamicContentImage.setVisibility(View.VISIBLE);
			// The tag holds the id of the post whose grid is shown. Since cached rows stay with
			// their position, the grid is rebuilt only when the post at that position changes. The
			// Integer is unboxed, so ids are compared by value.
			if (holder.layoutDynamicContentImage.getTag() == null || (Integer)holder.layoutDynamicContentImage.getTag() != dynamicDetail.getId())
			{			
				holder.layoutDynamicContentImage.removeAllViews();
				
				final int size1 = dynamicDetail.getImages().size();	
				// ViewHelper supplies a layout sized for size1 pictures and its ImageViews, in the
				// order used for the URLs below.
				View view1 = ViewHelper.getInstance().createImageLayout(context, size1);
				List<ImageView> images = ViewHelper.getInstance().getImages(view1, size1);
				imgsURL = new ArrayList<String>();	
	            thmbnailImageUrl = new ArrayList<String>();
	            // One picture uses COLUMN1, two or four use COLUMN2, and any other count uses
	            // COLUMN3. For example, three pictures give COLUMN3.
	            DisplayImage.ThumbnailType column = size1 == 1 ? DisplayImage.ThumbnailType.COLUMN1 : (size1 == 2 || size1 == 4 ? DisplayImage.ThumbnailType.COLUMN2 : DisplayImage.ThumbnailType.COLUMN3); 
	            for(int i=0; i<size1;i++){
	                String imageUrl = dynamicDetail.getImages().get(i).getImageUrl();
	                // The string returned by displayImage is kept as the thumbnail URL, at the
	                // same index as the full URL.
	                thmbnailImageUrl.add(DisplayImage.displayImage(images.get(i),imageUrl,column));
	                imgsURL.add(imageUrl);
	                // A final copy of the loop index, so each picture opens the viewer at its own
	                // position.
	                final int temp = i;
	                images.get(i).setOnClickListener(new View.OnClickListener() {
	                    @Override
	                    public void onClick(View v) {
	                        // Both lists are new for each rebuild, so a picture's listener sees
	                        // only the URLs from the grid it belongs to.
	                        ImageCheckActivity.invokeStartActivity(context,imgsURL, thmbnailImageUrl,temp);
	                    }
	                });
	            }
	            holder.layoutDynamicContentImage.addView(view1);
	            holder.layoutDynamicContentImage.setTag(dynamicDetail.getId());
	    	}
	    	
		}
		else{
		
			holder.layoutDynamicContentImage.setVisibility(View.GONE);
		}

		// 0 means the user has not praised the post. Any other value shows the pressed drawable.
		if (dynamicDetail.getIsPraise() == 0) {
			holder.btnPraise.setBackgroundResource(R.drawable.zan_button);
		}
		else {
			holder.btnPraise.setBackgroundResource(R.drawable.zananxia_button);
		}


		// Tags and listeners are set on every bind, so a reused row always reports its current
		// position to onClick.
		holder.tvCommentSum.setTag(position);
		holder.tvCommentSum.setOnClickListener(this);
		holder.btnPraise.setTag(position);
		holder.btnPraise.setOnClickListener(this);
		holder.btnComment.setTag(position);
		holder.btnComment.setOnClickListener(this);
		holder.tvMore.setTag(position);
		holder.tvMore.setOnClickListener(this);
		
		
		
		
		return view;
	}


	@Override
	public void onClick(View v)
	{
		// 各控件的tag为所在item的位置
		index = (Integer) v.getTag();
		int id = v.getId();
		RespDynamicDetail respDynamicDetail = list.get(index);
		// Opens the "more" screen for a result with request code 4. It passes the post, an
		// own-post flag and the position, and it needs context to be a BaseActivity for the cast.
		if (id == R.id.more_btn_mydynamics) {
			ComponentName componentName = new ComponentName(
					context, "com.galtetra.lark.found.ui.DynamicMoreActivity");
			Intent intent = new Intent();
			intent.setComponent(componentName);
			intent.putExtra("respDynamicDetail", respDynamicDetail);
			intent.putExtra("isOwn", true);
			intent.putExtra("index", index);
			((BaseActivity)context).startActivityForResult(intent, 4);
		} else if (id == R.id.praise_btn_mydynamics) {
			// Ignores further taps until the pending request gets a reply.
			if (ControlZan)
			{
				ControlZan = false;
				// Action 1 praises and action 2 withdraws the praise, chosen from the current
				// isPraise value.
				if (respDynamicDetail.getIsPraise() == 0) {
					reqUserBehavior(respDynamicDetail.getId(), 1);
				}
				else {
					reqUserBehavior(respDynamicDetail.getId(), 2);
				}
			}
		} else if (id == R.id.praise_sum_mydynamics) {
			Helper.getInstance().intoPraiseListActivity(context,
					respDynamicDetail.getUid(), respDynamicDetail.getId());
			// After the praise list opens, this static flag is raised on MyPagerDynamicsActivity.
			MyPagerDynamicsActivity.refreshListFromDetail = true;
		} else if (id == R.id.comment_btn_mydynamics || id == R.id.comment_sum_mydynamics) {
			ComponentName componentName = new ComponentName(
					context, "com.galtetra.lark.found.ui.DynamicDetailActivity");
			Intent intent = new Intent();
			intent.setComponent(componentName);
			intent.putExtra("id", respDynamicDetail.getId());
			intent.putExtra("uid", respDynamicDetail.getUid());
			intent.putExtra("dynamicType", respDynamicDetail.getDynamicType());
			intent.putExtra("RespDynamicDetail", respDynamicDetail);
			context.startActivity(intent);
		} else if (id == R.id.relation_activity_title_mydynamics) {
			ComponentName componentName = new ComponentName(
					context, "com.galtetra.lark.ui.activity.GameDetailActivity");
			Intent intent = new Intent();
	        // Opens the linked activity's detail screen by its activity id.
	        intent.putExtra("activityId", respDynamicDetail.getRespDynamicDetailRelationActivity().getActivityId());
	        intent.setComponent(componentName);
	        context.startActivity(intent);
			MyPagerDynamicsActivity.refreshListFromDetail = true;
		}
		
	}
	
	@Override
	public void onData(Object output, Object input) {
		// A null output means the request failed, so a network error toast is shown. Any reply
		// reopens the praise gate.
		ControlZan = true;
		if (output != null) {
			if (output instanceof UserBehavior) {
				UserBehavior respObj = (UserBehavior) output;
				if (respObj.isRet()) {
					ControlZan = true;
					// Request action 1 becomes praised (1). Any other action, in practice 2,
					// becomes not praised (0).
					if (type == 1) {
						refreshDynamicList(dynamicDetailsId, 1);
					} else {
						refreshDynamicList(dynamicDetailsId, 0);
					}
				}
			}
		} else {
			EUtil.showToast("网络连接失败,请检查网络!");
		}
	}

	/**
	 * The id and action are saved first, because the reply reaches onData without them. A
	 * JSONException is only printed, and the request is still sent with whatever fields were
	 * added.
	 */
	private void reqUserBehavior(int dynamicDetailsId, int type) {
		this.dynamicDetailsId = dynamicDetailsId;
		this.type = type;
		JSONObject obj = new JSONObject();
		try {
			obj.put("uid", AppData.getInstance().getUserEntity().getId());
			obj.put("type", type);
			obj.put("dynamicDetailsId", dynamicDetailsId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		ActivityReqUtil.userBehavior(context, this, null,
				new UserBehavior(), "UserBehaviorWODE", obj, true);
	}
	
	/**
	 * @function :刷新动态列表 点赞/取消赞
	 * @param dynamicDetailsId 动态id
	 * @param type
	 *            1:点赞 0：取消赞
	 */
	private void refreshDynamicList(int dynamicDetailsId, int type) {
		// Only the first post with a matching id is updated. If none matches, nothing is redrawn.
		for (int i = 0; i < list.size(); i++) {
			RespDynamicDetail respDynamicDetail = list.get(i);
			if (dynamicDetailsId == respDynamicDetail.getId()) {
				respDynamicDetail.setIsPraise(type);
				// A null praise list becomes an empty one so the add or remove below can run.
				if (respDynamicDetail.getPraises() == null) {
					List<RespUserEntity> respUserEntities = new ArrayList<RespUserEntity>();
					respDynamicDetail.setPraises(respUserEntities);
				}
				// Withdrawing removes the first entry whose id equals the current user's, and
				// decrements the total only when such an entry is found.
				if (type != 1) {
					for (int j = 0; j < respDynamicDetail.getPraises().size(); j++) {
						if (com.utils.common.AppData.getInstance()
								.getUserEntity().getId() == respDynamicDetail
								.getPraises().get(j).getId()) {
							respDynamicDetail
									.setSumPraises(respDynamicDetail
											.getSumPraises() - 1);
							respDynamicDetail.getPraises().remove(j);
							break;
						}
					}
					// An emptied list is set back to null, so getView hides the whole praise
					// section.
					if (respDynamicDetail.getPraises().size() == 0) {
						respDynamicDetail.setPraises(null);
					}
				} else {
					// The current user is inserted at the front, so their avatar shows first, and
					// the total goes up by one.
					respDynamicDetail.getPraises().add(0,
							com.utils.common.AppData.getInstance()
									.getUserEntity());
					respDynamicDetail
							.setSumPraises(respDynamicDetail.getSumPraises() + 1);
				}
				list.set(i, respDynamicDetail);
				notifyDataSetChanged();
				break;
			}
		}
	}

}
