/*
 * A two-tab dialog for entering an activity's fees: either fixed prices for members and guests of
 * each gender, or an AA split given as a total and a per-person amount. onCreate builds the two
 * pages by hand, pre-fills the fields of the tab that matches the detail's fee type, and links the
 * tabs to a ViewPager. On OK the visible page decides the fee type. Its fields are checked for
 * empty or non-numeric text, parsed into the double fields, and passed to the listener before the
 * dialog is cancelled.
 */
package com.galtetra.clublib.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import com.galtetra.clublib.R;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.models.obj.club.RespClubActivityDetail;
import com.galtetra.larkutillib.ToastUtils;

import java.util.ArrayList;

public class FeeTypeDialog extends Dialog implements View.OnClickListener{

    private OnOkListener onOkListener;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private Context context;
    private RespClubActivityDetail activityDetail;
    private EditText aa_fee,aa_total, member_male_fee,member_female_fee,female_fee,male_fee;
    /**
     * set is added first and aa second, so page 0 is the fixed-fee page and page 1 the AA page,
     * matching the titles array.
     */
    private ArrayList<View> viewContainter = new ArrayList<>();
    private String[] titles = {"固定费用", "AA制"};
    private View  set,aa;

    private int feeType;
    /**
     * Hold the parsed amounts between validation and the listener call. They persist across OK
     * taps, so any field that the current branch does not set keeps its earlier value.
     */
    double member_male, member_female,male, female;

    public FeeTypeDialog(Context context,RespClubActivityDetail activityDetail, OnOkListener okListener) {
        super(context, R.style.CustomDialog);
        onOkListener = okListener;
        this.context = context;
        this.activityDetail = activityDetail;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fee_type_dialog);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes(); //获取对话框当前的参数值
        layoutParams.width = (int)(DBManager.getInstance().getScreenWidth() * 0.80);
        findViewById(R.id.ok).setOnClickListener(this);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        tabLayout = (TabLayout) findViewById(R.id.tabs);

        aa = LayoutInflater.from(context).inflate(R.layout.fee_aa_layout,null);
        set = LayoutInflater.from(context).inflate(R.layout.fee_set_layout,null);

        viewContainter.add(set);
        viewContainter.add(aa);

        aa_fee = (EditText) aa.findViewById(R.id.aa_fee);
        aa_total = (EditText) aa.findViewById(R.id.aa_total);

        member_male_fee = (EditText) set.findViewById(R.id.member_male_fee);
        member_female_fee = (EditText) set.findViewById(R.id.member_female_fee);
        male_fee = (EditText) set.findViewById(R.id.male_fee);
        female_fee = (EditText) set.findViewById(R.id.female_fee);

        // Fee type 0 fills the AA page and any other value fills the fixed-fee page. A zero amount
        // is shown as a hint rather than text, so that field stays empty and must still be typed
        // in before OK succeeds.
        if(activityDetail.getFeeType() == 0){
            if(activityDetail.getAaFee() == 0){
                aa_fee.setHint("0");
            }else{
                aa_fee.setText(""+activityDetail.getAaFee());
            }
            if(activityDetail.getAaTotal() == 0){
                aa_total.setHint("0");
            }else{
                aa_total.setText(""+activityDetail.getAaTotal());
            }
        }else{
            if(activityDetail.getMaleMemberFee() == 0){
                member_male_fee.setHint("0");
            }else{
                member_male_fee.setText(""+activityDetail.getMaleMemberFee());
            }
            if(activityDetail.getFemaleMemberFee() == 0){
                member_female_fee.setHint("0");
            }else{
                member_female_fee.setText(""+activityDetail.getFemaleMemberFee());
            }
            if(activityDetail.getMaleFee() == 0){
                male_fee.setHint("0");
            }else{
                male_fee.setText(""+activityDetail.getMaleFee());
            }
            if(activityDetail.getFemaleFee() == 0){
                female_fee.setHint("0");
            }else{
                female_fee.setText(""+activityDetail.getFemaleFee());
            }
        }

        // With two pages, a limit of 1 keeps both pages attached at once, so the edit fields of
        // both stay alive when the user switches tabs.
        viewPager.setOffscreenPageLimit(1);

        /**
         * 设置ViewPager的数据适配器
         */
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return viewContainter.size();
            }

            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                // instantiateItem returns the page view itself, so comparing identity is enough.
                return arg0 == arg1;
            }

            // The pages are fixed view objects from viewContainter, so removing and re-adding the
            // same view keeps the text the user typed.
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                ((ViewPager) container).removeView(viewContainter.get(position));
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ((ViewPager) container).addView(viewContainter.get(position));
                return viewContainter.get(position);
            }

            @Override
            public int getItemPosition(Object object) {
                return super.getItemPosition(object);
            }

            @Override
            public CharSequence getPageTitle(int position) {//页卡标题
                return titles[position];
            }

        });
        tabLayout.setupWithViewPager(viewPager);//将TabLayout和ViewPager关联起来。
        viewPager.setCurrentItem(0);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ok) {
            //0：AA制 1：固定费用
            if(viewPager.getCurrentItem() == 1){
                // Page 1 is the AA page, given the order of viewContainter, so this branch reports
                // fee type 0.
                feeType = 0;

                // The total is checked before the per-person price, so with both empty only the
                // total message shows before returning.
                if(TextUtils.isEmpty(aa_total.getText().toString())){
                    ToastUtils.show(context,"请输入总价");return;
                }

                if(TextUtils.isEmpty(aa_fee.getText().toString())){
                    ToastUtils.show(context,"请输入单人价格");return;
                }

                try {
                    // In this branch the per-person price goes into member_male and the total into
                    // member_female; male and female are not updated here.
                    member_male = Double.valueOf(aa_fee.getText().toString());
                    member_female = Double.valueOf(aa_total.getText().toString());
                } catch (NumberFormatException e) {
                    ToastUtils.show(context,"请输入正确的金额");return;
                }

            }else{
                feeType = 1;

                if(TextUtils.isEmpty(member_male_fee.getText().toString())){
                    ToastUtils.show(context,"请输入男会员价");return;
                }

                if(TextUtils.isEmpty(member_female_fee.getText().toString())){
                    ToastUtils.show(context,"请输入女会员价");return;
                }

                if(TextUtils.isEmpty(male_fee.getText().toString())){
                    ToastUtils.show(context,"请输入男临客价");return;
                }

                if(TextUtils.isEmpty(female_fee.getText().toString())){
                    ToastUtils.show(context,"请输入女临客价");return;
                }

                // All four are parsed into locals first, so one bad entry leaves every field's
                // earlier value untouched.
                try {
                    double memberMale = Double.valueOf(member_male_fee.getText().toString());
                    double memberFemale = Double.valueOf(member_female_fee.getText().toString());
                    double maleValue = Double.valueOf(male_fee.getText().toString());
                    double femaleValue = Double.valueOf(female_fee.getText().toString());
                    member_male = memberMale;
                    member_female = memberFemale;
                    male = maleValue;
                    female = femaleValue;
                } catch (NumberFormatException e) {
                    ToastUtils.show(context,"请输入正确的金额");return;
                }


            }
            // Arguments go in the order fee type, member_male, member_female, female, male. In the
            // AA case, a per-person 50 and a total of 500 therefore arrive as 0, 50.0, 500.0,
            // followed by the last stored female and male values.
            onOkListener.onOkPressed(feeType,member_male,member_female,female,male);
            cancel();
        } else if (id == R.id.tv_cancel) {
            cancel();
        }
    }

    public interface OnOkListener {
        public void onOkPressed(int fee_type, double member_male, double member_female, double female, double male);
    }
}
