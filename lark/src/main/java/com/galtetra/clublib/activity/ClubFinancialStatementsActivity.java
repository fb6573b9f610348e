package com.galtetra.clublib.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.clublib.R;
import com.galtetra.clublib.adapter.FinancialStatementAdapter;
import com.galtetra.httplib.api.IApiNetCallBack;
import com.galtetra.httplib.manage.ClubManager;
import com.galtetra.httplib.models.club.FinanceYearList;
import com.galtetra.httplib.models.obj.club.RespYearFinance;
import com.galtetra.larkutillib.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Map;
import java.util.TreeMap;

/**
 * 财务报表: the club's ("clubId") balance of each month of a year ("year", this year when absent),
 * from the year report, with the year's online and offline totals.
 */
public class ClubFinancialStatementsActivity extends BaseActivity {

    private final ArrayList<MonthFinance> monthFinances = new ArrayList<>();
    private FinancialStatementAdapter adapter;
    TextView tvOnline;
    TextView tvOffline;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.club_financial_statements_activity);
        String year = getIntent().getStringExtra("year");
        if (year == null) {
            year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        }
        ((TextView) findViewById(R.id.tv_title)).setText("财务报表");
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvOnline = (TextView) findViewById(R.id.tv_online);
        tvOffline = (TextView) findViewById(R.id.tv_offline);
        adapter = new FinancialStatementAdapter(this, monthFinances, year);
        ((ListView) findViewById(R.id.list_view)).setAdapter(adapter);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("clubId", getIntent().getIntExtra("clubId", 0));
            jsonObject.put("year", year);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ClubManager.getInstance().financeReportYear(jsonObject, new IApiNetCallBack<Object, Object>() {
            @Override
            public void onSuccess(Object data, Object reqObj) {
                RespYearFinance yearFinance = ((FinanceYearList) data).getData();
                if (yearFinance == null) {
                    return;
                }
                tvOnline.setText(String.format("%.2f", yearFinance.getYearOnlineFund()));
                tvOffline.setText(String.format("%.2f", yearFinance.getYearOfflineFund()));
                monthFinances.clear();
                if (yearFinance.getMonthFunds() != null) {
                    // Months in order, "yyyy-MM" keys sorting as text.
                    for (Map.Entry<String, BigDecimal> entry : new TreeMap<>(yearFinance.getMonthFunds()).entrySet()) {
                        monthFinances.add(new MonthFinance(entry.getKey(), entry.getValue().doubleValue()));
                    }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int type, Exception e) {
                ToastUtils.show(ClubFinancialStatementsActivity.this, e.getMessage());
            }
        });
    }

    /** One month's balance: the month as "yyyy-MM" and its money. */
    public static class MonthFinance {
        private final String month;
        private final double money;

        MonthFinance(String month, double money) {
            this.month = month;
            this.money = money;
        }

        public String getMonth() {
            return month;
        }

        public double getMoney() {
            return money;
        }
    }
}
