/*
 * Lists the clubs the user created and joined, loaded in one request from the groups manager, with
 * a section label on the first club of each group. loadData rebuilds mlist as ValueObject
 * wrappers, where the label travels in the wrapper's type field and the adapter's per-row hook
 * shows it as a header. The type argument read in onActivityCreated decides what a tap does:
 * nonzero opens the club's group chat and finishes the activity, zero opens the club's home page.
 * mTotal keeps the club count so the title can be restored when the page becomes visible.
 */
package com.galtetra.imlib.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.easeui.widget.EaseTitleBar;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.commonlib.base.BaseFragment;
import com.galtetra.commonlib.moduleapi.ClubModuleApi;
import com.galtetra.httplib.models.obj.club.RespClubDetail;
import com.galtetra.imlib.R;
import com.galtetra.imlib.adapter.IMUserListBaseAdapter;
import com.galtetra.imlib.data.bean.IMMyClubListResponse;
import com.galtetra.imlib.data.callback.IMNetCallBack;
import com.galtetra.imlib.process.IMProcessProvider;
import com.galtetra.imlib.utils.IMSreachDataChange;
import com.galtetra.imlib.utils.StartActivityHelp;
import com.galtetra.imlib.utils.VaryViewHelperFactory;
import com.galtetra.larkutillib.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import me.corer.varyview.VaryViewHelper;

/**
 * 俱乐部列表
 */
public class IMClubListFragment extends BaseFragment {

    private ListView vList;
    private IMUserListBaseAdapter mAdapter;
    private VaryViewHelper mVaryViewHelper;
    private FrameLayout mListLayout;

    private EaseTitleBar titleBar;

    /**
     * Backing list shared with mAdapter. Both constructors create it, so it exists before the
     * adapter, and it is only cleared and refilled in place.
     */
    private List<ValueObject> mlist;

    /**
     * Created plus joined club count from the last successful load, used to restore the title.
     */
    private int mTotal;
    private boolean isOnCreated;

    /**
     * Set only by the second constructor and read only by refreshTitle, where 1 suppresses the
     * title. Tap behaviour uses the argument read in onActivityCreated instead.
     */
    private int type;

    /**
     * With this constructor titleBar stays null and type stays 0, so refreshTitle does nothing.
     */
    public IMClubListFragment() {
        mlist = new ArrayList<>();
    }

