/*
 * Lets the user open a map marker's place in an installed map app. The constructor resolves the
 * activities that can handle the given intent and keeps them in activities. With none it shows a
 * toast; with exactly one it calls exeMapDirec at once with tag 0 and never shows the dialog; with
 * more it fills a list through MapListAdapter and shows itself. Tapping a row calls exeMapDirec
 * with tag 1 and then dismisses. exeMapDirec replaces the intent field with one built for the
 * chosen package from the marker's position and its extra info keys "name" and "address".
 */
package com.galtetra.lark.ui.customView;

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

import com.baidu.mapapi.map.Marker;
import com.galtetra.lark.R;
import com.galtetra.lark.utils.Gps;
import com.galtetra.lark.utils.PositionUtil;
import com.utils.common.DisplayUtil;
import com.utils.common.EUtil;

import java.net.URISyntaxException;
import java.util.List;

public class SelectMapWindow extends Dialog implements AdapterView.OnItemClickListener {
    ImageView imgIcon;
    TextView tvName;

    private View conentView;
    private ListView listViewMap;
    private LayoutInflater inflater;
    private PackageManager packageManager;
    /**
     * Resolved once at construction and read by both onItemClick and MapListAdapter, so a row
     * position indexes straight into this list.
     */
    private List<ResolveInfo> activities;
    private MapListAdapter mapListAdapter;

    private PositionUtil positionUtil = new PositionUtil();
    
    /**
     * Holds the caller's query intent until exeMapDirec overwrites it with the launch intent for
     * the chosen app.
     */
    private Intent intent;
    private Marker marker;

    public SelectMapWindow(Context context,Intent intent,Marker marker) {
        super(context);
        this.intent=intent;
        this.marker=marker;
        
        packageManager = context.getPackageManager();
        activities= packageManager.queryIntentActivities(intent, 0);
        
        if(activities!=null&&activities.size()>0){
        	if(activities.size()==1){
            	exeMapDirec(activities.get(0), 0);
            }else{
            	// The inflater is set only on this branch, which is also the only place
            	// MapListAdapter is created, so getView never runs without it.
            	inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
                conentView = inflater.inflate(R.layout.select_map_window, null);
                
                listViewMap = (ListView) conentView.findViewById(R.id.select_map_list);
                listViewMap.setOnItemClickListener(this);
                mapListAdapter=new MapListAdapter();
                listViewMap.setAdapter(mapListAdapter);

                int w = DisplayUtil.getScreenWidth(context);
               
                setContentView(conentView);
                // The width is 50 less than what DisplayUtil.getScreenWidth returns, so 1080 gives
                // 1030, and the height wraps the list.
                getWindow().setLayout(w-50, ViewGroup.LayoutParams.WRAP_CONTENT);
                
                setTitle("请选择");
                show();
            }
        }else{
        	EUtil.showToast("手机还未安装地图应用");
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    	//点击时tag为1
    	exeMapDirec(activities.get(position),1);
    	dismiss();
    }
    
    /**
     * The tag only chooses the toast for an unrecognised package: 0 when the single installed app
     * was picked automatically, 1 when the user tapped it in the list.
     */
    public void exeMapDirec(ResolveInfo r,int tag){
    	String packageName=r.activityInfo.packageName;
    	if(packageName.equals("com.baidu.BaiduMap")){
			try {
				// Uses the marker's position as it is, latitude before longitude, with URI-encoded
				// name and address; Intent.getIntent parses the #Intent;...;end fragment into
				// scheme and package.
				intent = Intent.getIntent("intent://map/marker?location="+marker.getPosition().latitude+","+marker.getPosition().longitude
						+"&title="+Uri.encode(marker.getExtraInfo().getString("name"))+"&content="+Uri.encode(marker.getExtraInfo().getString("address"))+"&src=yourCompanyName|yourAppName#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
			} catch (URISyntaxException e) {
				e.printStackTrace();
			}
			getContext().startActivity(intent);
    	}else if(packageName.equals("com.autonavi.minimap")){
		    // Unlike the first branch, this one passes the marker position through bd09_To_Gcj02
		    // and sends the converted getWgLat and getWgLon values.
		    Gps gcj=positionUtil.bd09_To_Gcj02(marker.getPosition().latitude, marker.getPosition().longitude);
		    intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse("androidamap://viewMap?sourceApplication=百灵鸟运动&poiname="+Uri.encode(marker.getExtraInfo().getString("name"))+"&lat="+gcj.getWgLat()+"&lon="+gcj.getWgLon()+"&dev=0"));
		    intent.setPackage("com.autonavi.minimap");
		    getContext().startActivity(intent);
	    }else if(packageName.equals("com.tencent.map")){
	    	Gps gcj=positionUtil.bd09_To_Gcj02(marker.getPosition().latitude, marker.getPosition().longitude);
			// Builds a semicolon-separated marker spec: the converted coordinates, then the
			// encoded name as title and the encoded address as addr.
			intent = new Intent("android.intent.action.VIEW",android.net.Uri.parse("qqmap://map/marker?marker=coord:"+gcj.getWgLat()+"," +gcj.getWgLon()+";title:"+Uri.encode(marker.getExtraInfo().getString("name"))+";addr:"+Uri.encode(marker.getExtraInfo().getString("address"))));
			intent.setPackage("com.tencent.map");
    		getContext().startActivity(intent);
    	}else if (tag==0) {
			EUtil.showToast("您手机地图不支持导航功能");
		}else if (tag==1) {
			EUtil.showToast("该地图不支持导航功能");
		}
    }
    
    class MapListAdapter extends BaseAdapter{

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
		public View getView(int position, View convertView, ViewGroup parent) {
			// A new row is inflated on every call and convertView is not reused; the icon and
			// label come from the ResolveInfo through the shared packageManager.
			View v=inflater.inflate(R.layout.select_map_list_item, null);
			imgIcon=(ImageView) v.findViewById(R.id.select_map_list_img);
			tvName=(TextView) v.findViewById(R.id.select_map_list_name);
			
			imgIcon.setImageDrawable(activities.get(position).loadIcon(packageManager));
			tvName.setText(activities.get(position).loadLabel(packageManager));
			return v;
		}
    }
   
}
