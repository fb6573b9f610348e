/*
 * Bottom sheet for a post that offers four share targets plus either delete (for the owner) or
 * report (for others), chosen by isOwn. The constructor registers share handlers on the shared
 * ShareManager.mController config where none exist yet. A share icon gets the itemsOnClick
 * listener only when its client is installed; otherwise it shows a greyed image and ignores taps.
 * Delete and report send requests built from respDynamicDetail's id and uid, with this window as
 * the IApiCallback. onData then closes the window on success or shows a network-failure toast when
 * the reply is null.
 */
package com.galtetra.uilib.user.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.galtetra.uilib.R;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.sso.SinaSsoHandler;
import com.umeng.socialize.sso.UMQQSsoHandler;
import com.umeng.socialize.weixin.controller.UMWXHandler;
import com.utils.api.IApiCallback;
import com.utils.common.EUtil;
import com.utils.share.ShareManager;

import lark.api.ActivityReqUtil;
import lark.model.DelDynamicDetail;
import lark.model.UserBehavior;
import lark.model.obj.RespDynamicDetail;

import org.json.JSONException;
import org.json.JSONObject;

public class UserDynamicssMorePopu extends PopupWindow implements IApiCallback{
    private View view;
    private Activity context;
    private Button btnDeleted;
   
    private ImageView imgWeiXin;
    private ImageView imgWeiXinCircel;
    private ImageView imgQQ;
    private ImageView imgSina;
    private Button btnReport;
    private Button btnCancel;
    String appIdWX = "YOUR_WX_APP_ID";
    String appSecretWX = "YOUR_WX_APP_SECRET";
    
    String appIdQQ = "YOUR_QQ_APP_ID"  ;
    String appKeyQQ = "YOUR_QQ_APP_KEY"  ;
	/**
	 * Source of the content shared and of the id and uid sent by delete and report, so it must be
	 * non-null.
	 */
	private RespDynamicDetail respDynamicDetail;
	private CallBackListener callBackListener;
	private static final int TYPE_APP = 0;
    private static final int TYPE_MASTER = 1;
	
	/**
	 * Notified only after a successful delete, always with true in the shown code.
	 */
	public interface CallBackListener{
		public void refreshDynamicList(boolean isSuc);
	}
	
    /**
    * @param context
    * @param isOwn 为true时显示删除按钮，否则显示举报按钮
    * @param respDynamicDetail
    * @param callBackListener
    */    
	public UserDynamicssMorePopu(Activity context, boolean isOwn, RespDynamicDetail respDynamicDetail,
								 CallBackListener callBackListener) {
        super(context);
        this.context = context;
        this.respDynamicDetail = respDynamicDetail;
        this.callBackListener = callBackListener;
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.user_popwindow_dynamics, null);
        imgWeiXin = (ImageView) view.findViewById(R.id.more_weixin);
        imgWeiXinCircel = (ImageView) view.findViewById(R.id.more_pengyouquan);
        imgQQ = (ImageView) view.findViewById(R.id.more_qq);
        imgSina = (ImageView) view.findViewById(R.id.more_xinlang);
        btnReport = (Button) view.findViewById(R.id.more_report);
        btnDeleted = (Button) view.findViewById(R.id.more_deleted);
        btnCancel = (Button) view.findViewById(R.id.more_cancel);
        // isOwn true shows delete and hides report; false does the opposite. A GONE button still
        // has its listener but cannot be tapped.
        btnDeleted.setVisibility(isOwn ? View.VISIBLE :View.GONE);
        btnReport.setVisibility(isOwn ? View.GONE : View.VISIBLE);
        
