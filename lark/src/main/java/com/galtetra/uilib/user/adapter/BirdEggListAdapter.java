/*
 * Lists accumulation records in a ListView and names each one by looking up its source in a
 * description map built from the parameter list. The constructor builds that map first, then
 * removes from the passed record list itself each record whose source has no description or an
 * empty one, so getView finds a name for every remaining row. Each row shows that name, the
 * operate time formatted by DateTimeFormateUtil, and the amount signed by record type.
 */
package com.galtetra.uilib.user.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galtetra.uilib.R;
import com.utils.common.DateTimeFormateUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lark.model.obj.RespAccumulateBase;
import lark.model.obj.RespAccumulateParam;

public class BirdEggListAdapter extends BaseAdapter {

    private Context mContext;
    private List<RespAccumulateParam> accumulateParams;
    /**
     * Maps source to description. If two parameters share a source, the later one in the list wins
     * because put overwrites.
     */
    private Map<Integer, String> mapParam = new HashMap<Integer, String>();
    private List<RespAccumulateBase> respAccumulateBaseList;

    /**
     * Both lists must be non-null here, since each is iterated, even though getCount tolerates a
     * null record list.
     */
    public BirdEggListAdapter(Context context, List<RespAccumulateParam> accumulateParams, List<RespAccumulateBase> respAccumulateBase) {
        mContext = context;
        this.accumulateParams = accumulateParams;
        if (mapParam.size() > 0) {
            mapParam.clear();
        }
        for (int i = 0; i < this.accumulateParams.size(); i++) {
            mapParam.put(this.accumulateParams.get(i).getSrc(), this.accumulateParams.get(i).getDesc());
        }
        respAccumulateBaseList = respAccumulateBase;
        // drop records whose source has no description
        for (int j = 0; j < respAccumulateBaseList.size(); j++) {
            if (TextUtils.isEmpty(mapParam.get(respAccumulateBaseList.get(j).getSrc()))) {
                // Removing shifts the next element down into index j, so j is decremented to
                // examine that element on the next pass. For example, with records [a, b] where a
                // is dropped, b moves to index 0 and is still checked.
                respAccumulateBaseList.remove(j);
                j--;
            }
        }
    }

    @Override
    public int getCount() {
        return respAccumulateBaseList == null ? 0 : respAccumulateBaseList.size();
    }

    @Override
    public Object getItem(int position) {
        return respAccumulateBaseList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Inflating with a null parent means the layout parameters on the item XML's root are
            // not applied.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.birdegg_listview_item, null);
            viewHolder.tvName = (TextView) convertView.findViewById(R.id.birdegg_listview_item_name);
            viewHolder.tvTime = (TextView) convertView.findViewById(R.id.birdegg_listview_item_time);
            viewHolder.tvNum = (TextView) convertView.findViewById(R.id.birdegg_listview_item_num);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tvName.setText(mapParam.get(respAccumulateBaseList.get(position).getSrc()));
        viewHolder.tvTime.setText(DateTimeFormateUtil.getTimeFormLong(respAccumulateBaseList.get(position).getOperateTime()));
        // Type 0 gets a minus sign and any other type a plus sign, so an accumulate of 5 reads -5
        // or +5.
        if (respAccumulateBaseList.get(position).getType() == 0) {
            viewHolder.tvNum.setText("-" + respAccumulateBaseList.get(position).getAccumulate());
        } else {
            viewHolder.tvNum.setText("+" + respAccumulateBaseList.get(position).getAccumulate());
        }
        return convertView;
    }

    class ViewHolder {
        private TextView tvName, tvTime, tvNum;
    }
}
