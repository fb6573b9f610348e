/*
 * Hosts a paged photo browser that subclasses customise: onCreate inflates the subclass layout,
 * the subclass attaches the shared photo layout, and initBaseView reads the launching intent
 * before initData loads categories. Categories come either from one in-memory entry pointing at
 * the DCIM folder or from a remote request answered in HttpRequestCallback. Once categories are
 * known, ViewPagerAdapter is attached to the pager and tab indicator and builds one
 * PhotoListFragment per page from the current category. The adapter keeps the live fragments in a
 * list, and the activity's selection, delete and refresh methods loop over that list. The current
 * category index, the snapshot of style tab names and the loading-record array are shared by the
 * activity and its inner classes. The loading dialog is closed by fragments calling
 * dismissLoading4Fragment or by posted EventBus events.
 */
package com.galtetra.photomanager;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.commonlib.bean.LinkageDataBean;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.ReqUtil.PhotoManagerReqUtils;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.models.BaseModel;
import com.galtetra.httplib.models.obj.Image;
import com.galtetra.httplib.models.obj.photomanager.AlbumCategory;
import com.galtetra.httplib.models.obj.photomanager.PhotoCategoryInfo;
import com.galtetra.httplib.models.obj.photomanager.RespCategory;
import com.galtetra.httplib.models.obj.photomanager.StyleInfo;
import com.galtetra.httplib.models.photomanager.PhotoCategoryResult;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.photomanager.bean.EventBean4DismissDialog;
import com.galtetra.photomanager.view.DisableScrollViewPager;
import com.galtetra.photomanager.view.EditTabLayout;
import com.galtetra.photomanager.view.PopupView;
import com.galtetra.photomanager.view.PopupWheelView;
import com.wq.photo.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 多相册照片管理页面
 */

public abstract class BasePhotoActivity extends BaseActivity {
    /**
     * Request codes 1 and 2, used to tell a camera result from a local-file result.
     */
    public static final int REQUEST_CODE_CAMERA = 0x1;
    public static final int REQUEST_CODE_LOCAL_FILE = 0x2;

    /**
     * URI scheme prefix that marks a path as a local file.
     */
    public static final String LOCAL_PHOTO_PATH_PREFIX = "file://";
    /**
     * Keys for intent extras and fragment arguments; getItem writes PAGE_POSITION and UID into
     * every fragment's arguments.
     */
    public static final String IMAGES = "images";
    public static final String CATEGORIES = "categories";
    public static final String CATEGORY_STYLE_ID = "categoryStyleId";
    public static final String CATEGORY_POSITION = "categoryPosition";
    public static final String PAGE_POSITION = "pagePosition";
    public static final String STYLE_POSITION = "stylePosition";
    public static final String UID = "uid";


    /**
     * Page size that remote-mode fragments receive under PAGE_SIZE_KEY; local-mode fragments get
     * 99 instead.
     */
    public static final int PAGE_SIZE = 20;
    public static final String PAGE_SIZE_KEY = "pageSize";
    public static final String PHOTO_CATEGORY = "photoCategory";
    public static final String PHOTO_STYLE = "photoStyle";
    public static final String LOCAL_PATH = "localPath";

    /**
     * Argument keys for the fragment bundle; LOCAL_MODE is also read from the launching intent in
     * initBaseView.
     */
    public static final String PICK_MODE = "pickMode";
    public static final String LOCAL_MODE = "localMode";

    /**
     * BORED_AGAIN is true, and NO_CATEGORY_NO_STYLE and BORED hold the same value.
     */
    public static final boolean BORED_AGAIN = true;
    public static final boolean NO_CATEGORY_NO_STYLE = BORED_AGAIN;
    private static final boolean BORED = true;

    /**
     * checkNames returns CHECK_OK (-1) when every name passes; Android resource ids are positive,
     * so -1 cannot be confused with a message id.
     */
    private static final int CHECK_OK = -1;
    /**
     * Longest style name checkNames accepts; renameStyle also appends this number to the too-long
     * message.
     */
    private static final int MAX_LENGTH = 6;

    /**
     * Static, so the values outlive this activity and are shared by every instance; setCategories
     * writes them before it zeroes the ids, and getFirstCategoryStyle exposes them.
     */
    private static final int[] mRecordFirstCategoryStyle = new int[2];// [0]类别id, [1]风格id
    private ViewPagerAdapter mAdapter;
    private DisableScrollViewPager mViewPager;    // 显示照片列表
    private View mBack;                // 返回按钮
    TextView mCategory;        // 左上角分类标题
    private TextView mLeftButton;    // 默认编辑按钮
    private TextView mRightButton;    // 默认为分类显示切换按钮
    private TextView mSecondTitle;
    private PopupView mPopupView;    // 显示分类和风格列表
    /**
     * Built lazily by toastTip and then reused, so a new tip replaces the text of the toast
     * already on screen instead of stacking a second one.
     */
    private Toast mToast;
    private TextView mToastTextView; // toast显示的文本

    /**
     * 0 means not yet known; getBoredUID falls back to the database while it is 0.
     */
    private int mBoredUID = 0; // 外用id
    /**
     * Comes from the required "cameFrom" extra; isShareMode treats the value 3 as share mode.
     */
    private int mCameFrom = 0;    // 从哪里来
    /**
     * The initial true is overwritten in initBaseView by the LOCAL_MODE extra, which defaults to
     * false.
     */
    private boolean mIsLocalMode = true; // 是否本地图片列表模式
    private String mLocalPath = ""; // 本地模式用的路径
    /**
     * These defaults are replaced by the "minSelected" and "maxSelected" extras (defaults 3 and
     * 5); the maximum is passed to every fragment and to the class-wide share-mode cap.
     */
    protected int mMinChecked = 0;
    protected int mMaxChecked = 5;


    /**
     * Index into the adapter's category list, not a category id; getItem, getCount, getPageTitle
     * and renameStyle all read the category at this index.
     */
    private int mCurrentCategory = 0;
    protected int mSpecificCategory = -1; // 指定的类别id，-1表示没有
    /**
     * Created on first use by initPopupWindow and reused afterwards.
     */
    protected PopupWheelView mPopupWheelView;
    /**
     * Category names collected from each category response; entries are appended and this list is
     * never cleared.
     */
    private List<String> mCategoryStrings = new ArrayList<>();
    /**
     * Style names as they were before tab editing started; renameStyle compares the edited tabs
     * against it, and cancelRenameStyle puts it back into the indicator.
     */
    private List<String> mTabStringList = new ArrayList<>();
    protected EditTabLayout mTabIndicator;

