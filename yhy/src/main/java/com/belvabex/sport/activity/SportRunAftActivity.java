/*
 * Shows the result screen after a run, walk or ride, and builds a shareable image from it.
 * initVars reads the sport id, type, subtype and detail from the intent and creates or keeps the
 * presenter. onCreate then sets up the map for every subtype except INDOOR and asks the presenter
 * to fill the summary and charts, which the presenter does through the update* callbacks. The
 * track is drawn once both the map has loaded and the trace points have arrived, in whichever
 * order those happen. Sharing captures the map when it is shown, draws the summary, the charts and
 * a QR image onto one bitmap on a background thread, saves it to the cache and opens the share
 * screen.
 */
package com.belvabex.sport.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.gyf.barlibrary.ImmersionBar;
import com.belvabex.common.base.BaseNewActivity;
import com.belvabex.common.utils.AndroidUtils;
import com.belvabex.imageloader.ImageLoadManager;
import com.belvabex.module_sport.R;
import com.belvabex.sport.contract.AftSportPresenterContract;
import com.belvabex.sport.contract.AftSportViewContract;
import com.belvabex.sport.model.TrackSportSpeedRecord;
import com.belvabex.sport.model.TrackSportStepRecord;
import com.belvabex.sport.model.TrackSportTracePoint;
import com.belvabex.sport.model.TrackUser;
import com.belvabex.sport.model.resp.GetSportDetailResp;
import com.belvabex.sport.model.resp.SaveSportDetailResp;
import com.belvabex.sport.presenter.AftSportPresenter;
import com.belvabex.sport.util.DimensionUtil;
import com.belvabex.sport.util.MapUtil;
import com.belvabex.sport.util.SmoothTool;
import com.belvabex.sport.util.SportAnalysis;
import com.belvabex.sport.util.SportConstant;
import com.belvabex.sport.util.SportDateTimeUtil;
import com.belvabex.sport.util.SportFileUtil;
import com.belvabex.sport.util.SportImageUtil;
import com.belvabex.sport.util.SportSetting;
import com.belvabex.sport.view.AltitudeChartView;
import com.belvabex.sport.view.MaterialLoadingView;
import com.belvabex.sport.view.SpeedChartView;
import com.belvabex.sport.view.SummaryCenterTextView;
import com.belvabex.sport.view.WalkChartView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view side of the after-sport contract, handles clicks on the back, share, speed
 * chart and save/share views, and listens for the map finishing its load so that a held-back track
 * can be drawn.
 */
@Route(path = "/sport/sportAfter")
public class SportRunAftActivity extends BaseNewActivity implements View.OnClickListener, AftSportViewContract, AMap.OnMapLoadedListener {

    /**
     * Either created in initVars or injected earlier through fillPresenter; initVars creates one
     * only when none has been set yet.
     */
    private AftSportPresenterContract mPresenter;// 控制器
    /**
     * Derived in initVars from the integer "fromWhichPage" extra and passed to the presenter's
     * screenshot setup in onCreate.
     */
    private FromWhichPage mFromWhichPage;// 从哪里跳入运动后页面
    /**
     * A single cache file that every share overwrites. The share screen receives this path, not
     * the bitmap itself.
     */
    private String mShareFilePath;// 分享的图片保存路径

    private MapView mapView;
    private AMap aMap;
    /**
     * Rebuilt in focusMap from the four min/max fields below.
     */
    private LatLngBounds bounds;
    private double maxLatitude;
    private double maxLongitude;
    private double minLatitude;
    private double minLongitude;
    /**
     * Written on the map's load callback and read when trace data arrives; it decides which of the
     * two paths draws the track.
     */
    private volatile boolean isMapLoaded = false;
    /**
     * Holds trace points only until they are drawn; initWithPath sets it back to null afterwards,
     * so a later onMapLoaded does not draw them again.
     */
    private List<TrackSportTracePoint> locations;
    private PolygonOptions polygonOptions;
    /**
     * Stays false until a track with at least one point has been drawn, and focusMap does nothing
     * while it is false.
     */
    private boolean hasTrackPoints = false;

    private long mSportId;
    private String mSportType;
    private String mSportSubType;
    /**
     * Parcelable detail from the intent bundle, handed to the presenter's initChart together with
     * mSportId.
     */
    private SaveSportDetailResp mSportDetail;

    private View mShareIv;// 分享按钮
    private ScrollView mScrollView;

    private SpeedChartView mSpeedChartView;// 速度图
    private WalkChartView mWalkChartView;// 步频图
    private AltitudeChartView mAltitudeChartView;// 海拔图
    private MaterialLoadingView mLoadingView;// 保存按钮圆圈动画

