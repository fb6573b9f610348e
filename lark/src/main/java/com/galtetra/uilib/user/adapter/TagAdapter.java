/*
 * Shows a user's labels in a RecyclerView with their favourite counts and lets the viewer like a
 * label by tapping it. A tap stores the position in index. A visitor who is not logged in is sent
 * to the validation screen with request code LABEL_FAVERITE; otherwise the like request is posted
 * with the adapter itself as the API callback. On success onData raises the count at index,
 * remembers the label id in loveLabels and refreshes the list; failures arrive through a Handler
 * that shows a toast. A progress dialog covers the request, and closing it re-enables the
 * activity's nested scrolling.
 */
package com.galtetra.uilib.user.adapter;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtetra.uilib.Entry;
import com.galtetra.uilib.R;
import com.galtetra.uilib.user.UserHomeActivity;
import com.utils.api.IApiCallback;
import com.utils.common.AppData;
import com.utils.common.EUtil;
import com.utils.http.EAPITask;

import java.util.ArrayList;
import java.util.List;

import lark.api.UserReqUtil;
import lark.model.NoResultModel;
import lark.model.obj.RespUserLabel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TagAdapter extends RecyclerView.Adapter<TagAdapter.TagHolder> implements IApiCallback{

    private List<RespUserLabel> entities;
    private UserHomeActivity activity;
    private int parentHeight;
    private ProgressDialog progressDialog;
    /**
     * Ids the viewer has already liked; they are checked before sending, so a label already in
     * this list is not sent again.
     */
    private List<Integer> loveLabels;
    private final int LABEL_FAVERITE = 1;//点赞标签

    public TagAdapter(UserHomeActivity activity, List<RespUserLabel> entities, List<Integer> loveLabels, int parentHeight){
        progressDialog = new ProgressDialog(activity);
        this.entities = entities;
        this.activity = activity;
        this.parentHeight = parentHeight;
        // A null argument becomes an empty list, so contains and add in the like path always have
        // a list to work on.
        if (loveLabels != null){
            this.loveLabels = loveLabels;
        }else {
            this.loveLabels = new ArrayList<Integer>();
        }
    }

    @Override
    public TagHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.user_tag,viewGroup,false);
        // Each tag is as wide as its content and 40% of the parent height tall; for example,
        // parentHeight 250 gives 100 px.
        LinearLayout.LayoutParams pm = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,(int)(parentHeight * 0.4));
        view.setLayoutParams(pm);
        return new TagHolder(view);
    }

    @Override
    public void onBindViewHolder(TagHolder myViewHolder, final int i) {
        myViewHolder.name.setText(entities.get(i).getName());
        myViewHolder.num.setText(entities.get(i).getFavoriteNum()+"");
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // index is shared with onData, so the success callback updates whichever position
                // was tapped last.
                index = i;
                if(!AppData.getInstance().hasLogin()){
                    Entry.startValidateActivity(activity, LABEL_FAVERITE);
                }else {
                    userLabelFavoriteAdd();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return entities == null ? 0 : entities.size();
    }

    class TagHolder extends RecyclerView.ViewHolder{
        TextView name,num;

        public TagHolder(View itemView) {
            super(itemView);
            name = (TextView)itemView.findViewById(R.id.tag_name);
            num = (TextView)itemView.findViewById(R.id.tag_num);
        }
    }

    private int index;
    @Override
    public void onData(Object output, Object input) {
        if (output instanceof NoResultModel){
            // Only a NoResultModel reply counts as success. The count is raised locally by one
            // instead of reloading the labels.
            entities.get(index).setFavoriteNum(entities.get(index).getFavoriteNum() + 1);
            notifyDataSetChanged();
            loveLabels.add(entities.get(index).getId());
            EUtil.showToast("点赞成功");
            dismisDialog();
        }
    }

    private void userLabelFavoriteAdd(){
        int labelId = entities.get(index).getId();
        // Sends only when the label id is not yet in loveLabels; otherwise it just tells the user
        // the label was already liked.
        if (loveLabels == null || loveLabels.size() == 0 || !loveLabels.contains(labelId)){
            final List<Integer> labels = new ArrayList<Integer>();
            labels.add(labelId);
            JSONObject obj = new JSONObject();
            try {
                JSONArray objs = new JSONArray();
                for (int i = 0;i < labels.size();i++){
                    objs.put(i, labels.get(i));
                }
                // The request body for label 7 from visitor 42 is {"labelIds":[7],"visitorId":42}.
                obj.put("labelIds", objs);
                obj.put("visitorId", AppData.getInstance().getUserEntity().getId());
                // The Handler is passed to the request as its failure path; its callback shows a
                // failure toast and closes the dialog.
                UserReqUtil.userLabelFavoriteAdd(activity, this, new Handler(new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {
                        EUtil.showToast("点赞此标签失败");
                        dismisDialog();
                        return false;
                    }
                }), new NoResultModel(), "addLabelsFavorite", obj, true);
                openDialog("正在加载...");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else {
            activity.setNestedSerollingEnabled();
            EUtil.showToast("已点赞此标签");
        }
    }

    private void openDialog(String str) {
        progressDialog.setMessage(str);
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();

        // Pressing back while the dialog shows cancels it and calls EAPITask.dismisTask. Returning
        // false leaves the key to default handling as well.
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {  //progressDialog可以手动取消
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                if (i == KeyEvent.KEYCODE_BACK && progressDialog.isShowing()) {
                    progressDialog.cancel();
                    EAPITask.dismisTask();
                }
                return false;
            }
        });
    }

    private void dismisDialog(){
        // Nested scrolling is re-enabled on every outcome: success, failure and an already-liked
        // label.
        activity.setNestedSerollingEnabled();
        if (progressDialog.isShowing()){
            progressDialog.cancel();
        }
    }
}