    @SuppressLint("ValidFragment")
    public IMClubListFragment(EaseTitleBar titleBar, int type) {
        super();
        this.titleBar = titleBar;
        mlist = new ArrayList<>();
        this.isOnCreated = false;
        this.type = type;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.im_fragment_club_list, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        vList = (ListView) getView().findViewById(R.id.list);
        mListLayout = (FrameLayout) getView().findViewById(R.id.content_container);
        // The retry view goes back to the data view and reloads the whole list.
        mVaryViewHelper = VaryViewHelperFactory.getNewVaryViewHelper(mListLayout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                mVaryViewHelper.showDataView();
                IMClubListFragment.this.loadData();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        // Maps a ValueObject onto the shared row layout: the id is the chat group id, name and
        // avatar come from the club, sex -1 and type 0 are fixed values, and the initial-letter
        // slot carries the section label.
        mAdapter = new IMUserListBaseAdapter(getActivity(), R.layout.im_row_friend_with_sex, mlist, new IMSreachDataChange<ValueObject>() {
            @Override
            public String getid(ValueObject valueObject) {
                return valueObject.getClubDetail().getChatgroupid();
            }

            @Override
            public String getName(ValueObject valueObject) {
                return valueObject.getClubDetail().getClubName();
            }

            @Override
            public String getAvater(ValueObject valueObject) {
                return valueObject.getClubDetail().getClubLogo();
            }

            @Override
            public int getSex(ValueObject valueObject) {
                return -1;
            }

            @Override
            public int getType(ValueObject valueObject) {
                return 0;
            }

            @Override
            public String getInitialLetter(ValueObject valueObject) {
                return valueObject.getType();
            }
        });
        vList.setAdapter(mAdapter);

        // This local hides the field of the same name. It comes from the arguments, defaults to 0
        // when absent, and only controls the click behaviour below.
        int type = getArguments().getInt("chattype_event_type");

        if (type != 0) {
            vList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    NBSEventTraceEngine.onItemClickEnter(view, position, this);
                    ValueObject valueObject = (ValueObject) parent.getAdapter().getItem(position);

                    // The club id is written into this fragment's own arguments bundle before that
                    // bundle is forwarded to the chat screen.
                    Bundle bundle = getArguments();
                    bundle.putString("extra_group_ext_id", "" + valueObject.getClubDetail().getClubId());
                    StartActivityHelp.startChatActivity(getActivity(), 2, valueObject.getClubDetail().getChatgroupid(), valueObject.getClubDetail().getClubName(), bundle);
                    getActivity().finish();
                    NBSEventTraceEngine.onItemClickExit();
                }
            });
        } else {
            vList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    NBSEventTraceEngine.onItemClickEnter(view, position, this);
                    ValueObject valueObject = (ValueObject) parent.getAdapter().getItem(position);
                    // Taps on clubs without a chat group id do nothing.
                    if (!TextUtils.isEmpty(valueObject.getClubDetail().getChatgroupid()))
                        ClubModuleApi.getInstance().startClubIndex(getActivity(), valueObject.getClubDetail().getClubId(), 0);
                    NBSEventTraceEngine.onItemClickExit();
                }
            });
        }

        // Per-row hook. The header view is taken from the row's tag under
        // R.string.IMClubListFragment, or looked up if absent. It shows the label on the first
        // club of each group and is hidden on every other row, which also clears labels left on
        // recycled rows.
        mAdapter.setItemEx(new IMUserListBaseAdapter.IMUserListItemEx() {
            @Override
            public void getItem(int position, List list, View convertView, IMSreachDataChange dataChange) {
                TextView tvHeader = (TextView) convertView.getTag(R.string.IMClubListFragment);
                if (tvHeader == null) {
                    tvHeader = (TextView) convertView.findViewById(R.id.header);
                }

                String initialLetter = dataChange.getInitialLetter(list.get(position));

                if (!TextUtils.isEmpty(initialLetter)) {
                    tvHeader.setText(initialLetter);
                    tvHeader.setVisibility(View.VISIBLE);
                } else {
                    tvHeader.setVisibility(View.GONE);
                }
            }
        });

        // The flag is set before the first load, so visibility changes from here on can refresh
        // the title.
        isOnCreated = true;
        loadData();
    }

    @Override
    public void loadData() {
        // The loading view covers the list until the callback picks the data, empty or error view.
        mVaryViewHelper.showLoadingView();
        IMProcessProvider.getIMGroupsManager().getMyclubs(new IMNetCallBack<IMMyClubListResponse, String>() {
            @Override
            public void onSuccess(IMMyClubListResponse respones, String input) {
                int createSize = 0;
                int joinSize = 0;

                // Cleared first so a reload never duplicates rows. Both branches below notify the
                // adapter.
                mlist.clear();

                // Example: 2 created and 3 joined clubs give 5 rows, labels on rows 0 and 2, and
                // the title 俱乐部(5).
                if ((respones.getMyCreateClubs().size() + respones.getMyJoinedClubs().size()) > 0) {//有群数据

                    // The assignment inside the condition records each group's size for mTotal.
                    if ((createSize = respones.getMyCreateClubs().size()) > 0) {
                        for (int i = 0; i < respones.getMyCreateClubs().size(); i++) {
                            ValueObject valueObject = new ValueObject(respones.getMyCreateClubs().get(i));
                            if (i == 0) {
                                valueObject.setType("我创建的俱乐部");
                            }

                            mlist.add(valueObject);
                        }
                    }

                    if ((joinSize = respones.getMyJoinedClubs().size()) > 0) {
                        for (int i = 0; i < respones.getMyJoinedClubs().size(); i++) {
                            ValueObject valueObject = new ValueObject(respones.getMyJoinedClubs().get(i));
                            if (i == 0) {
                                valueObject.setType("我加入的俱乐部");
                            }

                            mlist.add(valueObject);
                        }
                    }

                    mTotal = (createSize + joinSize);

                    mAdapter.notifyDataSetChanged();

                    refreshTitle(mTotal);//显示标题

                    mVaryViewHelper.showDataView();
                } else {
                    // With no clubs at all the empty view is shown, and mTotal and the title are
                    // reset.
                    mTotal = 0;
                    mAdapter.notifyDataSetChanged();
                    refreshTitle(mTotal);
                    mVaryViewHelper.showEmptyView();
                }
            }

            @Override
            public void onError(int code, Exception e) {
                // On failure the old rows stay in mlist, but the error view hides them. Its retry
                // calls loadData.
                ToastUtils.show(getActivity(), e.getMessage());
                mVaryViewHelper.showErrorView();
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isOnCreated) {
            refreshTitle(mTotal);
        }
    }

    /**
     * Shows the count as 俱乐部(n) when it is positive and plain 俱乐部 otherwise. Nothing happens when
     * the field type is 1 or there is no title bar.
     */
    public void refreshTitle(int size) {
        if (type != 1 && titleBar != null) {
            if (size > 0) {//显示人数
                titleBar.setTitle("俱乐部(" + size + ")");
            } else {
                titleBar.setTitle("俱乐部");
            }
        }
    }

    /**
     * Wraps one club with an optional section label. The label is null except on the first club of
     * each group.
     */
    private class ValueObject {
        private String type;

        private RespClubDetail clubDetail;

        public RespClubDetail getClubDetail() {
            return clubDetail;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        ValueObject(RespClubDetail clubDetail) {
            this.clubDetail = clubDetail;
        }
    }
}
