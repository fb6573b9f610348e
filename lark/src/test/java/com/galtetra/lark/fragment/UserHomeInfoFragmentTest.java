package com.galtetra.lark.fragment;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.galtetra.httplib.models.obj.ReqUserInfo;
import com.galtetra.httplib.models.obj.RespUserIndex;
import com.galtetra.lark.R;
import com.galtetra.lark.event.UserHomeGetDataEvent;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserHomeInfoFragmentTest {

    private static final String USER = "{\"uid\":7,\"nickName\":\"阿飞\",\"level\":5,"
            + "\"respUserSelectInterestList\":[],"
            + "\"respUserInfo\":{\"provinceName\":\"广东\",\"areaName\":\"深圳\",\"industry\":\"IT-软件\","
            + "\"secondIndustry\":\"软件\",\"profession\":\"工程师\",\"sign\":\"每天跑五公里\"}}";

    private View start(RespUserIndex user) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UserHomeInfoFragment fragment = new UserHomeInfoFragment();
        Bundle args = new Bundle();
        args.putSerializable("user", user);
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.getView();
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheUserInfoOfTheHomePage() {
        View root = start(new Gson().fromJson(USER, RespUserIndex.class));
        assertEquals("LV 5", text(root, R.id.tv_userhome_info_grade));
        assertEquals("阿飞", text(root, R.id.tv_userhome_info_nick));
        assertEquals("广东 深圳", text(root, R.id.tv_userhome_info_place));
        // No company: the job reads "secondIndustry-profession", the state the first industry part.
        assertEquals("软件-工程师", text(root, R.id.tv_userhome_info_job));
        assertEquals("IT", text(root, R.id.tvMPDataProState));
        assertEquals("每天跑五公里", text(root, R.id.tv_userhome_info_sign));
    }

    @Test
    public void aCompanyLeadsTheJobAndAnUnsetNickReadsUnset() {
        RespUserIndex user = new Gson().fromJson(USER.replace("\"nickName\":\"阿飞\",", ""), RespUserIndex.class);
        View root = start(user);
        assertEquals("未设置", text(root, R.id.tv_userhome_info_nick));

        UserHomeGetDataEvent event = new UserHomeGetDataEvent();
        event.setRespUserInfo(new Gson().fromJson("{\"industry\":\"金融-银行\",\"company\":\"招商\","
                + "\"profession\":\"柜员\"}", ReqUserInfo.class));
        EventBus.getDefault().post(event);
        assertEquals("招商-柜员", text(root, R.id.tv_userhome_info_job));
        assertEquals("金融", text(root, R.id.tvMPDataProState));
    }
}
