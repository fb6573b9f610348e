/*
 * A tappable video slot that switches between an empty placeholder and a video cover with play and
 * delete icons. isVedioState records which mode is shown. A tap on the image asks the listener to
 * pick a video in placeholder mode or to play it otherwise. The setVedio and setOnlyShow methods
 * enter video mode from a bitmap or URL, while setDefaultBg and the delete path return to the
 * placeholder. The delete icon can ask for confirmation first, and the listener is told only after
 * the view has been reset.
 */
package com.galtetra.commonlib.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.joooonho.SelectableRoundedImageView;
import com.galtetra.commonlib.R;
import com.galtetra.larkutillib.ImageUtils;

public class AddVedioView extends RelativeLayout {

    private SelectableRoundedImageView ivImage;
    private ImageView ivDelete;
    private ImageView ivPlay;
    private IVideoListener mSelectVideoListener;

    /**
     * 当前是否为视频状态
     */
    private boolean isVedioState = false;
    /**
     * When true, tapping delete shows a confirmation AlertView before deleting; the default is
     * false.
     */
    private boolean isShowAlert = false;
    /**
     * Kept from the constructor for the AlertView and for URL image loading.
     */
    private Context context;


    public AddVedioView(Context context) {
        this(context, null);
    }

    public AddVedioView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddVedioView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.add_vedio_view, this);
        ivImage = (SelectableRoundedImageView) findViewById(R.id.add_vedio_view_iv_image);
        ivDelete = (ImageView) findViewById(R.id.add_vedio_view_iv_delete_picture);
        ivPlay = (ImageView) findViewById(R.id.add_vedio_view_iv_play);
        // Starts in placeholder mode, matching the initial false isVedioState.
        ivImage.setImageResource(R.mipmap.bg_addvideo);
        ivDelete.setVisibility(View.GONE);
        ivPlay.setVisibility(View.GONE);
        ivDelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShowAlert) {
                    AlertView alertView = new AlertView("提示", "确认删除视频", "取消"
                            , new String[]{"删除"}, null, context, AlertView.Style.Alert, new AlertView.OnItemClickListener() {
                        @Override
                        public void onItemClick(Object o, int position) {
                            // Only position 0, the single 删除 entry of the button array, triggers
                            // deletion; any other position leaves the video in place.
                            if (position == 0) {
                                //确定
                                deleteVedio();
                            }
                        }
                    }).setCancelable(true);
                    alertView.setTvMsgTextSize(14.0F);
                    alertView.setTvMsgColor(Color.parseColor("#bbbbbb"));
                    alertView.show();
                } else {
                    //不弹出提示直接删除
                    deleteVedio();
                }
            }
        });
        ivImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before a listener is set are ignored.
                if (null == mSelectVideoListener) {
                    return;
                }
                if (isVedioState) {
                    mSelectVideoListener.playVideo();
                } else {
                    mSelectVideoListener.selectVideo();
                }

            }
        });
    }

    /**
     * Resets the UI to placeholder mode first, then notifies the listener, so deleteVideo runs
     * with the view already empty.
     */
    private void deleteVedio() {
        isVedioState = false;
        ivImage.setImageResource(R.mipmap.bg_addvideo);
        ivDelete.setVisibility(View.GONE);
        ivPlay.setVisibility(View.GONE);
        if (mSelectVideoListener != null) {
            mSelectVideoListener.deleteVideo();
        }
    }

    /**
     * 设置删除视频的时候是否显示提示，默认是false
     */
    public void setShowAlert(boolean show) {
        isShowAlert = show;
    }


    /**
     * 设置视频BItmap
     */
    public void setVedio(Bitmap bitmap) {
        isVedioState = true;
        ivImage.setImageBitmap(bitmap);
        ivDelete.setVisibility(View.VISIBLE);
        ivPlay.setVisibility(View.VISIBLE);
    }

    /**
     * 设置视频url
     */
    public void setVedio(String url) {
        isVedioState = true;
        ImageUtils.loadAuctionCover(context, url, ivImage);
        ivDelete.setVisibility(View.VISIBLE);
        ivPlay.setVisibility(View.VISIBLE);
    }

    /**
     * 设置只显示播放视频  url
     */
    public void setOnlyShow(String url) {
        // Display-only mode: the play icon shows and image taps go to playVideo, but the delete
        // icon's visibility is left unchanged, so it stays visible if setVedio ran earlier.
        isVedioState = true;
        ImageUtils.loadAuctionCover(context, url, ivImage);
        ivPlay.setVisibility(View.VISIBLE);

    }


    /**
     * 设置只显示播放视频 bitmap
     */
    public void setOnlyShow(Bitmap bitmap) {
        isVedioState = true;
        ivImage.setImageBitmap(bitmap);
        ivPlay.setVisibility(View.VISIBLE);

    }


    /**
     * 设置默认底图
     */
    public void setDefaultBg() {
        isVedioState = false;
        ivImage.setImageResource(R.mipmap.bg_addvideo);
        ivDelete.setVisibility(View.GONE);
        ivPlay.setVisibility(View.GONE);
    }


    public interface IVideoListener {
        void selectVideo();

        void playVideo();

        void deleteVideo();
    }

    public void setVideoListener(IVideoListener listener) {
        this.mSelectVideoListener = listener;
    }

}
