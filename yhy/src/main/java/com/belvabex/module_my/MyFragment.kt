/*
 * Builds the personal page as a list of cards. A fixed set of cards is made once in initData,
 * seven more are inserted or removed to match the tools response, and a top bar card is drawn into
 * the title view. Each loadData call pushes the login state into the fixed cards and starts up to
 * three network requests. It then sizes a CountDownLatch to that number, and every request
 * callback counts the latch down on success or failure. A background waiter finishes the
 * pull-to-refresh only if its job id is still current. EventBus events and title scroll changes
 * update the top bar and login card between loads.
 */
package com.belvabex.module_my

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.scwang.smartrefresh.layout.util.DensityUtil
import com.belvabex.common.base.BaseNewActivity
import com.belvabex.common.beans.user.User
import com.belvabex.common.eventbus.event.EvBusGetUserExInfo
import com.belvabex.common.eventbus.event.EvBusGetUserInfo
import com.belvabex.common.eventbus.event.EvBusMessageCount
import com.belvabex.common.utils.JSONUtils
import com.belvabex.libcard.CardAdapter
import com.belvabex.libcard.CardCenter
import com.belvabex.libcard.CardFragment
import com.belvabex.libcard.CardInfo
import com.belvabex.module_ui_common.view.YhyFooter
import com.belvabex.module_ui_common.view.YhyRedHeader
import com.belvabex.network.YhyCallback
import com.belvabex.network.YhyCaller
import com.belvabex.network.YhyCode
import com.belvabex.network.api.resourcecenter.ResourceCenterApi
import com.belvabex.network.api.trademanager.TradeManagerApi
import com.belvabex.network.req.resourcecenter.GetMainUserToolsInfoReq
import com.belvabex.network.req.resourcecenter.GetMainUserToolsInfoWithoutLoginReq
import com.belvabex.network.req.resourcecenter.MainSquareUserWalletQueryReq
import com.belvabex.network.req.trademanager.QueryUserRecentSportsOrderReq
import com.belvabex.network.resp.Response
import com.belvabex.network.resp.resourcecenter.GetMainUserToolsInfoResp
import com.belvabex.network.resp.resourcecenter.UserWalletResultResp
import com.belvabex.network.resp.trademanager.QueryUserRecentSportsOrderResp
import com.belvabex.router.YhyRouter
import com.belvabex.service.IIMService
import com.belvabex.service.IUserService
import de.greenrobot.event.EventBus
import java.util.UUID
import java.util.concurrent.CountDownLatch
import org.jetbrains.anko.doAsync

@Route(path = "/module_my/fragment")
class MyFragment : CardFragment() {

    /**
     * Holds the fixed cards in the order they are built; initData adds them to the adapter in this
     * order, so covertCard's insert index 4 counts from here.
     */
    var stableCardInfos = ArrayList<CardInfo>()

    var loginInfo: CardInfo? = null
    var orderInfo: CardInfo? = null
    var walletInfo: CardInfo? = null
    var toolsInfo: CardInfo? = null
    var addCardInfo: CardInfo? = null
    var doubleCommidityCardInfo: CardInfo? = null

    /**
     * On-demand cards: initData creates them but does not add them to the adapter, and covertCard
     * adds them only when the matching list in the tools response is non-empty.
     */
    var clubManagerInfo: CardInfo? = null
    var coachManagerInfo: CardInfo? = null
    var qrcodeInfo: CardInfo? = null
    var sportHealthInfo: CardInfo? = null
    var trainInfo: CardInfo? = null
    var venueOpInfo: CardInfo? = null
    var rankInfo: CardInfo? = null

    /**
     * loadData sizes this latch to the request count from refreshData; each request callback
     * counts it down once, whether the request succeeds or fails.
     */
    var refreshJob: CountDownLatch? = null
    /**
     * Kept so cancelRefreshJob can cancel whichever request of each kind is still in flight before
     * a new load starts.
     */
    var getToolbarCaller: YhyCaller<*, *>? = null
    var getOrderCaller: YhyCaller<*, *>? = null
    var getWalletCaller: YhyCaller<*, *>? = null
    var topBarCardInfo: CardInfo? = null
    var topBarCardVH: CardAdapter.VH? = null
    /**
     * Becomes true once the status bar is switched to dark font; loadTopBardCard sets isBgRed =
     * !isDarkFont, so message count updates keep the bar in the same style.
     */
    var isDarkFont: Boolean = false

