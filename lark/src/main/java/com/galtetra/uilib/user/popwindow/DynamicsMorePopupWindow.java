/*
 * Shows a full-screen dimmed bottom sheet for one post, with four share icons, a delete button and
 * a cancel button. The constructor inflates the layout and attaches the single onClick listener.
 * It also registers share handlers on the shared ShareManager.mController config, but only for
 * keys that have none yet, and swaps in a greyed icon wherever that handler reports no client
 * installed. A share tap loads the post into ShareManager, then performShare posts it and finishes
 * the host Activity once the result toast is shown. A delete tap sends a request with this window
 * as the IApiCallback, and onData handles the reply.
 */
package com.galtetra.uilib.user.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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
import com.utils.common.AppData;
import com.utils.common.EUtil;
import com.utils.share.ShareManager;

import lark.api.ActivityReqUtil;
import lark.model.DelDynamicDetail;
import lark.model.obj.RespDynamicDetail;

import org.json.JSONException;
import org.json.JSONObject;

public class DynamicsMorePopupWindow extends PopupWindow implements IApiCallback{
    private View view;
    private Activity context;
    private ImageView imgWeiXin;
    private ImageView imgPengyouquan;
    private ImageView imgQQ;
    private ImageView imgXinLang;
    private Button del;
    private Button cancel;
    /**
     * Post id sent as dynamicDetailsId by reqData; only deletion uses it, while sharing reads
     * respDynamicDetail instead.
     */
    private int dynamicId;
	/**
	 * Told about a successful delete from onData, where it is not null-checked, so it must be
	 * non-null whenever a delete can succeed.
	 */
	private CallBackListeners itemsOnClick;

    /**
     * In the shown code refreshDynamicList is only ever called with true.
     */
    public interface CallBackListeners{
    	public void refreshDynamicList(boolean isSuc);
    }
    /**
     * Credentials are read only when the matching handler is created below, which happens only if
     * the shared config has none yet.
     */
    String appIdWX = "YOUR_WX_APP_ID";
    String appSecretWX = "YOUR_WX_APP_SECRET";
    
    String appIdQQ = "YOUR_QQ_APP_ID"  ;
    String appKeyQQ = "YOUR_QQ_APP_KEY"  ;
    private RespDynamicDetail respDynamicDetail;

