/*
 * Shows a sport screenshot that was cached as sport_share.png, lets the user share it through
 * Umeng to WeChat, WeChat Moments, QQ or Weibo, and can copy it into the public DCIM folder.
 * initView wires every button, checks the image, loads it with Glide and starts the button
 * animation. shareImagePath is set once in initView and then read by both share() and the download
 * thread. savePath is written on the background thread and read later in a runnable posted back to
 * the UI thread, so the copy always finishes before the notification that opens it is built.
 */
package com.belvabex.sport.activity;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.belvabex.common.base.BaseNewActivity;
import com.belvabex.common.utils.AndroidUtils;
import com.belvabex.imageloader.GlideOptions;
import com.belvabex.module_sport.R;
import com.belvabex.sport.util.DimensionUtil;
import com.belvabex.sport.util.MediaScanner;
import com.belvabex.sport.util.SportAnalysis;
import com.belvabex.sport.view.SmartScrollView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
 * @desc : 图片分享
 */
@Route(path = "/sport/sport_share")
public class SportShareActivity extends BaseNewActivity implements View.OnClickListener {
    /**
     * Raw sport type from the launching intent; analysis() maps "RUNING", "WALKING" and "RIDING"
     * to event groups.
     */
    private String sportType;
    private View ll_btns;

    /**
     * Replaced in initView by the fixed cache-file path, so it never keeps the "filePath" extra's
     * value.
     */
    private String shareImagePath;