    /**
     * Filled by the generated injector; most methods dereference it with !!, so it must be set
     * before they run.
     */
    @Autowired
    @JvmField
    var userService: IUserService? = null
    @Autowired
    @JvmField
    var imService: IIMService? = null

    /**
     * Last known user and extended user. initData starts them as empty User objects so the login
     * card has a value before any data arrives.
     */
    var mUser: User? = null
    var mUserExtra: User? = null

    /**
     * Id of the latest loadData run. A waiter thread compares its own id against this before
     * finishing the refresh, and cancelRefreshJob clears it.
     */
    var refreshJobId = ""

    override fun initView() {
        super.initView()
        refreshLayout.setRefreshHeader(YhyRedHeader(context).apply {
            setBackgroundResource(R.drawable.my_top_bar_bg)
        }, ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(100f))
        // EventBus rejects registering the same subscriber twice, so the check keeps a repeated
        // initView from throwing; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        YhyRouter.getInstance().inject(this)
        // Starts from an empty list so initData collects only the cards it builds itself.
        this.stableCardInfos = ArrayList()
        val footer = findFragmentViewById(R.id.refreshLayoutFoot) as YhyFooter
        footer.setBackgroundColor(Color.parseColor("#f9f9f9"))
        refreshLayout.setBackgroundColor(Color.parseColor("#f9f9f9"))
        errorView.visibility = View.GONE
    }

    /**
     * Builds every card once, adds the fixed ones to the adapter and shows the error view when
     * none could be built; the card data arrives later through loadData.
     */
    override fun initData() {
        mUser = User()
        mUserExtra = User()

        //初始化固定卡片
        makeLoginCard()
        // These calls set the on-screen order. When all six build, login, order, wallet and tools
        // take positions 0 to 3, so covertCard's insert at 4 lands before the add-card and double
        // commodity cards.
        makeMyOrderCard()
        makeMyWalletCard()
        makeToolsCard()
        makeAddCardCard()
        makeDoubleCommodityCard()

        //加入到List中
        cardAdapter.addAll(stableCardInfos)
        //初始化固定卡片数据
        for (t in stableCardInfos) {
            // Each fixed card gets its first load here. A card whose wrapper threw was never added
            // to stableCardInfos, so it is not loaded.
            CardCenter.getInstance().getCardByType(t.cardType!!).onLoadFirst(t)
        }

        //初始化按需显示的卡片
        this.clubManagerInfo = this.makeCard(-54)
        // makeCard returns the unwrapped info when wrapping fails, so these seven fields are set
        // even then.
        this.coachManagerInfo = this.makeCard(-55)
        this.qrcodeInfo = this.makeCard(-56)
        this.sportHealthInfo = this.makeCard(-57)
        this.trainInfo = this.makeCard(-58)
        this.venueOpInfo = this.makeCard(-59)
        this.rankInfo = this.makeCard(-60)

        // The list is non-empty only if at least one fixed card was built. Otherwise the error
        // view replaces the list and load-more is turned off.
        if (cardAdapter.cardInfos.size == 0) {
            errorView.visibility = View.VISIBLE
            refreshLayout.setEnableLoadMore(false)
        } else {
            errorView.visibility = View.GONE
            refreshLayout.setEnableLoadMore(true)
        }
    }

    override fun initTitleView(context: Context?) {
        super.initTitleView(context)
        initTopBar()
    }

