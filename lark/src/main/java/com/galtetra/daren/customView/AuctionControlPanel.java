/*
 * Drives the bottom action area of an auction page as a state machine over AuctionStatus.
 * updateAuctionPanelStatus hides the content views and clears the stored actions, then one
 * per-status method shows the right label, buttons, price panel and tip and installs the Runnables
 * that the shared click listener runs. Button actions either open screens (pay, complain, comment,
 * comment view) through a helper that picks startActivity or startActivityForResult by request
 * code, or call AuctionReqUtil for pay details, highest-price checks and bids. Results go back
 * through the host's LoadingCallback, AddPriceBack, GuestCallback and OnStatusChangeListener, and
 * a successful bid feeds back into updateAuctionPanelStatus. Setters such as setAuctionId,
 * setPrice, setGuest and setGuaranteeMoney should run before a status update, because the
 * per-status methods read those fields while building their text and actions.
 */
package com.galtetra.daren.customView;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.daren.R;
import com.galtetra.daren.activity.AuctionCommentActivity;
import com.galtetra.daren.activity.AuctionComplainActivity;
import com.galtetra.daren.activity.AuctionDetailActivity;
import com.galtetra.daren.activity.ComplainDetailActivity;
import com.galtetra.daren.activity.LookAuctionCommentActivity;
import com.galtetra.daren.activity.PayActivity;
import com.galtetra.daren.model.AuctionCommentTitleBean;
import com.galtetra.daren.model.AuctionStatus;
import com.galtetra.daren.utils.StatisticsUtils4Auction;
import com.galtetra.daren.utils.ToastAuction;
import com.galtetra.httplib.ReqUtil.AuctionReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.models.auction.AddMoney;
import com.galtetra.httplib.models.auction.AuctionPayResult;
import com.galtetra.httplib.models.auction.AuctionRecordResult;
import com.galtetra.httplib.models.auction.IsHighestPrice;
import com.galtetra.httplib.models.obj.auction.AuctionRecord;
import com.galtetra.httplib.models.obj.auction.PayDetailInfo;
import com.galtetra.httplib.models.obj.auction.PriceInfo;
import com.galtetra.httplib.models.obj.auction.RespHighestPrice;
import com.galtetra.larkutillib.LarkUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AuctionControlPanel extends LinearLayout {

    /**
     * Sentinel request code. Passed to startActivity, it means launch without expecting a result.
     * It is also the default in AuctionPayContent when a payType other than 1 or 2 is given.
     */
    private static final int INVALID_CODE = -100;
    /**
     * Actions for the left button, right button and status view. Each status method sets only the
     * ones its views use, and updateAuctionPanelStatus nulls all three first, so no action from
     * the previous status survives a change.
     */
    private Runnable mLeftRunnable;
    private Runnable mRightRunnable;
    private Runnable mRunnable;

    private TextView mButtonLeft;
    private TextView mButtonRight;
    private TextView mStatusView;
    private TextView mTip;
    private TextView mRefundTip;
    private View mTipRoot;
    private View mGuaranteeDescription;
    private AdjustPricePanel mAdjustPricePanel;
    private ChoosePayMethodView mChoosePayMethodView;

    private OnStatusChangeListener mOnStatusChangeListener;
    /**
     * Sent as the auctionSummary extra when the confirm button opens the comment screen.
     */
    private AuctionCommentTitleBean mAuctionCommentTitleBean;

    /**
     * Last applied status, null until the first update. It is compared by reference, so applying
     * the same status again does nothing.
     */
    private AuctionStatus mCurrentStatus = null;

    private View mRoot;
    /**
     * Shown on the guarantee button after a cast to int.
     */
    private float mGuaranteeMoney = 0;
    /**
     * Only the values 1 and 2 add a tip, and only for statuses from STATUS_PAY_SUCCESS on; the
     * default -1 adds none.
     */
    private int mGuaranteeRefundState = -1;
    /**
     * Price shown on the deal-price buttons. setPrice sets it, and a successful bid overwrites it
     * with the bid.
     */
    private float mDealPrice = 0;
    /**
     * Starts true, so until setGuest(false) the guarantee pay button asks GuestCallback to log in
     * instead of fetching pay details.
     */
    private boolean mIsGuest = true;
    /**
     * -1 means unset. getPayContent refuses to run with it, while the other requests send it
     * unchanged.
     */
    private int mAuctionId = -1;


    public AuctionControlPanel(Context context) {
        super(context);
        init(context);
    }

    public AuctionControlPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AuctionControlPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflates with attachToRoot true, so inflate returns this panel itself as mRoot and mRoot's
     * visibility is the panel's visibility. One MyLis instance is wired to both buttons, the
     * status view, the guarantee description and the tip area.
     */
    private void init(Context context) {
        mRoot = LayoutInflater.from(context).inflate(R.layout.auction_control_panel_layout, this, true);
        mTip = (TextView) mRoot.findViewById(R.id.auction_control_tip);
        mRefundTip = (TextView) mRoot.findViewById(R.id.refund_tip);
        mTipRoot = mRoot.findViewById(R.id.auction_control_tip_root);
        mGuaranteeDescription = mRoot.findViewById(R.id.guarantee_desc);
        mAdjustPricePanel = (AdjustPricePanel) mRoot.findViewById(R.id.auction_control_adjust_price_panel);
        mButtonLeft = (TextView) mRoot.findViewById(R.id.auction_control_button_left);
        mButtonRight = (TextView) mRoot.findViewById(R.id.auction_control_button_right);
        mStatusView = (TextView) mRoot.findViewById(R.id.auction_control_status);
        // The pay-method view is given mTip at construction and later receives the auction id from
        // setAuctionId.
        mChoosePayMethodView = new ChoosePayMethodView(getContext(), mTip);

        MyLis l=new MyLis();
        mButtonLeft.setOnClickListener(l);
        mButtonRight.setOnClickListener(l);
        mStatusView.setOnClickListener(l);
        mGuaranteeDescription.setOnClickListener(l);
        mTipRoot.setOnClickListener(l);
    }

    public void setOnPayCompleted(ChoosePayMethodView.OnPayCompleted l) {
    }

    /**
     * Clears the panel before a status method chooses what to show. The tip rows use GONE so they
     * give up their space. The buttons, status view, price panel and guarantee description use
     * INVISIBLE and keep their place in the layout.
     */
    private void hideAllView() {
        mTip.setVisibility(GONE);
        mRefundTip.setVisibility(GONE);
        mTipRoot.setVisibility(GONE);
        mGuaranteeDescription.setVisibility(INVISIBLE);
        mAdjustPricePanel.setVisibility(INVISIBLE);
        mButtonLeft.setVisibility(INVISIBLE);
        mButtonRight.setVisibility(INVISIBLE);
        mStatusView.setVisibility(INVISIBLE);
    }

    public void setGuaranteeRefundState(int guaranteeRefundState) {
        this.mGuaranteeRefundState = guaranteeRefundState;
    }

    private String mRefundDesc;
    private String mRefundExplain;

    /**
     * Kept until replaced and re-applied by showRefundDetail on every later status update.
     */
    public void setRefundDetail(String refundDesc, String refundExplain) {
        mRefundDesc = refundDesc;
        mRefundExplain = refundExplain;
    }

    /**
     * Builds up to two labelled lines, refund amount then refund explanation, and adds a newline
     * only when both are non-empty. For example, desc "50" with an empty explanation gives just
     * the amount line. When any text was built, it shows the refund tip in place of the normal tip
     * and returns true, which makes updateAuctionPanelStatus skip the guarantee refund tip.
     */
    private boolean showRefundDetail() {
        StringBuilder s = new StringBuilder();
        boolean showed = false;
        if (!TextUtils.isEmpty(mRefundDesc)) {
            s.append("退款金额：");
            s.append(mRefundDesc);
        }
        if (!TextUtils.isEmpty(mRefundExplain)) {
            if (s.length() > 0) {
                s.append("\n");
            }
            s.append("退款说明：");
            s.append(mRefundExplain);
        }
        if (s.length() > 0) {
            mRefundTip.setText(s);
            mTip.setVisibility(GONE);
            mRefundTip.setVisibility(VISIBLE);
            mTipRoot.setVisibility(VISIBLE);
            showed = true;
        }
        return showed;
    }

    public void setOnStatusChangeListener(OnStatusChangeListener l) {
        mOnStatusChangeListener = l;
    }

    public void setAuctionCommentTitleBean(AuctionCommentTitleBean info) {
        mAuctionCommentTitleBean = info;
    }

    /**
     * Hands the step and current price to the adjust panel and keeps the current price as the deal
     * price for the deal-price buttons.
     */
    public void setPrice(float stepPrice, float currentPrice) {
        mAdjustPricePanel.setPrice(stepPrice, currentPrice);
        mDealPrice = currentPrice;
    }

    public void setAuctionId(int auctionId) {
        this.mAuctionId = auctionId;
        // Forwarded so the pay-method view uses the same auction id as this panel.
        mChoosePayMethodView.setAuctionId(mAuctionId);
    }

    public void setGuest(boolean isGuest) {
        mIsGuest = isGuest;
    }

    public void setGuaranteeMoney(float guaranteeMoney) {
        this.mGuaranteeMoney = guaranteeMoney;
    }

    /**
     * Manual update, the same as passing isAutoRefresh false. That flag only changes how
     * STATUS_AUCTION_SUCCESS_PAY_TIMEOUT is drawn.
     */
    public void updateAuctionPanelStatus(AuctionStatus status) {
        Log.i("AuctionControlPanel", "---this updateAuctionPanelStatus---");
        updateAuctionPanelStatus(status, false);
    }

    /**
     * Works in a fixed order: ignore null or unchanged statuses, clear the actions, hide
     * everything, let the status method draw, overlay refund info, then notify the listener with
     * the status now in effect.
     */
    public void updateAuctionPanelStatus(AuctionStatus newStatus, boolean isAutoRefresh) {
        Log.i("AuctionControlPanel", "---currentStatus: " + mCurrentStatus);
        Log.i("AuctionControlPanel", "---newStatus: " + newStatus + "  isAutoRefresh: " + isAutoRefresh);

        // Returning here also skips the listener, so repeated refreshes with the same status do
        // not fire onStatusChanged again.
        if (newStatus == null || newStatus == mCurrentStatus) {
            return;
        }

        mCurrentStatus = newStatus;
        mRunnable = null;
        mLeftRunnable = null;
        mRightRunnable = null;
        // taskCompleted centres the left button, so the default gravity has to be restored on
        // every change.
        mButtonLeft.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);

        // Needed because an unmatched status in the default branch below hides the whole panel.
        mRoot.setVisibility(VISIBLE);
        hideAllView();

        switch (newStatus) {
            case STATUS_AUCTION_READY:
                auctionReady();
                break;
            case STATUS_FORCE_CLOSE:
                forceClose();
                break;
            case STATUS_FORCE_CLOSE_REIMBURSING:
                forceCloseReimbursing();
                break;
            case STATUS_FORCE_CLOSE_REIMBURSED:
                forceCloseReimbursed();
                break;
            case STATUS_GUARANTEE:
                guarantee();
                break;
            case STATUS_GUARANTEE_TIMEOUT:
                guaranteeTimeout();
                break;
            case STATUS_ADD_PRICE:
                addPrice();
                break;
            case STATUS_ADD_PRICE_TIMEOUT_REIMBURSING:
                addPriceTimeoutReimbursing();
                break;
            case STATUS_ADD_PRICE_TIMEOUT_REIMBURSED:
                addPriceTimeoutReimbursed();
                break;
            case STATUS_ADD_PRICE_ALREADY_HIGHEST:
                addPriceAlreadyHighest();
                break;
            case STATUS_ADD_PRICE_ALREADY_NOT_HIGHEST:
                addPriceAlreadyNotHighest();
                break;
            case STATUS_ADD_PRICE_ALREADY_NOT_HIGHEST_TIMEOUT_REIMBURSING:
                addPriceAlreadyNotHighestTimeoutReimbursing();
                break;
            case STATUS_ADD_PRICE_ALREADY_NOT_HIGHEST_TIMEOUT_REIMBURSED:
                addPriceAlreadyNotHighestTimeoutReimbursed();
                break;
            case STATUS_AUCTION_SUCCESS_NO_PAY:
                auctionSuccessNoPay();
                break;
            case STATUS_AUCTION_SUCCESS_PAY_TIMEOUT:
                auctionSuccessPayTimeout(isAutoRefresh);
                break;
            case STATUS_PAY_SUCCESS:
                auctionPaySuccess();
                break;
            case STATUS_PAY_SUCCESS_REMIND:
                auctionPaySuccessNeedRemind();
                break;
            case STATUS_TASK_RUNNING:
                taskRunning();
                break;
            case STATUS_TASK_COMPLETED:
                taskCompleted();
                break;
            case STATUS_TASK_COMPLAIN_HANDLING:
                taskComplainHandling();
                break;
            case STATUS_TASK_COMPLAIN_HANDLING_NEED_REFUND:
                taskComplainHandlingNeedRefund();
                break;
            case STATUS_TASK_COMPLAIN_COMPLETED_NO_REFUND:
                taskComplainCompletedNoRefund();
                break;
            case STATUS_TASK_COMPLAIN_COMPLETED_REFUNDING:
                taskComplainCompletedRefunding();
                break;
            case STATUS_TASK_COMPLAIN_COMPLETED_REFUNDED:
                taskComplainAlreadyCompletedRefunded();
                break;
            case STATUS_TASK_ALREADY_COMMENT:
                taskAlreadyComment();
                break;
            case STATUS_TASK_ALREADY_COMMENT_AUTO:
                taskAlreadyCommentAuto();
                break;
            // Unmatched statuses hide the whole panel. The refund block and the listener call
            // below still run.
            default:
                mRoot.setVisibility(INVISIBLE);
                break;
        }

        // Refund details take priority. Only when there are none does the guarantee refund state
        // add a tip, and only for statuses declared at or after STATUS_PAY_SUCCESS in
        // AuctionStatus, so reordering that enum changes which statuses get the tip.
        if (!showRefundDetail()) {
            if (newStatus.ordinal() >= AuctionStatus.STATUS_PAY_SUCCESS.ordinal()) {
                switch (mGuaranteeRefundState) {
                    case 1://退款中
                        showAuctionTip(R.string.auction_guarantee_refunding);
                        break;
                    case 2://已退款
                        showAuctionTip(R.string.auction_guarantee_refunded);
                        break;
                }
            }
        }

        // Runs after the views are drawn, including after the default branch.
        if (null != mOnStatusChangeListener) {
            mOnStatusChangeListener.onStatusChanged(mCurrentStatus);
        }
    }

    /**
     * This status and the three force-close statuses below show only a disabled status label and
     * install no action.
     */
    private void auctionReady() {
        mStatusView.setText(R.string.auction_ready);
        mStatusView.setEnabled(false);
        mStatusView.setVisibility(VISIBLE);
    }

    private void forceClose() {
        mStatusView.setText(R.string.auction_force_close);
        mStatusView.setEnabled(false);
        mStatusView.setVisibility(VISIBLE);
    }

    private void forceCloseReimbursing() {
        mStatusView.setText(R.string.auction_force_close_reimbursing);
        mStatusView.setEnabled(false);
        mStatusView.setVisibility(VISIBLE);
    }

    private void forceCloseReimbursed() {
        mStatusView.setText(R.string.auction_force_close_reimbursed);
        mStatusView.setEnabled(false);
        mStatusView.setVisibility(VISIBLE);
    }

    /**
     * Deposit step. The left button is a disabled, activated label with the guarantee amount, and
     * the right button pays. Guests are sent to login through GuestCallback when one is set.
     * Logged-in users fetch pay details with payType 1, the guarantee.
     */
    private void guarantee() {
        mButtonLeft.setText(getGuaranteePriceString());
        mButtonLeft.setEnabled(false);
        mButtonLeft.setActivated(true);

        mButtonRight.setText(R.string.auction_pay);
        mButtonRight.setEnabled(true);

        mButtonLeft.setVisibility(VISIBLE);
        mButtonRight.setVisibility(VISIBLE);
        mGuaranteeDescription.setVisibility(VISIBLE);

        mRightRunnable = new Runnable() {
            @Override
            public void run() {
                if (mIsGuest) {
                    if (null != mGuestCallback) {
                        mGuestCallback.jump2Login();
                    }
                } else {
                    getPayContent(1);
                }
            }
        };
    }

    /**
     * Same layout as guarantee, but the pay button is disabled and no right action is installed.
     * The pay-method view is also told the payment timed out.
     */
    private void guaranteeTimeout() {
        mButtonLeft.setText(getGuaranteePriceString());
        mButtonLeft.setEnabled(false);
        mButtonLeft.setActivated(true);

        mButtonRight.setText(R.string.auction_pay_timeout);
        mButtonRight.setEnabled(false);

        mButtonLeft.setVisibility(VISIBLE);
        mButtonRight.setVisibility(VISIBLE);
        mGuaranteeDescription.setVisibility(VISIBLE);

        mChoosePayMethodView.setTimeout(true);
    }

    /**
     * Bidding layout, also used by the already-highest and not-highest statuses. It shows the
     * adjustable price panel and an add-price button whose action first asks the server for the
     * highest price.
     */
    private void addPrice() {
        mAdjustPricePanel.setVisibility(VISIBLE);
        mButtonRight.setText(R.string.auction_add_price);
        mButtonRight.setEnabled(true);
        mButtonRight.setVisibility(VISIBLE);

        mRightRunnable = new Runnable() {
            @Override
            public void run() {
                checkHighestPrice();
            }
        };
        showAuctionTip(getResources().getString(R.string.auction_tip));
    }

    /**
     * Lost-bid label with a tip saying the bid failed and the deposit will be returned. The
     * not-highest timeout status reuses it.
     */
    private void addPriceTimeoutReimbursing() {
        mStatusView.setText(R.string.auction_add_price_timeout_reimbursing);
        mStatusView.setEnabled(false);
        mStatusView.setVisibility(VISIBLE);
        showAuctionTip("很遗憾您竞价失败，保证金将退回");
    }

    private void addPriceTimeoutReimbursed() {
        mStatusView.setText(R.string.auction_add_price_timeout_reimbursed);
        mStatusView.setEnabled(false);
        mStatusView.setVisibility(VISIBLE);
    }

    /**
     * Drawn the same as STATUS_ADD_PRICE; only the status value reported to the listener differs.
     */
    private void addPriceAlreadyHighest() {
        addPrice();
    }

    private void addPriceAlreadyNotHighest() {
        addPrice();
    }

    private void addPriceAlreadyNotHighestTimeoutReimbursing() {
        addPriceTimeoutReimbursing();
    }

    private void addPriceAlreadyNotHighestTimeoutReimbursed() {
        addPriceTimeoutReimbursed();
    }

    /**
     * Won-auction layout. The deal price is on the left. The pay button on the right fetches pay
     * details with payType 2, the remaining payment, with no guest check. A tip asks for the fee.
     */
    private void auctionSuccessNoPay() {
        mButtonLeft.setText(getDealPriceString());
        mButtonLeft.setEnabled(false);
        mButtonLeft.setActivated(true);
        mButtonLeft.setVisibility(VISIBLE);

        mButtonRight.setText(R.string.auction_success_no_pay);
        mButtonRight.setEnabled(true);
        mButtonRight.setVisibility(VISIBLE);

        mRightRunnable = new Runnable() {
            @Override
            public void run() {
                getPayContent(2);
            }
        };

        showAuctionTip("恭喜您竞价成功，请支付活动费用");
    }

    /**
     * With isAutoRefresh, the timeout uses the two-button layout with the deal price. After a
     * manual update it is only a disabled status label.
     */
    private void auctionSuccessPayTimeout(boolean isAutoRefresh) {
        if (isAutoRefresh) {
            mButtonLeft.setText(getDealPriceString());
            mButtonLeft.setEnabled(false);
            mButtonLeft.setActivated(true);
            mButtonLeft.setVisibility(VISIBLE);

            mButtonRight.setText(R.string.auction_success_pay_timeout);
            mButtonRight.setEnabled(false);
            mButtonRight.setVisibility(VISIBLE);
        } else {
            mStatusView.setText(R.string.auction_pay_remain_timeout);
            mStatusView.setEnabled(false);
            mStatusView.setVisibility(VISIBLE);
        }
    }

    /**
     * A paid auction shows the same complain entry as a running task.
     */
    private void auctionPaySuccess() {
        taskRunning();
    }

    /**
     * Shows the deal price and a cancel-remind button. Pressing it switches the panel to
     * STATUS_PAY_SUCCESS locally, without any request.
     */
    private void auctionPaySuccessNeedRemind() {
        mButtonLeft.setText(getDealPriceString());
        mButtonLeft.setEnabled(false);
        mButtonLeft.setActivated(true);
        mButtonLeft.setVisibility(VISIBLE);

        mButtonRight.setText(R.string.auction_cancel_remind);
        mButtonRight.setEnabled(true);
        mButtonRight.setVisibility(VISIBLE);

        mRightRunnable = new Runnable() {
            @Override
            public void run() {
                cancelRemind();
            }
        };
    }

    /**
     * The status view opens the complain screen for a result, with the auction id under the
     * lower-case auction_id key.
     */
    private void taskRunning() {
        mStatusView.setText(R.string.auction_complain);
        mStatusView.setEnabled(true);
        mStatusView.setVisibility(VISIBLE);

        mRunnable = new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent();
                intent.putExtra("auction_id", mAuctionId);
                startActivity(intent, AuctionDetailActivity.REQUEST_CODE_COMPLAIN, AuctionComplainActivity.class);
            }
        };
    }

    /**
     * Installs two actions. The left button opens the complaint screen as in taskRunning. The
     * right button confirms by opening the comment screen for a result. That screen gets the id
     * under the upper-case AUCTION_ID key, plus the comment title bean.
     */
    private void taskCompleted() {
        mButtonLeft.setText(R.string.auction_complain);
        mButtonLeft.setGravity(Gravity.CENTER);
        mButtonLeft.setEnabled(true);
        mButtonLeft.setVisibility(VISIBLE);

        mButtonRight.setText("确认");
        mButtonRight.setEnabled(true);
        mButtonRight.setVisibility(VISIBLE);
        mLeftRunnable = new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent();
                intent.putExtra("auction_id", mAuctionId);
                startActivity(intent, AuctionDetailActivity.REQUEST_CODE_COMPLAIN, AuctionComplainActivity.class);
            }
        };

        mRightRunnable = new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent();
                intent.putExtra("AUCTION_ID", mAuctionId);
                intent.putExtra("auctionSummary", mAuctionCommentTitleBean);
                startActivity(intent, AuctionDetailActivity.REQUEST_CODE_COMMENT, AuctionCommentActivity.class);
            }
        };

        showAuctionTip("提示：活动已结束，请确认。系统将在7日内自动确认");
    }

    /**
     * The five complaint statuses share setComplainView and differ only in the label text.
     */
    private void taskComplainHandling() {
        setComplainView(R.string.auction_complain_handling);
    }

    private void taskComplainHandlingNeedRefund() {
        setComplainView(R.string.auction_complain_handling_need_refund);
    }

    private void taskComplainCompletedNoRefund() {
        setComplainView(R.string.auction_complain_completed_no_refund);
    }

    private void taskComplainCompletedRefunding() {
        setComplainView(R.string.auction_complain_completed_refunding);
    }

    private void taskComplainAlreadyCompletedRefunded() {
        setComplainView(R.string.auction_complain_completed_refunded);
    }

    /**
     * Both commented statuses open the comment view with INVALID_CODE, so no result comes back.
     */
    private void taskAlreadyComment() {
        mStatusView.setText(R.string.auction_already_comment);
        mStatusView.setEnabled(true);
        mStatusView.setVisibility(VISIBLE);

        mRunnable = new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent();
                intent.putExtra("auction_id", mAuctionId);
                startActivity(intent, INVALID_CODE, LookAuctionCommentActivity.class);
            }
        };
    }

    private void taskAlreadyCommentAuto() {
        mStatusView.setText(R.string.auction_already_comment_auto);
        mStatusView.setEnabled(true);
        mStatusView.setVisibility(VISIBLE);

        mRunnable = new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent();
                intent.putExtra("auction_id", mAuctionId);
                startActivity(intent, INVALID_CODE, LookAuctionCommentActivity.class);
            }
        };
    }

    /**
     * Shows the complaint label. On click it opens complaint details with the auction id and the
     * same label text as the complainTitle extra. The resource id is final so the Runnable can
     * read it later.
     */
    private void setComplainView(final int complainTextResId) {
        mStatusView.setText(complainTextResId);
        mStatusView.setEnabled(true);
        mStatusView.setVisibility(VISIBLE);

        mRunnable = new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent();
                intent.putExtra("auction_id", mAuctionId);
                intent.putExtra("complainTitle", getResources().getString(complainTextResId));
                startActivity(intent, INVALID_CODE, ComplainDetailActivity.class);
            }
        };
    }

    /**
     * Rounds to the nearest pixel. At density 1.5, 5 dp gives 7.5 + 0.5 = 8.0, which becomes 8 px.
     */
    private int dp2px(int dp) {
        float density = getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * Sizes the prefix from the left button's text size: every character but the last is 2 dp
     * smaller, and the last character is 5 dp smaller. For example, a 48 px button at density 3
     * gives 42 px and 48 - 15 = 33 px. Both spans are exclusive at their ends, so the price the
     * callers append stays at the button's normal size.
     */
    private SpannableStringBuilder builderPricePrefix(int resId) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(getResources().getString(resId));
        ssb.setSpan(new AbsoluteSizeSpan((int) (mButtonLeft.getTextSize() - dp2px(2))), 0, ssb.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new AbsoluteSizeSpan((int) (mButtonLeft.getTextSize() - dp2px(5))), ssb.length() - 1, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return ssb;
    }

    /**
     * The guarantee amount is cast to int, so 99.9 shows as 99.
     */
    private CharSequence getGuaranteePriceString() {
        SpannableStringBuilder prefix = builderPricePrefix(R.string.auction_payment_bond);
        prefix.append("" + (int) mGuaranteeMoney);
        return prefix;
    }

    /**
     * The deal price keeps float formatting, so 100 shows as 100.0.
     */
    private CharSequence getDealPriceString() {
        SpannableStringBuilder prefix = builderPricePrefix(R.string.auction_deal_price);
        prefix.append("" + mDealPrice);
        return prefix;
    }

    private void cancelRemind() {
        updateAuctionPanelStatus(AuctionStatus.STATUS_PAY_SUCCESS);
    }

    /**
     * Fetches the auction records and treats the first record as the result. If its user id
     * matches the stored user id, the panel moves to won-but-unpaid; otherwise it moves to the
     * lost-and-refunding status. A null output, missing data, an empty list or a null record only
     * toasts a retry hint and logs a numbered marker.
     */
    private void getAuctionResult() {
        try {
            JSONObject params = LarkUtils.jsonObjectReq(getContext());
            params.put("auctionId", mAuctionId);

            AuctionReqUtil.getAuctionRecord(getContext(),
                    new IApiCallback() {
                        @Override
                        public void onData(Object output, Object input) {
                            dismissLoading();

                            if (output == null) {
                                tip("状态获取失败，请从我的竞拍中再次获取状态");
                                Log.e("AuctionControlPanel", "---get auction result 0---");
                            } else {
                                AuctionRecordResult result = (AuctionRecordResult) output;
                                if (result.getData() == null) {
                                    tip("状态获取失败，请从我的竞拍中再次获取状态");
                                    Log.e("AuctionControlPanel", "---get auction result 1---");
                                } else {
                                    List<AuctionRecord> auctionRecords = result.getData().getAuctionRecord();

                                    if (auctionRecords != null && auctionRecords.size() > 0) {
                                        AuctionRecord record = auctionRecords.get(0);
                                        if (record != null) {
                                            if (DBManager.getInstance().getUserId() == record.getUserBaseShowInfo().getUid()) {
                                                updateAuctionPanelStatus(AuctionStatus.STATUS_AUCTION_SUCCESS_NO_PAY);
                                            } else {
                                                updateAuctionPanelStatus(AuctionStatus.STATUS_ADD_PRICE_ALREADY_NOT_HIGHEST_TIMEOUT_REIMBURSING);
                                            }
                                        } else {
                                            tip("状态获取失败，请从我的竞拍中再次获取状态");
                                            Log.e("AuctionControlPanel", "---get auction result 3---");
                                        }
                                    } else {
                                        tip("状态获取失败，请从我的竞拍中再次获取状态");
                                        Log.e("AuctionControlPanel", "---get auction result 2---");
                                    }
                                }
                            }
                        }
                    },
                    null,
                    new AuctionRecordResult(),
                    "auction result",
                    params
            );
            // Loading is shown after the request is issued, and the callback dismisses it first
            // thing.
            showLoading();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Loading display belongs to the host. Without a LoadingCallback, both calls do nothing.
     */
    private void showLoading() {
        if (null != mLoadingCallback) {
            mLoadingCallback.showLoading();
        }
    }

    private void dismissLoading() {
        if (null != mLoadingCallback) {
            mLoadingCallback.dismissLoading();
        }
    }

    /**
     * Callback for the pay-details request. It carries which payment the request was for, so the
     * result can open PayActivity with the matching description, request code and type.
     */
    private class AuctionPayContent implements IApiCallback {
        private String payDescription = "";
        private int requestCode = INVALID_CODE;
        private int payType = -1;

        public AuctionPayContent(String payDescription, int requestCode, int payType) {
            this.payDescription = payDescription;
            this.requestCode = requestCode;
            this.payType = payType;
        }

        @Override
        public void onData(Object output, Object input) {
            dismissLoading();

            // Any output that is not an AuctionPayResult, null included, is treated as a failure.
            if (output instanceof AuctionPayResult) {
                PayDetailInfo pdi = ((AuctionPayResult) output).getData();
                if (pdi == null) {
                    tip("获取支付详情错误，请重试");
                } else {

                    List<PriceInfo> priceInfoList = pdi.getPriceInfo();
                    if (priceInfoList == null) {
                        tip("获取支付详情错误，请重试");
                        Log.e("AuctionControlPanel", "---priceInfoList : null---");
                    } else {
                        // Fills each price description with a currency-signed price before the
                        // details are passed to the pay screen.
                        for (PriceInfo info : priceInfoList) {
                            info.setPriceDesc("￥" + info.getPrice());
                        }

                        Intent intent = new Intent();
                        intent.putExtra("payContent", pdi);
                        intent.putExtra("productId", mAuctionId);
                        intent.putExtra("payCameFrom", 1);
                        intent.putExtra("payDescription", payDescription);
                        intent.putExtra("payAuctionType", payType);
                        startActivity(intent, requestCode, PayActivity.class);
                    }
                }
            } else {
                tip("获取支付详情错误，请重试");
            }
        }
    }

    /**
     * Requests pay details for payType 1 (guarantee) or 2 (remaining payment), after logging an
     * analytics event whose name depends on the type. The type also picks the description and
     * request code handed to AuctionPayContent. Any other type still sends the request, but keeps
     * an empty description and INVALID_CODE, so the pay screen is started without a result.
     */
    private void getPayContent(int payType) {
        // -1 is the unset default of mAuctionId.
        if (-1 == mAuctionId) {
            Log.e("AuctionControlPanel", "---ERROR auctionId: -1 at getPayContent()---");
            return;
        }

        StatisticsUtils4Auction.onEvent(getContext(), 2 == payType ? "auction_buyer_detail_lastPay" : "auction_buyer_detail_clickPayBZJ", "type:" + payType);

        try {
            JSONObject params = LarkUtils.jsonObjectReq(getContext());
            params.put("productId", mAuctionId);
            params.put("type", payType);

            String payDescription = "";
            int requestCode = INVALID_CODE;
            switch (payType) {
                case 1:
                    payDescription = "竞拍保证金";
                    requestCode = AuctionDetailActivity.REQUEST_CODE_PAY_GUARANTEE;
                    break;
                case 2:
                    payDescription = "竞拍尾款";
                    requestCode = AuctionDetailActivity.REQUEST_CODE_PAY_REMAIN;
                    break;
            }

            AuctionReqUtil.getPayContent(getContext(),
                    new AuctionPayContent(payDescription, requestCode, payType),
                    null,
                    new AuctionPayResult(),
                    "auction pay content",
                    params
            );
            showLoading();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Called when a guest presses the guarantee pay button.
     */
    public interface GuestCallback {
        void jump2Login();
    }

    private GuestCallback mGuestCallback;

    public void setGuestCallback(GuestCallback callback) {
        this.mGuestCallback = callback;
    }

    /**
     * Host hooks for bidding. onAddPriceBack gets the outcome, with the new price on success or -1
     * on failure. tipHighestPrice is called when the highest-price check returns isBid 1.
     */
    public interface AddPriceBack {
        void onAddPriceBack(boolean isSuccess, float finalPrice);

        void tipHighestPrice();
    }

    private AddPriceBack mAddPriceBack;

    public void setOnAddPriceBack(AddPriceBack l) {
        mAddPriceBack = l;
    }

    /**
     * Bids directly with loading shown, skipping the highest-price check that the add-price button
     * performs.
     */
    public void forceAddPrice() {
        requestAddPrice();
    }

    private void onAddPriceResultBack(boolean isSuccess, float finalPrice) {
        if (null != mAddPriceBack) {
            mAddPriceBack.onAddPriceBack(isSuccess, finalPrice);
        }
    }

    private void tipAlreadyHighestPrice() {
        if (null != mAddPriceBack) {
            mAddPriceBack.tipHighestPrice();
        }
    }

    /**
     * Second step of a button bid. When isBid is 1 it only calls tipAlreadyHighestPrice. Otherwise
     * it bids if the panel's price is above the server's money, or toasts the lower-than message
     * with that money. Example: panel 120 against money 100 bids, while panel 100 against 100
     * fails. The bid path returns early, so the loading from checkHighestPrice stays up into the
     * add-money request.
     */
    private void handleAddPrice(RespHighestPrice data) {
        if (1 == data.getIsBid()) {
            tipAlreadyHighestPrice();
        } else {
            if (mAdjustPricePanel.getPrice() > data.getMoney()) {
                // false because the loading from the check is still showing.
                requestAddPrice(false);
                return;
            } else {
                String tip = getResources().getString(R.string.add_price_failed_lower_than) + data.getMoney();
                tip(tip);
            }
        }
        dismissLoading();
    }

    /**
     * First step of a button bid. It shows loading and asks the server about the highest price. A
     * reply that is not IsHighestPrice, or has no data, dismisses loading and toasts a retry
     * message.
     */
    private void checkHighestPrice() {
        try {
            JSONObject jsonObject = LarkUtils.jsonObjectReq(getContext());
            jsonObject.put("auctionId", mAuctionId);
            AuctionReqUtil.isHighestPrice(getContext(), new IApiCallback() {
                @Override
                public void onData(Object output, Object input) {
                    if (output instanceof IsHighestPrice) {
                        RespHighestPrice data = ((IsHighestPrice) output).getData();
                        if (data != null) {
                            handleAddPrice(data);
                            return;
                        }
                    }

                    dismissLoading();
                    ToastAuction.show("加价失败，请重试");
                }
            }, null, new IsHighestPrice(), "isHighestPrice", jsonObject);
            showLoading();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void requestAddPrice() {
        requestAddPrice(true);
    }

    /**
     * Sends the panel's current price as money. Success needs both ret true and errcode 200: the
     * price is locked, stored as the deal price and reported. Errcode -20004 moves the panel to
     * not-highest and toasts the lower-than message with the returned data. Any other AddMoney
     * reply toasts a generic failure. Every failure reports -1 as the price.
     */
    private void requestAddPrice(boolean showLoading) {
        StatisticsUtils4Auction.onEvent(getContext(), "auction_buyer_detail_addPriceClick");
        try {
            JSONObject jsonObject = LarkUtils.jsonObjectReq(getContext());
            jsonObject.put("auctionId", mAuctionId);
            jsonObject.put("money", mAdjustPricePanel.getPrice());
            AuctionReqUtil.addMoney(getContext(), new IApiCallback() {
                @Override
                public void onData(Object output, Object input) {
                    if (output instanceof AddMoney) {
                        AddMoney obj = (AddMoney) output;
                        if (obj.isRet() && 200 == obj.getErrcode()) {
                            mAdjustPricePanel.lockCurrentPrice();
                            mDealPrice = mAdjustPricePanel.getPrice();
                            // The status change fires OnStatusChangeListener before onAddPriceBack
                            // runs, and it sees the new deal price.
                            updateAuctionPanelStatus(AuctionStatus.STATUS_ADD_PRICE_ALREADY_HIGHEST);
                            onAddPriceResultBack(true, mDealPrice);
                        } else if (-20004 == obj.getErrcode()) {
                            updateAuctionPanelStatus(AuctionStatus.STATUS_ADD_PRICE_ALREADY_NOT_HIGHEST);
                            String tip = getResources().getString(R.string.add_price_failed_lower_than) + obj.getData();
                            tip(tip);
                            onAddPriceResultBack(false, -1);
                        } else {
                            tip(R.string.add_price_failed);
                            onAddPriceResultBack(false, -1);
                        }
                    } else {
                        // After an AddMoney answer the record request in onAddPriceBack closes the
                        // loading.
                        dismissLoading();
                    }
                }
            }, null, new AddMoney(), null, jsonObject);
            if (showLoading) {
                showLoading();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Notified after each applied status change, not for repeats or nulls.
     */
    public interface OnStatusChangeListener {
        void onStatusChanged(AuctionStatus newStatus);
    }

    private void showAuctionTip(int resId) {
        showAuctionTip(getResources().getString(resId));
    }

    /**
     * Also shows the tip container. The refund tip keeps whatever visibility hideAllView or
     * showRefundDetail last gave it.
     */
    private void showAuctionTip(CharSequence tip) {
        mTip.setText(tip);
        mTip.setVisibility(VISIBLE);
        mTipRoot.setVisibility(VISIBLE);
    }

    private void tip(String tip) {
        ToastAuction.show(tip);
    }

    private void tip(int resId) {
        ToastAuction.show(resId);
    }

    /**
     * Launch helper. INVALID_CODE starts the screen plainly from any context. Any other code
     * starts it for a result, which only happens when the context is an Activity, so the result
     * returns to that Activity. Otherwise the launch is dropped.
     */
    private void startActivity(Intent intent, int requestCode, Class<?> cls) {
        Context context = getContext();
        if (context == null || intent == null) {
            return;
        }

        intent.setClass(context, cls);
        if (INVALID_CODE == requestCode) {
            context.startActivity(intent);
        } else {
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, requestCode);
            }
        }
    }

    /**
     * Receives clicks on the guarantee description, which is shown only in the two guarantee
     * statuses.
     */
    public interface ShowGuaranteeDescCallback {
        void onGuaranteeDescClick();
    }

    private ShowGuaranteeDescCallback mShowGuaranteeDescCallback;

    public void setShowGuaranteeDescCallback(ShowGuaranteeDescCallback c) {
        this.mShowGuaranteeDescCallback = c;
    }


    /**
     * Measures the tip area with no size limit on demand, so a host can read its height right
     * after a status update, before layout runs. Returns 0 while the tip area is hidden.
     */
    public int getTipHeight() {
        int height = 0;
        if (mTipRoot.getVisibility() == VISIBLE) {
            int widthMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            int heightMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            mTipRoot.measure(widthMeasureSpec, heightMeasureSpec);
            height = mTipRoot.getMeasuredHeight();
        }
        return height;
    }

    /**
     * One listener for all clickable parts. It dispatches by view id to the Runnable the current
     * status installed, wrapped in click-trace enter and exit calls. The tip area matches no
     * branch, so its clicks run nothing beyond the trace calls.
     */
    private class MyLis implements OnClickListener {
        @Override
        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            int id = v.getId();
            if (id == R.id.auction_control_button_left) {
                mLeftRunnable.run();
            } else if (id == R.id.auction_control_button_right) {
                mRightRunnable.run();
            } else if (id == R.id.auction_control_status) {
                mRunnable.run();
            } else if (id == R.id.guarantee_desc) {
                if (null != mShowGuaranteeDescCallback) {
                    mShowGuaranteeDescCallback.onGuaranteeDescClick();
                }
            }
            NBSEventTraceEngine.onClickEventExit();
        }

    }

    /**
     * Host-supplied loading indicator, shown and dismissed around each network request.
     */
    public interface LoadingCallback {
        void showLoading();

        void dismissLoading();
    }

    private LoadingCallback mLoadingCallback;

    public void setLoadingCallback(LoadingCallback l) {
        mLoadingCallback = l;
    }
}
