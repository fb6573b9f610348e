/*
 * Shows five message-notification switches for the current user, backed by the settings object
 * that AppData stores. onCreate loads that object, or creates and saves an all-on default, then
 * sets each switch's boolean, its 0/1 int and its image to match. onClick flips one switch at a
 * time in memory. onDestroy calls saveMsgStatus, which builds a new settings object from the five
 * ints and stores it through AppData, so the next onCreate starts from those values.
 */
package com.galtetra.uilib.user;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.galtetra.uilib.R;
import com.utils.common.AppData;
import com.utils.ui.base.BaseActivity;

import lark.model.obj.RespUserEntity;
import lark.model.obj.RespUserMsgSeting;

/**
 * 消息提醒界面
 */
public class MyPagerSettingMsgActivity extends BaseActivity implements View.OnClickListener{

    /**
     * These image views act as the switches: their background shows the state and a tap on one
     * reaches onClick.
     */
    private ImageView imgChat;
    private ImageView imgComment;
    private ImageView imgZan;
    private ImageView imgAttention;
    private ImageView imgRadio;
    private ImageView imgALL;

    /**
     * Each switch is held twice: a boolean for the toggle state and an int 0/1 for the saved
     * value. Both must be changed together.
     */
    private boolean isChats;
    private boolean isComments;
    private boolean isZans;
    private boolean isAttentions;
    private boolean isRadios;

    /** 消息关闭 */
    private int MSG_CLOSE = 0;
    /**
     * Read from the logged-in user entity in onCreate and written into both the default settings
     * and every saved settings object.
     */
    private int uid;

    /**
     * The 0/1 ints here are the values saveMsgStatus turns into the stored fields; the booleans
     * above only pick which branch a tap takes.
     */
    private int isChat;
    private int isComment;
    private int isZan;
    private int isAttention;
    private int isRadio;

    /**
     * Used only in onCreate to seed the switches; later taps never write back into it, because
     * saving builds a new object.
     */
    private RespUserMsgSeting userMsgSeting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showActionBar(true);
        setActionBarName("消息提醒");
        setContentView(R.layout.activity_my_pager_setting_msg);

        // This needs a user entity in AppData, since its id is read with no null check.
        RespUserEntity userEntity = AppData.getInstance().getUserEntity();
        uid = userEntity.getId();
        imgChat = (ImageView) findViewById(R.id.imgMyPagerSettingMsgChat);
        imgComment = (ImageView) findViewById(R.id.imgMyPagerSettingMsgComment);
        imgZan = (ImageView) findViewById(R.id.imgMyPagerSettingMsgZan);
        imgAttention = (ImageView) findViewById(R.id.imgMyPagerSettingMsgAttention);
        imgRadio = (ImageView) findViewById(R.id.imgMyPagerSettingMsgRadio);
        imgALL = (ImageView) findViewById(R.id.imgMyPagerSettingMsgALL);

        // On first visit all five kinds of messages default to on (1), and these defaults are
        // saved right away.
        if (AppData.getInstance().getUserMsg() == null) {
            // Example: a user with no stored settings gets chat, comment, like, concerned and
            // broadcast all set to 1, and every switch opens in the on look.
            userMsgSeting = new RespUserMsgSeting();
            userMsgSeting.setUid(uid);
            userMsgSeting.setBroadcastMessage(1);
            userMsgSeting.setChatMessage(1);
            userMsgSeting.setCommentMessage(1);
            userMsgSeting.setConcernedMessage(1);
            userMsgSeting.setPointLikeMessage(1);
            AppData.getInstance().saveUserMsg(userMsgSeting);
        }else {
            userMsgSeting = AppData.getInstance().getUserMsg();
        }

        // Only MSG_CLOSE counts as off, and any other stored value is treated as on.
        // button_kuaiguan2 is the off look and button_kuaiguan the on look.
        if (userMsgSeting.getChatMessage() == MSG_CLOSE) {
            // Example: a stored chat value of 0 gives isChats false, isChat 0 and the off image; a
            // stored value of 2 gives isChats true and isChat 1, so it is saved back as 1.
            isChats = false;
            isChat = 0;
            imgChat.setBackgroundResource(R.drawable.button_kuaiguan2);
        } else {
            isChats = true;
            isChat = 1;
            imgChat.setBackgroundResource(R.drawable.button_kuaiguan);
        }

