/*
 * Finds the installed activities that can handle the given intent and opens a map app showing the
 * location held in a NavigationLocationObj. With exactly one match, the constructor launches that
 * app at once and never shows the dialog. With several matches, it shows a dialog listing each
 * app's icon and label, and a tap launches the chosen app. exeMapDirec builds an app-specific URI
 * for three recognised package names, converting coordinates from BD-09 to GCJ-02 for two of them.
 * For any other package it shows a toast whose text depends on the tag.
 */
package com.galtetra.commonlib;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.galtetra.larkutillib.DisplayUtil;
import com.galtetra.larkutillib.Gps;
import com.galtetra.larkutillib.PositionUtil;
import com.galtetra.larkutillib.ToastUtils;

import java.net.URISyntaxException;
import java.util.List;

public class SelectMapNavifationWindow extends Dialog implements AdapterView.OnItemClickListener {

    private LayoutInflater inflater;
    private View conentView;

    /**
     * Each MapListAdapter.getView call overwrites these, so they refer only to the most recently
     * built row.
     */
    ImageView imgIcon;
    TextView tvName;

    private ListView listViewMap;
    private MapListAdapter mapListAdapter;

    private PackageManager packageManager;
    /**
     * Activities matching the constructor's intent. List rows and click indices map one-to-one
     * onto this list.
     */
    private List<ResolveInfo> activities;
    private PositionUtil positionUtil = new PositionUtil();
    /**
     * Starts as the query intent and is replaced by the intent built for each launch in
     * exeMapDirec.
     */
    private Intent intent;
    private NavigationLocationObj locationObj;

    public SelectMapNavifationWindow(Context context, Intent intent, NavigationLocationObj locationObj) {
        super(context);
        this.intent = intent;
        this.locationObj = locationObj;
        packageManager = context.getPackageManager();
        // Flag 0 applies no extra match filtering. The size of the result decides below whether to
        // launch directly, show the chooser or show a toast.
        activities = packageManager.queryIntentActivities(intent, 0);
        if (null != activities && activities.size() > 0) {
            if (activities.size() == 1) {
                // Tag 0 marks an automatic launch. On this path the dialog object exists but is
                // never shown.
                exeMapDirec(activities.get(0), 0);
            } else {
                inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                conentView = inflater.inflate(R.layout.select_map_window, null);

                listViewMap = (ListView) conentView
                        .findViewById(R.id.select_map_list);
                listViewMap.setOnItemClickListener(this);
                mapListAdapter = new MapListAdapter();
                listViewMap.setAdapter(mapListAdapter);

                int w = DisplayUtil.getScreenWidth(context);
                setContentView(conentView);
                // 弹出窗体宽度比屏幕窄一些，高度自适应
                getWindow().setLayout(w - 50, -2);
                setTitle("请选择");
                // show() runs inside the constructor, so creating the object with several matches
                // is enough to display it.
                show();
            }
        } else {
            ToastUtils.show(getContext(), "手机还未安装地图应用");
        }
    }

    class MapListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return activities.size();
        }

        @Override
        public Object getItem(int position) {
            return activities.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Inflates a new row on every call without reusing convertView, then fills icon and
            // label from the ResolveInfo at the same position through the PackageManager.
            View v = inflater.inflate(R.layout.select_map_list_item, null);
            imgIcon = (ImageView) v.findViewById(R.id.select_map_list_img);
            tvName = (TextView) v.findViewById(R.id.select_map_list_name);
            imgIcon.setImageDrawable(activities.get(position).loadIcon(
                    packageManager));
            tvName.setText(activities.get(position).loadLabel(packageManager));
            return v;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        NBSEventTraceEngine.onItemClickEnter(view, i, this);
        // Tag 1 marks a user choice and selects the second toast text for an unrecognised app. The
        // dialog is dismissed either way.
        exeMapDirec(activities.get(i), 1);
        dismiss();
        NBSEventTraceEngine.onItemClickExit();
    }

    /**
     * Only the resolved activity's package name is checked. Each branch's URI carries the
     * location's coordinates and name, and the free-text parts are passed through Uri.encode.
     */
    public void exeMapDirec(ResolveInfo resolveInfo, int tag) {
        String packageName = resolveInfo.activityInfo.packageName;
        if (packageName.equals("com.baidu.BaiduMap")) {// 百度地图
            try {
                // Coordinates go in unconverted here. Intent.getIntent parses the whole intent:
                // string, and its #Intent;...;end section sets the scheme and package.
                intent = Intent.getIntent("intent://map/marker?location=" + locationObj.getLat() + "," + locationObj.getLng() + "&title=" + Uri.encode(locationObj.getName()) + "&content=" + Uri.encode(locationObj.getAddres()) + "&src=yourCompanyName|yourAppName#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            getContext().startActivity(intent);
        } else if (packageName.equals("com.autonavi.minimap")) { //  高德地图
            //高德地图 lat 为 gcj02 的 ，  先将 lat  转换为高德地图
            Gps gcj = positionUtil.bd09_To_Gcj02(locationObj.getLat(), locationObj.getLng());
            // Lat and lon come from the GCJ-02 result of bd09_To_Gcj02, read via
            // getWgLat/getWgLon. setPackage below pins the VIEW intent to that single app.
            intent = new Intent("android.intent.action.VIEW",
                    android.net.Uri.parse("androidamap://viewMap?sourceApplication=示例应用&poiname=" + Uri.encode(locationObj.getName()) + "&lat=" + gcj.getWgLat() + "&lon=" + gcj.getWgLon() + "&dev=0"));
            intent.setPackage("com.autonavi.minimap");
            getContext().startActivity(intent);
        } else if (packageName.equals("com.tencent.map")) { // 腾讯地图
            // 腾讯地图 lat 为 gcj02 的 ，  先将 lat  转换为 gcj02
            Gps gcj = positionUtil.bd09_To_Gcj02(locationObj.getLat(), locationObj.getLng());
            // The marker parameter has the form coord:lat,lon;title:…;addr:… and uses the
            // converted coordinates.
            intent = new Intent("android.intent.action.VIEW",
                    android.net.Uri.parse("qqmap://map/marker?marker=coord:" + gcj.getWgLat() + "," + gcj.getWgLon() + ";title:" + Uri.encode(locationObj.getName()) + ";addr:" + Uri.encode(locationObj.getAddres())));
            intent.setPackage("com.tencent.map");
            getContext().startActivity(intent);
        } else {
            // An unrecognised package starts nothing, and tag values other than 0 and 1 show no
            // message.
            if (tag == 0) {
                ToastUtils.show(getContext(), "您手机地图不支持导航功能");
            } else if (tag == 1) {
                ToastUtils.show(getContext(), "该地图不支持导航功能");
            }
        }
    }
}
