/*
 * Shows one shelf item's details and drives its review lifecycle: submitting edits, publishing,
 * taking it off the shelf and deleting it. Data arrives in two ways. Server detail responses reach
 * onData. EventBus edit events (step 1 for the text fields, step 2 for the images and video) are
 * merged into the superclass's mReserveInfo. Each path ends in renderingDataToUI, which rebuilds
 * the labels, the action button and the listeners from the item's state. That item is also
 * mirrored in FixedPriceGlobalParams.reserve. Every finished action posts an update event and
 * closes the screen.
 */
package com.galtetra.daren.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.galtetra.baselib.view.CustomDialog;
import com.galtetra.commonlib.activity.VideoPlayerActivity;
import com.galtetra.commonlib.adapter.CommentImageAddAdapter;
import com.galtetra.commonlib.qcloud.BizService;
import com.galtetra.commonlib.qcloud.QCloudUploadUtils;
import com.galtetra.commonlib.view.AddVedioView;
import com.galtetra.daren.FixedPriceGlobalParams;
import com.galtetra.daren.R;
import com.galtetra.daren.event.UpdateReserveInfoByDeleteSuccessEvent;
import com.galtetra.daren.event.UpdateReserveInfoByEditSuccessEvent;
import com.galtetra.daren.event.UpdateReserveInfoByIssueSuccessEvent;
import com.galtetra.daren.event.UpdateReserveInfoBySoldoutSuccessEvent;
import com.galtetra.daren.model.EventEditFixedPriceStep1;
import com.galtetra.daren.model.EventEditFixedPriceStep2;
import com.galtetra.daren.model.MJsonObject;
import com.galtetra.httplib.ReqUtil.FixedPriceReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.fixedprice.DeleteFixedPrice;
import com.galtetra.httplib.models.fixedprice.IssueFixedPrice;
import com.galtetra.httplib.models.fixedprice.ReserveDetail;
import com.galtetra.httplib.models.fixedprice.SoldoutFixedPrice;
import com.galtetra.httplib.models.obj.Image;
import com.galtetra.httplib.models.obj.RespDistrict;
import com.galtetra.httplib.models.obj.Video;
import com.galtetra.httplib.models.obj.fixedprice.ReserveInfo;
import com.galtetra.httplib.models.obj.fixedprice.RespCategoryLabelInfo;
import com.galtetra.httplib.models.obj.fixedprice.RespReserveDetail;
import com.galtetra.larkutillib.ToastUtils;
import com.wq.photo.ShowPreviewFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 商品详情
 */
public class GoodsShelfDetailActivity extends BaseGoodsShelfActivity implements IApiCallback{

    /**
     * Starts true. Either edit event sets it false for good, so any later server detail response
     * is ignored and cannot overwrite edits the user has made locally.
     */
    private boolean shouldUpdateReserveObj = true;//本地编辑后不再用服务器数据覆盖