    // 记录仍在加载中的fragment位置，全部加载完后关闭加载对话框
    private int[] recordLoadingFragment = null;

    /**
     * Forwards to the custom pager, which turns swipe paging on or off.
     */
    protected void setViewPagerEnableScroll(boolean enabled) {
        mViewPager.setEnableScroll(enabled);
    }

    protected int getCameFrom() {
        return mCameFrom;
    }

    /**
     * Looks the id up lazily; any exception from the database is swallowed, which leaves 0, so the
     * next call tries the lookup again.
     */
    protected int getBoredUID() {
        if (mBoredUID == 0) try {
            mBoredUID = DBManager.getInstance().getUserId();
        } catch (Exception e) {
        }
        return mBoredUID;
    }

    /**
     * 编辑模式下隐藏返回按钮
     *
     * @param editMode 是否编辑
     */
    protected void setEditMode(boolean editMode) {
        // INVISIBLE rather than GONE keeps the button's layout space while it is hidden.
        mBack.setVisibility(editMode ? View.INVISIBLE : View.VISIBLE);
        mAdapter.setEditMode(BORED_AGAIN);
        mAdapter.setEnableRefresh(BORED_AGAIN);
    }

    /**
     * Default left-button action; toggleEditMode does nothing unless a subclass overrides it.
     */
    protected void onLeftButtonClick(TextView btn) {
        toggleEditMode();
    }

    /**
     * Acts only while mPopupView exists and is showing.
     */
    protected void onRightButtonClick(TextView btn) {
        if (null != mPopupView && mPopupView.isShowing()) {
            toggleCategoryList();
        }
    }

    /**
     * Simulates a tap, so the click is routed through MyLis to onRightButtonClick as a real tap
     * would be.
     */
    protected void performClickRightButton() {
        if (null != mRightButton) {
            mRightButton.performClick();
        }
    }

    /**
     * Hooks called at the end of the listener setup in initBaseView, so a listener a subclass sets
     * here replaces MyLis for that button.
     */
    protected void initLeftButton(TextView btn) {

    }

    protected void initRightButton(TextView btn) {

    }

    protected void toggleEditMode() {

    }

    /**
     * Turning editing on snapshots the current tab names, which gives renameStyle and
     * cancelRenameStyle their baseline.
     */
    protected void enableEditTab(boolean enabled) {
        mTabIndicator.enableEditMode(enabled);
        if (enabled) {
            initTabStringList();
        }
    }

    /**
     * Refills the same list object instead of replacing it, so any reference handed out by
     * getCurrentStyleList sees the new names.
     */
    private void initTabStringList() {
        mTabStringList.clear();
        Collections.addAll(mTabStringList, mTabIndicator.getTabs());
    }

    protected void onCategoryListVisibleChanged(boolean visible) {

    }