    /**
     * Builds the top bar card into the title view with an empty data map, then draws it with the
     * current unread count. If wrapping throws, topBarCardInfo stays null and loadTopBardCard does
     * nothing.
     */
    private fun initTopBar() {
        val topBar = makeCard(-75)
        val cardProcessor = CardCenter.getInstance().getCardByType(topBar.cardType!!)
        try {
            topBarCardInfo = cardProcessor.wrapperCardInfo(topBar)!!
            topBarCardInfo?.cardDataMap = HashMap()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        topBarCardVH = cardProcessor.onCreateViewHolder(cardProcessor.onCreateView(context!!, titleView))
        val unReadMsgCount = imService!!.getUnReadMessageCount()
        loadTopBardCard(unReadMsgCount)
    }

    private fun loadTopBardCard(unReadMsgCount: Int) {
        // Does nothing until initTopBar has built both the info and the view holder. Every call
        // sets isBgRed to match the current status bar font.
        if (topBarCardInfo != null && topBarCardVH != null) {
            CardCenter.getInstance().getCardByType(topBarCardInfo?.cardType!!).let {
                topBarCardInfo?.cardDataMap?.put("messageCount", unReadMsgCount)
                topBarCardInfo?.cardDataMap?.put("isBgRed", !isDarkFont)
                it.onAttach(topBarCardInfo!!, topBarCardVH!!)
            }
        }
    }

    /**
     * Each resume redraws the top bar with the current unread count and starts a full reload,
     * which cancels any load still running.
     */
    override fun onResume() {
        super.onResume()
        val unReadMsgCount = imService!!.getUnReadMessageCount()
        loadTopBardCard(unReadMsgCount)
        loadData(true)
    }

    /**
     * Pushes the current login state into every fixed card's data map, redraws those cards, then
     * starts the network loads and returns how many were started. Logged in, that is wallet 1 +
     * order 1 + tools 1 = 3; logged out, it is 0 + 0 + 1 = 1. loadData sizes the latch to this
     * number, so it must equal the countDown calls the callbacks will make.
     */
    private fun refreshData(): Int {
        var count = 0

        loginInfo?.let {
            it.cardDataMap!!.put("isLogin", userService?.isLogin)
            // Cached info from userService replaces mUser or mUserExtra only when present;
            // otherwise the previous values are shown, which at first are the empty User objects
            // from initData.
            if (userService!!.isLogin) {
                if (userService!!.getUserInfo(userService!!.loginUserId) != null) {
                    mUser = userService!!.getUserInfo(userService!!.loginUserId)
                }
                if (userService!!.getUserExtInfo(userService!!.loginUserId) != null) {
                    mUserExtra = userService!!.getUserExtInfo(userService!!.loginUserId)
                }
            }
            it.cardDataMap!!.put("user", mUser)
            it.cardDataMap!!.put("userEx", mUserExtra)
            CardCenter.getInstance().getCardByType(it.cardType!!).refresh(it)
        }
        orderInfo?.let {
            it.cardDataMap!!.put("isLogin", userService?.isLogin)
            CardCenter.getInstance().getCardByType(it.cardType!!).refresh(it)
        }
        walletInfo?.let {
            it.cardDataMap!!.put("isLogin", userService?.isLogin)
            CardCenter.getInstance().getCardByType(it.cardType!!).refresh(it)
        }
        toolsInfo?.let {
            it.cardDataMap!!.put("isLogin", userService?.isLogin)
            CardCenter.getInstance().getCardByType(it.cardType!!).refresh(it)
        }
        addCardInfo?.let {
            it.cardDataMap!!.put("isLogin", userService?.isLogin)
            CardCenter.getInstance().getCardByType(it.cardType!!).refresh(it)
        }

        //固定卡片
        val walletInfoCache = walletInfo
        if (walletInfoCache != null) {
            count += loadWallet(walletInfoCache)
        }
        val orderInfoCache = orderInfo
        if (orderInfoCache != null) {
            count += loadOrder(orderInfoCache)
        }
        count += loadToolsAndCard()

        return count
    }

    /**
     * cancelRefreshJob opens the latch and clears refreshJobId, so a waiting loadData thread wakes
     * and skips finishRefresh.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelRefreshJob()
        EventBus.getDefault().unregister(this)
    }

    /**
     * EventBus delivers onEventMainThread on the main thread; the user from the event replaces
     * mUser and is drawn into the login card at once.
     */
    fun onEventMainThread(event: EvBusGetUserInfo) {
        mUser = event.user
        loginInfo?.let {
            it.cardDataMap!!.put("isLogin", userService?.isLogin)
            it.cardDataMap!!.put("user", event.user)
            CardCenter.getInstance().getCardByType(it.cardType!!).refresh(it)
        }
    }

    /**
     * Named onEvent, so EventBus calls it on the posting thread, not the main thread; it updates
     * mUserExtra and refreshes the login card on that thread.
     */
    fun onEvent(event: EvBusGetUserExInfo) {
        mUserExtra = event.user
        loginInfo?.let {
            it.cardDataMap!!.put("isLogin", userService?.isLogin)
            it.cardDataMap!!.put("userEx", event.user)
            CardCenter.getInstance().getCardByType(it.cardType!!).refresh(it)
        }
    }

    /**
     * Only redraws the top bar; the background colour still follows isDarkFont.
     */
    fun onEventMainThread(event: EvBusMessageCount) {
        loadTopBardCard(event.count)
    }

    /**
     * Requests recent orders only when logged in and returns 1 for that request, or returns 0 with
     * no request. Both callbacks count the latch down once, so a failed request still lets the
     * refresh finish. On success the response content is stored under data and the card redraws.
     */
    private fun loadOrder(cardInfo: CardInfo): Int {
        if (userService!!.isLogin) {
            getOrderCaller = TradeManagerApi().queryUserRecentSportsOrder(QueryUserRecentSportsOrderReq(), object : YhyCallback<Response<QueryUserRecentSportsOrderResp>> {
                        override fun onSuccess(data: Response<QueryUserRecentSportsOrderResp>) {
                            cardInfo.cardDataMap!!.put("data", data.content)
                            CardCenter.getInstance().getCardByType(cardInfo.cardType!!)
                                    .refresh(cardInfo)

                            refreshJob?.countDown()
                        }

                        override fun onFail(code: YhyCode, exception: Exception?) {
                            refreshJob?.countDown()
                        }
                    }).execAsync()
            return 1
        } else {
            return 0
        }
    }

    /**
     * Same contract as loadOrder: it returns 1 and counts the latch down once per request, or
     * returns 0 when logged out. The wallet request carries the logged-in user id.
     */
    private fun loadWallet(cardInfo: CardInfo): Int {
        if (userService!!.isLogin) {
            getWalletCaller = ResourceCenterApi().getMainSquareUserWalletInfo(MainSquareUserWalletQueryReq(
                    MainSquareUserWalletQueryReq.P(userService!!.loginUserId)), object : YhyCallback<Response<UserWalletResultResp>> {
                        override fun onSuccess(data: Response<UserWalletResultResp>) {
                            cardInfo.cardDataMap!!.put("data", data.content)
                            CardCenter.getInstance().getCardByType(cardInfo.cardType!!)
                                    .refresh(cardInfo)

                            refreshJob?.countDown()
                        }

                        override fun onFail(code: YhyCode, exception: Exception?) {
                            refreshJob?.countDown()
                        }

                    }).execAsync()
            return 1
        } else {
            return 0
        }
    }

    /**
     * Always starts one tools request and returns 1. When logged in, the response also drives
     * covertCard for the on-demand cards. When logged out, those seven cards are removed first and
     * only the tools card is updated.
     */
    private fun loadToolsAndCard(): Int {
        if (userService!!.isLogin) {
            getToolbarCaller = ResourceCenterApi().getMainUserToolsInfo(GetMainUserToolsInfoReq(), object : YhyCallback<Response<GetMainUserToolsInfoResp>> {
                override fun onSuccess(data: Response<GetMainUserToolsInfoResp>) {
                    // If the tools card failed to build, covertCard is skipped as well, but the
                    // latch is still counted down below.
                    toolsInfo?.let {
                        it.cardDataMap!!.put("data", data.content.tools)
                        CardCenter.getInstance().getCardByType(it.cardType!!).refresh(it)

                        covertCard(data)
                    }

                    refreshJob?.countDown()
                }

                override fun onFail(code: YhyCode, exception: Exception?) {
                    refreshJob?.countDown()
                }
            }).execAsync()
        } else {
            //移除这7中卡片
            cardAdapter.remove(clubManagerInfo)
            cardAdapter.remove(coachManagerInfo)
            cardAdapter.remove(qrcodeInfo)
            cardAdapter.remove(sportHealthInfo)
            cardAdapter.remove(trainInfo)
            cardAdapter.remove(venueOpInfo)
            cardAdapter.remove(rankInfo)

            // On this path covertCard is never called, so the on-demand cards stay out of the list
            // while logged out.
            getToolbarCaller = ResourceCenterApi().getMainUserToolsInfoWithoutLogin(GetMainUserToolsInfoWithoutLoginReq(), object : YhyCallback<Response<GetMainUserToolsInfoResp>> {
                override fun onSuccess(data: Response<GetMainUserToolsInfoResp>) {
                    toolsInfo?.let {
                        it.cardDataMap!!.put("data", data.content.tools)
                        CardCenter.getInstance().getCardByType(it.cardType!!).refresh(it)
                    }

                    refreshJob?.countDown()
                }

                override fun onFail(code: YhyCode, exception: Exception?) {
                    refreshJob?.countDown()
                }

            }).execAsync()
        }
        return 1
    }

    /**
     * Builds the login card with the initial login flag and the placeholder users. If
     * wrapperCardInfo throws, the stack trace is printed and the card is left out of
     * stableCardInfos.
     */
    private fun makeLoginCard() {
        val cardInfo = makeCard(-50)
        try {
            loginInfo = CardCenter.getInstance().getCardByType(cardInfo.cardType!!)
                    .wrapperCardInfo(cardInfo)

            stableCardInfos.add(loginInfo!!.apply {
                cardDataMap!!.put("isLogin", userService?.isLogin)
                cardDataMap!!.put("user", mUser)
                cardDataMap!!.put("userEx", mUserExtra)
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun makeDoubleCommodityCard() {
        // lowercase() uses the invariant locale, so bizCode is _my_index whatever the device
        // language; the card config is this map as JSON.
        val bizCode = mapOf<String, String>("bizCode" to "_MY_INDEX".lowercase())
        val cardInfo = makeCard(28, JSONUtils.toJson(bizCode), 0f)
        try {
            doubleCommidityCardInfo = CardCenter.getInstance().getCardByType(cardInfo.cardType!!)
                    .wrapperCardInfo(cardInfo)

            // Unlike the other fixed cards, this one gets no isLogin entry, and refreshData does
            // not touch it.
            stableCardInfos.add(doubleCommidityCardInfo!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same pattern as makeLoginCard but stores only the login flag; loadOrder adds the order data
     * later.
     */
    private fun makeMyOrderCard() {
        val cardInfo = makeCard(-51)
        try {
            orderInfo = CardCenter.getInstance().getCardByType(cardInfo.cardType!!)
                    .wrapperCardInfo(cardInfo)

            stableCardInfos.add(orderInfo!!.apply {
                cardDataMap!!.put("isLogin", userService?.isLogin)
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same pattern again; loadWallet fills in the wallet data once a logged-in request succeeds.
     */
    private fun makeMyWalletCard() {
        val cardInfo = makeCard(-52)
        try {
            walletInfo = CardCenter.getInstance().getCardByType(cardInfo.cardType!!)
                    .wrapperCardInfo(cardInfo)

            stableCardInfos.add(walletInfo!!.apply {
                cardDataMap!!.put("isLogin", userService?.isLogin)
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun makeToolsCard() {
        val cardInfo = makeCard(-53)
        try {
            toolsInfo = CardCenter.getInstance().getCardByType(cardInfo.cardType!!)
                    .wrapperCardInfo(cardInfo)

            stableCardInfos.add(toolsInfo!!.apply {
                cardDataMap!!.put("isLogin", userService?.isLogin)
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun makeAddCardCard() {
        val cardInfo = makeCard(-61)
        try {
            addCardInfo = CardCenter.getInstance().getCardByType(cardInfo.cardType!!)
                    .wrapperCardInfo(cardInfo)
            stableCardInfos.add(addCardInfo!!.apply {
                cardDataMap!!.put("isLogin", userService?.isLogin)
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Syncs the seven on-demand cards with the tools response. A non-empty list is stored under
     * data and either redraws a card already in the adapter or queues it for insertion. An empty
     * list removes the card. Queued cards go in together at index 4, in the order of the checks
     * below.
     */
    private fun covertCard(data: Response<GetMainUserToolsInfoResp>) {
        val addList = mutableListOf<CardInfo>()

        //社团管理
        if (data.content.clubs.isNotEmpty()) {
            // Example: a first response with clubs and gameRanks non-empty queues the club and
            // rank cards, which land at positions 4 and 5. If the next response has no clubs, the
            // club card is removed and the rank card, now present, is redrawn in place with
            // nothing queued.
            clubManagerInfo!!.cardDataMap.put("data", data.content.clubs)
            //已经存在了
            if (cardAdapter.contains(clubManagerInfo)) {
                CardCenter.getInstance().getCardByType(clubManagerInfo!!.cardType).refresh(clubManagerInfo!!)
            } else {
                clubManagerInfo?.let { addList.add(it) }
            }
        } else {
            cardAdapter.remove(clubManagerInfo)
        }
        //教练管理
        if (data.content.personTrains.isNotEmpty()) {
            coachManagerInfo!!.cardDataMap.put("data", data.content.personTrains)
            //已经存在了
            if (cardAdapter.contains(coachManagerInfo)) {
                CardCenter.getInstance().getCardByType(coachManagerInfo!!.cardType).refresh(coachManagerInfo!!)
            } else {
                coachManagerInfo?.let { addList.add(it) }
            }
        } else {
            cardAdapter.remove(coachManagerInfo)
        }
        //二维码
        if (data.content.chargeQrCodes.isNotEmpty()) {
            qrcodeInfo!!.cardDataMap.put("data", data.content.chargeQrCodes)
            //已经存在了
            if (cardAdapter.contains(qrcodeInfo)) {
                CardCenter.getInstance().getCardByType(qrcodeInfo!!.cardType).refresh(qrcodeInfo!!)
            } else {
                qrcodeInfo?.let { addList.add(it) }
            }
        } else {
            cardAdapter.remove(qrcodeInfo)
        }
        //健康中心
        if (data.content.enterpriseActivityHealths.isNotEmpty()) {
            sportHealthInfo!!.cardDataMap.put("data", data.content.enterpriseActivityHealths)
            //已经存在了
            if (cardAdapter.contains(sportHealthInfo)) {
                CardCenter.getInstance().getCardByType(sportHealthInfo!!.cardType).refresh(sportHealthInfo!!)
            } else {
                sportHealthInfo?.let { addList.add(it) }
            }
        } else {
            cardAdapter.remove(sportHealthInfo)
        }
        //个人培训
        if (data.content.trains.isNotEmpty()) {
            trainInfo!!.cardDataMap.put("data", data.content.trains)
            //已经存在了
            if (cardAdapter.contains(trainInfo)) {
                CardCenter.getInstance().getCardByType(trainInfo!!.cardType).refresh(trainInfo!!)
            } else {
                trainInfo?.let { addList.add(it) }
            }
        } else {
            cardAdapter.remove(trainInfo)
        }
        //场馆管理
        if (data.content.places.isNotEmpty()) {
            venueOpInfo!!.cardDataMap.put("data", data.content.places)
            //已经存在了
            if (cardAdapter.contains(venueOpInfo)) {
                CardCenter.getInstance().getCardByType(venueOpInfo!!.cardType).refresh(venueOpInfo!!)
            } else {
                venueOpInfo?.let { addList.add(it) }
            }
        } else {
            cardAdapter.remove(venueOpInfo)
        }
        //api-我的积分-排行
        if (data.content.gameRanks.isNotEmpty()) {
            rankInfo!!.cardDataMap.put("data", data.content.gameRanks)
            //已经存在了
            if (cardAdapter.contains(rankInfo)) {
                CardCenter.getInstance().getCardByType(rankInfo!!.cardType).refresh(rankInfo!!)
            } else {
                rankInfo?.let { addList.add(it) }
            }
        } else {
            cardAdapter.remove(rankInfo)
        }

        //插入，在第4个位置
        cardAdapter.addAll(4, addList)
    }

    /**
     * wrapperCardInfo 可能抛出异常，失败时返回未包装的卡片信息
     */
    private fun makeCard(type: Int): CardInfo {
        var cardInfo = makeCard(type, "", 0f)
        try {
            cardInfo = CardCenter.getInstance().getCardByType(cardInfo.cardType!!).wrapperCardInfo(cardInfo)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return cardInfo
    }

    /**
     * Cancels the previous run, sizes a new latch to the number of requests refreshData started
     * and tags the run with a fresh id. A background thread waits on the latch and posts
     * finishRefresh to the UI thread only if no newer run or cancel has replaced the id. Example:
     * after two quick pulls, the first run's waiter is released by cancelRefreshJob and skips
     * finishRefresh, so only the second run ends the spinner.
     */
    override fun loadData(fillPage: Boolean) {
        cancelRefreshJob()
        refreshJob = CountDownLatch(refreshData())
        val jobId = UUID.randomUUID().toString()
        refreshJobId = jobId
        // await blocks, so it runs off the main thread; if activity is null by the time it wakes,
        // nothing is posted.
        doAsync() {
            refreshJob?.await()
            activity?.runOnUiThread {
                //与当前任务一致才执行
                if (jobId == refreshJobId) {
                    refreshLayout?.finishRefresh()
                }
            }
        }
    }

    override fun isTitleAboveRecycler(): Boolean {
        return false
    }

    /**
     * Switches the top bar style by scroll position. Reaching full alpha while dy > 0 drops the
     * red background and turns the status bar font dark; falling below full alpha while dy < 0
     * restores the red background and light font. Example: alpha 1.0 with dy 8 gives isBgRed false
     * and isDarkFont true.
     */
    override fun onTitleViewScrollAlphaChanged(alpha: Float, dx: Float, dy: Float) {
        Log.e("MyFragment", alpha.toString() + "")
        //完全透明才可以切换顶部栏样式
        if (alpha >= 1f && dy > 0) {
            if (topBarCardInfo != null && topBarCardVH != null) {
                CardCenter.getInstance().getCardByType(topBarCardInfo!!.cardType!!).let {
                    topBarCardInfo!!.cardDataMap!!["isBgRed"] = false
                    it.onAttach(topBarCardInfo!!, topBarCardVH!!)
                    // isDarkFont changes only when the host is a BaseNewActivity, whose immersion
                    // bar sets the status bar font.
                    if (activity is BaseNewActivity) {
                        isDarkFont = true
                        (activity as BaseNewActivity).getmImmersionBar().fitsSystemWindows(false).transparentStatusBar().statusBarDarkFont(isDarkFont).navigationBarEnable(false).init()
                    }
                }
            }
        }
        if (alpha < 1f && dy < 0) {
            if (topBarCardInfo != null && topBarCardVH != null) {
                CardCenter.getInstance().getCardByType(topBarCardInfo!!.cardType!!).let {
                    topBarCardInfo!!.cardDataMap!!["isBgRed"] = true
                    it.onAttach(topBarCardInfo!!, topBarCardVH!!)
                    if (activity is BaseNewActivity) {
                        isDarkFont = false
                        (activity as BaseNewActivity).getmImmersionBar().fitsSystemWindows(false).transparentStatusBar().statusBarDarkFont(isDarkFont).navigationBarEnable(false).init()
                    }
                }
            }
        }
    }

    /**
     * Cancels the three in-flight requests and forces the latch to zero so any loadData waiter
     * wakes. The loop runs count + 1 times, for example four times for a count of 3.
     * CountDownLatch ignores countDown at zero, so await then returns at once. Clearing
     * refreshJobId makes that waiter skip finishRefresh.
     */
    private fun cancelRefreshJob() {
        getToolbarCaller?.cancel()
        getOrderCaller?.cancel()
        getWalletCaller?.cancel()
        refreshJob?.let {
            for (t in 0..it.count) {
                refreshJob?.countDown()
            }
        }
        refreshJob?.await()
        refreshJobId = ""
    }

    /**
     * Tapping the tab that is already selected reloads the data and resets the top bar to the red
     * background, switching the status bar font back to light only if it was dark.
     */
    override fun onTabClick(tabIndex: Int, lastTabIndex: Int, extra: Any?) {
        super.onTabClick(tabIndex, lastTabIndex, extra)
        if (tabIndex == lastTabIndex) {
            reloadData()
            if (topBarCardInfo != null && topBarCardVH != null) {
                CardCenter.getInstance().getCardByType(topBarCardInfo!!.cardType!!).let {
                    topBarCardInfo!!.cardDataMap!!["isBgRed"] = true
                    it.onAttach(topBarCardInfo!!, topBarCardVH!!)
                    if (activity is BaseNewActivity && isDarkFont) {
                        isDarkFont = false
                        (activity as BaseNewActivity).getmImmersionBar().fitsSystemWindows(false).transparentStatusBar().statusBarDarkFont(isDarkFont).navigationBarEnable(false).init()
                    }
                }
            }
        }
    }

    /**
     * Constant page code reported for this page.
     */
    override fun getPageCode() = "LOCAL_PAGE_CODE_APP_MY"

}