    private long mSportId;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_sport_share;
    }

    private UMShareListener umShareListener;

    private ImageView btn_download;

    /**
     * Destination of the last DCIM copy, assigned on the download thread before the success
     * runnable is posted.
     */
    private String savePath;

    @Override
    protected void initVars() {
        // Share outcome callback given to every ShareAction; it only reports the result as a
        // toast, and onStart is ignored.
        umShareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                Toast.makeText(getApplication(),
                        getString(R.string.ym_share_success), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                Toast.makeText(getApplication(),
                        getString(R.string.ym_share_failed), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                Toast.makeText(getApplication(),
                        getString(R.string.ym_share_cancel), Toast.LENGTH_SHORT).show();
            }
        };
    }

    @Override
    protected void initView() {
        super.initView();

        // Used only for analytics event names.
        sportType = getIntent().getStringExtra("sportType");

        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btn_share_wechat).setOnClickListener(this);
        findViewById(R.id.btn_share_friends).setOnClickListener(this);
        findViewById(R.id.btn_share_qq).setOnClickListener(this);
        findViewById(R.id.btn_share_sina).setOnClickListener(this);

        ((SmartScrollView) findViewById(R.id.scroll_view))
                .setScanScrollChangedListener(new SmartScrollView.ISmartScrollChangedListener() {
                    @Override
                    public void onScrolledToBottom() {
                        findViewById(R.id.ll_hint_arrow).setVisibility(View.GONE);
                    }

                    @Override
                    public void onScrolledToTop() {

                    }
                });

        final ImageView iv_share = findViewById(R.id.iv_share);
        // Kept invisible until Glide delivers the drawable and its size has been applied, so the
        // view never shows at a default size.
        iv_share.setVisibility(View.INVISIBLE);

        shareImagePath = getIntent().getStringExtra("filePath");
        // Falls back to the current time in milliseconds when the intent carries no id.
        mSportId = getIntent().getLongExtra("sportId", System.currentTimeMillis());

        // The "filePath" extra is only checked for presence; the image actually shown, shared and
        // saved is always sport_share.png in the app cache directory.
        if (shareImagePath == null) {
            imageFileError();
        } else {
            File shareFile = new File(getCacheDir() + File.separator + "sport_share.png");
            shareImagePath = shareFile.getPath();

            // A missing or zero-length cache file is treated like a missing extra, which closes
            // the screen.
            if (shareFile.exists() && shareFile.length() > 0) {
                // The file name never changes between visits, so Glide's memory and disk caches
                // are skipped to force a fresh decode of the current file contents.
                Glide.with(SportShareActivity.this)
                        .load(shareFile)
                        .apply(new GlideOptions()
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.NONE))
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable drawable,
                                                        @Nullable Transition<? super Drawable> transition) {
                                int height = drawable.getIntrinsicHeight();
                                int width = drawable.getIntrinsicWidth();

                                // Available width is the screen width minus 60dp of horizontal
                                // margin.
                                int targetWidth = getResources().getDisplayMetrics().widthPixels -
                                        DimensionUtil.dp2px(getApplicationContext(), 60);

                                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) iv_share.getLayoutParams();
                                // Keeps the image's aspect ratio at that width and adds 60dp. For
                                // example, screen 1080px at density 3 gives 1080-180=900, a
                                // 1000x2000 image gives 900*2000/1000=1800, and the height becomes
                                // 1800+180=1980px. Multiplying before dividing limits integer
                                // truncation.
                                params.height = targetWidth * height / width +
                                        DimensionUtil.dp2px(getApplication(), 60);

                                iv_share.setLayoutParams(params);
                                iv_share.setImageDrawable(drawable);
                                iv_share.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                imageFileError();
            }
        }

        btn_download = findViewById(R.id.btn_download);
        btn_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 下载到SD卡
                showLoadingView("保存中...");
                // File copying runs off the UI thread, and every UI update is posted back through
                // btn_download.
                new Thread() {
                    @Override
                    public void run() {
                        try {

                            File file = new File(shareImagePath);
                            // When the source file is absent nothing is copied and no exception is
                            // thrown, so the success branch below still runs.
                            if (file.exists()) {
                                File dcimPath = Environment.getExternalStorageDirectory();

                                File copyToFile;
                                String imgPath = String.format("%s/%s/Camera", dcimPath.getPath(), Environment.DIRECTORY_DCIM);
                                File pathFile = new File(imgPath);
                                // Prefers DCIM/Camera when it already exists as a directory,
                                // otherwise writes straight into DCIM. The name is
                                // "<millis>_sport_share.png", so repeated saves never overwrite
                                // each other.
                                if (pathFile.exists() && pathFile.isDirectory()) {
                                    copyToFile = new File(imgPath,
                                            String.format("%d_%s", System.currentTimeMillis(), file.getName()));
                                } else {
                                    String path = String.format("%s/%s/%d_%s", dcimPath.getPath(),
                                            Environment.DIRECTORY_DCIM, System.currentTimeMillis(), file.getName());
                                    copyToFile = new File(path);
                                }
                                savePath = copyToFile.getPath();
                                // Nested try/finally blocks close the output stream before the
                                // input stream, even if the copy loop throws.
                                FileInputStream fis = new FileInputStream(file);
                                try {
                                    FileOutputStream fos = new FileOutputStream(copyToFile);
                                    try {
                                        byte[] buffer = new byte[1024];
                                        int length;
                                        while ((length = fis.read(buffer)) != -1) {
                                            fos.write(buffer, 0, length);
                                        }
                                        fos.flush();
                                    } finally {
                                        fos.close();
                                    }
                                } finally {
                                    fis.close();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Posting through the view moves the dialog and toast back to the main
                            // thread. The return stops the success runnable from also being
                            // posted.
                            btn_download.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    hideLoadingView();
                                    Toast.makeText(getApplication(), "保存失败", Toast.LENGTH_SHORT).show();
                                }
                            }, 500);
                            return;
                        }

                        // Both outcomes are posted 500ms later, so the loading view stays up for a
                        // moment even when the copy finishes at once.
                        btn_download.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                hideLoadingView();
                                Toast.makeText(getApplication(), "保存成功", Toast.LENGTH_SHORT).show();

                                try {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    Uri uri;
                                    File targetFile = new File(savePath);
                                    if (Build.VERSION.SDK_INT >= 24) {
                                        uri = FileProvider.getUriForFile(getApplication(),
                                                getApplicationContext().getPackageName() + ".provider", targetFile);
                                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    } else {
                                        uri = Uri.fromFile(targetFile);
                                    }
                                    intent.setDataAndType(uri, "image/*");
                                    // Request code 0 and notification id 0 are reused, so each new
                                    // save replaces the previous notification and its
                                    // PendingIntent.
                                    PendingIntent contentIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, 0);
                                    Notification my_noti = new Notification.Builder(getApplication())
                                            .setSmallIcon(getResources().getIdentifier("app_launch_icon", "mipmap", getPackageName()))
                                            .setContentTitle(getApplication().getApplicationInfo().nonLocalizedLabel)
                                            .setContentText("图片下载成功，点击打开")
                                            .setContentIntent(contentIntent)
                                            .setAutoCancel(true)
                                            .build();
                                    NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                                    nm.notify(0, my_noti);
                                    // Hands the saved path to MediaScanner after the notification
                                    // is posted.
                                    new MediaScanner(getApplication(), targetFile.getPath()).scan();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }, 500);
                    }
                }.start();
            }
        });

        showBtnAnims();
    }

    /**
     * Hides the share buttons and, after 300ms, slides them in with sport_anim_frim_bottom.
     */
    private void showBtnAnims() {
        ll_btns = findViewById(R.id.ll_btns);
        ll_btns.setVisibility(View.INVISIBLE);

        ll_btns.postDelayed(new Runnable() {
            @Override
            public void run() {
                Animation anim_from_bottom = AnimationUtils.loadAnimation(getApplication(), R.anim.sport_anim_frim_bottom);
                // The listener is attached after startAnimation but still receives
                // onAnimationStart, because the animation only begins on the next drawn frame. The
                // buttons become visible exactly when it starts, avoiding a flash at their final
                // position.
                ll_btns.startAnimation(anim_from_bottom);
                anim_from_bottom.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        ll_btns.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
        }, 300);
    }

    /**
     * Ends the screen whenever the screenshot cannot be loaded, using the same alpha fade-out exit
     * as the back button.
     */
    private void imageFileError() {
        Toast.makeText(this, "截图文件加载出错", Toast.LENGTH_SHORT).show();
        finish();
        overridePendingTransition(-1, R.anim.sport_anim_alpha_out);
    }

    /**
     * Each share button triggers both the share and an analytics event. The event is sent even
     * when share() returns early because there is no network or the client is missing.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_back) {
            onBackPressed();
            overridePendingTransition(-1, R.anim.sport_anim_alpha_out);
        } else if (id == R.id.btn_share_wechat) {
            share(SHARE_MEDIA.WEIXIN);
            analysis("WEIXIN");
        } else if (id == R.id.btn_share_friends) {
            share(SHARE_MEDIA.WEIXIN_CIRCLE);
            analysis("WEIXIN_CIRCLE");
        } else if (id == R.id.btn_share_qq) {
            share(SHARE_MEDIA.QQ);
            analysis("QQ");
        } else if (id == R.id.btn_share_sina) {
            share(SHARE_MEDIA.SINA);
            analysis("SINA");
        }
    }

    /**
     * Sends one event per share tap, with the platform name substituted into the format string,
     * for example "Run_Share_{%s}" with "QQ". Any other sport type sends nothing.
     */
    private void analysis(String target) {
        switch (sportType) {
            case "RUNING":
                SportAnalysis.pushEvent(this, "RUNLayout", "Run_Share_{%s}", target);
                break;
            case "WALKING":
                SportAnalysis.pushEvent(this, "Walklayout", "Walk_Share_{%s}", target);
                break;
            case "RIDING":
                SportAnalysis.pushEvent(this, "Ridinglayout", "Riding_Share_{%s}", target);
                break;
        }
    }

    /**
     * Checks run in order: network, then the target client. The first failure shows a toast and
     * stops the share.
     */
    private void share(SHARE_MEDIA platform) {
        if (!AndroidUtils.isNetWorkAvalible(this)) {
            Toast.makeText(getApplication(), getString(R.string.error_label_popup_wlyc), Toast.LENGTH_SHORT).show();
            return;
        }

        // Moments shares go through the WeChat app, so both WeChat targets check that the WEIXIN
        // client is installed.
        if ((platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_CIRCLE)
                && !UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
            Toast.makeText(this, "请安装微信客户端", Toast.LENGTH_SHORT).show();
            return;
        }
        if (platform == SHARE_MEDIA.QQ &&
                !UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.QQ)) {
            Toast.makeText(this, "请安装QQ客户端", Toast.LENGTH_SHORT).show();
            return;
        }
        if (platform == SHARE_MEDIA.SINA &&
                !UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.SINA)) {
            Toast.makeText(this, "请安装微博客户端", Toast.LENGTH_SHORT).show();
            return;
        }
        // The shared image is a decoded bitmap of the cache file. Its thumbnail is built from the
        // same file and uses quality compression.
        UMImage image = new UMImage(this, BitmapFactory.decodeFile(shareImagePath));//bitmap文件
        UMImage thumb = new UMImage(this, new File(shareImagePath));  //本地文件
        thumb.compressStyle = UMImage.CompressStyle.QUALITY;//质量压缩
        image.setThumb(thumb);
        // The result arrives asynchronously through umShareListener, which only shows a toast.
        new ShareAction(this)
                .setCallback(umShareListener)
                .setPlatform(platform)
                .withMedia(image)
                .share();
    }
}