    private View mOverViewPanel;// 总览面板
    /**
     * Its text doubles as its state: the share string means "share", anything else means "save"
     * (see onClick).
     */
    private CheckedTextView mSaveDataBtn;// 保存按钮

    // 总览面板中
    private ViewGroup mHeadPhotoPanel;
    private ImageView mHeadPhotoIv;
    private TextView mNickNameTv;
    private TextView mDateTimeTv;
    private TextView mKilometerNumTv;
    private SummaryCenterTextView mSpeedView;
    private SummaryCenterTextView mDurationTv;
    private SummaryCenterTextView mCalorieTv;

    // 运动数据的一些参数
    private double mSpeedArg;
    /**
     * Filled in by initUserView and used by the cadence chart, so it is 0 if that chart updates
     * before the user data does.
     */
    private int mTotalSteps;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_run_aft;
    }

    /**
     * Receives the SUCCESS/FAIL codes that beginScreenShot sends through mHandler. The loading
     * view is hidden either way, and only success opens the share screen with the saved image.
     */
    @Override
    public void handleMessage(Message msg) {
        if (msg.what == SUCCESS) {
            hideLoadingView();
            openSportShareActivity();
        } else if (msg.what == FAIL) {
            hideLoadingView();
        }
    }

    /**
     * mSportSubType, mPresenter and the other fields read here are set by initVars. For INDOOR the
     * map is never initialised, so mapView and aMap stay null.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 是否显示运动轨迹
        if (!"INDOOR".equals(mSportSubType)) {
            initMap(savedInstanceState);
        }
        // 初始化截屏功能
        mPresenter.initScreenShot(mFromWhichPage);

        // 初始化4个图表的数据
        mPresenter.initChart(mSportDetail, mSportId);
    }

    /**
     * Makes the map visible, forwards onCreate to the MapView as the map SDK requires for its
     * lifecycle, hides the zoom and my-location controls and starts at zoom level 4 until focusMap
     * fits the track.
     */
    private void initMap(Bundle savedInstanceState) {
        // 获取地图控件引用
        mapView = findViewById(R.id.map);
        mapView.setVisibility(View.VISIBLE);

        // 在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，实现地图生命周期管理
        mapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mapView.getMap();
        }

        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.setMapTextZIndex(0);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(4.0F));
    }

    /**
     * Either this callback or updateTraceChart may run first. Whichever sees both the loaded flag
     * and non-empty locations draws the track.
     */
    @Override
    public void onMapLoaded() {
        isMapLoaded = true; //标记地图加载完成
        // 接着之前被hold的工作
        if (locations != null && locations.size() > 0) {
            initWithPath();
        }
    }

    @Override
    protected void initImmersionBar() {
        // The content is laid out under a transparent status bar (fitsSystemWindows false), with
        // dark status icons.
        mImmersionBar = ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .statusBarDarkFont(true);
        mImmersionBar.init();
    }

    /**
     * Returns null for INDOOR sports because initMap is skipped for them.
     */
    @Nullable
    @Override
    public AMap obtainAMap() {
        return aMap;
    }

    @Override
    protected void initVars() {
        super.initVars();
        // For example the cache directory plus "/sport_share.png"; screenShot writes here and
        // openSportShareActivity passes this path on.
        mShareFilePath = getCacheDir() + File.separator + "sport_share.png";

        if (mPresenter == null) {
            mPresenter = new AftSportPresenter(this);
        }
        getLifecycle().addObserver(mPresenter);

        // A missing extra defaults to 31, and any code other than 31 to 34 also falls back to
        // FROM_SPORTING.
        int fromWhichPage = getIntent().getIntExtra("fromWhichPage", 31);
        switch (fromWhichPage) {
            case 31:// 正常运动后 进入运动后页面
                mFromWhichPage = FromWhichPage.FROM_SPORTING;
                break;
            case 33:// 从运动记录列表item 进入运动后页面
                mFromWhichPage = FromWhichPage.FROM_RECORD_ITEM;
                break;
            case 34:// 从运动异常中 进入运动后页面
                mFromWhichPage = FromWhichPage.FROM_RECORD_EXCEPTION;
                break;
            case 32:// 从运动记录统计item 进入运动后页面
                mFromWhichPage = FromWhichPage.FROM_STATICS_ITEM;
                break;
            default:
                mFromWhichPage = FromWhichPage.FROM_SPORTING;
                break;
        }

        // Without this bundle mSportId stays 0, mSportType and mSportSubType stay null, and
        // mSportDetail stays null.
        Bundle bundle = getIntent().getBundleExtra("sportDetail");
        if (bundle != null) {
            mSportId = bundle.getLong("sport_local_sport_id");
            // Defaults apply only when the bundle exists but lacks the key: type "RUNING" and
            // subtype "WALK".
            mSportType = bundle.getString("SPORT_TYPE", "RUNING");
            mSportSubType = bundle.getString("UB_SPORT_TYPE", "WALK");//室内跑或者室内走
            mSportDetail = bundle.getParcelable("sport_detail_bundle_key");
        }
    }

    @Override
    protected void initView() {
        super.initView();
        findViewById(R.id.iv_title_back).setOnClickListener(this);

        mShareIv = findViewById(R.id.iv_title_share);
        mShareIv.setOnClickListener(this);

        mSpeedChartView = findViewById(R.id.chart_view_speed);
        mSpeedChartView.setOnClickListener(this);
        mWalkChartView = findViewById(R.id.chart_view_walk);
        mAltitudeChartView = findViewById(R.id.chart_view_altitude);

        mSaveDataBtn = findViewById(R.id.tv_save_data);
        mSaveDataBtn.setOnClickListener(this);
        mScrollView = findViewById(R.id.scroll_view);

        // The stub's layout must be chosen before inflate(), because each subtype gets a different
        // summary panel.
        ViewStub summaryViewStub = findViewById(R.id.summary_vs);
        if ("INDOOR".equals(mSportSubType)) {
            // 室内走or跑
            mAltitudeChartView.setVisibility(View.GONE);

            // Indoor sports have no map above the scroll content, so the top padding of the scroll
            // child is removed.
            View scrollChild = mScrollView.getChildAt(0);
            scrollChild.setPadding(scrollChild.getPaddingLeft(), 0, scrollChild.getPaddingRight(), scrollChild.getPaddingBottom());

            summaryViewStub.setLayoutResource(R.layout.include_summary_panel_indoor);
        } else {
            // 户外走or跑or骑
            mAltitudeChartView.setVisibility(View.VISIBLE);

            summaryViewStub.setLayoutResource(R.layout.include_summary_panel);
        }
        initSummaryView(summaryViewStub.inflate());

        mLoadingView = findViewById(R.id.loading_view);
    }

    /**
     * mOverViewPanel and mHeadPhotoPanel are looked up from the whole activity, while the text
     * fields come from the inflated stub view. The head-photo panel gets a white oval background
     * drawn in code.
     */
    private void initSummaryView(View view) {
        mOverViewPanel = findViewById(R.id.panel_overview);
        mHeadPhotoIv = view.findViewById(R.id.iv_head_photo);
        mNickNameTv = view.findViewById(R.id.tv_nick_name);
        mDateTimeTv = view.findViewById(R.id.tv_date_time);
        mKilometerNumTv = view.findViewById(R.id.tv_kilometer_num);
        mSpeedView = view.findViewById(R.id.tv_speed);
        mDurationTv = view.findViewById(R.id.tv_duration);
        mCalorieTv = view.findViewById(R.id.tv_calorie);

        mHeadPhotoPanel = findViewById(R.id.panel_head_photo);
        GradientDrawable gd = new GradientDrawable();
        gd.setShape(GradientDrawable.OVAL);
        gd.setColor(Color.WHITE);
        mHeadPhotoPanel.setBackground(gd);
    }

    /**
     * When isShare is true, it also flags the home screen for a refresh of this sport type. In
     * both cases it re-enables the button that showSaveLoadingView disabled, and the text it sets
     * selects which branch onClick takes next.
     */
    @Override
    public void updateSaveView(boolean isShare) {
        if (isShare) {
            SportSetting.getInstance(this).setHomeNeedRefresh(true);
            SportSetting.getInstance(this).setRefreshType(mSportType);

            mSaveDataBtn.setText(R.string.sport_share_dynamic);
            mSaveDataBtn.setEnabled(true);
        } else {
            mSaveDataBtn.setText(R.string.sport_save_data);
            mSaveDataBtn.setEnabled(true);
        }
    }

    /**
     * Clearing the text and disabling the button hides the label behind the spinner and blocks
     * repeated saves while the save runs.
     */
    @Override
    public void showSaveLoadingView() {
        mLoadingView.setVisibility(View.VISIBLE);
        mSaveDataBtn.setText("");
        mSaveDataBtn.setEnabled(false);
    }

    @Override
    public void hideSaveLoadingView() {
        mLoadingView.setVisibility(View.GONE);
    }

    /**
     * Reveals the title share icon and switches the save button text to the share string, so the
     * next tap on that button shares instead of saving.
     */
    @Override
    public void showShareIcon() {
        if (mShareIv.getVisibility() == View.INVISIBLE || mShareIv.getVisibility() == View.GONE) {
            mShareIv.setVisibility(View.VISIBLE);
        }
        mSaveDataBtn.setText(R.string.sport_share_dynamic);
    }

    /**
     * Each branch also records an analytics event whose category and name depend on mSportType.
     * Types other than RUNING, WALKING and RIDING skip the event, but the action still runs.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_title_back) {
            switch (mSportType) {
                case "RUNING":
                    SportAnalysis.pushEvent(SportRunAftActivity.this, "RUNLayout", "Run_Tabback");
                    break;
                case "WALKING":
                    SportAnalysis.pushEvent(SportRunAftActivity.this, "Walklayout", "Walk_Tabback");
                    break;
                case "RIDING":
                    SportAnalysis.pushEvent(SportRunAftActivity.this, "Ridinglayout", "Riding_Tabback");
                    break;
                default:
                    break;
            }
            finish();
        } else if (v.getId() == R.id.iv_title_share) {
            // 点击标题的分享图标
            gotoShare();

            switch (mSportType) {
                case "RUNING":
                    SportAnalysis.pushEvent(SportRunAftActivity.this, "RUNLayout", "Run_Sharetopret");
                    break;
                case "WALKING":
                    SportAnalysis.pushEvent(SportRunAftActivity.this, "Walklayout", "Walk_Sharetopret");
                    break;
                case "RIDING":
                    SportAnalysis.pushEvent(SportRunAftActivity.this, "Ridinglayout", "Riding_Sharetopret");
                    break;
                default:
                    break;
            }
        } else if (v.getId() == R.id.tv_save_data) {
            // 点击保存按钮
            // 先判断当前按钮状态是保存状态 or 已经保存后的分享状态
            String shareString = getString(R.string.sport_share_dynamic);
            // The button state is read back from its label. If the share string resource were
            // empty, the button could never be in the share state.
            boolean isShareState = !TextUtils.isEmpty(shareString) && shareString.equals(mSaveDataBtn.getText().toString());
            if (isShareState) {
                // 此时按钮状态为 分享状态
                gotoShare();
            } else {
                // 此时按钮状态为 保存状态
                mPresenter.tryToSaveData();
            }

            // 点击保存按钮
            if (!isShareState) {
                switch (mSportType) {
                    case "RUNING":
                        SportAnalysis.pushEvent(SportRunAftActivity.this, "RUNLayout", "Run_Tabsavedate");
                        break;
                    case "WALKING":
                        SportAnalysis.pushEvent(SportRunAftActivity.this, "Walklayout", "Walk_Tabsavedate");
                        break;
                    case "RIDING":
                        SportAnalysis.pushEvent(SportRunAftActivity.this, "Ridinglayout", "Riding_Tabsavedate");
                        break;
                    default:
                        break;
                }
            }

            // 点击分享按钮
            if (isShareState) {
                switch (mSportType) {
                    case "RUNING":
                        SportAnalysis.pushEvent(SportRunAftActivity.this, "RUNLayout", "Run_Sharebig");
                        break;
                    case "WALKING":
                        SportAnalysis.pushEvent(SportRunAftActivity.this, "Walklayout", "Walk_Sharebig");
                        break;
                    case "RIDING":
                        SportAnalysis.pushEvent(SportRunAftActivity.this, "Ridinglayout", "Riding_Sharebig");
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * The loading view stays up until handleMessage receives the result. Indoor sports skip the
     * map and draw the image without it.
     */
    private void gotoShare() {
        showLoadingView(getString(R.string.sport_share_loading));
        if ("INDOOR".equals(mSportSubType)) {
            // 室内
            beginScreenShot(null);
        } else {
            // 户外
            getMapScreenShot();
        }
    }

    /**
     * 因为想在截屏时尽可能的获得位移地图中心地图，所以这里给地图重新定位到中心
     */
    private void getMapScreenShot() {
        // 对齐地图
        focusMap();

        // The 300 ms delay gives the camera move from focusMap time to settle before the map is
        // captured. Only the callback that carries a status continues to beginScreenShot.
        mapView.postDelayed(new Runnable() {
            @Override
            public void run() {
                aMap.getMapScreenShot(new AMap.OnMapScreenShotListener() {
                    @Override
                    public void onMapScreenShot(Bitmap bitmap, int status) {
                        // 回调
                        beginScreenShot(bitmap);
                    }

                    @Override
                    public void onMapScreenShot(Bitmap bitmap) {

                    }
                });
            }
        }, 300);
    }

    /**
     * Created on the first share and reused for later ones; onDestroy quits it.
     */
    private HandlerThread mScreenShootThread;
    private Handler mScreenShootHandler;
    /**
     * Message codes posted through mHandler by beginScreenShot and matched in handleMessage.
     */
    private static final int SUCCESS = 301;
    private static final int FAIL = 302;

    /**
     * Drawing and saving the large bitmap run on the background thread, and only the outcome code
     * is sent back through mHandler.
     */
    private void beginScreenShot(final Bitmap mapBitmap) {
        if (mScreenShootThread == null) {
            mScreenShootThread = new HandlerThread("ScreenShootThread");
            mScreenShootThread.start();
        }

        if (mScreenShootHandler == null) {
            mScreenShootHandler = new Handler(mScreenShootThread.getLooper());
        }

        mScreenShootHandler.post(new Runnable() {
            @Override
            public void run() {
                if (screenShot(mapBitmap)) {
                    mHandler.sendEmptyMessage(SUCCESS);
                } else {
                    mHandler.sendEmptyMessage(FAIL);
                }
            }
        });
    }

    /**
     * 把地图截屏、图表内容和二维码画在一张图片上并保存
     * 1、画上背景纯色，再画地图截屏图片
     * 2、把总览和图表的view依次画在图片上
     * 3、画上二维码图片
     *
     * @param mapBitmap 地图截屏图，室内运动时为 null
     * @return 图片是否保存成功
     */
    private boolean screenShot(Bitmap mapBitmap) {
        // Both images are decoded on every call. The QR image's height sets the bottom strip of
        // the output.
        Bitmap iconBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.app_icon_qr);
        Bitmap qrBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.sport_share_qr);

        // 计算步骤来确定背景图尺寸大小
        // 先从原始拿到地图高度，加上二维码高度
        int cutMapHeight = "INDOOR".equals(mSportSubType) ? 0 :
                AndroidUtils.dp2px(this, 250);

        int padding = AndroidUtils.dp2px(this, 10);
        int qrCodeHeight = qrBitmap.getHeight();

        // 需要生成图片的总高度
        int viewsHeight = calcViewsHeight(padding, mOverViewPanel, mSpeedChartView, mWalkChartView, mAltitudeChartView);

        // Example: a 250dp band converted to pixels, plus a QR image 300px tall, plus visible
        // views of 400px and 500px with a padding of p each gives 250dp + 300 + 900 + 2p.
        int totalHeight = cutMapHeight + qrCodeHeight + viewsHeight;
        // Screen width sets the output width; each view is centred within it by drawViews.
        int viewWidth = AndroidUtils.getScreenWidth(this);

        // 创建图片
        Bitmap bitmap = Bitmap.createBitmap(viewWidth, totalHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(ContextCompat.getColor(this, R.color.sport_primary));

        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        if (mapBitmap != null) {
            // The map bitmap is drawn at its own size from the top-left corner; anything below the
            // 250dp band is later covered by the views drawn over it.
            canvas.drawBitmap(mapBitmap, 0, 0, null);

            // 画地图, 下面渐变阴影
            int gradientHeight = AndroidUtils.dip2px(this, 150);
            LinearGradient bottomGradient = new LinearGradient(0, mapBitmap.getHeight() - gradientHeight,
                    0, mapBitmap.getHeight(),
                    new int[]{Color.parseColor("#006B7283"),
                            Color.parseColor("#FF393E4C")}, null, Shader.TileMode.CLAMP);
            paint.setShader(bottomGradient);
            canvas.drawRect(0, mapBitmap.getHeight() - gradientHeight, viewWidth, mapBitmap.getHeight(), paint);
            paint.setShader(null);

            // 上面渐变阴影
            int topHeight = AndroidUtils.dip2px(this, 130);
            LinearGradient topGradient = new LinearGradient(0, 0,
                    0, topHeight,
                    new int[]{Color.parseColor("#99000000"),
                            Color.parseColor("#00000000")}, null, Shader.TileMode.CLAMP);
            paint.setShader(topGradient);
            canvas.drawRect(0, 0, viewWidth, topHeight, paint);
            paint.setShader(null);
        }

        // 画左上角 图标
        canvas.drawBitmap(iconBitmap, DimensionUtil.dp2px(this, 15), DimensionUtil.dp2px(this, 10), null);

        // 画 左上角 文字
        paint.setShadowLayer(10, 10, 10, Color.parseColor("#99000000"));
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setTextSize(DimensionUtil.sp2px(this, 14));
        paint.setColor(Color.WHITE);
        // The title text is built from a format string that receives the localised subtype title.
        canvas.drawText(getString(R.string.sport_share_title, SportConstant.getSportSubTypeTitle(this,
                mSportSubType)), DimensionUtil.dp2px(this, 50), DimensionUtil.dp2px(this, 30), paint);
        paint.clearShadowLayer();

        // 依次画总览、速度、步频、海拔图的view, 水平居中
        drawViews(canvas, viewWidth, cutMapHeight, padding,
                mOverViewPanel, mSpeedChartView, mWalkChartView, mAltitudeChartView);

        // 画二维码
        canvas.drawBitmap(qrBitmap, (viewWidth - qrBitmap.getWidth()) / 2, totalHeight - qrCodeHeight, null);
        // Success means the path returned by saveBitmap passes SportFileUtil.isLegalFile. The PNG
        // is written to mShareFilePath, replacing any earlier share image.
        return SportFileUtil.isLegalFile(SportImageUtil.saveBitmap(bitmap, mShareFilePath, Bitmap.CompressFormat.PNG, 90));
    }

    /**
     * Sums measured height plus one padding for each visible view. Views that are GONE or
     * INVISIBLE add nothing, so hidden charts leave no gap.
     */
    private int calcViewsHeight(int padding, View... views) {
        int result = 0;
        for (View view : views) {
            if (view.getVisibility() == View.VISIBLE) {// 去掉隐藏掉的view的高度
                result += view.getMeasuredHeight() + padding;
            }
        }
        return result;
    }

    /**
     * Each visible view is drawn with the canvas shifted to its centred left edge and current top;
     * save/restore undoes the shift, and top then advances by the view's height plus padding.
     */
    private void drawViews(Canvas canvas, int viewWidth, int top, int padding, View... views) {
        for (View view : views) {
            if (view.getVisibility() == View.VISIBLE) {// 去掉隐藏掉的view
                canvas.save();
                int left = (viewWidth - view.getMeasuredWidth()) / 2;
                canvas.translate(left, top);

                view.draw(canvas);

                canvas.restore();

                top += view.getMeasuredHeight() + padding;
            }
        }
    }

    /**
     * Pending screenshot tasks are dropped before the thread quits, and the map view is destroyed
     * only when initMap created it, that is, for non-INDOOR sports.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mScreenShootHandler != null) {
            mScreenShootHandler.removeCallbacksAndMessages(null);
        }
        if (mScreenShootThread != null) {
            mScreenShootThread.quit();
        }

        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    /**
     * Adds start and end markers, draws one segment per point, fits the camera to the track and
     * then releases the point list. With a single point the start and end are the same point, both
     * markers sit there and the bounds collapse to that point.
     */
    private void initWithPath() {
        if (locations != null && locations.size() > 0) {
            hasTrackPoints = true;

            TrackSportTracePoint start = locations.get(0);
            TrackSportTracePoint end = start;
            if (locations.size() > 1) {
                end = locations.get(locations.size() - 1);
            }

            //添加起点 marker
            MarkerOptions startMarkerOption = new MarkerOptions();
            // Markers share zIndex 3 with the track lines, above the mask polygon at zIndex 2.
            startMarkerOption.zIndex(3.0F);
            startMarkerOption.position(new LatLng(start.getLatitude(), start.getLongitude()));
            startMarkerOption.draggable(false);
            startMarkerOption.icon(
                    BitmapDescriptorFactory.fromBitmap(
                            BitmapFactory.decodeResource(getResources(), R.drawable.sport_ic_start_position)));
            startMarkerOption.setFlat(true);// 标记是否贴地面显示

            aMap.addMarker(startMarkerOption);

            //添加结束点 marker
            MarkerOptions endMarkerOption = new MarkerOptions();
            endMarkerOption.zIndex(3.0F);
            endMarkerOption.position(new LatLng(end.getLatitude(), end.getLongitude()));
            endMarkerOption.draggable(false);
            endMarkerOption.icon(
                    BitmapDescriptorFactory.fromBitmap(
                            BitmapFactory.decodeResource(getResources(), R.drawable.sport_ic_end_position)));
            endMarkerOption.setFlat(true);// 标记是否贴地面显示
            aMap.addMarker(endMarkerOption);

            // The bounds start as the single start point. addLocation then widens them using each
            // point's previous coordinates, and the end point widens them last.
            maxLatitude = start.getLatitude();
            maxLongitude = start.getLongitude();
            minLatitude = start.getLatitude();
            minLongitude = start.getLongitude();

            for (TrackSportTracePoint location : locations) {
                addLocation(location);
            }
            maxLatitude = Math.max(maxLatitude, end.getLatitude());
            minLatitude = Math.min(minLatitude, end.getLatitude());
            maxLongitude = Math.max(maxLongitude, end.getLongitude());
            minLongitude = Math.min(minLongitude, end.getLongitude());

            // 对齐地图
            focusMap();

            // Cleared so that a later onMapLoaded or a repeated call does not draw the markers and
            // lines twice.
            locations = null;
        }
    }

    /**
     * 绘制经过的路线
     *
     * @param point
     */
    private void addLocation(TrackSportTracePoint point) {
        double pre_latitude = point.getPreLatitude();
        double pre_longitude = point.getPreLongitude();
        // The else-if is enough because max is never below min. Example: with bounds 30.0 to 30.1,
        // a previous latitude of 30.2 raises max to 30.2 and leaves min untouched.
        if (pre_latitude > maxLatitude) {
            maxLatitude = pre_latitude;
        } else if (pre_latitude < minLatitude) {
            minLatitude = pre_latitude;
        }
        if (pre_longitude > maxLongitude) {
            maxLongitude = pre_longitude;
        } else if (pre_longitude < minLongitude) {
            minLongitude = pre_longitude;
        }

        LatLng p1 = new LatLng(pre_latitude, pre_longitude);
        LatLng p2 = new LatLng(point.getLatitude(), point.getLongitude());
        setUpMap(p1, p2);
    }

    /**
     * 绘制两个坐标点之间的线段
     *
     * @param start
     * @param end
     */
    private void setUpMap(LatLng start, LatLng end) {
        // Each segment is added as its own 16px geodesic polyline, so a track of n points creates
        // n polylines.
        aMap.addPolyline(new PolylineOptions().
                width(16.0F).
                zIndex(3.0F).
                add(start, end).
                geodesic(true).
                color(Color.parseColor("#51DB80")));
    }

    /**
     * 在地图上覆盖一层半透明的遮罩
     */
    private void showMapMask() {
        // The polygon is added only once; later calls find polygonOptions already set and skip it.
        if (polygonOptions == null) {
            List<LatLng> points = new ArrayList<>();
            points.add(new LatLng(54.0, 136.0));
            points.add(new LatLng(3.0, 136.0));
            points.add(new LatLng(3.0, 72.0));
            points.add(new LatLng(54.0, 72.0));
            polygonOptions = new PolygonOptions().zIndex(2.0F).addAll(points).fillColor(1426063360);
            aMap.addPolygon(polygonOptions);
        }
    }

    /**
     * 将地图镜头对准整条轨迹
     */
    @Override
    public void focusMap() {
        // Also called before a map capture, and returns at once when no track was drawn.
        if (!hasTrackPoints) {
            return;
        }
        try {
            // The bounds come from the extremes gathered in initWithPath. Any exception from
            // building them or moving the camera is printed, and the camera is left where it was.
            bounds = new LatLngBounds(new LatLng(minLatitude, minLongitude), new LatLng(maxLatitude, maxLongitude));
            DisplayMetrics dm = getResources().getDisplayMetrics();
            aMap.moveCamera(CameraUpdateFactory.changeBearing(0));// 地图不旋转
            // Bearing is reset first, then the track is fitted into a square half the screen width
            // on each side with no padding, then the camera is scrolled vertically by a quarter of
            // the screen height.
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, dm.widthPixels / 2,
                    dm.widthPixels / 2, 0));
            aMap.moveCamera(CameraUpdateFactory.scrollBy(0, dm.heightPixels / 4));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the points. They are drawn now if the map has already loaded; otherwise onMapLoaded
     * draws them later.
     */
    @Override
    public void updateTraceChart(List<TrackSportTracePoint> traceData) {
        this.locations = traceData;
        if (isMapLoaded) {
            // 接着之前被hold的工作
            initWithPath();
        }
    }

    @Override
    public void updateUserChart(GetSportDetailResp resp) {
        showChartView();
        initUserView(resp);
    }

    /**
     * The avatar and nickname are set only when a user is present, and every stat field only when
     * sport data is present. mSpeedArg and mTotalSteps are saved here for the charts that are
     * updated later.
     */
    private void initUserView(GetSportDetailResp resp) {
        TrackUser user = resp.getUser();
        if (user != null) {
            ImageLoadManager.loadCircleImage(user.getAvatar(), R.drawable.icon_default_avatar, mHeadPhotoIv);
            mNickNameTv.setText(user.getNick());
        }

        SaveSportDetailResp sportDetailResp = resp.getSport();
        if (sportDetailResp != null) {
            // The end time is shown in the pattern yyyy.MM.dd HH:mm:ss.
            mDateTimeTv.setText(SportDateTimeUtil.format(sportDetailResp.getEndTime(), "yyyy.MM.dd HH:mm:ss"));

            mKilometerNumTv.setTypeface(Typeface.createFromAsset(getResources().getAssets(), getString(R.string.typeface_DINCondensedBold)));
            mKilometerNumTv.setText(MapUtil.formatMeter2KiloMeter(sportDetailResp.getMileage()));

            mSpeedArg = sportDetailResp.getSpeedArg();
            mTotalSteps = sportDetailResp.getStep();
            if ("WALKING".equals(mSportType)) {
                // 步数 单位
                mSpeedView.setText(String.valueOf(mTotalSteps))
                        .setUnitText(getString(R.string.sport_step))
                        .update();
            } else if ("RUNING".equals(mSportType)) {
                // 用户平均配速 单位
                mSpeedView.setText(SportDateTimeUtil.formatSymbolDuration(mSpeedArg > 0 ? (long) (1000 / mSpeedArg) : 0))
                        .setUnitText(getString(R.string.sport_p_speed_unit))
                        .update();
            } else {
                // 骑行传过来的是 m/s 转换到 km/h
                mSpeedView.setText(MapUtil.formatMeter2KiloMeter((long) (mSpeedArg * 3600)))
                        .setUnitText(getString(R.string.sport_speed_unit))
                        .update();
            }

            mDurationTv.setText(SportDateTimeUtil.formatDuration(sportDetailResp.getDuration()))
                    .update();
            mCalorieTv.setText(String.valueOf(sportDetailResp.getCalorie()))
                    .update();
        }
    }

    /**
     * Shows the overview and the speed chart. The average line uses mSpeedArg, which stays 0 if
     * this runs before updateUserChart.
     */
    @Override
    public void updateSpeedChart(List<TrackSportSpeedRecord> speeds) {
        showChartView();
        if (mSpeedChartView.getVisibility() == View.INVISIBLE || mSpeedChartView.getVisibility() == View.GONE) {
            mSpeedChartView.setVisibility(View.VISIBLE);
        }
        mSpeedChartView.setAvgSpeed((float) mSpeedArg)
                .updateView(mSportType, speeds);
    }

    /**
     * An empty record list hides the cadence chart instead of drawing it.
     */
    @Override
    public void updateCadenceChart(List<TrackSportStepRecord> records) {
        showChartView();
        if (records.isEmpty()) {
            updateNoCadenceChart();
        } else {
            if (mWalkChartView.getVisibility() == View.INVISIBLE || mWalkChartView.getVisibility() == View.GONE) {
                mWalkChartView.setVisibility(View.VISIBLE);
            }

            mWalkChartView.updateView(mTotalSteps, records);
        }
    }

    /**
     * Runs SmoothTool.doSmooth on the points and gives that same list to the chart, which reads
     * distance from getMileage and height from getAltitude.
     */
    @Override
    public void updateAltitudeChart(List<TrackSportTracePoint> points) {
        showChartView();
        if (mAltitudeChartView.getVisibility() == View.INVISIBLE || mAltitudeChartView.getVisibility() == View.GONE) {
            mAltitudeChartView.setVisibility(View.VISIBLE);
        }

        SmoothTool.doSmooth(points);
        mAltitudeChartView.updateView(points, new AltitudeChartView.ChartDataInterface<TrackSportTracePoint>() {
            @Override
            public int getMeter(TrackSportTracePoint arg) {
                return arg.getMileage();
            }

            @Override
            public double getAltitude(TrackSportTracePoint arg) {
                return arg.getAltitude();
            }
        });
    }

    /**
     * Each updateNo* method hides only its own view, so the other panels keep their state. Hidden
     * views are also left out of the share image by calcViewsHeight and drawViews.
     */
    @Override
    public void updateNoAltitudeChart() {
        if (mAltitudeChartView.getVisibility() == View.VISIBLE) {
            mAltitudeChartView.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateNoCadenceChart() {
        if (mWalkChartView.getVisibility() == View.VISIBLE) {
            mWalkChartView.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateNoSpeedChart() {
        if (mSpeedChartView.getVisibility() == View.VISIBLE) {
            mSpeedChartView.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the whole overview panel; any later chart update makes it visible again through
     * showChartView.
     */
    @Override
    public void updateNoChart() {
        if (mOverViewPanel.getVisibility() == View.VISIBLE) {
            mOverViewPanel.setVisibility(View.GONE);
        }
    }

    /**
     * Called by every chart and user update, so the first data to arrive makes the overview panel
     * visible.
     */
    private void showChartView() {
        if (mOverViewPanel.getVisibility() == View.GONE ||
                mOverViewPanel.getVisibility() == View.INVISIBLE) {
            mOverViewPanel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A presenter injected here before initVars runs is kept, because initVars creates one only
     * when mPresenter is null.
     */
    @Override
    public void fillPresenter(AftSportPresenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Results from screens started by this activity are forwarded to the presenter.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mPresenter.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Opens the share screen with the saved image path, the sport type and the id, using a fade-in
     * enter animation and -1 for the exit animation.
     */
    private void openSportShareActivity() {
        ARouter.getInstance().build("/sport/sport_share")
                .withString("filePath", mShareFilePath)
                .withString("sportType", mSportType)
                .withLong("sportId", mSportId)
                .withTransition(R.anim.sport_anim_alpha_in, -1)
                .navigation(this);
    }

    /**
     * Gives the presenter the activity through the view contract.
     */
    @Override
    public Activity getActivity() {
        return this;
    }
}
