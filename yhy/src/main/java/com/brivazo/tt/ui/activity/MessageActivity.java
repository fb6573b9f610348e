package com.brivazo.tt.ui.activity;

import com.lorvevik.base.BaseTextListActivity;
import com.lorvevik.base.util.StringUtil;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.net.NetManager;
import com.lorvevik.yhy.ui.base.utils.NavUtils;
import com.belvabex.common.beans.net.model.param.WebParams;
import com.smart.sdk.api.request.Msgcenter_ListPushRecord;
import com.smart.sdk.api.resp.Api_MSGCENTER_ListPushRecordQuey;
import com.smart.sdk.api.resp.Api_MSGCENTER_ListPushRecordResult;
import com.smart.sdk.api.resp.Api_MSGCENTER_PushRecordVO;

import java.util.List;

/**
 * The message center: the messages sent to the user (msgcenter.listPushRecord), newest first as
 * the server gives them; a message that points at a web page opens it. The message button of the
 * home and consultant tabs' bar opens it (NavUtils.gotoMsgCenter).
 */
public class MessageActivity extends BaseTextListActivity<Api_MSGCENTER_PushRecordVO> {

    @Override
    protected String getScreenTitle() {
        return getString(R.string.label_title_message_center);
    }

    @Override
    protected void fetch() {
        Api_MSGCENTER_ListPushRecordQuey query = new Api_MSGCENTER_ListPushRecordQuey();
        NetManager.getInstance(this).doRequest(new Msgcenter_ListPushRecord(query), new RowsListener<Api_MSGCENTER_ListPushRecordResult>() {
            @Override
            protected List<Api_MSGCENTER_PushRecordVO> rows(Api_MSGCENTER_ListPushRecordResult result) {
                return result.records;
            }
        });
    }

    @Override
    protected CharSequence rowTitle(Api_MSGCENTER_PushRecordVO item) {
        return StringUtil.isEmpty(item.msgTitle) ? item.ntfTitle : item.msgTitle;
    }

    @Override
    protected CharSequence rowDesc(Api_MSGCENTER_PushRecordVO item) {
        return StringUtil.isEmpty(item.msgContent) ? item.ntfAlert : item.msgContent;
    }

    @Override
    protected void onRowClick(Api_MSGCENTER_PushRecordVO item) {
        if (item.operationContent != null && item.operationContent.startsWith("http")) {
            WebParams params = new WebParams();
            params.setUrl(item.operationContent);
            params.setTitle(String.valueOf(rowTitle(item)));
            NavUtils.openBrowser(this, params);
        }
    }
}
