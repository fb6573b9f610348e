/*
 * Turns a notification payload into navigation: jumpActivity reads the jump's integer type and its
 * parameter object, then a switch starts one screen for each recognised type. Targets are reached
 * in three ways: static entry helpers of other modules, the ClubModuleApi singleton, and
 * WebActivity.startWeb with a relative HTML path whose query string is joined together from Param
 * fields. The method keeps no state and returns nothing; it uses only what the payload carries and
 * the Activity passed in as the launching context.
 */
package com.galtetra.lark.activity.notify;

import android.app.Activity;

import com.jw.hybridkit.ui.activity.WebActivity;
import com.galtetra.commonlib.AppEntry;
import com.galtetra.commonlib.moduleapi.ClubModuleApi;
import com.galtetra.daren.AuctionEntry;
import com.galtetra.daren.FixedPriceMainEntry;
import com.galtetra.httplib.models.obj.club.RespClubFinanceBillDetail;
import com.galtetra.httplib.models.obj.notifymsg.Param;
import com.galtetra.httplib.models.obj.notifymsg.Payload;
import com.galtetra.lark.RouterUtils;
import com.galtetra.sportvenuelib.governmentcompetition.OfficialGameEntry;
import com.galtetra.sportvenuelib.governmentcompetition.pk.PKGameEnty;
import com.galtetra.userlib.DateEntry;

/**
 * Holds only a static method, so no instance is ever needed.
 */
