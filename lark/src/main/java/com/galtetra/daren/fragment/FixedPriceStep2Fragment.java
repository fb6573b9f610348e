/*
 * Runs the second step of the fixed-price listing flow. It collects up to nine photos and an
 * optional video for the ReserveInfo taken from the fragment arguments, then the next button
 * either sends it to the server or posts it back as an event. The chosen local video path lives in
 * the static FixedPriceGlobalParams.videoLocalUrl: onActivityResult or setVideo writes it, and
 * submission reads it. A non-empty path is uploaded first and the returned Video is attached
 * before createOrEditFixedPrice runs. That method picks create or edit, and both server replies
 * land in onData. A static instance and a static mode flag mean the latest newInstance call sets
 * the mode.
 */
package com.galtetra.daren.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.galtetra.baselib.view.CustomDialog;
import com.galtetra.commonlib.AppEntry;
import com.galtetra.commonlib.activity.VideoPlayerActivity;
import com.galtetra.commonlib.adapter.CommentImageAddAdapter;
import com.galtetra.commonlib.base.BaseFragment;
import com.galtetra.commonlib.moduleapi.CommonModuleApi;
import com.galtetra.commonlib.qcloud.BizService;
import com.galtetra.commonlib.qcloud.QCloudUploadUtils;
import com.galtetra.commonlib.view.AddVedioView;
import com.galtetra.daren.FixedPriceGlobalParams;
import com.galtetra.daren.R;
import com.galtetra.daren.activity.FixedPriceCreateActivity;
import com.galtetra.daren.activity.GoodsShelfAndOrderManagerActivity;
import com.galtetra.daren.model.EventEditFixedPriceStep2;
import com.galtetra.daren.model.MJsonObject;
import com.galtetra.httplib.ReqUtil.AuctionReqUtil;
import com.galtetra.httplib.ReqUtil.FixedPriceReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.auction.AuctionH5UrlResult;
import com.galtetra.httplib.models.obj.Image;
import com.galtetra.httplib.models.obj.Video;
import com.galtetra.httplib.models.obj.fixedprice.MUser;
import com.galtetra.httplib.models.obj.fixedprice.ReserveInfo;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.photomanager.PhotoManagerEntry;
import com.galtetra.photomanager.PhotoPickerActivity;
import com.wq.photo.ShowPreviewFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class FixedPriceStep2Fragment extends BaseFragment implements CommentImageAddAdapter.OnItemListener, IApiCallback {
    private CommentImageAddAdapter mImagesAdapter;
    /**
     * Set by onAddPicClick from the adapter's position object; onActivityResult handles a photo
     * result only when this is 1.
     */
    private int clickPosition;
    /**
     * Request code for the photo picker; MAX_IMAGE caps both the adapter grid and the picker's
     * selection count.
     */
    private static final int PICKER_PHOTO = 100;
    private static final int MAX_IMAGE = 9;
    private ReserveInfo mReserve;
    /**
     * Request code passed to the video chooser; its result arrives either in onActivityResult or
     * through setVideo.
     */
    public static final int SELECT_VIDEO = 102;
    private View mRootView;
    private AddVedioView videoView_fixed_price;
    /**
     * Static, so it is shared by every instance; newInstance writes it and initView, the next
     * button and createOrEditFixedPrice read it.
     */
    private static boolean isCreateFixedPrice = true;
    /**
     * Cached instance returned by newInstance; onDestroy clears it.
     */
    private static FixedPriceStep2Fragment fixedPriceStep2Fragment;
    private FixedPriceCreateActivity mFixedPriceCreateActivity;
    private CheckBox checkBox_daren_protocol;
    private RelativeLayout rl_daren_protocol;
    /**
     * Stays null until the getH5Config reply arrives; until then a tap on the agreement link does
     * nothing.
     */
    private String h5AgreementUrl;

    /**
     * Returns the instance kept in a static field until it is destroyed, creating it if none is
     * kept. Each call replaces its arguments and the static mode flag, so the most recent call
     * decides the mode for every user of the instance.
     */
    public static FixedPriceStep2Fragment newInstance(boolean isCreateFixedPrice) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("create_fixed_price", isCreateFixedPrice);
        if (fixedPriceStep2Fragment == null) {
            fixedPriceStep2Fragment = new FixedPriceStep2Fragment();
        }
        fixedPriceStep2Fragment.setArguments(bundle);
        FixedPriceStep2Fragment.isCreateFixedPrice = isCreateFixedPrice;
        return fixedPriceStep2Fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_create_fixed_price_pic_video, container, false);
        // Initialised before initView, which can already ask the upload helper for a local video
        // thumbnail.
        BizService.getInstance().init(getActivity());
        // mReserve is null when the arguments carry no "extra_fixed_price"; the image and video
        // preloads in initView check for that.
        mReserve = (ReserveInfo) getArguments().get("extra_fixed_price");
        initView(mRootView);
        return mRootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only when the cached instance is this one, so destroying an older fragment
        // doesn't drop a newer cached instance.
        if (fixedPriceStep2Fragment == this) {
            fixedPriceStep2Fragment = null;
        }
    }


    /**
     * Wires the four-column photo grid, the video callbacks, the preload of existing media, the
     * agreement link and the submit button, in that order.
     */
    private void initView(View view) {
        RecyclerView mRecyclerView = (RecyclerView) view.findViewById(R.id.create_fixed_price_recyclerView);
        Button bNext = (Button) view.findViewById(R.id.create_auction_two_b_next);
        videoView_fixed_price = (AddVedioView) view.findViewById(R.id.create_auction_two_v_vedio);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mImagesAdapter = new CommentImageAddAdapter(getActivity(), MAX_IMAGE, false);
        mImagesAdapter.setShowAlert(true);//设置一个点击事件的提醒
        mImagesAdapter.setOnItemListener(this, 1);
        mRecyclerView.setAdapter(mImagesAdapter);
        // Casting the host to FixedPriceCreateActivity means this fragment only works inside that
        // activity; its progress tab visibility decides the button label and the edit path below.
        mFixedPriceCreateActivity = (FixedPriceCreateActivity) getActivity();

        // Label rules: create mode with the progress tab visible shows "立即发布", edit mode with the
        // tab hidden shows "编辑完成"; any other combination keeps the layout's own text.
        if (isCreateFixedPrice) { // 创建活动
            if(mFixedPriceCreateActivity.getTab_progress_layout().getVisibility() == View.VISIBLE){
                bNext.setText("立即发布");
            }
        } else { // 活动修改
            if(mFixedPriceCreateActivity.getTab_progress_layout().getVisibility() != View.VISIBLE){
                bNext.setText("编辑完成");
            }
        }

        videoView_fixed_price.setVideoListener(new AddVedioView.IVideoListener() {
            @Override
            public void selectVideo() {
                AppEntry.startVideoChoose(getActivity(), SELECT_VIDEO);
            }

            @Override
            public void playVideo() {
                // The local path is checked first, so a newly chosen video plays instead of the
                // one already saved on the reserve.
                if (!TextUtils.isEmpty(FixedPriceGlobalParams.videoLocalUrl)) { // 全局变量中存储有本地的视频
                    Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
                    intent.putExtra("videoUrl", FixedPriceGlobalParams.videoLocalUrl);
                    startActivity(intent);
                } else if (mReserve != null && mReserve.getVideo() != null && !TextUtils.isEmpty(mReserve.getVideo().getVideoUrl())) { // reseve中存有视频地址
                    Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
                    intent.putExtra("videoUrl", mReserve.getVideo().getVideoUrl());
                    startActivity(intent);
                }

            }

            @Override
            public void deleteVideo() {
                // Both sources are cleared so that neither playback nor submission finds the
                // deleted video afterwards.
                FixedPriceGlobalParams.videoLocalUrl = null; // 删除赋值为null
                if (mReserve != null && mReserve.getVideo() != null) {
                    mReserve.setVideo(null); // 删除赋值为null
                }
            }
        });

        // 从管理界面传递过来已有照片
        if (mReserve != null) {
            // The reserve's images replace the adapter contents only when there is at least one;
            // an empty or null list leaves the grid as it is.
            if (mReserve.getImages() != null && mReserve.getImages().size() > 0) {
                mImagesAdapter.clearList();
                mImagesAdapter.addList(mReserve.getImages());
                mImagesAdapter.notifyDataSetChanged();
            }
        }

        // 判断是否有视频显示出视频的帧数画面
        if (mReserve != null && mReserve.getVideo() != null && !TextUtils.isEmpty(mReserve.getVideo().getImageUrl())) {
            // A server frame image on the reserve wins over a local thumbnail, so an edited
            // reserve shows its saved video until a new one is picked.
            videoView_fixed_price.setVedio(mReserve.getVideo().getImageUrl() + "!column3");
        } else if (!TextUtils.isEmpty(FixedPriceGlobalParams.videoLocalUrl)) {
            // 本地有视频则显示其缩略图
            videoView_fixed_price.setVedio(QCloudUploadUtils.getInstance(BizService.VIDEO_BUCKET_ONE_PRICE).getVideoThumbnail(FixedPriceGlobalParams.videoLocalUrl));
        }
        // 达人一口价协议H5url
        TextView tv_daren_protocol = (TextView) view.findViewById(R.id.tv_daren_protocol);
        checkBox_daren_protocol = (CheckBox) view.findViewById(R.id.checkBox_daren_protocol);
        rl_daren_protocol = (RelativeLayout) view.findViewById(R.id.rl_daren_protocol);
        // Asynchronous; the agreement row is shown or hidden later in the reply callback.
        getH5Config();
        // setFlags replaces every paint flag, which is why anti-aliasing has to be switched back
        // on in the next line.
        tv_daren_protocol.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_daren_protocol.getPaint().setAntiAlias(true);
        tv_daren_protocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!TextUtils.isEmpty(h5AgreementUrl)){
                    CommonModuleApi.startWebView(getActivity(),"达人协议" ,h5AgreementUrl);
                }
            }
        });


        bNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkBox_daren_protocol.isChecked()) {
                    ToastUtils.show(getActivity(), "请先阅读并同意达人协议");
                    return;
                }
                // 至少需要一张照片
                if (checkData()) {
                    // The current grid contents are copied into the reserve before branching, so
                    // the server request and the edit event both carry the latest photos.
                    mReserve.setImages(mImagesAdapter.getList());
                    if (isCreateFixedPrice) { // 创建活动
                        // In create mode the reserve's own video is always dropped when no local
                        // path exists, so only a freshly uploaded video can be sent with a new
                        // listing.
                        if (TextUtils.isEmpty(FixedPriceGlobalParams.videoLocalUrl)) { // 无新视频上传
                            mReserve.setVideo(null);
                            showLoadingDialog("正在处理中...");
                            createOrEditFixedPrice(mReserve);
                        } else { // 有重新或者新上传
                            uploadVideoBeforeCreateFixedPrice();
                        }
                    } else { // 编辑活动
                        boolean isCreateOrEdit = false;

                        // In edit mode a visible progress tab means the edit is submitted to the
                        // server from here; otherwise the result goes back to the managing page as
                        // an event.
                        if(mFixedPriceCreateActivity.getTab_progress_layout().getVisibility() == View.VISIBLE){
                            isCreateOrEdit = true;
                        }
                        if(isCreateOrEdit){
                            // Both branches act the same way: a non-empty local path is uploaded
                            // and replaces any existing video, and an empty path sends the reserve
                            // with whatever video it already holds.
                            if (mReserve.getVideo() == null) { // 视频没有值
                                if (TextUtils.isEmpty(FixedPriceGlobalParams.videoLocalUrl)) { // 无新视频上传
                                    mReserve.setVideo(null);
                                    showLoadingDialog("正在处理中...");
                                    createOrEditFixedPrice(mReserve);
                                } else {
                                    uploadVideoBeforeCreateFixedPrice();
                                }
                            } else { // 视频有值  这直接更新
                                if (TextUtils.isEmpty(FixedPriceGlobalParams.videoLocalUrl)) {
                                    showLoadingDialog("正在处理中...");
                                    createOrEditFixedPrice(mReserve);
                                } else {
                                    uploadVideoBeforeCreateFixedPrice();
                                }
                            }
                        }else {
                            // 发送消息给管理的页面实现更新
                            EventEditFixedPriceStep2 event = new EventEditFixedPriceStep2(mReserve, FixedPriceGlobalParams.videoLocalUrl);
                            EventBus.getDefault().post(event);
                            finish();
                        }
                    }
                }

            }
        });
    }

    // 获取H5链接
    private void getH5Config() {
        // The request body is the common request JSON plus "type" 2; a JSONException there is only
        // logged and the request still goes out.
        JSONObject jsonObject = LarkUtils.jsonObjectReq(getActivity());
        try {
            jsonObject.put("type", 2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AuctionReqUtil.getH5Config(getActivity(), new IApiCallback() {
            @Override
            public void onData(Object output, Object submission) {
                // A null reply is treated as a network failure; a failed ret or a non-200 errcode
                // shows the server message instead.
                if (output == null) {
                    ToastUtils.show(getActivity(), "网络错误");
                    return;
                }
                if (output instanceof AuctionH5UrlResult) {
                    AuctionH5UrlResult auction = (AuctionH5UrlResult) output;
                    if (!auction.isRet()) {
                        ToastUtils.show(getActivity(), auction.getErrMsg());
                    } else {
                        // On errcode 200 the URL comes from the data object, or becomes null when
                        // data is missing, and the agreement row is visible only for a non-empty
                        // URL.
                        if (auction.getErrcode() == 200) { // 获取成功
                            if(auction.getData() != null){
                                h5AgreementUrl = auction.getData().getUrl();
                            }else {
                                h5AgreementUrl = null;
                            }
                            if(!TextUtils.isEmpty(h5AgreementUrl)){
                                rl_daren_protocol.setVisibility(View.VISIBLE);
                            }else {
                                rl_daren_protocol.setVisibility(View.GONE);
                            }
                        } else {
                            ToastUtils.show(getActivity(), auction.getErrMsg());
                        }
                    }
                }
            }
        }, null, new AuctionH5UrlResult(), null, jsonObject);
    }

    // 上传视频
    private void uploadVideoBeforeCreateFixedPrice() {
        // The dialog opens before the upload starts so that onUpLoading can rewrite its message; a
        // progress of 42, for example, reads "视频上传中 42/100".
        showLoadingDialog(true, "处理中");
        QCloudUploadUtils.getInstance(BizService.VIDEO_BUCKET_ONE_PRICE).onVideoSelectActivityResult(FixedPriceGlobalParams.videoLocalUrl, getActivity(), new QCloudUploadUtils.OnSuccess() {
            @Override
            public void onSuccess(Video video) {
                // After a successful upload the dialog stays open through the create or edit
                // request and is dismissed in onData.
                mReserve.setVideo(video);
                loadingDialog.tvMessage.setText("处理中");
                createOrEditFixedPrice(mReserve);
            }

            @Override
            public void onFailed(String msg, Video video) {
                // Even on failure a returned Video is attached and submission goes on, although
                // the dialog has already been dismissed; with no Video only a toast is shown.
                dismissLoadingDialog();
                if (video != null) {
                    mReserve.setVideo(video);
                    createOrEditFixedPrice(mReserve);
                } else {
                    ToastUtils.show(getActivity(), "视频上传失败,请重试" + msg);
                }
            }

            @Override
            public void onNetWorkGG() {
            }

            @Override
            public void onUpLoading(long progress) {
                loadingDialog.tvMessage.setText("视频上传中 " + progress + "/100");
            }
        });
    }

    /**
     * 将当前用户赋予活动发起人
     */
    private void setUserToReserve() {
        // 设置活动的发起人user
        MUser reserveUserOrigin = new MUser();
        // Copies name, nick name, gender, uid and icon URL of the stored current user into a new
        // MUser, replacing any originator already on the reserve.
        reserveUserOrigin.setName(dbManager.getUser().getName());
        reserveUserOrigin.setNick_name(dbManager.getUser().getNickName());
        reserveUserOrigin.setGender(dbManager.getUser().getGender());
        reserveUserOrigin.setUid(dbManager.getUser().getUid());
        Image iconImage = new Image();
        iconImage.setImageUrl(dbManager.getUser().getIcon());
        reserveUserOrigin.setIcon(iconImage);
        mReserve.setUser(reserveUserOrigin);
    }

    // 创建或编辑活动
    private void createOrEditFixedPrice(ReserveInfo reserve) {

        // States 3 and 6 go through creation even in edit mode, so they are sent with the current
        // user as originator instead of being edited.
        if (isCreateFixedPrice || reserve.getState() == 3 || reserve.getState() == 6) { // 创建活动
            setUserToReserve();// 当前用户赋予活动发起人
            createFixedPrice(reserve);
        } else { // 修改活动
            editFixedPrice(reserve);
        }
    }


    // 编辑活动
    private void editFixedPrice(ReserveInfo reserve) {
        // The reserve is turned into JSON with Gson and nested under "reserve" with "type" 0; the
        // reply is parsed into a ReserveInfo and handed to onData.
        MJsonObject jsonObject = MJsonObject.getInstance();
        try {
            jsonObject.put("reserve", NBSJSONObjectInstrumentation.init(NBSGsonInstrumentation.toJson(new Gson(), reserve)));
            jsonObject.put("type", 0);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        FixedPriceReqUtil.editFixedPrice(getActivity(), this, null, new ReserveInfo(), "ReserveInfo", jsonObject, true);
    }

    // 创建活动
    private void createFixedPrice(ReserveInfo reserve) {
        MJsonObject jsonObject = MJsonObject.getInstance();
        try {
            jsonObject.put("reserve", NBSJSONObjectInstrumentation.init(NBSGsonInstrumentation.toJson(new Gson(), reserve)));
            // Creation needs the category label's id as "type"; without it the dialog is closed
            // and no request is sent, with no message to the user.
            if (reserve != null && reserve.getCategoryLabel() != null && reserve.getCategoryLabel().getLabel() != null) {
                jsonObject.put("type", reserve.getCategoryLabel().getLabel().getId());
            } else {
                dismissLoadingDialog();
                return;
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        FixedPriceReqUtil.createFixedPrice(getActivity(), this, null, new ReserveInfo(), "ReserveInfo", jsonObject, true);
    }

    private boolean checkData() {
        // The only rule checked is at least one photo; the upper limit of nine is enforced by the
        // adapter and the picker.
        if (mImagesAdapter.getList().size() < 1) {
            ToastUtils.show(getActivity(), "照片不能少于1张");
            return false;
        }

        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode) {
            if (PICKER_PHOTO == requestCode && data != null) {
                // The picker was given the current list as its starting selection, so its result
                // replaces the whole list, and the reserve is updated straight away.
                switch (clickPosition) {
                    case 1:
                        if (PhotoManagerEntry.extractImagesOneList(data) != null && PhotoManagerEntry.extractImagesOneList(data).size() > 0) {
                            mImagesAdapter.clearList();
                            mImagesAdapter.addList(PhotoManagerEntry.extractImagesOneList(data));
                            mImagesAdapter.notifyDataSetChanged();
                            // 发图后立刻赋值
                            mReserve.setImages(mImagesAdapter.getList());
                        }
                        break;
                }
            }

            if (SELECT_VIDEO == requestCode && data != null) {
                // The chosen path is kept globally until submission uploads it; for now only its
                // thumbnail is shown.
                FixedPriceGlobalParams.videoLocalUrl = data.getStringExtra("path");
                videoView_fixed_price.setVedio(QCloudUploadUtils.getInstance(BizService.VIDEO_BUCKET_ONE_PRICE).getVideoThumbnail(FixedPriceGlobalParams.videoLocalUrl));
            }
        }
    }

    @Override
    public void onAddPicClick(Object position) {
        // The adapter reports the position as an Object, so it must hold an Integer or this cast
        // throws.
        clickPosition = (Integer) position;
        Intent intent = new Intent(getActivity(), PhotoPickerActivity.class);
        intent.putExtra("cameFrom", 1);
        intent.putExtra("maxSelected", MAX_IMAGE);
        // The current grid is wrapped in a list of lists under "alreadySelected", so the picker
        // opens with the existing photos already ticked.
        List<List<Image>> arrayLists = new ArrayList<>();
        arrayLists.add(mImagesAdapter.getList());
        intent.putExtra("alreadySelected", (Serializable) arrayLists);
        startActivityForResult(intent, PICKER_PHOTO);
    }

    @Override
    public String getImageUrl(Object item) {
        return ((Image) item).getImageUrl();
    }

    @Override
    public Bitmap getImageBitmap(Object item) {
        // No bitmaps are supplied here; images reach the adapter only through getImageUrl.
        return null;
    }

    /**
     * The preview fragment is added over the activity content and put on the back stack, so Back
     * returns to this step.
     */
    @Override
    public void onItemClick(List imageList, int position) {
        //点击事件
        getActivity().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new ShowPreviewFragment().getInstance(imageList, position, null)).addToBackStack(null).commit();
    }

    /**
     * Shared callback for create and edit replies. A null reply or a false ret only closes the
     * dialog. A non-200 errcode opens a one-button dialog with the server message. Errcode 200
     * opens the manager screen with CLEAR_TOP and shows a success toast.
     */
    @Override
    public void onData(Object output, Object submission) {
        if (output == null) {
            dismissLoadingDialog();
            return;
        }

        BaseModel result = (BaseModel) output;

        if (!result.isRet()) {
            dismissLoadingDialog();
        } else {
            if (result.getErrcode() != 200) {
                dismissLoadingDialog();
                CustomDialog customDialog = new CustomDialog(getActivity(), new CustomDialog.OnClickListener(){

                    @Override
                    public void onLeftClick() {

                    }

                    @Override
                    public void onRightClick() {

                    }
                }).setTitle(result.getErrMsg()).setOneBtn(true);
                customDialog.show();
            } else {
                // 操作成功,进入一口价管理界面
                Intent intent = new Intent(getActivity(), GoodsShelfAndOrderManagerActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                dismissLoadingDialog();
                ToastUtils.show(getActivity(), "操作成功");
            }
        }
    }

    /**
     * Lets the host pass a video result on to this fragment; data must not be null and
     * onCreateView must have run, since the view is looked up from mRootView when initView has not
     * set it yet.
     */
    public void setVideo(Intent data) {
        FixedPriceGlobalParams.videoLocalUrl = data.getStringExtra("path");
        if(videoView_fixed_price == null){
            videoView_fixed_price = (AddVedioView) mRootView.findViewById(R.id.create_auction_two_v_vedio);
        }
        videoView_fixed_price.setVedio(QCloudUploadUtils.getInstance(BizService.VIDEO_BUCKET_ONE_PRICE).getVideoThumbnail(FixedPriceGlobalParams.videoLocalUrl));
    }
}
