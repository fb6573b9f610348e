package com.belvabex.libcard;

import android.util.Log;

/**
 * 卡片登记表：每个带 @CardAnno 的卡片类（各卡片模块），应用启动时逐个交给 CardCenter。
 * 类按名字加载，找不到类的卡片不登记。
 */
public final class CardRegister {
    private static final String TAG = "CardRegister";

    static final String[] CARDS = {
            "com.belvabex.card.card_double_commodity_item.DoubleCommodityCard",
            "com.belvabex.card.card_double_commodity_item.DoubleCommodityItemCard",
            "com.belvabex.card_banner.Banner100Card",
            "com.belvabex.card_banner.Banner120Card",
            "com.belvabex.card_banner.Banner80Card",
            "com.belvabex.card_banner.Banner90Card",
            "com.belvabex.card_card_list.CardListCard",
            "com.belvabex.card_club.ClubCard",
            "com.belvabex.card_commodity_advantage.AdvantageCard",
            "com.belvabex.card_commodity_jigsaw.CommodityJigsawCard",
            "com.belvabex.card_competition.card.CompetitionCard",
            "com.belvabex.card_fiveball.FiveBallsCard",
            "com.belvabex.card_fiveball.MallFiveBallsCard",
            "com.belvabex.card_gather.card.GatherCard",
            "com.belvabex.card_goods_special.card.card.GoodsSpecialCard",
            "com.belvabex.card_gymnasium.GymnasiumCard",
            "com.belvabex.card_home_gather.card.HomeGatherCard",
            "com.belvabex.card_invite_fight.card.InviteFightCard",
            "com.belvabex.card_left_right_pic.card.OnePlusOnePicCard",
            "com.belvabex.card_left_right_pic.card.OnePlusTwoPicCard",
            "com.belvabex.card_left_right_pic.card.TwoPlusTwoPicCard",
            "com.belvabex.card_oneplusthreearticle.card.OnePlusThreeArticleCard",
            "com.belvabex.card_series_special.card.SeriesSpecialCard",
            "com.belvabex.card_single_commodity.SingleCommodityCard",
            "com.belvabex.card_tenball.TenBallCard",
            "com.belvabex.card_topbar.MyTopBarCard",
            "com.belvabex.card_topbar.TopBarCard",
            "com.belvabex.card_train.card.TrainCard",
            "com.belvabex.card_video.VideoFourCard",
            "com.belvabex.card_video.VideoThreeCard",
            "com.belvabex.card_video.VideoTwoCard",
            "com.belvabex.libcard.CardFragmentTopBarCard",
            "com.belvabex.module_my.card.AddCardCard",
            "com.belvabex.module_my.card.BusinessAnalysisCard",
            "com.belvabex.module_my.card.ClubManageCard",
            "com.belvabex.module_my.card.CoachManageCard",
            "com.belvabex.module_my.card.LoginCard",
            "com.belvabex.module_my.card.MyOrderCard",
            "com.belvabex.module_my.card.MyQrCodeCard",
            "com.belvabex.module_my.card.MyToolsCard",
            "com.belvabex.module_my.card.RankListCard",
            "com.belvabex.module_my.card.SportHealthCard",
            "com.belvabex.module_my.card.TrainInstitutionCard",
            "com.belvabex.module_my.card.VenueOperationsCard",
            "com.belvabex.module_my.card.WalletCard",
            "com.example.card_oneplustwo.card.OnePlusTwoCard",
    };

    private CardRegister() {
    }

    public static void registAll() {
        for (String name : CARDS) {
            try {
                CardCenter.getInstance().registCard((Card) Class.forName(name).newInstance());
            } catch (ClassNotFoundException e) {
                Log.w(TAG, "card class not found: " + name);
            } catch (Exception e) {
                Log.e(TAG, "card register failed: " + name, e);
            }
        }
    }
}
