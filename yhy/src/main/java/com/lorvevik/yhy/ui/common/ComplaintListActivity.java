package com.lorvevik.yhy.ui.common;

import com.lorvevik.base.BaseTextListActivity;
import com.lorvevik.base.util.StringUtil;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.net.NetManager;
import com.lorvevik.yhy.net.lsn.OnResponseListener;
import com.lorvevik.yhy.net.model.discover.UgcInfoResult;
import com.lorvevik.yhy.ui.common.city.utils.ToastUtil;
import com.smart.sdk.api.request.Resourcecenter_GetComplaintOptions;
import com.smart.sdk.api.request.Resourcecenter_SubmitComplaint;
import com.smart.sdk.api.resp.Api_BoolResp;
import com.smart.sdk.api.resp.Api_RESOURCECENTER_ComplaintInfo;
import com.smart.sdk.api.resp.Api_RESOURCECENTER_ComplaintOptionInfo;
import com.smart.sdk.api.resp.Api_RESOURCECENTER_ComplaintOptionInfoList;
import com.smart.sdk.api.resp.Api_RESOURCECENTER_PageInfo;

import java.util.List;

/**
 * Reporting a post. The menu of a circle post (举报, NavUtils.gotoComplaintList) opens it with the
 * post ("data"); it lists the reasons the server offers (resourcecenter.getComplaintOptions) and
 * the reason tapped is sent with the post (resourcecenter.submitComplaint).
 */
public class ComplaintListActivity extends BaseTextListActivity<Api_RESOURCECENTER_ComplaintOptionInfo> {

    /** What a circle post is reported as. */
    static final String TYPE_UGC = "UGC";

    private static final int PAGE_SIZE = 20;

    private boolean mSending;

    @Override
    protected String getScreenTitle() {
        return getString(R.string.label_menu_accusation);
    }

    @Override
    protected void fetch() {
        UgcInfoResult post = (UgcInfoResult) getIntent().getSerializableExtra("data");
        if (post != null) {
            setHead(getString(R.string.label_complaint_head, post.textContent == null ? "" : post.textContent));
        }
        Api_RESOURCECENTER_PageInfo page = new Api_RESOURCECENTER_PageInfo();
        page.pageNo = 1;
        page.pageSize = PAGE_SIZE;
        NetManager.getInstance(this).doRequest(new Resourcecenter_GetComplaintOptions(TYPE_UGC, page),
                new RowsListener<Api_RESOURCECENTER_ComplaintOptionInfoList>() {
                    @Override
                    protected List<Api_RESOURCECENTER_ComplaintOptionInfo> rows(Api_RESOURCECENTER_ComplaintOptionInfoList result) {
                        return result.complaintOptionInfos;
                    }
                });
    }

    @Override
    protected CharSequence rowTitle(Api_RESOURCECENTER_ComplaintOptionInfo item) {
        return item.title;
    }

    @Override
    protected CharSequence rowDesc(Api_RESOURCECENTER_ComplaintOptionInfo item) {
        return null;
    }

    @Override
    protected void onRowClick(Api_RESOURCECENTER_ComplaintOptionInfo item) {
        UgcInfoResult post = (UgcInfoResult) getIntent().getSerializableExtra("data");
        if (post == null || mSending) {
            return;
        }
        mSending = true;
        Api_RESOURCECENTER_ComplaintInfo complaint = new Api_RESOURCECENTER_ComplaintInfo();
        complaint.outId = post.id;
        complaint.outType = TYPE_UGC;
        complaint.optionId = item.id;
        complaint.content = item.title;
        NetManager.getInstance(this).doRequest(new Resourcecenter_SubmitComplaint(complaint), new OnResponseListener<Api_BoolResp>() {
            @Override
            public void onComplete(boolean isOk, Api_BoolResp result, int errorCode, String errorMsg) {
                mSending = false;
                if (isOk) {
                    ToastUtil.showToast(ComplaintListActivity.this, getString(R.string.label_complaint_done));
                    finish();
                } else {
                    ToastUtil.showToast(ComplaintListActivity.this, StringUtil.isEmpty(errorMsg)
                            ? StringUtil.handlerErrorCode(ComplaintListActivity.this, errorCode) : errorMsg);
                }
            }

            @Override
            public void onInternError(int errorCode, String errorMsg) {
                mSending = false;
                ToastUtil.showToast(ComplaintListActivity.this, StringUtil.handlerErrorCode(ComplaintListActivity.this, errorCode));
            }
        });
    }
}