	public DynamicsMorePopupWindow(Activity context, int dynamicId, RespDynamicDetail respDynamicDetail, CallBackListeners itemsOnClick) {
        super(context);
        this.context = context;
        this.dynamicId = dynamicId;
        this.itemsOnClick = itemsOnClick;
        this.respDynamicDetail = respDynamicDetail;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        view = inflater.inflate(R.layout.popwindow_dynamics_del, null);
        imgWeiXin = (ImageView) view.findViewById(R.id.more_weixin_mydynamics);
        imgPengyouquan = (ImageView) view.findViewById(R.id.more_pengyouquan_mydynamics);
        imgQQ = (ImageView) view.findViewById(R.id.more_qq_mydynamics);
        imgXinLang = (ImageView) view.findViewById(R.id.more_xinlang_mydynamics);
        del = (Button) view.findViewById(R.id.more_deleted_mydynamics);
        cancel = (Button) view.findViewById(R.id.more_cancel_mydynamics);
        // onClick is a field initializer, which Java runs right after super(context), so it is
        // already non-null when these calls run.
        cancel.setOnClickListener(onClick);
        del.setOnClickListener(onClick);
        imgWeiXin.setOnClickListener(onClick);
        imgPengyouquan.setOnClickListener(onClick);
        imgQQ.setOnClickListener(onClick);
        imgXinLang.setOnClickListener(onClick);
        
		
		// 添加微信好友支持 --> 设置AppID、AppSecret
		if(ShareManager.mController.getConfig().getSsoHandler(10086) == null){
			 UMWXHandler wxHandler = new UMWXHandler(context,appIdWX,appSecretWX);
			 wxHandler.addToSocialSDK();
			 ShareManager.mController.getConfig().setSsoHandler(wxHandler);
		}
		// 添加微信朋友圈
		// 添加微信朋友圈 --> 设置AppID、AppSecret --> 初始化配置
		if(ShareManager.mController.getConfig().getSsoHandler(10085) == null){
			UMWXHandler wxCircleHandler = new UMWXHandler(context,appIdWX,appSecretWX);
			// The second WeChat handler is flagged for the circle target, so the same credentials
			// back both WEIXIN and WEIXIN_CIRCLE.
			wxCircleHandler.setToCircle(true);
			wxCircleHandler.addToSocialSDK();
			ShareManager.mController.getConfig().setSsoHandler(wxCircleHandler);
		}
		// 添加 qq 
		// QQ Q_ZONE --> 设置AppID、 AppKey -->初始化配置
		if(ShareManager.mController.getConfig().getSsoHandler(5658) == null){
			 UMQQSsoHandler qqSsoHandler = new UMQQSsoHandler(context,appIdQQ,appKeyQQ);
			 qqSsoHandler.addToSocialSDK();
			 ShareManager.mController.getConfig().setSsoHandler(qqSsoHandler);
		}
		if(ShareManager.mController.getConfig().getSsoHandler(5668) == null){
			ShareManager.mController.getConfig().setSsoHandler(new SinaSsoHandler());
			// closeToast is only called in the run that first registers the Sina handler.
			ShareManager.mController.getConfig().closeToast();
		}

		// These lookups rely on the four blocks above having registered every key; if a handler
		// were missing, isClientInstalled would throw. When the client is absent, only the icon
		// changes; the listener set earlier stays attached.
		if(!ShareManager.mController.getConfig().getSsoHandler(10086).isClientInstalled()){
			imgWeiXin.setImageResource(R.mipmap.weixin_no);
		}else{
			imgWeiXin.setOnClickListener(onClick);
		}
		
		if(!ShareManager.mController.getConfig().getSsoHandler(10085).isClientInstalled()){
			imgPengyouquan.setImageResource(R.mipmap.weixin_circle_no);
		}else{
			imgPengyouquan.setOnClickListener(onClick);
		}
		
		if(!ShareManager.mController.getConfig().getSsoHandler(5658).isClientInstalled()){
			imgQQ.setImageResource(R.mipmap.qq_no);
		}else{
			imgQQ.setOnClickListener(onClick);
		}

		if(!ShareManager.mController.getConfig().getSsoHandler(5668).isClientInstalled()){
			imgXinLang.setImageResource(R.mipmap.sina_no);
		}else{
			imgXinLang.setOnClickListener(onClick);
		}
		
        // Only the bottom panel slides in; the root view fills the window behind it.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_bottom_in);
		view.findViewById(R.id.bottom_mydynamics).setAnimation(animation);
        this.setContentView(view);
        this.setWidth(LayoutParams.MATCH_PARENT);
        this.setHeight(LayoutParams.MATCH_PARENT);
        // Focusable lets the popup take key events such as back, and lets taps reach its own
        // views.
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(Color.parseColor("#66000000"));
        this.setBackgroundDrawable(dw);
        // 点击弹出框以外的区域时关闭
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int height = view.findViewById(R.id.bottom_mydynamics).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                    	DynamicsMorePopupWindow.this.dismiss();
                    }
                }
                // Returning true consumes every touch on the root, including ACTION_DOWN, which is
                // what lets the later ACTION_UP arrive here.
                return true;
            }
        });
    }


    /**
     * Dispatches on view id. Each share branch first loads the post into ShareManager with
     * shareDynamic, and only then posts with performShare.
     */
    View.OnClickListener onClick = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			 if (v.getId() == R.id.more_weixin_mydynamics) {
				if(ShareManager.getInstance(context).isWeixinInstalled()){
					ShareManager.getInstance(context).shareDynamic(respDynamicDetail, R.drawable.ic_launcher);
					performShare(com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN);
				}else{
					EUtil.showToast("请安装微信客户端!");
				}
			}else if (v.getId() == R.id.more_pengyouquan_mydynamics) {
				if(ShareManager.getInstance(context).isWeixinInstalled()){
					ShareManager.getInstance(context).shareDynamic(respDynamicDetail, R.drawable.ic_launcher);
					performShare(com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN_CIRCLE);
				}else{
					EUtil.showToast("请安装微信客户端!");
				}
			}
			else if (v.getId() == R.id.more_qq_mydynamics) {
				if(ShareManager.getInstance(context).isWeixinInstalled()){
					ShareManager.getInstance(context).shareDynamic(respDynamicDetail, R.drawable.ic_launcher);
					performShare(com.umeng.socialize.bean.SHARE_MEDIA.QQ);
				}else{
					EUtil.showToast("请安装QQ客户端!");
				}
			}
			else if (v.getId() == R.id.more_xinlang_mydynamics) {
				if(ShareManager.getInstance(context).isWeixinInstalled()){
					ShareManager.getInstance(context).shareDynamic(respDynamicDetail, R.drawable.ic_launcher);
					performShare(com.umeng.socialize.bean.SHARE_MEDIA.SINA);
				}else{
					EUtil.showToast("请安装新浪客户端!");
				}
			}
			else if (v.getId() == R.id.more_deleted_mydynamics) {
				// Deletion does not dismiss here; the window closes only after onData sees a
				// successful reply.
				reqData();
			} else if (v.getId() == R.id.more_cancel_mydynamics) {
				dismiss();
			}
		}
	};
	
	/**
	 * Builds the delete body from the logged-in user's id taken from AppData, type 0 and
	 * dynamicId. A JSONException is only printed, and the request is sent anyway.
	 */
	private void reqData(){
		  JSONObject obj = new JSONObject();
		   try {
			obj.put("uid", AppData.getInstance().getUserEntity().getId());
			obj.put("type",0);
			obj.put("dynamicDetailsId", dynamicId);
		   	} catch (JSONException e) {
			e.printStackTrace();
		   }
		  // The reply comes back asynchronously through onData on this object.
		  ActivityReqUtil.delDynamicDetail(context, this, null, new DelDynamicDetail(), "delDynamicDetail", obj, true);
	}
	@Override
	   public void onData(Object output, Object input) {
		if(output instanceof DelDynamicDetail){
			DelDynamicDetail delDynamicDetail = (DelDynamicDetail)output;
			if(delDynamicDetail.isRet()){
				EUtil.showToast("动态删除成功!");
				itemsOnClick.refreshDynamicList(true);
				dismiss();
			}
		}
	}
	
    /**
     * Posts the content prepared by shareDynamic to the given platform.
     */
    private void performShare(SHARE_MEDIA platform) {
 
    	 ShareManager.mController.postShare(context, platform, new SocializeListeners.SnsPostListener() {

    	       @Override
    	       public void onStart() {
    	       }

    	@Override
    	public void onComplete(SHARE_MEDIA platform, int eCode, SocializeEntity entity) {
    	    String showText = platform.toString();
    	    // eCode 200 counts as success; any other code shows the failure toast.
    	    if (eCode == 200) {
    	        showText = "分享成功";
    	    } else {
    	        showText = "分享失败";
    	    }
    	    EUtil.showToast(showText);
            // The host Activity is finished after both success and failure.
            context.finish();
    	}

    	});
    } 
}
