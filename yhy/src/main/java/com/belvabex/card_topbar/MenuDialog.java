/*
 * A dialog pinned to the top of the screen, full width and transparent, that offers shortcuts to
 * scan, member code, recharge, card bag and messages. Each constructor injects userService through
 * YhyRouter, keeps the host Activity and sets up the window and layout. onCreate binds the rows,
 * and each row's click handler first dismisses the dialog and then routes. Every row except scan
 * checks login first and sends logged-out users to the login screen. Callers pass an unread count
 * to setUnReadMessageNum, and the next show() turns it into a badge.
 */
package com.belvabex.card_topbar;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.lorvevik.yhy.libanalysis.Analysis;
import com.belvabex.common.beans.net.model.param.WebParams;
import com.belvabex.common.utils.SPUtils;
import com.belvabex.router.YhyRouter;
import com.belvabex.service.IUserService;

public class MenuDialog extends Dialog {
    private Activity context;

    @Autowired
    IUserService userService;

    /**
     * Every constructor injects userService and keeps the host Activity, and the click
     * handlers read both. The context must be an Activity, or the cast throws ClassCastException.
     */
    public MenuDialog(@NonNull Context context) {
        super(context);
        YhyRouter.getInstance().inject(MenuDialog.this);
        this.context = (Activity) context;
        init(context);
    }

    /**
     * When the context is not an Activity, the context field stays null, and the click handlers
     * later pass that null field along.
     */
    public MenuDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        YhyRouter.getInstance().inject(MenuDialog.this);
        if (context instanceof Activity) {
            this.context = (Activity) context;
        }
        init(context);
    }

    protected MenuDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        YhyRouter.getInstance().inject(MenuDialog.this);
        if (context instanceof Activity) {
            this.context = (Activity) context;
        }
        init(context);
    }

    /**
     * Runs from each constructor. The window is styled and the content view is set here, so the
     * views already exist when onCreate looks them up.
     */
    private void init(Context context) {
        Window window = getWindow();
        if (null != window) {
            window.setGravity(Gravity.TOP);
            window.getDecorView().setPadding(0, 0, 0, 0);
            // The width and height set on params only take effect after setAttributes at the end
            // of this block.
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setBackgroundDrawableResource(android.R.color.transparent);
            // A dim amount of zero leaves the screen behind the dialog unshaded.
            window.setDimAmount(0);
            window.setAttributes(params);
        }
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.menu_dialog);
    }

    /**
     * These fields are null until onCreate runs, and Dialog calls onCreate during the first
     * show().
     */
    private RelativeLayout rl_open_qr;
    private RelativeLayout rl_vip_num;
    private RelativeLayout rl_recharge;
    private RelativeLayout rl_card;
    private RelativeLayout rl_message;
    private TextView tv_un_read_mag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rl_open_qr = (RelativeLayout)findViewById(R.id.rl_open_qr);
        rl_recharge = (RelativeLayout)findViewById(R.id.rl_recharge);
        rl_card = (RelativeLayout)findViewById(R.id.rl_card);
        rl_message = (RelativeLayout)findViewById(R.id.rl_message);
        rl_vip_num = (RelativeLayout)findViewById(R.id.rl_vip_num);
        tv_un_read_mag = (TextView)findViewById(R.id.tv_un_read_mag);

        // Scanning is the only row that opens without a login check.
        rl_open_qr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each row dismisses the dialog before starting the next screen.
                dismiss();
                YhyRouter.getInstance().startCaptureActivity(context);
                Analysis.pushEvent(context, "ScanPage_Image_Click");
            }
        });

        rl_vip_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Analysis.pushEvent(context, "themembercode");
                // The member code, recharge and card bag rows share one pattern. The URL comes
                // from SPUtils, and the WebView gets a title and is asked to set a result.
                if (userService.isLogin()) {
                    WebParams webParams = new WebParams();
                    webParams.setIsSetTitle(true);
                    webParams.setUrl(SPUtils.getMemberCode(context));
                    webParams.setIsNeedSetResult(true);
                    webParams.setTitle(context.getResources().getString(R.string.member_sqcode));
                    YhyRouter.getInstance().startWebViewActivity(context, webParams);
                } else {
                    // Logged-out users go to the login screen with FLAG_ACTIVITY_CLEAR_TOP and
                    // request code 10, which is the same for member code, recharge and card bag.
                    YhyRouter.getInstance().startLoginActivity(context, null, Intent.FLAG_ACTIVITY_CLEAR_TOP, 10);

                }
            }
        });

        rl_recharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Analysis.pushEvent(context, "Recharge");
                if (userService.isLogin()) {
                    WebParams webParams = new WebParams();
                    webParams.setIsSetTitle(true);
                    webParams.setUrl(SPUtils.getRecharge(context));
                    webParams.setIsNeedSetResult(true);
                    webParams.setTitle(context.getResources().getString(R.string.charge));
                    YhyRouter.getInstance().startWebViewActivity(context, webParams);
                } else {
                    YhyRouter.getInstance().startLoginActivity(context, null, Intent.FLAG_ACTIVITY_CLEAR_TOP, 10);
                }
            }
        });

        rl_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Analysis.pushEvent(context, "cardbag");
                if (userService.isLogin()) {
                    WebParams webParams = new WebParams();
                    webParams.setIsSetTitle(true);
                    webParams.setUrl(SPUtils.getCardBag(context));
                    webParams.setIsNeedSetResult(true);
                    webParams.setTitle(context.getResources().getString(R.string.card_package));
                    YhyRouter.getInstance().startWebViewActivity(context, webParams);
                } else {
                    YhyRouter.getInstance().startLoginActivity(context, null, Intent.FLAG_ACTIVITY_CLEAR_TOP, 10);
                }

            }
        });

        // The message row sends no analytics event. Its login call uses no flags and request code
        // 199 instead of 10.
        rl_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

                if (userService.isLogin()) {
                    YhyRouter.getInstance().startChatAcitivity();
                } else {
                    YhyRouter.getInstance().startLoginActivity(context, null, 0, 199);
                }
            }
        });

        // A tap on the container outside the rows just closes the dialog.
        findViewById(R.id.menu_containlor).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    /**
     * The count defaults to 0, so the badge stays hidden until setUnReadMessageNum is given a
     * positive number.
     */
    private int unReadNum;

    /**
     * super.show() runs first because the first show triggers onCreate, which binds
     * tv_un_read_mag. For example, a count of 3 shows the text "3", while 0 or a negative count
     * makes the badge INVISIBLE, so it still takes up its space.
     */
    @Override
    public void show() {
        super.show();
        if(tv_un_read_mag!=null&&unReadNum>0){
           tv_un_read_mag.setVisibility(View.VISIBLE);
            tv_un_read_mag.setText(""+unReadNum);
       }else{
          tv_un_read_mag.setVisibility(View.INVISIBLE);
       }
    }

    /**
     * Only stores the count. A dialog that is already showing does not update until show() is
     * called again.
     */
    public void setUnReadMessageNum(int num){
        this.unReadNum = num;
    }
}
