/*
 * Binds the views of ActivityPayOrderDetailActivity's layout to its fields and later releases
 * them, in the ButterKnife ViewBinder form. bind looks up each field's view by resource id in
 * source, checks its type and assigns it to the target; unbind sets the same fields back to null.
 * The two methods must stay in step: every field set in bind is cleared in unbind, so the activity
 * holds no views after unbinding. bind must run after the layout containing these ids has been
 * inflated into source.
 */
package com.galtetra.lark.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galtetra.commonlib.view.ScrollListView;
import com.galtetra.lark.R;

/**
 * The generic bound lets the same binder serve ActivityPayOrderDetailActivity or a subclass of it.
 * Fields are written directly, so each one named here must be a non-private field that code in
 * this package can reach.
 */
public class ActivityPayOrderDetailActivity$$ViewBinder<T extends ActivityPayOrderDetailActivity>
        implements ButterKnife.ViewBinder<T> {
    /**
     * ButterKnife calls bind with the activity as target and a source to search, and finder
     * resolves each lookup against that source.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local view variable is reused for every lookup. Each pair of lines first finds the
        // view and then casts it into the field, so the value in view means something only until
        // the next pair overwrites it.
        View view;
        // findRequiredView throws an exception naming the field given in its third argument if the
        // id is missing from the layout, so every view listed here must exist and none is
        // optional. Fields bound before a failing lookup stay assigned.
        view = (View) finder.findRequiredView(source, R.id.tv_order_no, "field 'tvOrderNo'");
        // castView checks that the found view is a TextView and reports the same field name if it
        // is not. The widget type at each id in the layout must therefore match the field's
        // declared type.
        target.tvOrderNo = (TextView) finder.castView(view, R.id.tv_order_no, "field 'tvOrderNo'");
        view = (View) finder.findRequiredView(source, R.id.tv_order_time, "field 'tvOrderTime'");
        target.tvOrderTime = (TextView) finder.castView(view, R.id.tv_order_time, "field 'tvOrderTime'");
        view = (View) finder.findRequiredView(source, R.id.tv_order_status, "field 'tvOrderStatus'");
        target.tvOrderStatus = (TextView) finder.castView(view, R.id.tv_order_status, "field 'tvOrderStatus'");
        view = (View) finder.findRequiredView(source, R.id.tv_activity_name, "field 'tvActivityName'");
        target.tvActivityName = (TextView) finder.castView(view, R.id.tv_activity_name, "field 'tvActivityName'");
        view = (View) finder.findRequiredView(source, R.id.tv_activity_status, "field 'tvActivityStatus'");
        target.tvActivityStatus = (TextView) finder.castView(view, R.id.tv_activity_status, "field 'tvActivityStatus'");
        // imgPoster is the only ImageView bound. The other typed fields are TextView,
        // LinearLayout, ScrollListView or RadioButton.
        view = (View) finder.findRequiredView(source, R.id.img_poster, "field 'imgPoster'");
        target.imgPoster = (ImageView) finder.castView(view, R.id.img_poster, "field 'imgPoster'");
        view = (View) finder.findRequiredView(source, R.id.tv_club_name, "field 'tvClubName'");
        target.tvClubName = (TextView) finder.castView(view, R.id.tv_club_name, "field 'tvClubName'");
        view = (View) finder.findRequiredView(source, R.id.tv_activity_time, "field 'tvActivityTime'");
        target.tvActivityTime = (TextView) finder.castView(view, R.id.tv_activity_time, "field 'tvActivityTime'");
        view = (View) finder.findRequiredView(source, R.id.tv_activity_address, "field 'tvActivityAddress'");
        target.tvActivityAddress = (TextView) finder.castView(view, R.id.tv_activity_address, "field 'tvActivityAddress'");
        view = (View) finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
        target.tvNum = (TextView) finder.castView(view, R.id.tv_num, "field 'tvNum'");
        // line and the other divider fields (opLine, lineEgg, lineClub, lineRefundEgg,
        // lineRefundClub, lineTicket) are plain View. They are assigned without castView, so any
        // widget type at those ids is accepted.
        view = (View) finder.findRequiredView(source, R.id.line, "field 'line'");
        target.line = view;
        view = (View) finder.findRequiredView(source, R.id.tv_contact_name, "field 'tvContactName'");
        target.tvContactName = (TextView) finder.castView(view, R.id.tv_contact_name, "field 'tvContactName'");
        view = (View) finder.findRequiredView(source, R.id.tv_contact_mobile, "field 'tvContactMobile'");
        target.tvContactMobile = (TextView) finder.castView(view, R.id.tv_contact_mobile, "field 'tvContactMobile'");
        view = (View) finder.findRequiredView(source, R.id.tv_contact_gender, "field 'tvContactGender'");
        target.tvContactGender = (TextView) finder.castView(view, R.id.tv_contact_gender, "field 'tvContactGender'");
        view = (View) finder.findRequiredView(source, R.id.lv_friend, "field 'lvFriend'");
        // lvFriend must be the commonlib ScrollListView, so a layout that puts a plain platform
        // ListView at this id fails the cast.
        target.lvFriend = (ScrollListView) finder.castView(view, R.id.lv_friend, "field 'lvFriend'");
        view = (View) finder.findRequiredView(source, R.id.layout_padding, "field 'layoutPadding'");
        target.layoutPadding = (LinearLayout) finder.castView(view, R.id.layout_padding, "field 'layoutPadding'");
        view = (View) finder.findRequiredView(source, R.id.layout_cancel, "field 'layoutCancel'");
        target.layoutCancel = (LinearLayout) finder.castView(view, R.id.layout_cancel, "field 'layoutCancel'");
        view = (View) finder.findRequiredView(source, R.id.op_line, "field 'opLine'");
        target.opLine = view;
        view = (View) finder.findRequiredView(source, R.id.tv_op_single, "field 'tvOpSingle'");
        target.tvOpSingle = (TextView) finder.castView(view, R.id.tv_op_single, "field 'tvOpSingle'");
        view = (View) finder.findRequiredView(source, R.id.layout_op, "field 'layoutOp'");
        target.layoutOp = (LinearLayout) finder.castView(view, R.id.layout_op, "field 'layoutOp'");
        view = (View) finder.findRequiredView(source, R.id.layout_single, "field 'layoutSingle'");
        target.layoutSingle = (LinearLayout) finder.castView(view, R.id.layout_single, "field 'layoutSingle'");
        view = (View) finder.findRequiredView(source, R.id.tv_total, "field 'tvTotal'");
        target.tvTotal = (TextView) finder.castView(view, R.id.tv_total, "field 'tvTotal'");
        // The egg, club and ticket rows each bind three views: a divider, a text and a layout.
        view = (View) finder.findRequiredView(source, R.id.line_egg, "field 'lineEgg'");
        target.lineEgg = view;
        view = (View) finder.findRequiredView(source, R.id.tv_egg, "field 'tvEgg'");
        target.tvEgg = (TextView) finder.castView(view, R.id.tv_egg, "field 'tvEgg'");
        view = (View) finder.findRequiredView(source, R.id.layout_egg, "field 'layoutEgg'");
        target.layoutEgg = (LinearLayout) finder.castView(view, R.id.layout_egg, "field 'layoutEgg'");
        view = (View) finder.findRequiredView(source, R.id.line_club, "field 'lineClub'");
        target.lineClub = view;
        view = (View) finder.findRequiredView(source, R.id.tv_club, "field 'tvClub'");
        target.tvClub = (TextView) finder.castView(view, R.id.tv_club, "field 'tvClub'");
        view = (View) finder.findRequiredView(source, R.id.layout_club, "field 'layoutClub'");
        target.layoutClub = (LinearLayout) finder.castView(view, R.id.layout_club, "field 'layoutClub'");
        view = (View) finder.findRequiredView(source, R.id.tv_pay, "field 'tvPay'");
        target.tvPay = (TextView) finder.castView(view, R.id.tv_pay, "field 'tvPay'");
        view = (View) finder.findRequiredView(source, R.id.layout_turn, "field 'layoutTurn'");
        target.layoutTurn = (LinearLayout) finder.castView(view, R.id.layout_turn, "field 'layoutTurn'");
        // radioWeixin needs a RadioButton at radio_weixin; it is the only compound button bound
        // here.
        view = (View) finder.findRequiredView(source, R.id.radio_weixin, "field 'radioWeixin'");
        target.radioWeixin = (RadioButton) finder.castView(view, R.id.radio_weixin, "field 'radioWeixin'");
        view = (View) finder.findRequiredView(source, R.id.layout_pay, "field 'layoutPay'");
        target.layoutPay = (LinearLayout) finder.castView(view, R.id.layout_pay, "field 'layoutPay'");
        // The egg and club refund rows each bind a text, a layout and a line. The third-party
        // refund row binds a text and a layout but no line field.
        view = (View) finder.findRequiredView(source, R.id.tv_refund_egg, "field 'tvRefundEgg'");
        target.tvRefundEgg = (TextView) finder.castView(view, R.id.tv_refund_egg, "field 'tvRefundEgg'");
        view = (View) finder.findRequiredView(source, R.id.layout_refund_egg, "field 'layoutRefundEgg'");
        target.layoutRefundEgg = (LinearLayout) finder.castView(view, R.id.layout_refund_egg, "field 'layoutRefundEgg'");
        view = (View) finder.findRequiredView(source, R.id.line_refund_egg, "field 'lineRefundEgg'");
        target.lineRefundEgg = view;
        view = (View) finder.findRequiredView(source, R.id.tv_refund_club, "field 'tvRefundClub'");
        target.tvRefundClub = (TextView) finder.castView(view, R.id.tv_refund_club, "field 'tvRefundClub'");
        view = (View) finder.findRequiredView(source, R.id.layout_refund_club, "field 'layoutRefundClub'");
        target.layoutRefundClub = (LinearLayout) finder.castView(view, R.id.layout_refund_club, "field 'layoutRefundClub'");
        view = (View) finder.findRequiredView(source, R.id.line_refund_club, "field 'lineRefundClub'");
        target.lineRefundClub = view;
        view = (View) finder.findRequiredView(source, R.id.tv_refund_third, "field 'tvRefundThird'");
        target.tvRefundThird = (TextView) finder.castView(view, R.id.tv_refund_third, "field 'tvRefundThird'");
        view = (View) finder.findRequiredView(source, R.id.layout_refund_third, "field 'layoutRefundThird'");
        target.layoutRefundThird = (LinearLayout) finder.castView(view, R.id.layout_refund_third, "field 'layoutRefundThird'");
        view = (View) finder.findRequiredView(source, R.id.layout_total_refund, "field 'layoutTotalRefund'");
        target.layoutTotalRefund = (LinearLayout) finder.castView(view, R.id.layout_total_refund, "field 'layoutTotalRefund'");
        view = (View) finder.findRequiredView(source, R.id.tv_egg_num, "field 'tvEggNum'");
        target.tvEggNum = (TextView) finder.castView(view, R.id.tv_egg_num, "field 'tvEggNum'");
        view = (View) finder.findRequiredView(source, R.id.tv_rule_notice, "field 'tvRuleNotice'");
        target.tvRuleNotice = (TextView) finder.castView(view, R.id.tv_rule_notice, "field 'tvRuleNotice'");
        view = (View) finder.findRequiredView(source, R.id.tv_pay_way, "field 'tvPayWay'");
        target.tvPayWay = (TextView) finder.castView(view, R.id.tv_pay_way, "field 'tvPayWay'");
        view = (View) finder.findRequiredView(source, R.id.line_ticket, "field 'lineTicket'");
        target.lineTicket = view;
        view = (View) finder.findRequiredView(source, R.id.tv_ticket, "field 'tvTicket'");
        target.tvTicket = (TextView) finder.castView(view, R.id.tv_ticket, "field 'tvTicket'");
        view = (View) finder.findRequiredView(source, R.id.layout_ticket, "field 'layoutTicket'");
        target.layoutTicket = (LinearLayout) finder.castView(view, R.id.layout_ticket, "field 'layoutTicket'");
        // tvAll is bound last. Adding a field means adding a find-and-cast pair here and a
        // matching null assignment in unbind.
        view = (View) finder.findRequiredView(source, R.id.tv_all, "field 'tvAll'");
        target.tvAll = (TextView) finder.castView(view, R.id.tv_all, "field 'tvAll'");
    }

    /**
     * unbind takes only the target, because it looks nothing up and only drops the references.
     */
    @Override
    public void unbind(T target) {
        // Nulling each field lets the views and their context be garbage-collected while the
        // activity object still exists. Any later use of these fields by the activity throws
        // NullPointerException.
        target.tvOrderNo = null;
        target.tvOrderTime = null;
        target.tvOrderStatus = null;
        target.tvActivityName = null;
        target.tvActivityStatus = null;
        target.imgPoster = null;
        target.tvClubName = null;
        target.tvActivityTime = null;
        target.tvActivityAddress = null;
        target.tvNum = null;
        // Plain View fields are cleared the same way as the typed ones.
        target.line = null;
        target.tvContactName = null;
        target.tvContactMobile = null;
        target.tvContactGender = null;
        target.lvFriend = null;
        target.layoutPadding = null;
        target.layoutCancel = null;
        target.opLine = null;
        target.tvOpSingle = null;
        target.layoutOp = null;
        target.layoutSingle = null;
        target.tvTotal = null;
        target.lineEgg = null;
        target.tvEgg = null;
        target.layoutEgg = null;
        target.lineClub = null;
        target.tvClub = null;
        target.layoutClub = null;
        target.tvPay = null;
        target.layoutTurn = null;
        target.radioWeixin = null;
        target.layoutPay = null;
        target.tvRefundEgg = null;
        target.layoutRefundEgg = null;
        target.lineRefundEgg = null;
        target.tvRefundClub = null;
        target.layoutRefundClub = null;
        target.lineRefundClub = null;
        target.tvRefundThird = null;
        target.layoutRefundThird = null;
        target.layoutTotalRefund = null;
        target.tvEggNum = null;
        target.tvRuleNotice = null;
        target.tvPayWay = null;
        target.lineTicket = null;
        target.tvTicket = null;
        target.layoutTicket = null;
        // tvAll is the last field cleared, matching the last one bound, so bind and unbind cover
        // the same 48 fields.
        target.tvAll = null;
    }
}