public class NotifyJumpActivity {
    /**
     * Both payload and payload.getJump() are dereferenced without checks, so a null at either
     * throws NullPointerException before any navigation. Param is fetched once up front and shared
     * by every case. Each case reads only the fields its target needs, so a payload may leave the
     * other fields unset.
     */
    public static void jumpActivity(Activity act, Payload payload) {
        Param param = payload.getJump().getParam();
        /*跳转类型
            1、个人主页（传用户id）
            2、点击跳转到报名列表（传活动ID）
            3、活动详情（传活动ID）
            4、活动评论列表
            5、俱乐部活动收入详情
            6、俱乐部余额提现记录（传俱乐部id）
            7、俱乐部首页
            8、跳转会员账户
            10、跳转到场馆订单详情（传业务订单号）
            11、余额提现
            15、名人堂拍卖商品详情(传商品id)
            16、跳转到名人堂一口价订单详情(传订单id)
            17、跳转到名人堂一口价商品详情(传商品id)
            18、跳转到名人堂“我的”一口价订单列表
            19、跳转到名人堂预约订单详情(传订单id)
            20、跳转到名人堂PK笔记(俱乐部id，pk业务类型，笔记类型)
            21、跳转到政务赛事(详情)
            25、跳转到达人约球详情
            28、俱乐部文章主页面(传俱乐部id，角色类型)
            30、活动评论列表(需传activityId、orderNo)
            31、跳转到订单详情(需传activityId、orderNo)
            33、拍卖卖家详情
            34、名人堂预约订单详情(传预约订单id)
        */
        int type = payload.getJump().getIdType();
        // Values with no case, such as 12 to 14, 27, anything above 42 or anything below 1, reach
        // default and do nothing, so an unrecognised notification is ignored rather than failing.
        switch (type) {
            case 1:
                AppEntry.enterUserhomeActivity(act, param.getUid());
                break;
            case 2:
                ClubModuleApi.getInstance().startActivityMemberList(
                        act, param.getActivityId());
                break;
            case 3:
                ClubModuleApi.getInstance().startActivityDetail(act, param.getActivityId());
                break;
            case 4:
                ClubModuleApi.getInstance().startClubActivityComment(act, param.getClubId());
                break;
            case 5:
                // Type 5 passes a whole object rather than an id. The bill detail is rebuilt field
                // by field from Param, so a field added to RespClubFinanceBillDetail appears on
                // the income detail screen only once it is copied here too. The creator name comes
                // from getCreaterName.
                RespClubFinanceBillDetail detail = new RespClubFinanceBillDetail();
                detail.setSerialNo(param.getSerialNo());
                detail.setAmount(param.getAmount());
                detail.setOnlineAmount(param.getOnlineAmount());
                detail.setOfflineAmount(param.getOfflineAmount());
                detail.setAvatar(param.getAvatar());
                detail.setActivityId(param.getActivityId());
                detail.setActivityName(param.getActivityName());
                detail.setIncomeFrom(param.getIncomeFrom());
                detail.setNumberOfPeople(param.getNumberOfPeople());
                detail.setCreateTime(param.getCreateTime());
                detail.setCreatorName(param.getCreaterName());
                ClubModuleApi.getInstance().startClubActivityInComeDetail(act, detail);
                break;
            case 6:
                ClubModuleApi.getInstance().startClubWithdrawRecord(act, param.getClubId(), 1);
                break;
            case 7:
                ClubModuleApi.getInstance().startClubIndex(act, param.getClubId(),
                        param.getCategoryId());
                break;
            case 8:
                ClubModuleApi.getInstance().startClubMemberAccount(act, param.getClubId());
                break;
            case 9:
                ClubModuleApi.getInstance().startVerifyStatus(act, 3);
                break;

            case 10:
                // For orderNo A1 the concatenation gives
                // venue/venue-order-detail.html?orderNo=A1&from=message. No URL encoding is
                // applied, and a null order number becomes the text null in the query.
                String orderParam = "?orderNo=" + param.getOrderNo();
                WebActivity.startWeb(act, "venue/venue-order-detail.html" + orderParam
                        + "&from=message");
                break;
            case 11:
                // Type 11 opens the same withdraw-record screen as type 6, with the same
                // arguments.
                ClubModuleApi.getInstance().startClubWithdrawRecord(act, param.getClubId(), 1);
                break;
            case 15:
                String gameId = "?auctionId=" + param.getAuctionId();
                // For auctionId 7 the path is tarento/auction-details.html?auctionId=7& and ends
                // with a bare ampersand.
                WebActivity.startWeb(act, "tarento/auction-details.html" + gameId + "&");
                break;
            case 16:
                FixedPriceMainEntry.enterFixedPriceDetailActivity(act, param.getOrderId());
                break;
            case 17:
                FixedPriceMainEntry.enterFixedPriceGoodShelfDetailActivity(act, param.getFixedPriceId());

                break;
            case 18:
                FixedPriceMainEntry.enterFixedPriceOrderListActivity(act);
                break;
            case 19:
                // The page receives the order id under the appointmentId key; type 34 opens the
                // same page with the same getter under the key orderId.
                String appointGameId = "?appointmentId=" + param.getOrderId();
                WebActivity.startWeb(act, "tarento/order-details.html" + appointGameId + "&");
                break;
            case 20:
                PKGameEnty.enterPKNoteActivity(act, param.getClubId(), param.getPkType(), param.getPostType());

                break;
            case 21:
                // Game event type 0 selects the regular detail screen. Every other value, not only
                // 1, selects the final detail screen.
                if (param.getGameEventType() == 0) {
                    AppEntry.enterOfficalGameDetailActivity(act, param.getGameEventId());

                } else {
                    AppEntry.enterOfficalGameFinalDetailActivity(act, param.getGameEventId());

                }
                break;
            case 22:
                OfficialGameEntry.enterMyCompetitionActivity(act);

                break;
            case 23:
                OfficialGameEntry.enterMatchManageActivity(act,
                        param.getCategoryId(), param.getClubId(), param.getClubName());
                break;

            case 24:
                String second_orderParam = "?orderNo=" + param.getOrderNo();
                // Type 24 builds the same venue order URL as type 10.
                WebActivity.startWeb(act, "venue/venue-order-detail.html" + second_orderParam
                        + "&from=message");

                break;
            case 25:
                // Types 25 and 26 open the same date detail screen with identical arguments.
                DateEntry.startDateDetailActivity(act, param.getDatesportId(), 1);
                break;
            case 26:
                DateEntry.startDateDetailActivity(act, param.getDatesportId(), 1);
                break;

            case 28:
                ClubModuleApi.getInstance().startClubNoticeList(act, param.getClubId(),
                        param.getRoleCode());
                break;
            case 29:
                OfficialGameEntry.enterOfficalGameOrderDetailActivity(act, param.getOrderNo());
                break;
            case 30:
                ClubModuleApi.getInstance().startActivityComment(act,
                        param.getActivityId(), param.getBusinessOrderNo());
                break;
            case 31:
                ClubModuleApi.getInstance().startActivityOrderDetail(
                        act, param.getActivityId(), param.getBusinessOrderNo());
                break;


            case 32:
                PKGameEnty.enterPKCompetitonActivity(act, param.getId());
                break;
            case 33:
                AuctionEntry.enterAuctionSellerDetails(act, param.getAuctionId());
                break;
            case 34:
                String third_orderParam = "?orderId=" + param.getOrderId();
                WebActivity.startWeb(act, "tarento/order-details.html" + third_orderParam + "&");
                break;
            case 35:
                AppEntry.enterDynamicDetailActivity(act, param.getDynamicDetailsId());
                break;
            case 36:
                WebActivity.startWeb(act, "venue/my-coupon.html");
                break;
            case 37:
            OfficialGameEntry.enterMatchCompListActivity(act,param.getRoundModel(),param.getClubId(),param.getPlaceId(),param.getPosition());
            break;
            case 38:
            // Unlike type 21, this goes through OfficialGameEntry. The explicit int cast narrows
            // the game event id if the getter returns a wider type.
            OfficialGameEntry.enterOfficalGameDetailActivity(act,(int)param.getGameEventId());
            break;
            case 39:
                OfficialGameEntry.enterIndividualGameDetail(act, param.getGameEventId());
                break;
            case 40:
                String qw_params = "?gameEventId=" + param.getGameEventId();
                // For gameEventId 5 and recordTime 100 the path becomes
                // match/match-score-message.html?gameEventId=5&recordTime=100, with no encoding of
                // either value.
                String qw_recordtime = "&recordTime=" + param.getRecordTime();
                WebActivity.startWeb(act, "match/match-score-message.html" + qw_params+ qw_recordtime);
                break;
            case 41:
                RouterUtils.openStadiumMatch(act, param.getGameEventId());
                break;
            case 42:
                String innerMatchparams = "?gameEventId=" + param.getGameEventId();
                WebActivity.startWeb(act, "match/inner-match.html" + innerMatchparams);
                break;
            default:
                break;
        }
    }
}
