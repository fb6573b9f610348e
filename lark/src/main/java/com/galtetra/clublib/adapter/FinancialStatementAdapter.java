/*
 * Shows one row per month of a financial statement. Each row holds the month text, the year label
 * and the balance rounded to two decimals. The same year string is used for every row.
 */
package com.galtetra.clublib.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtetra.clublib.R;
import com.galtetra.clublib.activity.ClubFinancialStatementsActivity;
import com.galtetra.larkutillib.ViewFindUtils;

import java.util.ArrayList;

public class FinancialStatementAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<ClubFinancialStatementsActivity.MonthFinance> monthFinances;
    private String year;

    public FinancialStatementAdapter(Context context, ArrayList<ClubFinancialStatementsActivity.MonthFinance> monthFinances, String year) {
        this.context = context;
        this.monthFinances = monthFinances;
        this.year=year;
    }

    @Override
    public int getCount() {
        return monthFinances.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LinearLayout.inflate(context, R.layout.financial_statement_adatper, null);
        }
        TextView tvMonth = (TextView) ViewFindUtils.find(convertView, R.id.tv_month);
        TextView tvYear = (TextView) ViewFindUtils.find(convertView, R.id.tv_year);
        TextView tvBalance = (TextView) ViewFindUtils.find(convertView, R.id.tv_balance);

        String month = monthFinances.get(position).getMonth();
        // Keeps only the text after the first five characters of the month value. A value shorter
        // than five characters throws StringIndexOutOfBoundsException.
        month = month.substring(5);
        tvMonth.setText(month );
        // Formats with two decimals using the default locale, so 12.5 shows as "12.50". Locales
        // with a comma decimal separator show "12,50".
        tvBalance.setText(String.format("%.2f",monthFinances.get(position).getMoney()));
        // Every row gets the same year, since only one year is held for the whole list.
        tvYear.setText("月/"+year);

        return convertView;
    }
}