        // The comment, like, concerned and broadcast switches below follow the same rule as chat,
        // each with its own stored field.
        if (userMsgSeting.getCommentMessage() == MSG_CLOSE) {
            isComments = false;
            isComment = 0;
            imgComment.setBackgroundResource(R.drawable.button_kuaiguan2);
        } else {
            isComments = true;
            isComment = 1;
            imgComment.setBackgroundResource(R.drawable.button_kuaiguan);

        }
        if (userMsgSeting.getPointLikeMessage() == MSG_CLOSE) {
            isZans = false;
            isZan = 0;
            imgZan.setBackgroundResource(R.drawable.button_kuaiguan2);
        } else {
            isZans = true;
            isZan = 1;
            imgZan.setBackgroundResource(R.drawable.button_kuaiguan);

        }
        if (userMsgSeting.getConcernedMessage() == MSG_CLOSE) {
            isAttentions = false;
            isAttention = 0;
            imgAttention.setBackgroundResource(R.drawable.button_kuaiguan2);
        } else {
            isAttentions = true;
            isAttention = 1;
            imgAttention.setBackgroundResource(R.drawable.button_kuaiguan);
        }
        if (userMsgSeting.getBroadcastMessage() == MSG_CLOSE) {
            isRadios = false;
            isRadio = 0;
            imgRadio.setBackgroundResource(R.drawable.button_kuaiguan2);
        } else {
            isRadios = true;
            isRadio = 1;
            imgRadio.setBackgroundResource(R.drawable.button_kuaiguan);
        }


        // Only these five views get listeners, and onClick matches exactly their ids; a click from
        // any other view falls through every branch and changes nothing.
        imgChat.setOnClickListener(this);
        imgComment.setOnClickListener(this);
        imgZan.setOnClickListener(this);
        imgAttention.setOnClickListener(this);
        imgRadio.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        // Each tap flips one switch in memory only. Nothing is stored until saveMsgStatus runs.
        if (id == R.id.imgMyPagerSettingMsgChat) {
            // Example: tapping chat while it is on sets isChat to 0, isChats to false and shows
            // the off image; a second tap restores 1, true and the on image.
            if (isChats) {
                isChat = 0;
                isChats = false;
                imgChat.setBackgroundResource(R.drawable.button_kuaiguan2);
            } else {
                isChat = 1;
                isChats = true;
                imgChat.setBackgroundResource(R.drawable.button_kuaiguan);
            }
        } else if (id == R.id.imgMyPagerSettingMsgComment) {
            if (isComments) {
                isComment = 0;
                isComments = false;
                imgComment.setBackgroundResource(R.drawable.button_kuaiguan2);
            } else {
                isComment = 1;
                isComments = true;
                imgComment.setBackgroundResource(R.drawable.button_kuaiguan);
            }
        } else if (id == R.id.imgMyPagerSettingMsgZan) {
            if (isZans) {
                isZan = 0;
                isZans = false;
                imgZan.setBackgroundResource(R.drawable.button_kuaiguan2);
            } else {
                isZan = 1;
                isZans = true;
                imgZan.setBackgroundResource(R.drawable.button_kuaiguan);
            }
        } else if (id == R.id.imgMyPagerSettingMsgAttention) {
            if (isAttentions) {
                isAttention = 0;
                isAttentions = false;
                imgAttention.setBackgroundResource(R.drawable.button_kuaiguan2);
            } else {
                isAttention = 1;
                isAttentions = true;
                imgAttention.setBackgroundResource(R.drawable.button_kuaiguan);
            }
        } else if (id == R.id.imgMyPagerSettingMsgRadio) {
            if (isRadios) {
                isRadio = 0;
                isRadios = false;
                imgRadio.setBackgroundResource(R.drawable.button_kuaiguan2);
            } else {
                isRadio = 1;
                isRadios = true;
                imgRadio.setBackgroundResource(R.drawable.button_kuaiguan);
            }
        }
    }



    /**
     * 保存用户设置
     */
    private void saveMsgStatus() {
        // A fresh settings object is built from the int flags, and any nonzero flag is stored as
        // 1. The user id and the five message fields are set here.
        RespUserMsgSeting respUserMsgSeting = new RespUserMsgSeting();
        // Fields of RespUserMsgSeting that are not set here keep whatever a new object starts
        // with, not the values of the object loaded in onCreate.
        respUserMsgSeting.setUid(uid);
        // Each switch is written from its int flag, so the boolean and int must agree or the saved
        // value can differ from what the image showed.
        if (isChat == 0) {
            respUserMsgSeting.setChatMessage(0);
        } else {
            respUserMsgSeting.setChatMessage(1);
        }
        if (isComment == 0) {
            respUserMsgSeting.setCommentMessage(0);
        } else {
            respUserMsgSeting.setCommentMessage(1);
        }
        if (isZan == 0) {
            respUserMsgSeting.setPointLikeMessage(0);
        } else {
            respUserMsgSeting.setPointLikeMessage(1);
        }
        if (isAttention == 0) {
            respUserMsgSeting.setConcernedMessage(0);
        } else {
            respUserMsgSeting.setConcernedMessage(1);
        }
        if (isRadio == 0) {
            respUserMsgSeting.setBroadcastMessage(0);
        } else {
            respUserMsgSeting.setBroadcastMessage(1);
        }

        // This replaces the stored settings, so the next onCreate finds a non-null object and
        // skips the all-on defaults.
        AppData.getInstance().saveUserMsg(respUserMsgSeting);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Toggles are saved only when the activity is destroyed. Leaving it in some other way
        // keeps them unsaved until then.
        saveMsgStatus();
        finish();
    }
}