        btnCancel.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				UserDynamicssMorePopu.this.dismiss();
			}
		});
        
        btnDeleted.setOnClickListener(itemsOnClick);
        btnReport.setOnClickListener(itemsOnClick);
		
		// 添加微信好友支持 --> 设置AppID、AppSecret
		if (ShareManager.mController.getConfig().getSsoHandler(10086) == null) {
			UMWXHandler wxHandler = new UMWXHandler(context, appIdWX, appSecretWX);
			wxHandler.addToSocialSDK();
			ShareManager.mController.getConfig().setSsoHandler(wxHandler);
		}
		// 添加微信朋友圈
		// 添加微信朋友圈 --> 设置AppID、AppSecret --> 初始化配置
		if (ShareManager.mController.getConfig().getSsoHandler(10085) == null) {
			UMWXHandler wxCircleHandler = new UMWXHandler(context, appIdWX, appSecretWX);
			wxCircleHandler.setToCircle(true);
			wxCircleHandler.addToSocialSDK();
			ShareManager.mController.getConfig().setSsoHandler(wxCircleHandler);
		}
		// 添加 qq
		// QQ Q_ZONE --> 设置AppID、 AppKey -->初始化配置
		if (ShareManager.mController.getConfig().getSsoHandler(5658) == null) {
			UMQQSsoHandler qqSsoHandler = new UMQQSsoHandler(context,appIdQQ,appKeyQQ);
			qqSsoHandler.addToSocialSDK();
			ShareManager.mController.getConfig().setSsoHandler(qqSsoHandler);
		}
		if (ShareManager.mController.getConfig().getSsoHandler(5668) == null) {
			ShareManager.mController.getConfig().setSsoHandler(new SinaSsoHandler());
			ShareManager.mController.getConfig().closeToast();
		}

		// Here the share icons have no listener from earlier, so an icon whose client is missing
		// stays inert.
		if (!ShareManager.mController.getConfig().getSsoHandler(10086).isClientInstalled()) {
			imgWeiXin.setImageResource(R.drawable.moree_weixin_no);
		}else {
			imgWeiXin.setOnClickListener(itemsOnClick);
		}
		
		if (!ShareManager.mController.getConfig().getSsoHandler(10085).isClientInstalled()) {
			imgWeiXinCircel.setImageResource(R.drawable.moree_weixin_circle_no);
		}else {
			imgWeiXinCircel.setOnClickListener(itemsOnClick);
		}
		
		if (!ShareManager.mController.getConfig().getSsoHandler(5658).isClientInstalled()) {
			imgQQ.setImageResource(R.drawable.moree_qq_no);
		}else {
			imgQQ.setOnClickListener(itemsOnClick);
		}

		if (!ShareManager.mController.getConfig().getSsoHandler(5668).isClientInstalled()) {
			imgSina.setImageResource(R.drawable.moree_sina_no);
		}else {
			imgSina.setOnClickListener(itemsOnClick);
		}
	  
        setContentView(view);
        // The window covers only the sheet's own height, and the AnimBottom style supplies the
        // window animation instead of a view animation.
        setWidth(LayoutParams.FILL_PARENT);//子布局宽度
        setHeight(LayoutParams.WRAP_CONTENT);//子布局高度
        setFocusable(true);
        setAnimationStyle(R.style.AnimBottom);
        ColorDrawable dw = new ColorDrawable(0x80000000);
        setBackgroundDrawable(dw);
        // 点击弹出框以外的区域时关闭
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Dismisses when a touch lifts above more_layout's top inside this view: with the
                // top at 40, a lift at y=10 closes the window and a lift at y=200 does not.
                int height = view.findViewById(R.id.more_layout).getTop();
                int y=(int) event.getY();
                if(event.getAction()==MotionEvent.ACTION_UP){
                    if(y<height){
                        dismiss();
                    }
                }                
                return true;
            }
        });
    }

    /**
     * Share taps prepare the post with shareDynamic and then post with performShare. Delete and
     * report only send requests, and the window closes later from onData.
     */
    View.OnClickListener itemsOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.more_weixin) {
                ShareManager.getInstance(context).shareDynamic(respDynamicDetail, R.drawable.ic_launcher);
                performShare(com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN);
            }else if (v.getId() == R.id.more_pengyouquan) {
                ShareManager.getInstance(context).shareDynamic(respDynamicDetail, R.drawable.ic_launcher);
                performShare(com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN_CIRCLE);
            }else if (v.getId() == R.id.more_qq) {
                ShareManager.getInstance(context).shareDynamic(respDynamicDetail, R.drawable.ic_launcher);
                performShare(com.umeng.socialize.bean.SHARE_MEDIA.QQ);
            }else if (v.getId() == R.id.more_xinlang) {
                ShareManager.getInstance(context).shareDynamic(respDynamicDetail, R.drawable.ic_launcher);
                performShare(com.umeng.socialize.bean.SHARE_MEDIA.SINA);
            }
           else if (v.getId() == R.id.more_deleted) {
				// Uses the post's own uid, not the logged-in user's id.
				delDynamicDetail(respDynamicDetail.getId(), respDynamicDetail.getUid());
			} else if (v.getId() == R.id.more_report) {
				// Sends the report with type 3.
				reqUserBehavior(respDynamicDetail.getId(), respDynamicDetail.getUid(), 3);
			}else if (v.getId() == R.id.more_cancel) {
				dismiss();
			}
		}
	};
	
	/**
	 * Null output shows the network-failure toast. A UserBehavior reply is a report result and a
	 * DelDynamicDetail reply is a delete result. A false isRet() leaves the window open silently.
	 */
	@Override
	   public void onData(Object output, Object input) {
		if(output != null){
			if(output instanceof UserBehavior){
				UserBehavior userBehavior = (UserBehavior)output;
				
				if(userBehavior.isRet()){
					EUtil.showToast("举报成功!");
					dismiss();
				}
			}
			else if(output instanceof DelDynamicDetail){
				DelDynamicDetail delDynamicDetail = (DelDynamicDetail)output;
				if(delDynamicDetail.isRet()){
					// Delete success shows no toast here, unlike a successful report.
					callBackListener.refreshDynamicList(true);
					dismiss();
				}
			}
		}

		else{
    		EUtil.showToast("网络连接失败,请检查网络!");
    	}
	}
	
	/**
	 * Builds the report body from uid, type and dynamicDetailsId. A JSONException is printed and
	 * the request is still sent.
	 */
	private void reqUserBehavior(int dynamicDetailsId, int uid, int type){
		  JSONObject obj = new JSONObject();
		   try {
			obj.put("uid", uid);
			obj.put("type",type);
			obj.put("dynamicDetailsId", dynamicDetailsId);
		   	} catch (JSONException e) {
			e.printStackTrace();
		   }
		  ActivityReqUtil.userBehavior(context, this, null, new UserBehavior(), "userBehavior", obj, true);
	}
	
	/**
	 * Sends type 0 with the given post id and uid; the reply comes back through onData.
	 */
	private void delDynamicDetail(int dynamicDetailsId, int uid){
		  JSONObject obj = new JSONObject();
		   try {
			obj.put("uid", uid);
			obj.put("type", 0);
			obj.put("dynamicDetailsId", dynamicDetailsId);
		   	} catch (JSONException e) {
			e.printStackTrace();
		   }
		  ActivityReqUtil.delDynamicDetail(context, this, null, new DelDynamicDetail(), "delDynamicDetail", obj, true);
	}

	 /**
	  * Posts the prepared content to the platform. A 200 code shows success and any other code
	  * shows failure, then the host Activity is finished either way.
	  */
	 private void performShare(SHARE_MEDIA platform) {
		 
     	 ShareManager.mController.postShare(context, platform, new SocializeListeners.SnsPostListener() {
     	       @Override
     	       public void onStart() {
     	       }	 
     	@Override
     	public void onComplete(SHARE_MEDIA platform, int eCode, SocializeEntity entity) {
     	    String showText = platform.toString();
     	    if (eCode == 200) {
     	        showText = "分享成功";
     	    } else {
     	        showText = "分享失败";
     	    }
     	    EUtil.showToast(showText);
     	   context.finish();
     	}

     	});
     } 
	 
}
