/*
 * Shows the sports section of a user's home page from a RespUserIndex passed in the arguments:
 * album thumbnails, sport cards with a radar chart, the current auction with a countdown, and
 * medals. onCreateView binds the views, reads the arguments and calls setUser. setUser fills or
 * hides each section, then shows either the content layout or the no-info layout depending on
 * noData. The sport cards feed a ClipViewPager; choosing a page either redraws a cached
 * RespUserRadarChart or calls reqChart, whose response is cached per sport type and drawn by
 * setRadar. Clicks on the section layouts open other screens, with isown choosing own-user or
 * other-user variants.
 */
package com.galtetra.lark.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.clublib.view.MyScrollView;
import com.galtetra.commonlib.base.BaseFragment;
import com.galtetra.commonlib.view.ClipViewPager;
import com.galtetra.commonlib.view.ClipViewPagerLayout;
import com.galtetra.commonlib.view.CustomTextView;
import com.galtetra.commonlib.view.RadarData;
import com.galtetra.commonlib.view.RadarView;
import com.galtetra.commonlib.view.RoundSquareImageView;
import com.galtetra.commonlib.view.TimerTextView;
import com.galtetra.daren.AuctionEntry;
import com.galtetra.httplib.ReqUtil.UserReqUtil;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.models.UserRadarChart;
import com.galtetra.httplib.models.UserSportCard;
import com.galtetra.httplib.models.obj.RadarChartPoint;
import com.galtetra.httplib.models.obj.RespAuctionInfo;
import com.galtetra.httplib.models.obj.RespImgInfo;
import com.galtetra.httplib.models.obj.RespUserIndex;
import com.galtetra.httplib.models.obj.RespUserRadarChart;
import com.galtetra.httplib.models.obj.RespUserSportCard;
import com.galtetra.lark.R;
import com.galtetra.lark.activity.user.SportsCardActivity;
import com.galtetra.lark.activity.user.UserDynamicActivity;
import com.galtetra.lark.adapter.SportCardTitleAdapter;
import com.galtetra.larkutillib.Constants;
import com.galtetra.larkutillib.DateUtils;
import com.galtetra.larkutillib.ImageUtils;
import com.galtetra.larkutillib.LarkUtils;
import com.galtetra.larkutillib.PreferencesUtils;
import com.galtetra.larkutillib.ToastUtils;
import com.galtetra.sportvenuelib.governmentcompetition.OfficialGameEntry;
import com.galtetra.userlib.activity.LoginActivity;
import com.galtetra.userlib.activity.SecondLoginActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UserHomeSportsFragment extends BaseFragment {
	/**
	 * Starts true and is cleared by each section that has content: album count, sport cards
	 * through setListView, bidding and medals. setUser reads it at its end to swap between layout
	 * and layNoInfo.
	 */
	private boolean noData=true;
    @Bind (R.id.layout_userhome_sports)
    LinearLayout layout;
    @Bind (R.id.tv_userhome_sports_null)
    TextView tvNull;
    @Bind (R.id.tv_userhome_sports_bidding)
    TextView tvBidding;
    @Bind (R.id.tv_userhome_sports_sport)
    TextView tvSport;
    @Bind (R.id.tv_userhome_sports_badge)
    TextView tvBadge;
    @Bind (R.id.tv_userhome_sports_badge_num)
    TextView tvBadgeNum;
    @Bind (R.id.layout_fraguserhome_sports_bidding)
    LinearLayout layoutBidding;
    @Bind (R.id.layout_fraguserhome_sports_sport)
    LinearLayout layoutSport;
    @Bind (R.id.img_userhome_sports_bidding_icon)
    ImageView imgBiddingIcon;
    @Bind (R.id.tv_userhome_sports_bidding_title)
    TextView tvBiddingTitle;
    @Bind (R.id.tv_userhome_sports_bidding_time)
    TextView tvBiddingTime;
    @Bind (R.id.tv_userhome_sports_bidding_placename)
    TextView tvBiddingPlacename;
    /**
     * Countdown for the auction end; setUser sets its format, remaining time and finish listener
     * before starting it.
     */
    @Bind (R.id.tv_userhome_sports_bidding_finish_time)
    TimerTextView tvBiddingFinishtime;
    @Bind (R.id.tv_userhome_sports_bidding_price)
    TextView tvBiddingPrice;
    @Bind (R.id.layout_chart_sports)
    LinearLayout layoutChart;
    @Bind (R.id.layout_fraguserhome_sports_badge)
    LinearLayout layoutBadge;

    @Bind (R.id.layout_fraguserhome_sports_badgeONE)
    LinearLayout layoutBadgeONE;
    @Bind (R.id.layout_fraguserhome_sports_badgeTWO)
    LinearLayout layoutBadgeTWO;
    @Bind (R.id.layout_fraguserhome_sports_badgeTHREE)
    LinearLayout layoutBadgeTHREE;
    @Bind (R.id.layout_fragment_mine_dynamic)
    RelativeLayout layAlbum;
    @Bind (R.id.image_one)
    ImageView imageOne;
    @Bind (R.id.tv_one)
    TextView tvOne;
    @Bind (R.id.image_two)
    ImageView imageTwo;
    @Bind (R.id.tv_two)
    TextView tvTwo;
    @Bind (R.id.image_three)
    ImageView imageThree;
    @Bind (R.id.tv_three)
    TextView tvThree;
    @Bind (R.id.scroll_view)
    MyScrollView scrollView;
    @Bind (R.id.tv_profile)
    TextView tvProfile;
    @Bind (R.id.img_profile)
    ImageView imgProfile;
    @Bind (R.id.layout_profile)
    LinearLayout layoutProfile;

    @Bind (R.id.view_pager) //viewpage分类卡片
    ClipViewPager viewPager;
    @Bind (R.id.page_container)
    ClipViewPagerLayout pageContainer;

    @Bind (R.id.tv_fragment_mine_pic_number)
    CustomTextView tvFragmentMinePicNumber;

    @Bind (R.id.tv_mine)
    TextView tvMine;

    @Bind (R.id.layout_fragment_mine_Pic_icon)//动态相册显示
    LinearLayout layoutFragmentMinePicIcon;

    @Bind (R.id.tv_choose)
	TextView tvChoose;
	@Bind (R.id.layout_choose)
	LinearLayout layoutChoose;
	@Bind (R.id.radar_view)
	RadarView radarView;

	@Bind(R.id.layout_all)
	RelativeLayout layoutAll;

	@Bind(R.id.layout_bidding)
	LinearLayout layoutBiddingOut;
	@Bind(R.id.lay_no_info)
	LinearLayout layNoInfo;

    /**
     * Profile from the arguments; setUser, setMedal and every branch of onClick read from it.
     */
    private RespUserIndex respUserIndex;
	/**
	 * Card names in the same order as cards, so one pager position indexes both lists.
	 */
	private ArrayList<String> listSports = new ArrayList<>();
	/**
	 * Only cards that are set and have isObtain equal to 1 are kept; an index into this list is a
	 * pager position.
	 */
	private ArrayList<RespUserSportCard> cards = new ArrayList<>();
	private SportCardTitleAdapter setAdapter;
	/**
	 * Charts cached by reqChart's callback for sport types 1 to 4; null means not fetched yet, and
	 * other types are never cached, so they are requested on every selection.
	 */
	private RespUserRadarChart basketball, badminton, football, tennis;

    /**
     * Needs arguments holding an int under isown and a Serializable RespUserIndex under user.
     * Bundle.getInt gives 0 when isown is missing, which takes the other-user path.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_uesrhome_sports, container, false);
        ButterKnife.bind(this, view);
		isFlag = true;
        Bundle data=getArguments();
        isown=data.getInt("isown");
        respUserIndex= (RespUserIndex) data.getSerializable("user");//获取参数
        // userId is the viewed user's id and is what reqChart sends, while getSport sends the
        // logged-in user's id from dbManager.
        userId=respUserIndex.getUid();
        if(layout!=null) {
            setUser();
			// Only isown equal to 1 counts as the own profile; any other value relabels the four
			// section titles with the third-person wording below.
			if(isown==1){
				isOwnFlag=true;
			}else{
				isOwnFlag=false;
			}
            if (!isOwnFlag) {
                tvMine.setText("TA的动态");
                tvBidding.setText("TA的竞拍");
                tvSport.setText("TA的运动");
                tvBadge.setText("TA的勋章");
            }

			// forward touches on the container to the clipped view pager
			pageContainer.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					// Returning the pager's own result makes the container consume a touch exactly
					// when the pager does, so touches on the container area around the pager also
					// drive it.
					return viewPager.dispatchTouchEvent(event);
				}
			});
		}
        return view;
    }

    /**
     * Called from onCreateView after binding. onClick later reads respUserIndex fields such as the
     * auction info, so the sections must be set up from the same object. Each section is gated by
     * its own count or flag and hides itself when empty.
     */
    private void setUser() {
        // A null profile shows only the no-info layout and skips every section.
        if(respUserIndex==null){
            layout.setVisibility(View.GONE);
            layNoInfo.setVisibility(View.VISIBLE);
        }else {
            //has albums
            if (respUserIndex.getMultimediaNum() == 0) {
                layAlbum.setVisibility(View.GONE);
            } else {
				noData=false;
                layAlbum.setVisibility(View.VISIBLE);
                tvFragmentMinePicNumber.setText(String.valueOf(respUserIndex.getMultimediaNum()));
                // A non-zero count with an empty list keeps the album row visible with its number
                // but adds no thumbnails.
                if (respUserIndex.getMultimediaList().size() != 0) {
                    setLinearIcon(respUserIndex.getMultimediaList());
                }
            }
            //has sport
            if (respUserIndex.getRespUserCategoryList().size() == 0) {
                layoutSport.setVisibility(View.GONE);
            } else {
                // cards is emptied before filtering so it mirrors only this profile. A non-empty
                // category list can still yield no cards, and setListView then hides the section
                // and leaves noData unchanged.
                cards.clear();
                for (RespUserSportCard respUserSportCard : respUserIndex.getRespUserCategoryList()) {
                    if (respUserSportCard.isSetted() && respUserSportCard.getIsObtain() == 1) {
                        cards.add(respUserSportCard);
                    }
                }
                setListView();
            }
            //has bidding
            if (respUserIndex.getIsHaveBids() == 0) {
                layoutBiddingOut.setVisibility(View.GONE);
            } else {
				noData=false;
                layoutBiddingOut.setVisibility(View.VISIBLE);
                // A non-zero getIsHaveBids is relied on to mean getRespAuctionInfo is present.
                // Each field below is written only when it has a value; otherwise the layout's
                // inflated text stays.
                RespAuctionInfo respAuctionInfo = respUserIndex.getRespAuctionInfo();
                if (!TextUtils.isEmpty(respAuctionInfo.getCover())) {
                    ImageUtils.loadImage(getActivity(), 70, 70, respAuctionInfo.getCover(), Constants.IMG_DEFAULT_ROUND_AVATAR, imgBiddingIcon);
                }
                if (!TextUtils.isEmpty(respAuctionInfo.getTitle())) {
                    tvBiddingTitle.setText(respAuctionInfo.getTitle());
                }
                // A start time of 0 leaves the time row as inflated; otherwise DateUtils formats
                // the start and end pair.
                if (respAuctionInfo.getAuctionStartTime() != 0) {
                    tvBiddingTime.setText(DateUtils.getAuctionTime(respAuctionInfo.getAuctionStartTime(), respAuctionInfo.getAuctionEndTime()));
                }
                if (!TextUtils.isEmpty(respAuctionInfo.getPlaceName())) {
                    tvBiddingPlacename.setText(respAuctionInfo.getPlaceName());
                }
                tvBiddingFinishtime.setEnableDayUnit(true);
                tvBiddingFinishtime.setEnableFullSizeFormat(true);
                tvBiddingFinishtime.setPrefix("倒计时 ");
                // Remaining time is the end minus the current time sent in the same response, so
                // it does not depend on the device clock; for example, end 5000 and current 3200
                // give 1800 in the same units.
                tvBiddingFinishtime.setTimes(respAuctionInfo.getAuctionEndTime() - respAuctionInfo.getCurrentTime());
                // Starts the countdown only if it is not already running, so it is never begun
                // twice.
                if(!tvBiddingFinishtime.isRun()) {
                    tvBiddingFinishtime.beginRun();
                }
                // When the countdown reports it has finished, the whole bidding block is hidden.
                // The null check covers a finish that arrives after onDestroyView has unbound the
                // fields.
                tvBiddingFinishtime.setOnCountDownTimeListener(new TimerTextView.OnCountdownTimeListener() {
                    @Override
                    public void isTime(boolean isTime) {
                        if (isTime) {
                            if(layoutBiddingOut!=null) {
                                layoutBiddingOut.setVisibility(View.GONE);
                            }
                        }
                    }
                });
                if (respAuctionInfo.getCurMoney() != 0) {
                    tvBiddingPrice.setText("" + respAuctionInfo.getCurMoney());
                } else {
                    tvBiddingPrice.setText("0");
                }
            }
            //has medal
            if (respUserIndex.getMedalNum() == 0) {
                layoutBadge.setVisibility(View.GONE);
            } else {
				noData=false;
                // Count plus the 枚 counter suffix, so a medal count of 3 reads 3枚.
                tvBadgeNum.setText(respUserIndex.getMedalNum() + "枚");
                layoutBadge.setVisibility(View.VISIBLE);
                setMedal();
            }
			if(noData){
				layout.setVisibility(View.GONE);
				layNoInfo.setVisibility(View.VISIBLE);
			}else{
				layout.setVisibility(View.VISIBLE);
				layNoInfo.setVisibility(View.GONE);
			}
        }
		// Stores the content layout's current height in the static field returned by getHeight,
		// which is shared by every instance of this fragment.
		height=layout.getHeight();
    }

    /**
     * Shows up to three album thumbnails. The list is cut to its first three entries in place, so
     * the list inside respUserIndex shrinks too; with size 5, index 4 and then index 3 are removed
     * and the loop stops at 3. Each thumbnail is a new RoundSquareImageView of type 2, appended to
     * layoutFragmentMinePicIcon and loaded by Glide with a placeholder and center crop.
     */
    void setLinearIcon(List<RespImgInfo> multimediaList) {
        if (multimediaList.size() > 3) {
            for (int i = multimediaList.size(); i > 3; i--) {
                multimediaList.remove(i - 1);
            }
        }
        for (int i = 0; i < multimediaList.size(); i++) {
            RespImgInfo multiMedia = multimediaList.get(i);
            RoundSquareImageView img = new RoundSquareImageView(getActivity());
            img.setType(2);
            Glide.with(getActivity()).load(multiMedia.getImage_url()).centerCrop().dontAnimate().placeholder(R.mipmap.default_pic).into(img);
            int width = getResources().getDimensionPixelSize(R.dimen.value_60dp);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, width);
            // setMargins takes pixels, so the 20 gap is not scaled by screen density, unlike the
            // 60dp size read above.
            lp.setMargins(20, 0, 0, 0);
            img.setLayoutParams(lp);
            img.setScaleType(ImageView.ScaleType.CENTER_CROP);
            layoutFragmentMinePicIcon.addView(img);
        }
    }

    /**
     * Called only when getMedalNum is non-zero. Medal 0 is always drawn, then the count picks how
     * many more slots are filled. The medal list must hold at least as many entries as the slots
     * filled, up to three.
     */
    private void setMedal() {
		ImageUtils.loadImage(getActivity(), 80, 80, respUserIndex.getRespUserMedalList().get(0).getIcon(), Constants.IMG_DEFAULT_BACKGROUND, imageOne);
		tvOne.setText(respUserIndex.getRespUserMedalList().get(0).getName());
		// A count of 1 hides slots two and three, and 2 fills slot two and hides slot three. Any
		// other count, such as 7, fills all three slots, so at most three medals show.
		switch (respUserIndex.getMedalNum()) {
			case 1:
				layoutBadgeTWO.setVisibility(View.GONE);
				layoutBadgeTHREE.setVisibility(View.GONE);
				break;
			case 2:
				ImageUtils.loadImage(getActivity(), 80, 80, respUserIndex.getRespUserMedalList().get(1).getIcon(), Constants.IMG_DEFAULT_BACKGROUND, imageTwo);
				tvTwo.setText(respUserIndex.getRespUserMedalList().get(1).getName());
				layoutBadgeTHREE.setVisibility(View.GONE);
				break;
			default:
				ImageUtils.loadImage(getActivity(), 80, 80, respUserIndex.getRespUserMedalList().get(1).getIcon(), Constants.IMG_DEFAULT_BACKGROUND, imageTwo);
				tvTwo.setText(respUserIndex.getRespUserMedalList().get(1).getName());
				ImageUtils.loadImage(getActivity(), 80, 80, respUserIndex.getRespUserMedalList().get(2).getIcon(), Constants.IMG_DEFAULT_BACKGROUND, imageThree);
				tvThree.setText(respUserIndex.getRespUserMedalList().get(2).getName());
				break;
		}
    }

    /**
     * Fetches the logged-in user's sport categories, using the uid from dbManager, and adds the
     * set and obtained ones to cards without emptying it first, then redraws through setListView.
     * A JSON error only prints its trace. A response with ret false shows its error message as a
     * toast, and a null output does nothing.
     */
    private void getSport() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("uid", dbManager.getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        UserReqUtil.getUserCategoryList(getActivity(), new IApiCallback() {
            @Override
            public void onData(Object output, Object input) {
                if (output != null) {
                    UserSportCard userSportCard = (UserSportCard) output;
                    if (userSportCard.isRet()) {
                        if (userSportCard.getData().getRespUserCategoryList() != null) {
                            for (RespUserSportCard respUserSportCard : userSportCard.getData().getRespUserCategoryList()) {
                                if (respUserSportCard.isSetted() && respUserSportCard.getIsObtain() == 1) {
                                    cards.add(respUserSportCard);
                                }
                            }
                        }
						setListView();
                    } else {
                        ToastUtils.show(getActivity(), userSportCard.getErrMsg());
                    }
                }
            }
        }, null, new UserSportCard(), "UserSportCard", jsonObject, true);
    }

	/**
	 * Static, so the height from the most recent setUser is visible through getHeight without an
	 * instance.
	 */
	public static int height;
	public static int getHeight() {
		return height;
	}
	private boolean isFlag;
	private boolean isOwnFlag;
    private int sportCardChooseId;
    private int userId;
	private int isown;
	/**
	 * unbind nulls every bound field; the null checks in the countdown listener and setRadar
	 * detect this when a timer tick or response arrives after the view is gone.
	 */
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.unbind(this);
	}

	/**
	 * Receives clicks from the five layouts through the binder's debounced listeners and switches
	 * on the view id; isown equal to 1 picks the own-profile screen. The trace enter and exit
	 * calls bracket the whole handler, so a new case must break rather than return to keep them
	 * paired.
	 */
	@OnClick ({R.id.layout_all, R.id.layout_fragment_mine_dynamic, R.id.layout_fraguserhome_sports_bidding, R.id.layout_fraguserhome_sports_sport, R.id.layout_fraguserhome_sports_badge})
	public void onClick(View view) {
		NBSEventTraceEngine.onClickEventEnter(view, this);
		switch (view.getId()) {
			case R.id.layout_all:
				if (isown == 1) {
					AuctionEntry.enterAuctionManagerActivity(getActivity());
				} else {
					AuctionEntry.enterLookTAAuction(getActivity(), respUserIndex.getUid(), respUserIndex.getNickName());
				}
				break;
			case R.id.layout_fragment_mine_dynamic:
				// Only the album entry requires a login; without one the user gets a toast and is
				// sent to the login screen instead.
				if (dbManager.isLogined()) {
					if (isown == 1) {
						startActivity(new Intent(getActivity(), UserDynamicActivity.class));
					} else {
						startActivity(new Intent(getActivity(), UserDynamicActivity.class).putExtra("uid", respUserIndex.getUid()));
					}
				} else {
					ToastUtils.show(getActivity(), "请先登陆后再操作");
					goToLogin();
				}
				break;
			case R.id.layout_fraguserhome_sports_bidding:
				if (isown == 1) {
					AuctionEntry.enterAuctionSellerDetails(getActivity(), respUserIndex.getRespAuctionInfo().getId());
				} else {
					AuctionEntry.enterAuctionDetails(getActivity(), respUserIndex.getRespAuctionInfo().getId());
				}
				break;
			case R.id.layout_fraguserhome_sports_sport:
				if (isown == 1) {
					startActivity(new Intent(getActivity(), SportsCardActivity.class));
				} else {
					startActivity(new Intent(getActivity(), SportsCardActivity.class).putExtra("uid", respUserIndex.getUid()));
				}
				break;
			case R.id.layout_fraguserhome_sports_badge:
				// The honor wall gets 0 and the viewed user's id in both the own and other-user
				// views.
				OfficialGameEntry.enterHonorWallActivity(getActivity(), 0, respUserIndex.getUid());
				break;
			default:
				break;
		}
		NBSEventTraceEngine.onClickEventExit();
	}

	// 登录页面跳转
	private void goToLogin() {
		// A stored non-zero loginType (0 when the key is absent) opens SecondLoginActivity;
		// otherwise LoginActivity opens.
		if (PreferencesUtils.getInt(getActivity(), "loginType", 0) != 0) {
			startActivity(new Intent(getActivity(), SecondLoginActivity.class));
		} else {
			startActivity(new Intent(getActivity(), LoginActivity.class));
		}

		// The transition override applies to the activity just started, so it has to come after
		// startActivity.
		getActivity().overridePendingTransition(R.anim.activity_open, R.anim.activity_close);
	}

	/**
	 * With no cards the section is hidden and noData is left as it was. Otherwise listSports is
	 * rebuilt in card order, the first card's chart is requested straight away, and tvChoose shows
	 * the first name. The offscreen page limit equals the card count, so every page is kept alive.
	 */
	private void setListView() {
		if(cards.size()==0){
			layoutSport.setVisibility(View.GONE);
		}else {
			noData=false;
			layoutSport.setVisibility(View.VISIBLE);
			layoutSport.setVisibility(View.VISIBLE);
			listSports.clear();
			for (RespUserSportCard card : cards) {
				listSports.add(card.getName());
			}
			reqChart(cards.get(0).getGameCategoryId());
			setAdapter = new SportCardTitleAdapter(getActivity(), listSports);
			tvChoose.setText(listSports.get(0));
			viewPager.setAdapter(setAdapter);
			viewPager.setOffscreenPageLimit(listSports.size());
			// This callback drives the radar chart, while the listener added below only updates
			// the label; both use position as an index into cards or listSports.
			viewPager.setSelectCallBack(new ClipViewPager.SelectCallBack() {
				@Override
				public void onPageSelected(int position) {
					NBSEventTraceEngine.onPageSelectedEnter(position, this);
					// Types 1 to 4 of the page's card each check one cached chart and redraw it or
					// request it. Any other type is always requested.
					switch (cards.get(position).getGameCategoryId()) {
						case 1:
							if (basketball == null) {
								reqChart(cards.get(position).getGameCategoryId());
							} else {
								setRadar(basketball, cards.get(position).getGameCategoryId());
							}
							break;
						case 2:
							if (badminton == null) {
								reqChart(cards.get(position).getGameCategoryId());
							} else {
								setRadar(badminton, cards.get(position).getGameCategoryId());
							}
							break;
						case 3:
							if (football == null) {
								reqChart(cards.get(position).getGameCategoryId());
							} else {
								setRadar(football, cards.get(position).getGameCategoryId());
							}
							break;
						case 4:
							if (tennis == null) {
								reqChart(cards.get(position).getGameCategoryId());
							} else {
								setRadar(tennis, cards.get(position).getGameCategoryId());
							}
							break;
						default:
							reqChart(cards.get(position).getGameCategoryId());
							break;
					}
					NBSEventTraceEngine.onPageSelectedExit();
				}
			});
			viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

				@Override
				public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				}

				@Override
				public void onPageSelected(int position) {
					NBSEventTraceEngine.onPageSelectedEnter(position, this);
					layoutChoose.setVisibility(View.VISIBLE);
					tvChoose.setText(listSports.get(position));
					NBSEventTraceEngine.onPageSelectedExit();
				}

				@Override
				public void onPageScrollStateChanged(int state) {
					// ViewPager scroll state 1 (dragging) hides the label during a swipe and state
					// 2 (settling) shows it again. State 0 (idle) keeps whatever onPageSelected
					// last set.
					switch (state) {
						case 1:
							layoutChoose.setVisibility(View.GONE);
							break;
						case 2:
							layoutChoose.setVisibility(View.VISIBLE);
							break;
						case 0:
							break;
						default:
							break;
					}
				}

			});
		}
	}

    /**
     * Adds type and the viewed user's uid to the base request from LarkUtils.jsonObjectReq;
     * accumulate behaves like put for a new key but would turn an existing key into an array. On a
     * successful response the chart is cached under its type, 1 to 4, and then drawn by setRadar.
     * A null or failed response leaves the cache and the drawn chart unchanged.
     */
    private void reqChart(final int type) {
	    // The profile row is shown or hidden right away to match the new sport before the response
	    // arrives; only types 1 and 3 get a location name and icon in setRadar.
	    if(type==1||type==3){
		    layoutProfile.setVisibility(View.VISIBLE);
	    }
	    else{
		    layoutProfile.setVisibility(View.GONE);
	    }
        JSONObject jsonObject = LarkUtils.jsonObjectReq(getActivity());
        try {
            jsonObject.accumulate("type", type);
            jsonObject.accumulate("uid", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
		UserReqUtil.userRadarChart(getActivity(), new IApiCallback() {
            @Override
            public void onData(Object output, Object input) {
                if (output != null) {
                    UserRadarChart userRadarChart = (UserRadarChart) output;
                    if (userRadarChart.isRet()) {
                        switch (type) {
                            case 1:
                                basketball = userRadarChart.getData();
                                break;
                            case 2:
                                badminton = userRadarChart.getData();
                                break;
                            case 3:
                                football = userRadarChart.getData();
                                break;
                            case 4:
                                tennis = userRadarChart.getData();
                                break;
                            default:
                                break;
                        }
                        setRadar(userRadarChart.getData(), type);
                    }
                }
            }
        }, null, new UserRadarChart(), "UserRadarChart", jsonObject, true);

    }


    /**
     * Each chart point becomes a RadarData whose title is the category name, whose value is the
     * point value and whose maximum is initValue, and the list replaces radarView's data. For type
     * 1 or 3 it also writes getLocationName and picks an icon by getLocation. Other types leave
     * tvProfile and imgProfile as they were, inside the hidden profile row.
     */
    private void setRadar(RespUserRadarChart respUserRadarChart, int type) {
		// layoutProfile is null once the fragment is unbound, so a response that arrives after
		// onDestroyView draws nothing.
		if(layoutProfile!=null) {
			if (type == 1 || type == 3) {
				layoutProfile.setVisibility(View.VISIBLE);
			} else {
				layoutProfile.setVisibility(View.GONE);
			}
			ArrayList<RadarData> list = new ArrayList<>();
			for (RadarChartPoint radarChartPoint : respUserRadarChart.getUserItems()) {
				RadarData radarData = new RadarData();
				radarData.setTitle(radarChartPoint.getCategoryName());
				radarData.setValue(radarChartPoint.getPointValue());
				radarData.setMaxValue(radarChartPoint.getInitValue());
				list.add(radarData);
			}
			radarView.setList1(list, true);
			switch (type) {
				case 1:
					tvProfile.setText(respUserRadarChart.getLocationName());
					// Codes 1 to 5 each pick their own basketball icon; for example, location 3
					// selects the _sf icon, and any other code falls to the default icon.
					switch (respUserRadarChart.getLocation()) {
						case 1:
							imgProfile.setBackgroundResource(R.mipmap.profile_navi_icon_basketball_c);
							break;
						case 2:
							imgProfile.setBackgroundResource(R.mipmap.profile_navi_icon_basketball_pf);
							break;
						case 3:
							imgProfile.setBackgroundResource(R.mipmap.profile_navi_icon_basketball_sf);
							break;
						case 4:
							imgProfile.setBackgroundResource(R.mipmap.profile_navi_icon_basketball_pg);
							break;
						case 5:
							imgProfile.setBackgroundResource(R.mipmap.profile_navi_icon_basketball_sg);
							break;
						default:
							imgProfile.setBackgroundResource(R.mipmap.profile_navi_icon_basketball_default);
							break;
					}
					break;
				case 3:
					tvProfile.setText(respUserRadarChart.getLocationName());
					// Codes 1 to 4 each pick their own football icon; location 5 or 0 falls to the
					// football default.
					switch (respUserRadarChart.getLocation()) {
						case 1:
							imgProfile.setBackgroundResource(R.mipmap.profile_navi_icon_football_f);
							break;
						case 2:
							imgProfile.setBackgroundResource(R.mipmap.profile_navi_icon_football_c);
							break;
						case 3:
							imgProfile.setBackgroundResource(R.mipmap.profile_navi_icon_football_b);
							break;
						case 4:
							imgProfile.setBackgroundResource(R.mipmap.profile_navi_icon_football_gk);
							break;
						default:
							imgProfile.setBackgroundResource(R.mipmap.profile_navi_icon_football_default);
							break;
					}
					break;
				default:
					break;
			}
		}
    }

}
