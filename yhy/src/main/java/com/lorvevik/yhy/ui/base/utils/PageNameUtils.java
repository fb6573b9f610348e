/*
 * Turns a running Activity into a fixed display label for its screen, keyed by the activity's
 * runtime class. The single static method reads the fully qualified class name of the instance it
 * is given. It then walks one long if/else-if chain that compares that string with the name of
 * each imported activity class, and returns the label of the first match. When nothing matches,
 * the class name itself comes back, so the result is never null. No state is kept between calls,
 * and adding a screen means adding one import and one more branch.
 */
package com.lorvevik.yhy.ui.base.utils;

import android.app.Activity;

import com.ralderio.nb.camera.album.PageBigImageActivity;
import com.brivazo.tt.ui.activity.ChatAcitivity;
import com.brivazo.tt.ui.activity.MessageActivity;
import com.brivazo.tt.ui.activity.MessageNotificationSettingActivity;
import com.brivazo.tt.ui.activity.NotificationListActivity;
import com.ralvebex.activity.NewPushStreamHorizontalActivity;
import com.ralvebex.activity.NewPushStreamVerticalActivity;
import com.lorvevik.pedometer.PedoActivity;
import com.lorvevik.pedometer.ShareActivity;
import com.lorvevik.yhy.pay.PayActivity;
import com.lorvevik.yhy.ui.BombBoxActivity;
import com.lorvevik.yhy.ui.KickoutAcitivity;
import com.lorvevik.yhy.ui.ShareTableActivity;
import com.lorvevik.yhy.ui.UpdateAcitivity;
import com.lorvevik.yhy.ui.comment.CommentFragmentActivity;
import com.lorvevik.yhy.ui.comment.GoodsCommentListActivity;
import com.lorvevik.yhy.ui.comment.WriteCommentActivity;
import com.lorvevik.yhy.ui.common.AppSettingsActivity;
import com.lorvevik.yhy.ui.common.ComplaintListActivity;
import com.lorvevik.yhy.ui.common.FeedbackActivity;
import com.lorvevik.yhy.ui.common.FirstLoginDialogActivity;
import com.lorvevik.yhy.ui.common.LogisticsActivity;
import com.lorvevik.yhy.ui.common.WebViewActivity;
import com.lorvevik.yhy.ui.common.WeiXinPublicCodeActivity;
import com.lorvevik.yhy.ui.common.address.activity.AddOrUpdateAddressActivity;
import com.lorvevik.yhy.ui.common.address.activity.AddressListActivity;
import com.lorvevik.yhy.ui.common.address.activity.AreaSelectActivity;
import com.lorvevik.yhy.ui.common.calendar.CalendarSelectActivity;
import com.lorvevik.yhy.ui.common.city.CitySearchSelectActivity;
import com.lorvevik.yhy.ui.common.city.CitySelectActivity;
import com.lorvevik.yhy.ui.common.city.DestinationSelectActivity;
import com.lorvevik.yhy.ui.common.person.activity.AddOrUpdatePersonActivity;
import com.lorvevik.yhy.ui.common.person.activity.AddOrUpdateVisitorActivity;
import com.lorvevik.yhy.ui.common.person.activity.PersonListActivity;
import com.lorvevik.yhy.ui.common.person.activity.VisitorListActivity;
import com.lorvevik.yhy.ui.common.tourist.AddOrUpdateCodeActivity;
import com.lorvevik.yhy.ui.common.tourist.AddOrUpdateMimeTouristActivity;
import com.lorvevik.yhy.ui.common.tourist.AddOrUpdateOrderTouristActivity;
import com.lorvevik.yhy.ui.common.tourist.CommonUseTouristActivity;
import com.lorvevik.yhy.ui.consult.ConsultMasterReciveDialogActivity;
import com.lorvevik.yhy.ui.consult.ConsultUserReplyDialogActivity;
import com.lorvevik.yhy.ui.consult.MasterConsultActivity;
import com.lorvevik.yhy.ui.consult.QuickConsultActivity;
import com.lorvevik.yhy.ui.coupon.CouponActivity;
import com.lorvevik.yhy.ui.discovery.AddLiveAcitivty;
import com.lorvevik.yhy.ui.discovery.AddLocationSeach;
import com.lorvevik.yhy.ui.discovery.AddTopicSearch;
import com.lorvevik.yhy.ui.discovery.BlackSettingActivity;
import com.lorvevik.yhy.ui.discovery.LiveDetailActivity;
import com.lorvevik.yhy.ui.discovery.TopicDetailsActivity;
import com.lorvevik.yhy.ui.discovery.VideoListActivity;
import com.lorvevik.yhy.ui.discovery.VideoPlayActivity;
import com.lorvevik.yhy.ui.guide.GuideActivity;
import com.lorvevik.yhy.ui.home.AboutYiMayActivity;
import com.lorvevik.yhy.ui.home.GuGeMapLocationActivity;
import com.lorvevik.yhy.ui.integralmall.activity.MyOrderListActivity;
import com.lorvevik.yhy.ui.line.CommodityDetailActivity;
import com.lorvevik.yhy.ui.line.LineActivity;
import com.lorvevik.yhy.ui.line.LineSearchResultActivity;
import com.lorvevik.yhy.ui.lineabroad.DestinationAbroadActivity;
import com.lorvevik.yhy.ui.login.BindMobilePhoneActivity;
import com.lorvevik.yhy.ui.login.ChangePasswordActivity;
import com.lorvevik.yhy.ui.login.LoginActivity;
import com.lorvevik.yhy.ui.login.RegisterFindPasswrodActivity;
import com.lorvevik.yhy.ui.master.activity.AttentionListActivity;
import com.lorvevik.yhy.ui.master.activity.LineMasterActivity;
import com.lorvevik.yhy.ui.master.activity.MasterAdviceListActivity;
import com.lorvevik.yhy.ui.master.activity.MasterConsultHomeActivity;
import com.lorvevik.yhy.ui.master.activity.MasterHomepageActivity;
import com.lorvevik.yhy.ui.master.activity.MasterListActivity;
import com.lorvevik.yhy.ui.master.activity.SearchActivity;
import com.lorvevik.yhy.ui.mine.activity.MyTextActivity;
import com.lorvevik.yhy.ui.mine.activity.ServiceCenterActivity;
import com.lorvevik.yhy.ui.mine.activity.UserInfoUpdateActivity;
import com.lorvevik.yhy.ui.nineclub.BuyMustListActivity;
import com.lorvevik.yhy.ui.nineclub.EatGreatDetailActivity;
import com.lorvevik.yhy.ui.nineclub.NineClubActivity;
import com.lorvevik.yhy.ui.nineclub.NineClubDetailListActivity;
import com.lorvevik.yhy.ui.order.OrderConfigActivity;
import com.lorvevik.yhy.ui.order.OrderCouponActivity;
import com.lorvevik.yhy.ui.order.PointOrderActivity;
import com.lorvevik.yhy.ui.order.ScenicOrderActivity;
import com.lorvevik.yhy.ui.personal.MineQrActivity;
import com.lorvevik.yhy.ui.servicerelease.AddServiceDetailActivity;
import com.lorvevik.yhy.ui.servicerelease.ExpertOrderDetailActivity;
import com.lorvevik.yhy.ui.servicerelease.ExpertOrderListActivity;
import com.lorvevik.yhy.ui.servicerelease.ManageServiceInfoAcitvity;
import com.lorvevik.yhy.ui.servicerelease.OrderCommentNewActivity;
import com.lorvevik.yhy.ui.servicerelease.PictureAndTextActivity;
import com.lorvevik.yhy.ui.servicerelease.ReleaseDestinationActivity;
import com.lorvevik.yhy.ui.servicerelease.ReleaseServiceActivity;
import com.lorvevik.yhy.ui.servicerelease.ServiceReleaseTypeActivity;
import com.lorvevik.yhy.ui.shop.ShopHomePageActivity;
import com.lorvevik.yhy.ui.shop.ShopInformationActivity;
import com.lorvevik.yhy.ui.shop.ShopLicenseActivity;
import com.lorvevik.yhy.ui.shop.ShopSelfCardActivity;
import com.lorvevik.yhy.ui.shop.ShopSimpleIntroduceActivity;
import com.lorvevik.yhy.ui.signed.activity.IntegralActivity;
import com.lorvevik.yhy.ui.signed.activity.TaskDescriptionActivity;
import com.lorvevik.yhy.ui.spcart.SPCartActivity;
import com.lorvevik.yhy.ui.spcart.SPCartOrderActivity;
import com.lorvevik.yhy.ui.spcart.SPCartPayActivity;
import com.lorvevik.yhy.ui.tab.homepage.order.MyOrderSortActivity;
import com.lorvevik.yhy.ui.tab.homepage.order.NormalOrderDetailsActivity;
import com.lorvevik.yhy.ui.tab.homepage.order.TravelOrderDetailsActivity;
import com.lorvevik.yhy.ui.wallet.activity.BindCardActivity;
import com.lorvevik.yhy.ui.wallet.activity.BindCardInforActivity;
import com.lorvevik.yhy.ui.wallet.activity.BindCradVCodeActivity;
import com.lorvevik.yhy.ui.wallet.activity.DetailAccountActivity;
import com.lorvevik.yhy.ui.wallet.activity.ForgetPasBindCardActivity;
import com.lorvevik.yhy.ui.wallet.activity.ForgetPasSelectCardActivity;
import com.lorvevik.yhy.ui.wallet.activity.IDAuthenticActivity;
import com.lorvevik.yhy.ui.wallet.activity.IDCardUploadActivity;
import com.lorvevik.yhy.ui.wallet.activity.PayPassWordManagerActivity;
import com.lorvevik.yhy.ui.wallet.activity.PrepaidOutAndInListActivity;
import com.lorvevik.yhy.ui.wallet.activity.RealNameAuthActivity;
import com.lorvevik.yhy.ui.wallet.activity.RechargeActivity;
import com.lorvevik.yhy.ui.wallet.activity.SelectCardActivity;
import com.lorvevik.yhy.ui.wallet.activity.SettingPayPassActivity;
import com.lorvevik.yhy.ui.wallet.activity.UpdatePassWordActivity;
import com.lorvevik.yhy.ui.wallet.activity.VerifyPassWordActivity;
import com.lorvevik.yhy.ui.wallet.activity.WalletActivity;
import com.lorvevik.yhy.ui.wallet.activity.WithDrawActivity;
import com.lorvevik.yhy.ui.wallet.activity.WithDrawDetailsActivity;
import com.dalriro.client.activity.LiveListActivity;
import com.dalriro.puhser.activity.LiveCategoryActivity;
import com.dalriro.puhser.activity.LiveNoticeActivity;
import com.dalriro.puhser.activity.LiveRecordActivity;
import com.dalriro.puhser.activity.LiveSettingsActivity;
import com.dalriro.puhser.activity.PublishLiveActivity;
import com.belvabex.main.MainActivity;
import com.belvabex.mediaselector.extra.SelectMediaActivity;
import com.belvabex.module.qrcode.CaptureActivity;