    /**
     * Swaps the category title with the second title; both use INVISIBLE, so the hidden one still
     * holds its place in the layout.
     */
    protected void useSecondTitle(boolean use, CharSequence title) {
        mCategory.setVisibility(use ? View.INVISIBLE : View.VISIBLE);
        mSecondTitle.setText(title);
        mSecondTitle.setVisibility(use ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Looks up the live fragment by list index; an index past the end yields a new empty list, and
     * the result leaves out images that were preselected.
     */
    protected List<Image> getSelectedList(int categoryIndex) {
        return mAdapter.getSelectedList(categoryIndex);
    }

    /**
     * Flattens the per-page selections into one list, in page order.
     */
    protected List<Image> getAllSelectedOneList() {
        List<Image> res = new ArrayList<>();
        // Loops up to the adapter's page count, so pages whose fragment is not in the live list
        // add nothing.
        for (int i = 0; i < mAdapter.getCount(); i++) for (Image img : mAdapter.getSelectedList(i)) res.add(img);
        return res;
    }

    /**
     * One list per page; a page with no live fragment contributes an empty list, so indices still
     * line up with page positions.
     */
    protected List<List<Image>> getAllSelectedNestList() {
        List<List<Image>> res = new ArrayList<>();
        for (int i = 0; i < mAdapter.getCount(); i++) {
            res.add(mAdapter.getSelectedList(i));
        }
        return res;
    }

    protected int getSelectedCount(int categoryIndex) {
        return mAdapter.getSelectedCount(categoryIndex);
    }

    /**
     * Adds up the selected counts of all pages; pages without a live fragment count as 0.
     */
    protected int getAllSelectedCount() {
        int res = 0;
        for (int i = 0; i < mAdapter.getCount(); i++) {
            res += mAdapter.getSelectedCount(i);
        }

        return res;
    }

    protected int getCurrentPosition() {
        return mViewPager.getCurrentItem();
    }

    /**
     * Returns BORED_AGAIN, which is true, so getItem and refreshData send style id 0 and
     * isShareMode returns true.
     */
    protected boolean isFromImmutablePrice() {
        return BORED_AGAIN;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain the base_root group; init inflates the subclass layout into it.
        setContentView(R.layout.base_root_layout);
        init();
    }

    @Override
    protected void onDestroy() {
        // The EventBus subscription is dropped first so no dismiss event reaches this activity
        // during teardown; release also resets the class-wide share-mode state of
        // PhotoListFragment.
        unregisterEventBusForDismissDialog();
        mAdapter.release();
        super.onDestroy();
    }



    /**
     * Steps run in order: EventBus registration, layout assembly, base views, subclass views, then
     * data. initBaseView needs attachBaseView to have placed the base views, and initData needs
     * the adapter that initBaseView creates.
     */
    private void init() {
        registerEventBusForDismissDialog();
        //自定义内容组件
        ViewGroup root = (ViewGroup) findViewById(R.id.base_root);
        // With attachToRoot true, inflate returns root itself, so customLayoutRootView is the
        // base_root group that now holds the subclass layout.
        View customLayoutRootView = LayoutInflater.from(this).inflate(getLayoutResId(), root, true);

        //基本组件
        View baseView = LayoutInflater.from(this).inflate(R.layout.base_photo_layout, (ViewGroup) customLayoutRootView, false);
        // baseView was inflated against that group only for its layout params and is not attached;
        // attachBaseView must add it, or initBaseView's findViewById calls cannot reach its views.
        attachBaseView(customLayoutRootView, baseView);

        //初始化基类
        initBaseView();
        //初始化子类
        initCustomView(customLayoutRootView);
        // Runs last, because it needs mIsLocalMode from the intent and the adapter that
        // initBaseView created.
        initData();
    }

    /**
     * 根据配置添加基本组件到自定义组件
     *
     * @param customLayoutRootView 自定义组件所在的根布局，即
     *                             本例中的R.layout.base_root_layout
     * @param baseView             基本组件，即
     *                             本例中的R.layout.base_photo_layout
     */
    protected abstract void attachBaseView(View customLayoutRootView, View baseView);

    /**
     * 子类初始化自定义的view资源
     *
     * @param rootView 子类根布局
     */
    protected abstract void initCustomView(View rootView);

    /**
     * 获取自定义根布局的资源ID
     */
    protected abstract int getLayoutResId();

    /**
     * 是否为选择模式
     */
    protected abstract boolean isPickMode();

    /**
     * 选择照片的时候触发
     *
     * @param count
     */
    protected abstract void onCheckedCountChanged(int count);

    /**
     * 切换分类或风格
     *
     * @param oldCategory
     * @param oldStyle
     * @param newCategory
     * @param newStyle
     */
    protected void onPopupWheelViewConfirm(int oldCategory, int oldStyle, int newCategory, int newStyle) {

    }


    /**
     * Hook called from ViewPagerPageChangedListener each time a page becomes selected; empty by
     * default.
     */
    protected void onPageChanged(int position) {

    }

    private void initBaseView() {
        mBack = findViewById(R.id.back);
        mCategory = (TextView) findViewById(R.id.category);
        mViewPager = (DisableScrollViewPager) findViewById(R.id.view_pager);
        mLeftButton = (TextView) findViewById(R.id.left_button);
        mRightButton = (TextView) findViewById(R.id.right_button);
        mSecondTitle = (TextView) findViewById(R.id.custom_title);
        mTabIndicator = (EditTabLayout) findViewById(R.id.tab_indicator);
        // Keeps pages within three of the current one alive, so their fragments stay in
        // mFragmentList rather than being destroyed while the user swipes.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.addOnPageChangeListener(new ViewPagerPageChangedListener());
        // The adapter is created here but is only set on the pager once categories exist, in
        // initLocalData or in the category response.
        mAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        // The category title starts disabled and without a drawable, and the tab indicator starts
        // hidden.
        mCategory.setEnabled(false);
        mCategory.setCompoundDrawables(null, null, null, null);
        mTabIndicator.setVisibility(View.GONE);

        // One listener serves all four views and dispatches on the view id.
        MyLis listener = new MyLis();
        mBack.setOnClickListener(listener);
        mCategory.setOnClickListener(listener);
        mLeftButton.setOnClickListener(listener);
        mRightButton.setOnClickListener(listener);
        initLeftButton(mLeftButton);
        initRightButton(mRightButton);

        Intent intent = getIntent();
        // "cameFrom" is required; without it the exception aborts onCreate.
        mCameFrom = intent.getIntExtra("cameFrom", -1);
        if (-1 == mCameFrom) {
            throw new IllegalArgumentException("BasePhotoActivity: 参数缺失");
        }

        mMinChecked = intent.getIntExtra("minSelected", 3);
        mMaxChecked = intent.getIntExtra("maxSelected", 5);
        // An id passed in here skips the database lookup in getBoredUID.
        mBoredUID = intent.getIntExtra(UID, 0);

        // Fragments report the limit and count changes here; only counts from the page the pager
        // shows reach onCheckedCountChanged, so offscreen pages do not change the subclass's count
        // display.
        mAdapter.setOnCheckedReachMax(new PhotoListFragment.OnCheckedChangedLis() {
            @Override
            public void onCheckedReachMax(int maxChecked) {
                // The message puts the limit between the prefix and suffix strings, e.g. prefix +
                // 5 + suffix when maxChecked is 5.
                toastTip(getString(R.string.at_most_choose_prefix) + maxChecked + getString(R.string.choose_suffix));
            }

            @Override
            public void onCheckedChanged(int category, int checkedCount) {
                if (mViewPager.getCurrentItem() == category) {
                    onCheckedCountChanged(checkedCount);
                }
            }
        });
        // The adapter hands over the pager's current item as the index; local mode routes the tap
        // to the camera, and remote mode routes it to local picking.
        mAdapter.setOnEmptyViewClickLis(new OnEmptyViewClick() {
            @Override
            public void onEmptyViewClick(int position, View emptyView) {
                if (mIsLocalMode) //拍照
                    pickPhotoFromCamera(position);
                else pickPhotoFromLocal(position); //本地选图
            }
        });
        try {
            // The generic cast checks only that the value is a List; a non-List value, or a
            // non-List element met while setAlreadySelectedImages iterates, throws inside this try
            // and is rethrown as IllegalArgumentException.
            Serializable s = intent.getSerializableExtra("alreadySelected");
            if (s != null) {
                List<List<Image>> alreadySelectedImages = (List<List<Image>>) s;
                mAdapter.setAlreadySelectedImages(alreadySelectedImages);
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("BasePhotoActivity: 参数错误");
        }

        // -1 means no specific category was requested.
        mSpecificCategory = -1;
        // In local mode the path comes from the intent, the title switches to the local-photo
        // string, and the tab indicator stays hidden; initLocalData later replaces the path
        // whenever storage is mounted.
        mIsLocalMode = intent.getBooleanExtra(LOCAL_MODE, false);
        if (mIsLocalMode) {
            mLocalPath = intent.getStringExtra(LOCAL_PATH);
            useSecondTitle(BORED_AGAIN, getString(R.string.local_photo));
            mTabIndicator.setVisibility(View.GONE);
        }
    }

    /*加载数据到popupWindow*/
    protected void loadPopupWindowData() {
        // Builds the wheel lazily, so the data is loaded into one wheel instance on every call.
        if (null == mPopupWheelView) {
            initPopupWindow();
        }

        // Turns each category into a linkage item whose sub-items are its styles, giving the two
        // wheel levels that setDataLinkage receives with depth 2.
        List<AlbumCategory> categories = mAdapter.getCategories();
        List<LinkageDataBean> data = new ArrayList<>();
        for (AlbumCategory album : categories) {
            LinkageDataBean itemBean1 = new LinkageDataBean();
            itemBean1.item = album;

            List<LinkageDataBean> subData = new ArrayList<>();
            for (StyleInfo styleInfo : album.getStyleInfo()) {
                LinkageDataBean itemBean2 = new LinkageDataBean();
                itemBean2.item = styleInfo;
                subData.add(itemBean2);
            }
            itemBean1.subItem = subData;
            data.add(itemBean1);
        }
        mPopupWheelView.setDataLinkage(data, 2);
    }

    private void initPopupWindow() {
        if (null == mPopupWheelView) {
            // The wheel is anchored to the category title view.
            mPopupWheelView = new PopupWheelView(BasePhotoActivity.this, mCategory);
            mPopupWheelView.setAnimation(R.style.popupWheelViewAnimation);

            mPopupWheelView.setOnDataCallback(new PopupWheelView.OnDataCallback() {
                @Override
                public void onResult(List<Object> dataList) {
                    // The result is expected as [AlbumCategory, StyleInfo]; a wrong type or a
                    // short list throws, the stack trace is printed, and that choice is dropped.
                    if (null != dataList) {
                        try {
                            int newCategory = ((AlbumCategory) dataList.get(0)).getRespCategory().getId();
                            int newStyle = ((StyleInfo) dataList.get(1)).getId();
                            // The old pair comes from getCategoryStyle, which returns {0, 0}
                            // unless a subclass overrides it.
                            int oldCategoryStyle[] = BasePhotoActivity.this.getCategoryStyle();
                            BasePhotoActivity.this.onPopupWheelViewConfirm(oldCategoryStyle[0], oldCategoryStyle[1], newCategory, newStyle);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public String onDataTransform(Object obj) {
                    if (obj instanceof LinkageDataBean) {
                        LinkageDataBean ldb = (LinkageDataBean) obj;
                        if (ldb.item instanceof AlbumCategory) {
                            return ((AlbumCategory) ldb.item).getRespCategory().getName();
                        } else if (ldb.item instanceof StyleInfo) {
                            return ((StyleInfo) ldb.item).getName();
                        }
                    }
                    return "";
                }
            });
        }
    }

    /**
     * 从本地选图
     *
     * @param categoryIndex
     */
    protected void pickPhotoFromLocal(int categoryIndex) {
        // Shows a short toast with "local" and the page index; protected, so a subclass can
        // replace it.
        Toast.makeText(getApplicationContext(), "local " + categoryIndex, Toast.LENGTH_SHORT).show();
    }

    /**
     * 拍照
     *
     * @param categoryIndex
     */
    private void pickPhotoFromCamera(int categoryIndex) {
        // Shows a short toast with "camera" and the page index.
        Toast.makeText(getApplicationContext(), "camera " + categoryIndex, Toast.LENGTH_SHORT).show();
    }

    /**
     * Only remote mode shows the loading dialog, and it shows it before sending the request; local
     * data is built synchronously.
     */
    private void initData() {
        if (mIsLocalMode) {
            initLocalData();
        } else {
            // The cancel listener does nothing, so a cancel only closes the dialog.
            showLoadingDialogDisableCancelOutside("加载中...", false, new DialogInterface.OnCancelListener() {
                public void onCancel(DialogInterface dialog) {
                }
            });
            initRemoteData();
        }
    }

    private void initLocalData() {
        // Local data is built only while external storage is mounted; otherwise the pager never
        // gets an adapter and shows no pages.
        String sdcardState = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(sdcardState)) {
            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM";

            // Builds a single category (id 1) with one style (id 2) so getCount yields one page;
            // setCategories then records these ids and sets them to 0.
            AlbumCategory c = new AlbumCategory();
            RespCategory rc = new RespCategory();
            rc.setId(1);
            rc.setImage(new Image());
            rc.setName("球类");
            ArrayList<StyleInfo> list = new ArrayList<>();
            StyleInfo si = new StyleInfo();
            si.setId(2);
            si.setName("风格");
            list.add(si);
            c.setRespCategory(rc);
            c.setStyleInfo(list);
            List<AlbumCategory> categories = new ArrayList<>();
            categories.add(c);

            // Replaces any LOCAL_PATH given in the intent with the DCIM folder.
            mLocalPath = path;
            mAdapter.setCategories(categories);
            // The adapter is attached after its categories are set, so the pager's first getCount
            // and getItem calls see data; the tab indicator binds afterwards.
            mViewPager.setAdapter(mAdapter);
            mTabIndicator.setupWithViewPager(mViewPager);
        }
    }

    private void initRemoteData() {
        try {
            // The request carries the user id; the reply arrives in HttpRequestCallback.onData. If
            // building the params throws, the trace is printed and no request is sent.
            JSONObject params = LarkUtils.jsonObjectReq(this);
            params.put("uid", getBoredUID());
            PhotoManagerReqUtils.getUserPhotoCategory(this, new HttpRequestCallback(), null, new PhotoCategoryResult(), null, params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the application context, so the toast does not hold a reference to this activity.
     */
    protected void tip(CharSequence text) {
        ToastUtils.show(KeelApplication.getApplicationConext(), text);
    }

    protected void tip(int textId) {
        ToastUtils.show(KeelApplication.getApplicationConext(), textId);
    }

    protected void toastTip(CharSequence text) {
        try {
            if (null == mToast || null == mToastTextView) {
                // Padding is 12 scaled pixels, rounded by adding 0.5 before truncation; with
                // scaledDensity 2.0 that gives 24.5, truncated to 24.
                int padding = (int) (getResources().getDisplayMetrics().scaledDensity * 12 + 0.5f);
                mToastTextView = new TextView(getApplicationContext());
                mToastTextView.setBackgroundResource(R.drawable.toast_text_view_bg);
                mToastTextView.setPadding(padding, padding, padding, padding);
                mToastTextView.setTextColor(Color.WHITE);
                mToast = new Toast(getApplicationContext());
                mToast.setView(mToastTextView);
                mToast.setGravity(Gravity.CENTER, 0, 0);
                mToast.setDuration(Toast.LENGTH_SHORT);
            }
            // The cached view is reused, so a tip shown while the previous one is on screen
            // replaces its text.
            mToastTextView.setText(text);
            mToast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Package-private and final; CategoryChangedListener calls it. The index is stored before the
     * adapter refresh, the live fragments reload for the chosen category while the loading dialog
     * shows, and then the tab names are rebuilt from that category's styles.
     */
    final void onCategoryChanged(int pos, String category) {
        mCurrentCategory = pos;
        mCategory.setText("");
        mAdapter.refreshData(pos);
        AlbumCategory albumCategory = getCategories().get(pos);
        mTabStringList.clear();
        for (StyleInfo style : albumCategory.getStyleInfo()) {
            mTabStringList.add(style.getName());
        }
        // The rebuilt list becomes both the indicator's tabs and the baseline for a later rename.
        mTabIndicator.setTabs(mTabStringList);
    }

    private void toggleCategoryList() {
        // Writes only a log line; the message says a category has been fixed and cannot be
        // switched.
        Log.i(BasePhotoActivity.class.getSimpleName(), "---已指定类别，不能切换 at toggleCategoryList()---");
    }

    /**
     * Returns false, so onKeyDown still passes the back key on to the superclass after finish.
     */
    protected boolean onBack() {
        finish();
        return false;
    }

    /**
     * Every live fragment drops its selected photos; in remote share mode the adapter also resets
     * the class-wide share-mode count.
     */
    protected void deleteSelected() {
        if (null != mAdapter) {
            mAdapter.deletePhoto();
        }
    }

    /**
     * Returns null when the adapter is missing or the position has no live fragment; otherwise
     * returns what that fragment deleted.
     */
    protected List<Image> deleteSelectPhoto(int position) {
        List<Image> list = null;
        if (null != mAdapter) {
            list = mAdapter.deleteSelectPhoto(position);
        }
        return list;
    }

    /**
     * Only page selection is forwarded, to onPageChanged; scroll events are ignored.
     */
    protected class ViewPagerPageChangedListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            onPageChanged(position);
        }

    }

    /**
     * Clears the selections on every live fragment and, in remote share mode, the shared count.
     */
    protected void clearSelected() {
        if (null != mAdapter) {
            mAdapter.clearSelected();
        }
    }

    /**
     * Asks every live fragment to drop the selections it was started with.
     */
    protected void clearAlreadySelected() {
        if (null != mAdapter) { mAdapter.clearAlreadySelected(); }
    }

    /**
     * @return Int[0]:category
     * Int[1]:style
     */
    protected int[] getCategoryStyle() {
        // Default {category, style} pair; onPopupWheelViewConfirm receives it as the old values.
        return new int[]{0, 0};
    }

    protected int getCurrentCategoryPosition() {
        return mCurrentCategory;
    }

    protected int getCurrentViewpagerPosition() {
        return mViewPager.getCurrentItem();
    }

    /**
     * Returns the id stored on the current category, or -1 when there is no adapter or the index
     * is outside the list (the exception is caught).
     */
    protected int getmCurrentCategoryId() {
        if (mAdapter != null) {
            try {
                List<AlbumCategory> categories = mAdapter.getCategories();
                return categories.get(mCurrentCategory).getRespCategory().getId();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    /**
     * Searches the current category's styles in order and returns the first position whose id
     * equals styleId; -1 when none matches or the lookup throws.
     */
    protected int getCurrentCategoryStylePosition(int styleId) {
        if (mAdapter != null) {
            try {
                List<AlbumCategory> categories = mAdapter.getCategories();
                AlbumCategory albumCategory = categories.get(mCurrentCategory);
                for (int i = 0; i < albumCategory.getStyleInfo().size(); i++) {
                    if (styleId == albumCategory.getStyleInfo().get(i).getId()) {
                        return i;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return -1;
    }



    /**
     * Returns false, so onData never matches mSpecificCategory and always starts at index 0.
     */
    private boolean hasSpecificCategory() {
        return false;
    }

    /**
     * Serves both the category request and the rename request; onData tells them apart by the type
     * of output.
     */
    private class HttpRequestCallback implements IApiCallback {

        @Override
        public void onData(Object output, Object input) {
            // The category result is tested before the generic BaseModel case; this branch leaves
            // the loading dialog open for dismissLoading4Fragment or onEvent to close.
            if (output instanceof PhotoCategoryResult) {
                PhotoCategoryInfo category = ((PhotoCategoryResult) output).getData();
                // A result without data closes the dialog and asks the user to retry; no adapter
                // is attached.
                if (category == null) {
                    dismissLoadingDialog();
                    toastTip("数据错误，请重新请求");
                    return;
                }
                int specificCategoryPosition = -1;
                for (int i = 0; i < category.getAlbumCategory().size(); ++i) {
                    AlbumCategory album = category.getAlbumCategory().get(i);
                    RespCategory rc = album.getRespCategory();
                    mCategoryStrings.add(rc.getName());
                    if (hasSpecificCategory() && mSpecificCategory == rc.getId()) {
                        specificCategoryPosition = i;
                    }
                }
                // With no specific match the first category is used, e.g. specificCategoryPosition
                // -1 gives mCurrentCategory 0.
                mCurrentCategory = -1 == specificCategoryPosition ? 0 : specificCategoryPosition;
                mCategory.setCompoundDrawables(null, null, null, null);
                // The title is cleared only when the chosen index falls inside the collected
                // names.
                if (mCurrentCategory < mCategoryStrings.size()) {
                    mCategory.setText("");
                }
                // Categories are set before setAdapter, so getCount sees them when the pager
                // binds.
                mAdapter.setCategories(category.getAlbumCategory());
                mViewPager.setAdapter(mAdapter);
                mTabIndicator.setupWithViewPager(mViewPager);
                // Takes the baseline tab names from the indicator once it has been bound to the
                // pager.
                initTabStringList();
            } else {
                if (output instanceof BaseModel) {
                    // A successful rename makes the edited tabs the new baseline and writes them
                    // into the current category's styles; a failed one puts the old names back.
                    if (((BaseModel) output).isRet()) {
                        initTabStringList();
                        mAdapter.updateStyle(mTabStringList);
                    } else {
                        cancelRenameStyle();
                    }
                } else if (output == null) {
                    toastTip("没有网络");
                } else {
                    toastTip("数据错误，请重新请求");
                }

                // Runs for every output except the category result.
                dismissLoadingDialog();
            }
        }
    }

    /**
     * Returns the message id of the first problem found, or CHECK_OK. All names are checked for
     * length and '/' before any duplicate check, e.g. {"ab","abcdefg"} fails on length (7 > 6),
     * and {"a","b","a"} fails as a duplicate at i=0, j=2. A null array gives rename_exception.
     */
    private int checkNames(String[] names) {
        if (null != names) {
            for (String name : names) {
                if (name.length() > MAX_LENGTH) {
                    return R.string.rename_exceed_length;
                }
                if (name.contains("/")) {
                    return R.string.rename_illegal_character;
                }
            }
            // Pairwise comparison, checking each later name against the current one; exact,
            // case-sensitive equality counts as a duplicate.
            for (int i = 0; i < names.length; ++i) {
                String s = names[i];
                for (int j = i + 1; j < names.length; ++j) {
                    if (s.equals(names[j])) {
                        return R.string.rename_duplicate;
                    }
                }
            }
            return CHECK_OK;
        } else {
            return R.string.rename_exception;
        }
    }

    /**
     * Returns true once the names pass validation, even when nothing changed and no request is
     * sent; returns false on a failed check or any exception, and an exception also skips the
     * restore.
     */
    protected boolean renameStyle() {
        boolean ok = false;
        try {
            String[] tabs = mTabIndicator.getTabs();
            int res = checkNames(tabs);
            if (CHECK_OK != res) {
                // The too-long message gets the limit appended, e.g. message + "6".
                if (R.string.rename_exceed_length == res) {
                    toastTip(getString(res) + MAX_LENGTH);
                } else {
                    toastTip(getString(res));
                }
                cancelRenameStyle();
            } else {
                JSONObject params = LarkUtils.jsonObjectReq(this);
                JSONArray array = new JSONArray();
                boolean needUpdate = false;
                AlbumCategory albumCategory = mAdapter.getCategories().get(mCurrentCategory);
                // Tabs are matched to the baseline by position, and only changed names are sent,
                // as {id, name} pairs taken from the current category's style at the same index.
                // If the indicator has fewer tabs than the baseline, the index exception is caught
                // and false is returned.
                for (int i = 0; i < mTabStringList.size(); i++) {
                    String newTag = tabs[i];
                    if (!mTabStringList.get(i).equals(newTag)) {
                        needUpdate = true;
                        JSONObject styleInfo = new JSONObject();
                        styleInfo.put("id", albumCategory.getStyleInfo().get(i).getId());
                        styleInfo.put("name", newTag);
                        array.put(styleInfo);
                    }
                }
                params.put("styleInfo", array);
                params.put("categoryId", albumCategory.getRespCategory().getId());
                params.put("uid", getBoredUID());
                if (needUpdate)
                    PhotoManagerReqUtils.setUserPhotoStyle(this, new HttpRequestCallback(), null, new BaseModel(), null, params);
                ok = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ok;
    }

    /**
     * The adapter ignores a null list and any position without a live fragment.
     */
    protected void addImage(List<Image> imgList, int position) {
        mAdapter.addImage(imgList, position);
    }

    /**
     * Puts the baseline names back into the indicator, undoing any tab edits.
     */
    protected void cancelRenameStyle() {
        if (null != mTabIndicator) {
            mTabIndicator.setTabs(mTabStringList);
        }
    }

    /**
     * Returns the live list, not a copy; it changes whenever the baseline is refreshed.
     */
    protected List<String> getCurrentStyleList() {
        return mTabStringList;
    }

    /**
     * Starts with three nulls and replaces them with the matching category's style names; with no
     * adapter or no id match the result stays [null, null, null].
     */
    protected List<String> getStyleList(int specificCategory) {
        List<String> res = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            res.add(null);
        }
        if (null != mAdapter) {
            List<AlbumCategory> categories = mAdapter.getCategories();
            for (AlbumCategory category : categories) {
                if (category.getRespCategory().getId() == specificCategory) {
                    res.clear();
                    for (StyleInfo styleInfo : category.getStyleInfo()) {
                        res.add(styleInfo.getName());
                    }
                    break;
                }
            }
        }
        return res;
    }

    protected List<AlbumCategory> getCategories() {
        // Returns null only before the adapter exists; otherwise returns the adapter's own list.
        return null == mAdapter ? null : mAdapter.getCategories();
    }


    /**
     * True when isFromImmutablePrice is true or the activity came from 3; since
     * isFromImmutablePrice returns true here, this is true.
     */
    private boolean isShareMode() {
        return (isFromImmutablePrice())
                || (3 == getCameFrom());
    }

    /**
     * Pushes the preselected lists from the intent back into the live fragments and refreshes
     * them.
     */
    protected void restoreAlreadySelectedImage() {
        if (mAdapter != null) {
            mAdapter.setAlreadySelectedImage2Fragment();
        }
    }

    /**
     * Hands the clipped images to each live fragment along with that page's preselected list.
     */
    protected void refreshClipImageUrl(List<Image> clipImageList) {
        if (mAdapter != null) {
            mAdapter.setClipSuccessImage2Fragment(clipImageList);
        }
    }

    /**
     * Treats an index into mFragmentList as a page position in every per-index method.
     * mAlreadySelected keeps one preselected list per page, and the current category comes from
     * the outer mCurrentCategory.
     */
    private class ViewPagerAdapter extends FragmentStatePagerAdapter {
        private List<AlbumCategory> mCategories = new ArrayList<>();
        private List<PhotoListFragment> mFragmentList = new ArrayList<>();
        private PhotoListFragment.OnCheckedChangedLis mOnCheckedChangedLis;
        private OnEmptyViewClick mOnEmptyViewClick;
        /**
         * Filled from the "alreadySelected" extra, with one entry per page and null entries
         * replaced by empty lists.
         */
        private List<List<Image>> mAlreadySelected = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void setOnEmptyViewClickLis(OnEmptyViewClick l) {
            mOnEmptyViewClick = l;
        }

        /**
         * Builds a fresh fragment each time the pager asks, wiring its listeners and arguments
         * from the current mode and category.
         */
        @Override
        public Fragment getItem(int position) {
            PhotoListFragment f = new PhotoListFragment();
            // These are static calls, so share mode and its cap apply to the PhotoListFragment
            // class as a whole, not just this fragment.
            PhotoListFragment.setShareMode(isShareMode());
            PhotoListFragment.setShareModeMaxCount(mMaxChecked);
            f.setOnEmptyViewClickListener(new PhotoListFragment.OnEmptyViewClickListener() {

                @Override
                public void onEmptyViewClick(View v) {
                    if (null != mOnEmptyViewClick) {
                        // Reports the pager's current item, not the position this fragment was
                        // created for.
                        mOnEmptyViewClick.onEmptyViewClick(mViewPager.getCurrentItem(), v);
                    }
                }
            });
            f.setOnCheckedChangedLis(mOnCheckedChangedLis);
            Bundle args = new Bundle();
            args.putBoolean(PICK_MODE, isPickMode());
            args.putBoolean(LOCAL_MODE, mIsLocalMode);
            args.putInt(PAGE_POSITION, position);
            args.putInt(UID, getBoredUID());
            // Local pages get the folder path and a page size of 99; remote pages get the current
            // category's id and the id of the style at this position, which becomes 0 under
            // isFromImmutablePrice.
            if (mIsLocalMode) {
                args.putString(LOCAL_PATH, mLocalPath);
                args.putInt(PAGE_SIZE_KEY, 99);
            } else {
                AlbumCategory c = mCategories.get(mCurrentCategory);
                int styleId = c.getStyleInfo().get(position).getId();
                if (isFromImmutablePrice()) {
                    styleId = 0;
                }
                args.putInt(PHOTO_CATEGORY, c.getRespCategory().getId());
                args.putInt(PHOTO_STYLE, styleId);
                args.putInt(PAGE_SIZE_KEY, PAGE_SIZE);
            }
            f.setMaxChecked(mMaxChecked);
            // Preselection is applied only when the intent supplied a list for this position.
            if (position < mAlreadySelected.size()) {
                f.setAlreadySelected(mAlreadySelected.get(position));
            }
            f.setArguments(args);
            f.setEditMode(isPickMode());
            // Fragments are appended in creation order and removed again in destroyItem.
            mFragmentList.add(f);
            return f;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removed from the live list before the superclass destroys it, so later loops never
            // reach a destroyed fragment.
            mFragmentList.remove(object);
            super.destroyItem(container, position, object);
        }

        /**
         * Returns one page when the current category has at least one style and zero otherwise; an
         * empty list or an out-of-range index throws and also yields zero.
         */
        @Override
        public int getCount() {
            try {
                int count = mCategories.get(mCurrentCategory).getStyleInfo().size();
                return count > 0 ? 1 : 0;
            } catch (Exception e) {
            }
            return 0;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The title is the name of the style at this position within the current category.
            return mCategories.get(mCurrentCategory).getStyleInfo().get(position).getName();
        }

        /**
         * A null list is ignored and the old categories remain. If the first category or style is
         * missing, the exception skips the id recording and zeroing, but the categories are still
         * stored.
         */
        public void setCategories(List<AlbumCategory> categories) {
            if (null != categories) {
                mCategories.clear();
                try {
                    int c = categories.get(0).getRespCategory().getId();
                    int s = categories.get(0).getStyleInfo().get(0).getId();
                    setFirstCategoryStyle(c, s);
                    // 记录首个类别和风格后，所有类别和风格id统一置0
                    for (AlbumCategory a : categories) {
                        a.getRespCategory().setId(0);
                        ArrayList<StyleInfo> tmp = a.getStyleInfo();
                        if (null != tmp) {
                            for (StyleInfo si : tmp) {
                                si.setId(0);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mCategories.addAll(categories);
            }
        }

        /**
         * Replaces the stored lists only when a list is given; each null entry becomes an empty
         * list so positions stay aligned.
         */
        public void setAlreadySelectedImages(List<List<Image>> list) {
            if (null != list) {
                mAlreadySelected.clear();
                for (List<Image> i : list) {
                    mAlreadySelected.add(null == i ? (new ArrayList<Image>()) : i);
                }
            }
        }

        /**
         * Pairs live fragment i with preselected list i; when there are fewer lists than
         * fragments, the index exception stops the loop after the earlier fragments are updated.
         */
        public void setAlreadySelectedImage2Fragment() {
            try {
                for (int i = 0; i < mFragmentList.size(); i++) {
                    PhotoListFragment f = mFragmentList.get(i);
                    f.setAlreadySelected(mAlreadySelected.get(i));
                    f.notifyRefresh();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Same pairing as above, giving each fragment its preselected list plus the clipped
         * images, then refreshing it.
         */
        public void setClipSuccessImage2Fragment(List<Image> clipImageList) {
            try {
                for (int i = 0; i < mFragmentList.size(); i++) {
                    PhotoListFragment f = mFragmentList.get(i);
                    f.setClipImage(mAlreadySelected.get(i), clipImageList);
                    f.notifyRefresh();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Writes the names onto the current category's styles by position; the first index past
         * the style list throws, and the rest is skipped.
         */
        public void updateStyle(List<String> newStyles) {
            if (null != newStyles) {
                try {
                    for (int i = 0; i < newStyles.size(); i++) {
                        mCategories.get(mCurrentCategory).getStyleInfo().get(i).setName(newStyles.get(i));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Returns the adapter's own list, so changes callers make to it reach the adapter.
         */
        public List<AlbumCategory> getCategories() {
            return mCategories;
        }

        public void setOnCheckedReachMax(PhotoListFragment.OnCheckedChangedLis l) {
            mOnCheckedChangedLis = l;
        }

        /**
         * Applies to live fragments only; fragments created later do not receive this setting.
         */
        public void setEnableRefresh(boolean enable) {
            for (int i = 0; i < mFragmentList.size(); i++) {
                PhotoListFragment f = mFragmentList.get(i);
                f.setEnableRefresh(enable);
            }
        }

        public List<Image> getSelectedList(int categoryIndex) {
            List<Image> res;
            // Indices past the live list give an empty list rather than an exception.
            if (categoryIndex < mFragmentList.size()) {
                PhotoListFragment f = mFragmentList.get(categoryIndex);
                res = f.getSelectedListWithoutAlreadySelected();
            } else {
                res = new ArrayList<>();
            }
            return res;
        }

        public int getSelectedCount(int categoryIndex) {
            int res = 0;
            // Indices past the live list count as 0.
            if (categoryIndex < mFragmentList.size()) {
                PhotoListFragment f = mFragmentList.get(categoryIndex);
                res = f.getSelectedCount();
            }
            return res;
        }

        /**
         * Resets the loading record, marks each live fragment as loading, reloads each for the
         * category at categoryIndex, and then shows the dialog that dismissLoading4Fragment closes
         * once every mark is cleared.
         */
        public void refreshData(int categoryIndex) {
            initRecordLoadingFragmentArray(mFragmentList.size());
            AlbumCategory c = mCategories.get(categoryIndex);
            for (int i = 0; i < mFragmentList.size(); i++) {
                recordLoadingPosition(i);
                // Under isFromImmutablePrice the style id sent is always 0; otherwise fragment i
                // gets the id of style i.
                if (isFromImmutablePrice()) {
                    mFragmentList.get(i).refreshData(c.getRespCategory().getId(), 0);
                } else {
                    mFragmentList.get(i).refreshData(c.getRespCategory().getId(), c.getStyleInfo().get(i).getId());
                }
            }
            // The dialog cannot be cancelled by touching outside it.
            showLoadingDialogDisableCancelOutside("加载中...", false, new DialogInterface.OnCancelListener() {
                public void onCancel(DialogInterface dialog) { }
            });
        }

        /**
         * Ignores an out-of-range position and a null list.
         */
        public void addImage(List<Image> imgList, int position) {
            if (position >= 0 && position < mFragmentList.size()) {
                if (null != imgList) {
                    mFragmentList.get(position).addData(imgList);
                }
            }
        }

        /**
         * After the selected photos are gone from every page, the class-wide share-mode count is
         * reset in remote share mode.
         */
        public void deletePhoto() {
            for (int i = 0; i < mFragmentList.size(); i++) {
                mFragmentList.get(i).deleteSelected();
            }
            if (!mIsLocalMode && PhotoListFragment.getShareMode()) {
                PhotoListFragment.clearShareModeCount();
            }
        }

        /**
         * Returns null for a position without a live fragment.
         */
        public List<Image> deleteSelectPhoto(int position) {
            List<Image> list = null;
            if (position >= 0 && position < mFragmentList.size()) {
                list = mFragmentList.get(position).deleteSelected();
            }
            return list;
        }

        /**
         * Exceptions from any fragment are printed and stop the loop, and the share-mode count is
         * then not reset.
         */
        public void clearSelected() {
            try {
                for (int i = 0; i < mFragmentList.size(); i++) {
                    mFragmentList.get(i).clearSelected();
                }
                if (!mIsLocalMode && PhotoListFragment.getShareMode()) {
                    PhotoListFragment.clearShareModeCount();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public void clearAlreadySelected() {
            try {
                for (int i = 0; i < mFragmentList.size(); i++) {
                    mFragmentList.get(i).clearAlreadSelected();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Fragment i takes clipImages.get(i); a shorter or null list throws, and the exception
         * ends the loop.
         */
        public void replaceImages(List<List<Image>> clipImages) {
            try {
                for (int i = 0; i < mFragmentList.size(); i++) {
                    mFragmentList.get(i).replaceImage(clipImages.get(i));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Writes the outer activity's field, so getItem, getCount and getPageTitle follow the new
         * index.
         */
        public void setCurrentCategoryIndex(int index) {
            mCurrentCategory = index;
        }

        public void setEditMode(boolean edit) {
            for (int i = 0; i < mFragmentList.size(); i++) {
                mFragmentList.get(i).setEditMode(edit);
            }
        }

        /**
         * After releasing each fragment, the class-wide share-mode count and flag are reset in
         * remote mode, so they do not carry over to later PhotoListFragment users.
         */
        public void release() {
            for (int i = 0; i < mFragmentList.size(); i++) {
                mFragmentList.get(i).release();
            }
            if (!mIsLocalMode && PhotoListFragment.getShareMode()) {
                PhotoListFragment.clearShareModeCount();
                PhotoListFragment.setShareMode(false);
            }
        }

    }

    private class MyLis implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Dispatches on the view id across the four views registered in initBaseView.
            int id = v.getId();
            if (id == R.id.category) {
                toggleCategoryList();
            } else if (id == R.id.back) {
                back();
            } else if (id == R.id.left_button) {
                onLeftButtonClick(mLeftButton);
            } else if (id == R.id.right_button) {
                onRightButtonClick(mRightButton);
            }
        }

    }

    /**
     * Returns true when an open category popup was closed, which consumes the back action;
     * otherwise the result comes from onBack.
     */
    private boolean back() {
        boolean ok = false;
        if (isCategoryListShowing()) {

            mPopupView.togglePopupWindow();
            ok = BORED_AGAIN;
        } else {
            ok = onBack();
        }
        return ok;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key is consumed only when back() returns true; otherwise the superclass also handles
        // it.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (back()) {
                return BORED_AGAIN;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * False while mPopupView is null.
     */
    private boolean isCategoryListShowing() {
        return null != mPopupView && mPopupView.isShowing();
    }

    /**
     * Receives the page index and the tapped empty view from the adapter's fragments.
     */
    public static interface OnEmptyViewClick {
        void onEmptyViewClick(int categoryIndex, View emptyView);
    }

    /**
     * @param firstCategory [0]类别id
     * @param firstStyle    [1]风格id
     */
    private static void setFirstCategoryStyle(int firstCategory, int firstStyle) {
        // Stores the category id first and the style id second, the same layout that
        // getFirstCategoryStyle returns.
        mRecordFirstCategoryStyle[0] = firstCategory;
        mRecordFirstCategoryStyle[1] = firstStyle;
    }

    public static int[] getFirstCategoryStyle() {
        // Returns the static array itself, so a caller that writes into it changes the shared
        // values.
        return mRecordFirstCategoryStyle;
    }

    /**
     * The array is allocated only on the first call; later calls keep its length and just reset
     * every entry to -1. For example, first sized 2, a later call with 3 fragments still gives a
     * length-2 array, and recordLoadingPosition(2) is then ignored.
     */
    private void initRecordLoadingFragmentArray(int fragmentSize) {
        if (recordLoadingFragment == null) {
            recordLoadingFragment = new int[fragmentSize];
        }
        for (int k = 0; k < recordLoadingFragment.length; k++) {
            recordLoadingFragment[k] = -1;
        }
    }

    /**
     * A position at or past the array length is not recorded.
     */
    private void recordLoadingPosition(int position) {
        if (position < recordLoadingFragment.length) {
            recordLoadingFragment[position] = position;
        }
    }

    /**
     * Public so fragments can report that their load finished. The dialog closes immediately when
     * no record exists or the position is out of range; otherwise it closes only when no entry is
     * 0 or more. For example, [0,1] with position 0 becomes [-1,1] and the dialog stays; then
     * position 1 gives [-1,-1] and it closes.
     */
    public void dismissLoading4Fragment(int position) {
        if (recordLoadingFragment == null || position >= recordLoadingFragment.length) {
            dismissLoadingDialog();
        } else {
            recordLoadingFragment[position] = -1;
            for (int key : recordLoadingFragment) {
                if (key >= 0) {
                    return;
                }
            }

            dismissLoadingDialog();
        }
    }

    /**
     * Counts dismiss events since the dialog was last closed by onEvent.
     */
    private int eventCount = 0;

    private void registerEventBusForDismissDialog() {
        EventBus.getDefault().register(this);
    }

    private void unregisterEventBusForDismissDialog() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Closes the dialog once the event count reaches the adapter's page count and then restarts
     * counting; with one page every event closes it, and with zero pages the first event does.
     */
    @Subscribe
    public void onEvent(EventBean4DismissDialog bean) {
        try {
            eventCount++;
            if (eventCount >= mAdapter.getCount()) {
                eventCount = 0;
                dismissLoadingDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



}