    /**
     * Holds the action buttons. renderingDataToUI makes it visible, so it is shown once there is
     * data to act on.
     */
    private LinearLayout ll_bottom_bar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fixed_price_goods_shelf_detail);
        ll_bottom_bar = (LinearLayout) findViewById(R.id.ll_bottom_bar);
        // img_back is not declared here, so it is a superclass field. The back arrow simply
        // finishes this screen.
        img_back = (ImageView) findViewById(R.id.mycompetition_img_back);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the screen becomes visible. EventBus throws if a subscriber
        // registers twice, so registration is guarded.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering in onDestroy keeps the bus from holding this finished activity and
        // delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Copies only the step-1 text fields onto the existing mReserveInfo. Images, video, state and
     * id are left untouched. After that, local edits win over server data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventEditFixedPriceStep1 event) {
        shouldUpdateReserveObj = false;//不更新了

        ReserveInfo reserveInfo = event.getReserveInfo();

        mReserveInfo.setPrice(reserveInfo.getPrice());
        mReserveInfo.setTheme(reserveInfo.getTheme());
        mReserveInfo.setCategoryLabel(reserveInfo.getCategoryLabel());
        mReserveInfo.setCity(reserveInfo.getCity());
        mReserveInfo.setDistricts(reserveInfo.getDistricts());
        mReserveInfo.setDistrictDesc(reserveInfo.getDistrictDesc());
        mReserveInfo.setIntroduce(reserveInfo.getIntroduce());
        mReserveInfo.setTotal(reserveInfo.getTotal());

        // The global copy is pointed at the same edited object, so other screens reading it see
        // these changes.
        FixedPriceGlobalParams.reserve = mReserveInfo;
        renderingDataToUI();
    }

    /**
     * Handles step 2: replaces the image list and works out which video should count. The event's
     * videoUrl is a local path chosen on the device. reserveInfo.getVideo() is a video that
     * already sits on the server. The local path is kept in this.videoUrl, which the parameter
     * shadows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventEditFixedPriceStep2 event) {
        shouldUpdateReserveObj = false;//不更新了

        ReserveInfo reserveInfo = event.getReserveInfo();
        String videoUrl = event.getVideoUrl();

        mReserveInfo.setImages(reserveInfo.getImages());
        // With no server video, mReserveInfo's video is cleared whatever happens. A local path
        // then becomes the only video and is uploaded later by editFixedPrice.
        if(reserveInfo.getVideo() == null) {
            if(TextUtils.isEmpty(videoUrl)) { //本地都没有视频
                this.videoUrl = null;
                addVideoView.setDefaultBg();
            } else {
                this.videoUrl = event.getVideoUrl();
            }
            mReserveInfo.setVideo(null);
        } else { //原来有视频是服务器的
            if(TextUtils.isEmpty(videoUrl)) { //本地没有视频，则服务器的有
                //服务器原来的不用动
                this.videoUrl = null;
                addVideoView.setDefaultBg();
            } else {
                // A newly picked local path takes precedence. The old server video stays in
                // mReserveInfo until a successful upload replaces it in editFixedPrice.
                this.videoUrl = event.getVideoUrl();
            }
        }



        FixedPriceGlobalParams.reserve = mReserveInfo;
        renderingDataToUI();
    }

    @Override
    public void onData(Object result, Object o) {
        if(result == null) {
            dismissLoadingDialog();
        } else {
            BaseModel response = (BaseModel) result;
            if(response.isRet()) {
                if (response.getErrcode() == 200) {
                    dismissLoadingDialog();
                    if (shouldUpdateReserveObj) {
                        // This cast means only detail responses are expected on this callback
                        // while updates are still allowed.
                        ReserveDetail reserveDetail = (ReserveDetail) result;
                        RespReserveDetail data = reserveDetail.getData();
                        FixedPriceGlobalParams.reserve = data.getInfo();
                        // The field and the global both point at the server's object, so later
                        // edits in this screen change the global copy too.
                        mReserveInfo = FixedPriceGlobalParams.reserve;
                        renderingDataToUI();
                    }
                } else {
                    dismissLoadingDialog();
                    ToastUtils.show(this, response.getErrMsg());
                }
            } else {
                dismissLoadingDialog();
            }
        }
    }

    /**
     * ui
     */
    private void renderingDataToUI() {
        // Called after every data change. It rebuilds the text, the action button and all
        // listeners from mReserveInfo, so the listeners always act on the current object.
        ll_bottom_bar.setVisibility(View.VISIBLE);
        RespCategoryLabelInfo categoryLabelInfo = mReserveInfo.getCategoryLabel();
        // Category and label names are joined with no separator. For example, category "A" and
        // label "B" display as "AB".
        tv_category.setText(categoryLabelInfo.getCategory().getName() + categoryLabelInfo.getLabel().getName());
        tv_price.setText(String.valueOf(mReserveInfo.getPrice()));
        // A quantity row is shown only when the joined text contains either spelling of
        // "cheerleading squad", so the check depends on those names.
        if(tv_category.getText().toString().contains("拉拉队") || tv_category.getText().toString().contains("啦啦队")) {
            rl_number.setVisibility(View.VISIBLE);
            tv_number.setText(String.valueOf(mReserveInfo.getTotal()));
        } else {
            rl_number.setVisibility(View.GONE);
        }
        // Only the city name and the first district are shown. City "X" with districts [Y, Z]
        // gives "X Y". With no city but some districts the text starts with a space, as in " Y".
        StringBuilder address = new StringBuilder();
        if(mReserveInfo.getCity() != null && !TextUtils.isEmpty(mReserveInfo.getCity().getName())) {
            address.append(mReserveInfo.getCity().getName());
        }
        if(mReserveInfo.getDistricts() != null && mReserveInfo.getDistricts().size() > 0) {
            address.append(" ").append(mReserveInfo.getDistricts().get(0).getName());
        }
        tv_address.setText(address.toString());
        tv_address_detail.setText(mReserveInfo.getDistrictDesc());
        tv_desc.setText(mReserveInfo.getTheme());
        tv_intro.setText(mReserveInfo.getIntroduce());
        rl_tip.setVisibility(View.VISIBLE);
        // The edit icon is enabled first. States 5 and 2 then turn it off, and that also stops the
        // video area from opening the step-2 editor.
        setShouldShowEditIcon(true);
        // The numeric state picks the tip text, the button label, the icon and what the submit
        // button does. States 1 and 4 resubmit an edit, 5 publishes, 2 takes the item off the
        // shelf, and all others also go through editFixedPrice.
        if(mReserveInfo.getState() == 1) {
            tv_tip.setText("提示:审核中,所有信息支持重新编辑");
            tv_action.setText("提交修改");
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_item_edit);
            Drawable drawable = new BitmapDrawable(getResources(), bitmap);
            tv_action.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
            ll_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    editFixedPrice(mReserveInfo);
                }
            });
        } else if(mReserveInfo.getState() == 5) {
            tv_tip.setText("提示:审核已通过");
            setShouldShowEditIcon(false);
            tv_action.setText("发布");
            ll_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    issueFixedPrice(mReserveInfo);
                }
            });
        } else if(mReserveInfo.getState() == 4) {
            // State 4 shows the server's statusInfo as the tip rather than fixed text.
            tv_tip.setText("提示:" + mReserveInfo.getStatusInfo());
            tv_action.setText("提交修改");
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_item_edit);
            Drawable drawable = new BitmapDrawable(getResources(), bitmap);
            tv_action.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
            ll_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    editFixedPrice(mReserveInfo);
                }
            });
        } else if(mReserveInfo.getState() == 2) { //已发布
            // For state 2 the tip and the delete button are hidden, and the only action offered is
            // taking the item off the shelf.
            rl_tip.setVisibility(View.GONE);
            ll_delete.setVisibility(View.GONE);
            setShouldShowEditIcon(false);
            tv_action.setText("确认下架");
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_offshelf);
            Drawable drawable = new BitmapDrawable(getResources(), bitmap);
            tv_action.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
            ll_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    soldoutFixedPrice(mReserveInfo);
                }
            });
        } else {
            // The fallback branch labels the button as immediate publishing, but it still calls
            // editFixedPrice. createOrEditFixedPrice then chooses create for states 3 and 6 and
            // edit for the rest.
            rl_tip.setVisibility(View.GONE);
            tv_action.setText("立即发布");
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_item_submit);
            Drawable drawable = new BitmapDrawable(getResources(), bitmap);
            tv_action.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
            ll_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //是编辑提交
                    editFixedPrice(mReserveInfo);
                }
            });
        }
        // Delete needs confirmation. Only the dialog's right button ("删除") sends the request, and
        // the left button does nothing.
        ll_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialog dialog = new CustomDialog(GoodsShelfDetailActivity.this, new CustomDialog.OnClickListener() {
                    @Override
                    public void onLeftClick() {

                    }

                    @Override
                    public void onRightClick() {
                        deleteFixedPrice(mReserveInfo);
                    }
                });
                dialog.setTitle("确定删除这条活动吗?");
                dialog.setRight("删除");
                dialog.setLeft("取消");
                dialog.show();
            }
        });
        // A new adapter is created on each render and filled from the current image list, so
        // edited images replace the old grid instead of adding to it.
        CommentImageAddAdapter imagesAdapter = new CommentImageAddAdapter(this);
        imagesAdapter.setOnItemListener(new CommentImageAddAdapter.OnItemListener() {
            @Override
            public void onAddPicClick(Object o) {
            }

            @Override
            public String getImageUrl(Object o) {
                // Grid items are assumed to be Image objects. Pictures load from their URLs, since
                // getImageBitmap returns null.
                Image item = (Image) o;
                return item.getImageUrl();
            }

            @Override
            public Bitmap getImageBitmap(Object o) {
                return null;
            }

            @Override
            public void onItemClick(List list, int index) {

                // The preview fragment is added over the whole content view and put on the back
                // stack, so Back closes the preview and stays on this screen.
                GoodsShelfDetailActivity.this.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ShowPreviewFragment().getInstance(list, index, null)).addToBackStack(null).commit();
            }
        });
        recyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        imagesAdapter.addList(mReserveInfo.getImages());
        recyclerView.setAdapter(imagesAdapter);
        //视频区域
        if(!TextUtils.isEmpty(videoUrl)) { //从相册新选择
            addVideoView.setOnlyShow(QCloudUploadUtils.getInstance(BizService.VIDEO_BUCKET_ONE_PRICE)
                    .getVideoThumbnail(videoUrl));
        } else {
            if(mReserveInfo.getVideo() != null && !TextUtils.isEmpty(mReserveInfo.getVideo().getImageUrl())) {
                try {
                    //缩略图
                    String picUrl = mReserveInfo.getVideo().getImageUrl() + "!column3";
                    addVideoView.setOnlyShow(picUrl);
                } catch (Exception e) {
                    // A failure here only prints the stack trace, and the video area keeps its
                    // current look.
                    e.printStackTrace();
                }
            }
        }
        addVideoView.setVideoListener(new AddVedioView.IVideoListener() {
            @Override
            public void selectVideo() {
                // Picking a new video is allowed only while the edit icon is on. The states where
                // rendering turns it off, such as approved or published, cannot change the video.
                if(shouldShowEditIcon) {
                    goToStep2Fragment();
                }
            }

            @Override
            public void playVideo() {
                //未设定状态，两种情况
                //新添加的视频，本地播放
                //已经有视频，在线播放
                String playVideoUrl = null;
                // Playback follows the same order as the thumbnail: the local file first, then the
                // server's video URL. If both are empty nothing starts.
                if(!TextUtils.isEmpty(videoUrl)) {
                    playVideoUrl = videoUrl;
                } else {
                    if(mReserveInfo.getVideo() != null) {
                        playVideoUrl = mReserveInfo.getVideo().getVideoUrl();
                    }
                }

                if(!TextUtils.isEmpty(playVideoUrl)) {
                    Intent intent = new Intent(GoodsShelfDetailActivity.this, VideoPlayerActivity.class);
                    intent.putExtra("videoUrl", playVideoUrl);
                    startActivity(intent);
                }
            }

            @Override
            public void deleteVideo() {
                // Clears both sources. Unless a new video is picked, the next submission sends the
                // item without a video.
                mReserveInfo.setVideo(null);
                videoUrl = null;
            }
        });
    }

    /**
     * 创建或则编辑预约
     * @param reserve
     */
    private void editFixedPrice(final ReserveInfo reserve) {
        // The loading dialog opens first. Each path that follows dismisses it when the request
        // finishes, or the failure callback dismisses it.
        showLoadingDialog(true, "正在处理中...");
        // An empty local path means nothing needs uploading. The reserve is submitted straight
        // away with whatever video it already has, which may be the server's video or none.
        if(TextUtils.isEmpty(videoUrl)) {//本地没有视频，保持原来的即可
            createOrEditFixedPrice(reserve);
            return;
        }
        // The local file is uploaded first. Only after the upload reports success is the returned
        // Video set on the reserve and the reserve sent, so a server video is never replaced by a
        // path on the device.
        QCloudUploadUtils.getInstance(BizService.VIDEO_BUCKET_ONE_PRICE)
                .onVideoSelectActivityResult(videoUrl, this, new QCloudUploadUtils.OnSuccess() {
            @Override
            public void onSuccess(Video videoUrl) {
                reserve.setVideo(videoUrl);
                createOrEditFixedPrice(reserve);
                // Puts the generic message back after the upload progress text while the create or
                // edit request runs.
                loadingDialog.tvMessage.setText("正在处理中...");
            }

            @Override
            public void onFailed(String message, Video video) {
                dismissLoadingDialog();
                // Even after a reported failure, a non-null Video is treated as usable and
                // submitted. A null Video just shows the error with the library's message added.
                if(video != null) {
                    reserve.setVideo(video);
                    createOrEditFixedPrice(reserve);
                } else {
                    ToastUtils.show(GoodsShelfDetailActivity.this, "视频上传失败,请重试" + message);
                }
            }

            @Override
            public void onNetWorkGG() {
            }

            @Override
            public void onUpLoading(long progress) {
                // Progress is shown out of 100. A callback with 42 reads "视频上传中 42/100".
                loadingDialog.tvMessage.setText("视频上传中 " + progress + "/" + 100);
            }
        });
    }

    private void createOrEditFixedPrice(ReserveInfo reserve) {
        // States 3 and 6 go to the create endpoint, which also needs the label type. Every other
        // state goes to the edit endpoint.
        if(reserve.getState() == 3 || reserve.getState() == 6) {
            createFixedPrice(reserve);
        } else {
            eidtFixedPriceReally(reserve);
        }
    }

    private void createFixedPrice(ReserveInfo reserve) {
        MJsonObject mJson = MJsonObject.getInstance();
        try {
            Gson gson = new Gson();
            // The whole ReserveInfo is serialized with Gson and wrapped as a JSONObject under
            // "reserve". If a JSONException occurs it is only printed, and the request is still
            // sent with whatever was already put.
            mJson.put("reserve", new JSONObject(gson.toJson(reserve)));
            // A null category label, or a null label inside it, would throw here. Neither is
            // caught by the JSONException handler.
            mJson.put("type", reserve.getCategoryLabel().getLabel().getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        FixedPriceReqUtil.createFixedPrice(this, new IApiCallback() {
            @Override
            public void onData(Object result, Object o) {
                dismissLoadingDialog();
                if(result != null) {
                    BaseModel response = (BaseModel) result;
                    if(response.isRet()) {
                        if (response.getErrcode() != 200) {
                            ToastUtils.show(GoodsShelfDetailActivity.this, response.getErrMsg());
                        } else {
                            // After a successful create, this screen closes and the management
                            // screen is started with CLEAR_TOP. If that screen is already in the
                            // task, the activities above it are removed and that instance is
                            // reused.
                            finish();
                            Intent intent = new Intent(GoodsShelfDetailActivity.this, GoodsShelfAndOrderManagerActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                        }
                    }
                }
            }
        }, null, new ReserveInfo(), "ReserveInfo", mJson, true);
    }

    /**
     * 调用编辑接口
     */
    private void eidtFixedPriceReally(ReserveInfo reserve) {
        MJsonObject mJson = MJsonObject.getInstance();
        try {
            Gson gson = new Gson();
            // Edit sends only the serialized reserve, without the type that create adds.
            mJson.put("reserve", new JSONObject(gson.toJson(reserve)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        FixedPriceReqUtil.editFixedPrice(this, new IApiCallback() {
            @Override
            public void onData(Object result, Object o) {
                dismissLoadingDialog();
                if(result != null) {
                    BaseModel response = (BaseModel) result;
                    if(response.isRet()) {
                        if (response.getErrcode() != 200) {
                            ToastUtils.show(GoodsShelfDetailActivity.this, response.getErrMsg());
                        } else {
                            ToastUtils.show(GoodsShelfDetailActivity.this, "编辑成功");
                            // The local copy is marked as state 1, matching the "under review"
                            // branch in rendering, before it is posted. Listeners receive the
                            // updated object without reloading it.
                            mReserveInfo.setState(1);
                            EventBus.getDefault().post(new UpdateReserveInfoByEditSuccessEvent(mReserveInfo));
                            finish();
                        }
                    }
                }
            }
        }, null, new ReserveInfo(), "ReserveInfo", mJson, true);
    }

    /**
     * 发布接口
     * @param item
     */
    private void issueFixedPrice(final ReserveInfo item) {
        // Publish, take-off-shelf and delete send only identifiers. None of them opens the loading
        // dialog, so unlike create and edit they never call dismissLoadingDialog.
        MJsonObject mJson = MJsonObject.getInstance();
        try {
            mJson.put("id", item.getId());
            // The id comes from item and the type from mReserveInfo. The submit listener passes
            // mReserveInfo as item, so both refer to the same object.
            mJson.put("type", mReserveInfo.getCategoryLabel().getLabel().getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        FixedPriceReqUtil.issueFixedPrice(this, new IApiCallback() {
            @Override
            public void onData(Object result, Object o) {
                if(result != null) {
                    BaseModel response = (BaseModel) result;
                    if(response.isRet()) {
                        if (response.getErrcode() != 200) {
                            ToastUtils.show(GoodsShelfDetailActivity.this, response.getErrMsg());
                        } else {
                            // The success handler runs only when the response is of the expected
                            // model type. Any other successful object is ignored without a
                            // message.
                            if(result instanceof IssueFixedPrice) {
                                IssueFixedPrice fixedPrice = (IssueFixedPrice) result;
                                onResultIssueFixedPrice(fixedPrice, item);
                            }
                        }
                    } else {
                        ToastUtils.show(GoodsShelfDetailActivity.this, response.getErrMsg());
                    }
                }
            }
        }, null, new IssueFixedPrice(), item, mJson, true);
    }

    private void onResultIssueFixedPrice(IssueFixedPrice response, ReserveInfo item) {
        // Error code 200 is checked a second time. The caller already guarantees it, so this
        // always goes on to mark state 2, post the event and close.
        if(response.getErrcode() == 200) {
            ToastUtils.show(this, "发布成功");
            item.setState(2);
            EventBus.getDefault().post(new UpdateReserveInfoByIssueSuccessEvent(item));
            finish();
        }
    }

    /**
     * 下架接口
     */
    private void soldoutFixedPrice(final ReserveInfo item) {
        // Take-off-shelf sends just the id. The local state is not changed before the event is
        // posted.
        MJsonObject mJson = MJsonObject.getInstance();
        try {
            mJson.put("id", item.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        FixedPriceReqUtil.soldoutFixedPrice(this, new IApiCallback() {
            @Override
            public void onData(Object result, Object o) {
                if(result != null) {
                    BaseModel response = (BaseModel) result;
                    if(response.isRet()) {
                        if (response.getErrcode() != 200) {
                            ToastUtils.show(GoodsShelfDetailActivity.this, response.getErrMsg());
                        } else {
                            if(result instanceof SoldoutFixedPrice) {
                                SoldoutFixedPrice fixedPrice = (SoldoutFixedPrice) result;
                                onResultSoldoutFixedPrice(fixedPrice, item);
                            }
                        }
                    } else {
                        ToastUtils.show(GoodsShelfDetailActivity.this, response.getErrMsg());
                    }
                }
            }
        }, null, new SoldoutFixedPrice(), item, mJson, true);
    }

    private void onResultSoldoutFixedPrice(SoldoutFixedPrice response, ReserveInfo item) {
        if(response.getErrcode() == 200) {
            ToastUtils.show(this, "下架成功");
            // The event carries only the id, unlike publish and edit, which pass the whole updated
            // object.
            EventBus.getDefault().post(new UpdateReserveInfoBySoldoutSuccessEvent(item.getId()));
            finish();
        }
    }

    /**
     * 删除接口
     * @param item
     */
    private void deleteFixedPrice(final ReserveInfo item) {
        // Reached only from the confirmation dialog's delete button. It sends just the item id.
        MJsonObject mJson = MJsonObject.getInstance();
        try {
            mJson.put("id", item.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        FixedPriceReqUtil.deleteFixedPrice(this, new IApiCallback() {
            @Override
            public void onData(Object result, Object o) {
                if(result != null) {
                    BaseModel response = (BaseModel) result;
                    if(response.isRet()) {
                        if (response.getErrcode() != 200) {
                            ToastUtils.show(GoodsShelfDetailActivity.this, response.getErrMsg());
                        } else {
                            if(result instanceof DeleteFixedPrice) {
                                DeleteFixedPrice fixedPrice = (DeleteFixedPrice) result;
                                onResultDeleteFixedPrice(fixedPrice, item);
                            }
                        }
                    } else {
                        ToastUtils.show(GoodsShelfDetailActivity.this, response.getErrMsg());
                    }
                }
            }
        }, null, new DeleteFixedPrice(), item, mJson, true);
    }

    private void onResultDeleteFixedPrice(DeleteFixedPrice response, ReserveInfo item) {
        if(response.getErrcode() == 200) {
            ToastUtils.show(this, "删除成功");
            // Listeners are given the removed item's id, and then this screen closes, because the
            // item it showed is gone.
            EventBus.getDefault().post(new UpdateReserveInfoByDeleteSuccessEvent(item.getId()));
            finish();
        }
    }
}