import eu.janmuller.android.simplecropimage.CropImage;

/**
 * Has no fields and only a static lookup, so nothing needs setting up before a call and nothing is
 * shared between callers.
 */
public class PageNameUtils {


    /**
     * Returns a readable page name for the given activity, or its class name when none is known.
     */
    public static String getChineseName(Activity hostActivity) {
        // Using the runtime class rather than a declared type makes the label follow the concrete
        // screen instance that was passed in. A null hostActivity throws NullPointerException
        // here, before any comparison runs. The string is the fully qualified binary name, so for
        // LoginActivity it is the whole path com.lorvevik.yhy.ui.login.LoginActivity, and a nested
        // class would carry a dollar sign in it.
        String className = hostActivity.getClass().getName();
        // Each branch tests exact string equality against one class literal's name, so only the
        // exact class matches. A subclass of MainActivity has a different name, skips this branch
        // and every other one unless it is listed itself, and ends at the fallback. Both sides
        // come from the class itself, so renaming or moving a listed class keeps the match as long
        // as its import is updated. Fully qualified names are unique, so at most one branch can
        // match and branch order never changes a result. Order only decides how many comparisons
        // run before a hit.
        if (className.equals(MainActivity.class.getName())) {
            // Labels are plain string constants returned as they are, with no resource lookup or
            // locale handling, so every device gets the same Chinese text.
            return "app主页面";
        } else if (className.equals(KickoutAcitivity.class.getName())) {
            return "踢出页面";
        } else if (className.equals(BombBoxActivity.class.getName())) {
            return "首页弹框";
        } else if (className.equals(UpdateAcitivity.class.getName())) {
            return "app版本更新";
        } else if (className.equals(GuideActivity.class.getName())) {
            return "app向导页";
        } else if (className.equals(LoginActivity.class.getName())) {
            return "登录页面";
        } else if (className.equals(MasterConsultActivity.class.getName())) {
            return "咨询师咨询申请提交页";
        } else if (className.equals(QuickConsultActivity.class.getName())) {
            return "快速咨询申请提交页";
        } else if (className.equals(ConsultMasterReciveDialogActivity.class.getName())) {
            return "咨询师接受到应答的提示框";
        } else if (className.equals(ConsultUserReplyDialogActivity.class.getName())) {
            return "咨询师确定应答，用户的提醒窗口";
        } else if (className.equals(RegisterFindPasswrodActivity.class.getName())) {
            return "注册与找回密码页面";
        } else if (className.equals(ChangePasswordActivity.class.getName())) {
            return "密码修改页";
        } else if (className.equals(SelectMediaActivity.class.getName())) {
            return "相册选择页";
        } else if (className.equals(CropImage.class.getName())) {
            return "图片裁减";
        } else if (className.equals(AttentionListActivity.class.getName())) {
            return "关注粉丝列表";
        } else if (className.equals(LiveDetailActivity.class.getName())) {
            return "动态详情页";
        } else if (className.equals(AddLiveAcitivty.class.getName())) {
            return "动态发布页";
        } else if (className.equals(AddTopicSearch.class.getName())) {
            return "话题查询页面　发布消息的时候话题标签";
        } else if (className.equals(AddLocationSeach.class.getName())) {
            return "添加位置 搜索";
        } else if (className.equals(MyOrderSortActivity.class.getName())) {
            // Here the label is the short class name rather than a Chinese phrase. A caller gets
            // MyOrderSortActivity, not the package-qualified string the fallback would give.
            // Several other screens below follow the same pattern.
            return "MyOrderSortActivity";
        } else if (className.equals(TravelOrderDetailsActivity.class.getName())) {
            return "线路订单详情";
        } else if (className.equals(NormalOrderDetailsActivity.class.getName())) {
            return "必买积分订单详情";
        } else if (className.equals(ChatAcitivity.class.getName())) {
            return "我的消息列表页";
        } else if (className.equals(MessageActivity.class.getName())) {
            return "聊天页面";
        } else if (className.equals(NotificationListActivity.class.getName())) {
            return "通知互动";
        } else if (className.equals(MessageNotificationSettingActivity.class.getName())) {
            return "消息通知开关界面";
        } else if (className.equals(AboutYiMayActivity.class.getName())) {
            return "sampleco（我的－关于我们）";
        } else if (className.equals(CalendarSelectActivity.class.getName())) {
            return "酒店景区价格日历";
        } else if (className.equals(ShareTableActivity.class.getName())) {
            // The label is fixed per class, so every ShareTableActivity instance gets this same
            // text whatever product it shows. This method never looks at intent extras or any
            // other screen data.
            return "商品详情点分享（积分除外）";
        } else if (className.equals(CitySelectActivity.class.getName())) {
            return "出发地选择页";
        } else if (className.equals(CitySearchSelectActivity.class.getName())) {
            // This is another screen labelled with its short class name. Listing it explicitly
            // makes the result differ from the fully qualified fallback string.
            return "CitySearchSelectActivity";
        } else if (className.equals(DestinationSelectActivity.class.getName())) {
            return "目的地选择页、酒店景区";
        } else if (className.equals(DestinationAbroadActivity.class.getName())) {
            return "首页搜索感兴趣商品";
        } else if (className.equals(AddOrUpdatePersonActivity.class.getName())) {
            // This and the next three person and visitor screens also return short class names.
            // Any consumer that expects Chinese labels will see these four as English identifiers.
            return "AddOrUpdatePersonActivity";
        } else if (className.equals(AddOrUpdateVisitorActivity.class.getName())) {
            return "AddOrUpdateVisitorActivity";
        } else if (className.equals(PersonListActivity.class.getName())) {
            return "PersonListActivity";
        } else if (className.equals(VisitorListActivity.class.getName())) {
            return "VisitorListActivity";
        } else if (className.equals(FeedbackActivity.class.getName())) {
            return "意见反馈";
        } else if (className.equals(PageBigImageActivity.class.getName())) {
            // The album viewer lives outside the yhy packages. It matches only under its own full
            // package path, so a same-named class elsewhere would fall through.
            return "大图浏览页";
        } else if (className.equals(AddOrUpdateAddressActivity.class.getName())) {
            return "添加编辑地址";
        } else if (className.equals(AddressListActivity.class.getName())) {
            return "地址列表";
        } else if (className.equals(AreaSelectActivity.class.getName())) {
            return "居住地选择页";
        } else if (className.equals(AppSettingsActivity.class.getName())) {
            return "设置页面";
        } else if (className.equals(UserInfoUpdateActivity.class.getName())) {
            return "自己的个人主页（个人资料）";
        } else if (className.equals(MyTextActivity.class.getName())) {
            return "文本编辑页面";
        } else if (className.equals(WeiXinPublicCodeActivity.class.getName())) {
            return "微信公众号界面";
        } else if (className.equals(ExpertOrderDetailActivity.class.getName())) {
            return "咨询师订单详情";
        } else if (className.equals(PayActivity.class.getName())) {
            // Screens presented as dialogs are labelled like any other page. Their visual style
            // plays no part, because only the class name is compared.
            return "支付弹框界面";
        } else if (className.equals(WebViewActivity.class.getName())) {
            return "H5浏览页";
        } else if (className.equals(GuGeMapLocationActivity.class.getName())) {
            return "地图导航";
        } else if (className.equals(CommodityDetailActivity.class.getName())) {
            return "线路详情页、商品";
        } else if (className.equals(WriteCommentActivity.class.getName())) {
            return "写评价";
        } else if (className.equals(CommentFragmentActivity.class.getName())) {
            return "评价列表";
        } else if (className.equals(ShopHomePageActivity.class.getName())) {
            return "商铺的主页";
        } else if (className.equals(MasterHomepageActivity.class.getName())) {
            return "咨询师主页";
        } else if (className.equals(MasterAdviceListActivity.class.getName())) {
            return "更多咨询服务页";
        } else if (className.equals(OrderConfigActivity.class.getName())) {
            return "订单确认支付";
        } else if (className.equals(LineActivity.class.getName())) {
            return "线路首页（跟团，周边，自由行，同城，公用）";
        } else if (className.equals(LineSearchResultActivity.class.getName())) {
            return "线路搜索结果页";
        } else if (className.equals(MasterListActivity.class.getName())) {
            return "咨询师全部列表页";
        } else if (className.equals(SearchActivity.class.getName())) {
            return "搜索关键字页面";
        } else if (className.equals(EatGreatDetailActivity.class.getName())) {
            return "美食详情页";
        } else if (className.equals(BuyMustListActivity.class.getName())) {
            return "必买列表页";
        } else if (className.equals(NineClubActivity.class.getName())) {
            return "club列表页";
        } else if (className.equals(NineClubDetailListActivity.class.getName())) {
            return "club详情页";
        }else if (className.equals(ComplaintListActivity.class.getName())) {
            return "投诉列表";
        }else if (className.equals(BlackSettingActivity.class.getName())) {
            return "屏蔽设置";
        }else if (className.equals(VideoPlayActivity.class.getName())) {
            return "视频播放";
        }else if (className.equals(VideoListActivity.class.getName())) {
            return "微视频列表";
        }else if (className.equals(ScenicOrderActivity.class.getName())) {
            return "景区订单填写";
        }else if (className.equals(CommonUseTouristActivity.class.getName())) {
            return "选择游客、我的常用游客";
        }else if (className.equals(AddOrUpdateCodeActivity.class.getName())) {
            return "新增或者修改证件号";
        }else if (className.equals(AddOrUpdateMimeTouristActivity.class.getName())) {
            return "我的添加编辑游客";
        }else if (className.equals(AddOrUpdateOrderTouristActivity.class.getName())) {
            return "添加编辑游客";
        }else if (className.equals(BindMobilePhoneActivity.class.getName())) {
            return "绑定手机号码";
        } else if (className.equals(PedoActivity.class.getName())) {
            return "计步器首页";
        } else if (className.equals(ShareActivity.class.getName())) {
            return "计步器分享界面";
        } else if (className.equals(MyOrderListActivity.class.getName())) {
            return "我购买的订单";
        } else if (className.equals(IntegralActivity.class.getName())) {
            return "我的积分";
        } else if (className.equals(TaskDescriptionActivity.class.getName())) {
            return "签到任务说明";
        }else if (className.equals(CouponActivity.class.getName())) {
            return "优惠券列表、商品详情优惠券";
        }else if (className.equals(TopicDetailsActivity.class.getName())) {
            return "话题详情";
        }else if (className.equals(PointOrderActivity.class.getName())) {
            return "积分商城下单";
        }else if (className.equals(OrderCouponActivity.class.getName())) {
            return "订单选择优惠券";
        }else if (className.equals(ServiceReleaseTypeActivity.class.getName())) {
            // This is another short-class-name label. Seeing ServiceReleaseTypeActivity in the
            // output therefore means this branch matched, not that the lookup failed, which would
            // have produced the full package path.
            return "ServiceReleaseTypeActivity";
        }else if (className.equals(ManageServiceInfoAcitvity.class.getName())) {
            return "服务管理";
        }else if (className.equals(DetailAccountActivity.class.getName())) {
            return "钱包明细详情";
        }else if (className.equals(PrepaidOutAndInListActivity.class.getName())) {
            return "钱包收支明细";
        }else if (className.equals(ReleaseServiceActivity.class.getName())) {
            return "发布服务";
        }else if (className.equals(ReleaseDestinationActivity.class.getName())) {
            return "发布服务选择服务区域";
        } else if (className.equals(AddServiceDetailActivity.class.getName())) {
            return "发布服务服务详情";
        } else if (className.equals(PictureAndTextActivity.class.getName())) {
            return "图文编辑页面";
        } else if (className.equals(ExpertOrderListActivity.class.getName())) {
            return "我出售的订单";
        } else if (className.equals(MasterConsultHomeActivity.class.getName())) {
            return "咨询咨询师首页";
        } else if (className.equals(OrderCommentNewActivity.class.getName())) {
            return "咨询师咨询评价";
        } else if (className.equals(LineMasterActivity.class.getName())) {
            return "线路咨询师列表";
        }else if (className.equals(WalletActivity.class.getName())) {
            return "我的钱包";
        }else if (className.equals(RealNameAuthActivity.class.getName())) {
            return "钱包实名认证";
        }else if (className.equals(SettingPayPassActivity.class.getName())) {
            return "设置支付密码";
        }else if (className.equals(RechargeActivity.class.getName())) {
            return "充值界面";
        }else if (className.equals(WithDrawActivity.class.getName())) {
            return "提现";
        }else if (className.equals(SelectCardActivity.class.getName())) {
            return "选择银行卡";
        }else if (className.equals(VerifyPassWordActivity.class.getName())) {
            return "钱包密码验证";
        }else if (className.equals(WithDrawDetailsActivity.class.getName())) {
            return "提现详情";
        }else if (className.equals(PayPassWordManagerActivity.class.getName())) {
            return "钱包密码管理";
        }else if (className.equals(UpdatePassWordActivity.class.getName())) {
            return "钱包修改密码";
        }else if (className.equals(BindCardActivity.class.getName())) {
            return "绑定银行卡";
        }else if (className.equals(ShopInformationActivity.class.getName())) {
            return "店铺介绍";
        }else if (className.equals(ShopSimpleIntroduceActivity.class.getName())) {
            return "店铺简介";
        }else if (className.equals(ShopLicenseActivity.class.getName())) {
            return "店铺工商执照";
        }else if (className.equals(ShopSelfCardActivity.class.getName())) {
            return "店铺名片";
        }else if (className.equals(FirstLoginDialogActivity.class.getName())) {
            return "积分裂变第一次登陆弹出框";
        }else if (className.equals(CaptureActivity.class.getName())) {
            return "二维码扫码";
        }else if (className.equals(MineQrActivity.class.getName())) {
            return "我的二维码";
        }else if (className.equals(LogisticsActivity.class.getName())) {
            return "物流详情";
        }else if (className.equals(PublishLiveActivity.class.getName())) {
            return "直播发布页";
        }else if (className.equals(LiveSettingsActivity.class.getName())) {
            return "直播设置页";
        }else if (className.equals(LiveCategoryActivity.class.getName())) {
            return "直播类别选择页";
        }else if (className.equals(LiveNoticeActivity.class.getName())) {
            return "直播公告设置页";
        }else if (className.equals(LiveRecordActivity.class.getName())) {
            return "我的直播历史记录页";
        }else if (className.equals(NewPushStreamHorizontalActivity.class.getName())) {
            return "直播推流页";
        }else if (className.equals(NewPushStreamVerticalActivity.class.getName())) {
            return "直播推流页";
        }else if (className.equals(LiveListActivity.class.getName())) {
            return "直播列表页";
        }else if (className.equals(BindCardInforActivity.class.getName())) {
            return "绑定银行卡";
        }else if (className.equals(BindCradVCodeActivity.class.getName())) {
            return "绑定银行卡获取验证码";
        }else if (className.equals(ForgetPasBindCardActivity.class.getName())) {
            return "忘记密码绑定银行卡";
        }else if (className.equals(ForgetPasSelectCardActivity.class.getName())) {
            return "忘记密码选择银行卡";
        }else if (className.equals(IDCardUploadActivity.class.getName())) {
            return "身份证上传页";
        }else if (className.equals(IDAuthenticActivity.class.getName())) {
            return "身份验证结果页";
        }else if (className.equals(ServiceCenterActivity.class.getName())) {
            return "客服中心页面";
        }else if (className.equals(SPCartActivity.class.getName())) {
            return "购物车界面";
        }else if (className.equals(GoodsCommentListActivity.class.getName())) {
            return "评论商品列表界面";
        }else if (className.equals(SPCartPayActivity.class.getName())) {
            return "购物车支付界面";
        }else if (className.equals(SPCartOrderActivity.class.getName())) {
            return "购物车下单界面";
        }
        // Reached only when no branch matched, and returns the unchanged fully qualified name. An
        // unlisted activity named OtherActivity in package com.lorvevik.yhy.ui would yield
        // com.lorvevik.yhy.ui.OtherActivity. Callers can tell that string apart from the Chinese
        // labels, and from the short names a few branches return, by its dots.
        return className;
    }

}
