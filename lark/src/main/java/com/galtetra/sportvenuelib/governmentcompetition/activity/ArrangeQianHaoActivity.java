/*
 * Lets the user assign members to numbered draw slots by dragging, and returns the order as
 * uidList with one single-ID list per member. A fixed GridView labels the slots by position as
 * "N签号", while MyDragGridView over the same list shows avatars, and each drag swaps two entries.
 * signUpMemberMsgsTemp keeps the received order, so on confirm the code can tell whether the user
 * changed anything (isHand).
 */
package com.galtetra.sportvenuelib.governmentcompetition.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.commonlib.view.RoundImageView;
import com.galtetra.httplib.models.obj.sportvenue.SignUpMemberMsg;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.ImageUtils;
import com.galtetra.larkutillib.UniversalAdapter;
import com.galtetra.larkutillib.ViewHolder;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.custome_view.MyDragGridView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 手动编排签号
 */
public class ArrangeQianHaoActivity extends BaseActivity {

    private GridView gridView;
    private UniversalAdapter universalAdapter;
    private MyDragGridView myDragGridView;
    private UniversalAdapter<SignUpMemberMsg> universalAdapterDrag;
    /**
     * Current order: slot i+1 holds element i.
     */
    private List<SignUpMemberMsg> signUpMemberMsgList = new ArrayList<>();
    private List<List<Integer>> uidList = new ArrayList<>();
    /**
     * Received order, used as the baseline for detecting manual changes.
     */
    private List<SignUpMemberMsg> signUpMemberMsgsTemp = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arrange_qian_hao, true);
        signUpMemberMsgList = (List<SignUpMemberMsg>) getIntent().getSerializableExtra("signUpMemberMsgList");
        // The references are copied into a separate list so that swaps on signUpMemberMsgList
        // leave the baseline order unchanged; the member extra is iterated without a null check.
        for (SignUpMemberMsg signUpMemberMsg : signUpMemberMsgList) {
            signUpMemberMsgsTemp.add(signUpMemberMsg);
        }
        uidList = (List<List<Integer>>) getIntent().getSerializableExtra("uidList");
        // For each position i, the member whose ID matches the first ID of entry i is swapped into
        // i. Example: members with IDs [1,2,3] and uidList [[3],[1],[2]]: i=0 gives [3,2,1], i=1
        // finds 1 at index 2 and gives [3,1,2], and i=2 finds 2 already at index 2, so nothing is
        // swapped.
        if (uidList != null && uidList.size() > 0) {
            //按传入的uidList顺序排列成员
            for (int i = 0; i < uidList.size(); i++) {
                for (int j = 0; j < signUpMemberMsgList.size(); j++) {
                    if (uidList.get(i).get(0) == signUpMemberMsgList.get(j).getUserId()
                            && i != j) {
                        Collections.swap(signUpMemberMsgList, j, i);
                        break;
                    }
                }
            }
        }
        initView();
    }


    private void initView() {
        setTitle("手动编排签号");
        setRightStr("确定").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compare the current order with the baseline position by position; isHand becomes
                // true at the first differing ID.
                boolean isHand = false;
                for (int i = 0; i < signUpMemberMsgList.size(); i++) {
                    if (signUpMemberMsgList.get(i).getUserId() != signUpMemberMsgsTemp.get(i).getUserId()) {
                        isHand = true;
                        break;
                    }
                }
                Intent intent = getIntent();
                if (isHand) {
                    intent.putExtra("isHand", true);
                } else {
                    intent.putExtra("isHand", false);
                }
                // uidList is rebuilt after isHand is decided and before it is put in the result.
                sortUsers();
                intent.putExtra("uidList", (Serializable) uidList);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        gridView = (GridView)
                findViewById(R.id.gridView_arrange_qian_hao);
        // Only the position is used, so each label follows its slot index, not the member.
        universalAdapter = new UniversalAdapter(this, signUpMemberMsgList, R.layout.item_gridview_qian_hao) {
            @Override
            public void convert(ViewHolder holder, Object o, int position) {
                TextView textView = holder.getView(R.id.tv_order_qianhao);
                textView.setText((position + 1) + "签号");
            }
        };
        gridView.setAdapter(universalAdapter);

        myDragGridView = (MyDragGridView) findViewById(R.id.mydragGridView_arrange_qian_hao);
        universalAdapterDrag = new UniversalAdapter<SignUpMemberMsg>(this, signUpMemberMsgList, R.layout.item_draggridview_qian_hao) {
            @Override
            public void convert(ViewHolder holder, SignUpMemberMsg signUpMemberMsg, int position) {
                RoundImageView roundImageView = holder.getView(R.id.img_dragview_qianhao);
                ImageUtils.loadCircleImage(getApplicationContext(),
                        96,
                        96,
                        signUpMemberMsg.getIconUrl(),
                        Constants.IMG_DEFAULT_ROUND_AVATAR,
                        roundImageView);
                TextView textView = holder.getView(R.id.tv_name_dragview_qianhao);
                textView.setText(signUpMemberMsg.getUserName());
            }
        };
        myDragGridView.setAdapter(universalAdapterDrag);
        // A drag swaps the two entries and refreshes only the avatar grid, because the slot labels
        // depend on position alone.
        myDragGridView.setOnChangeListener(new MyDragGridView.OnChanageListener() {
            @Override
            public void onChange(int from, int to) {
                SignUpMemberMsg signUpMemberMsgFrom = signUpMemberMsgList.get(from);
                SignUpMemberMsg signUpMemberMsgTo = signUpMemberMsgList.get(to);
                signUpMemberMsgList.set(from, signUpMemberMsgTo);
                signUpMemberMsgList.set(to, signUpMemberMsgFrom);
                universalAdapterDrag.setData(signUpMemberMsgList);
            }
        });
    }

    /**
     * Writes one single-element list per member in the current order, e.g. [[3],[1],[2]], the same
     * shape that onCreate reads back. The null guard covers a launch without a uidList extra.
     */
    private void sortUsers() {
        if (uidList == null) {
            uidList = new ArrayList<>();
        }
        uidList.clear();
        for (int i = 0; i < signUpMemberMsgList.size(); i++) {
            List<Integer> integets = new ArrayList<>();
            integets.add(signUpMemberMsgList.get(i).getUserId());
            uidList.add(integets);
        }
    }
}
