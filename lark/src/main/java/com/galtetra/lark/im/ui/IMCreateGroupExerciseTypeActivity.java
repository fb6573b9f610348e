/*
 * Lets the user browse group types in three categories, each with a fixed list of sub-types shown
 * in a grid. A radio group selects the category. Its listener resets all three button colours,
 * highlights the checked one and hands the adapter that category's label and list. The grid starts
 * on the first category, set directly in onCreate rather than through the listener.
 */
package com.galtetra.lark.im.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.galtetra.lark.im.ui.adapter.IMExerciseTypeAdapter;
import com.utils.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class IMCreateGroupExerciseTypeActivity extends BaseActivity {

	private GridView gridview;
	/**
	 * Filled once in onCreate; each list's order is the order its items appear in the grid.
	 */
	private List<String> childTypeA, childTypeB, childTypeC;
	private IMExerciseTypeAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_creategroup_exercisetype);

		TextView titleName = (TextView) findViewById(R.id.title_name_textview);
		Button btnBack = (Button) findViewById(R.id.back_button);
		Button btnRight = (Button) findViewById(R.id.personalhome_button);
		titleName.setText("选择群类型");
		btnRight.setVisibility(View.GONE);

		RadioGroup radioGroup = (RadioGroup) findViewById(R.id.radio_group);
		gridview = (GridView) findViewById(R.id.gridview);

		childTypeA = new ArrayList<String>();
		childTypeA.add("篮球");
		childTypeA.add("足球");
		childTypeA.add("羽毛球");
		childTypeA.add("网球");
		childTypeA.add("乒乓球");
		childTypeA.add("台球");
		childTypeA.add("瑜伽");
		childTypeA.add("健身");
		childTypeA.add("游泳");
		childTypeB = new ArrayList<String>();
		childTypeB.add("骑行");
		childTypeB.add("城市游戏");
		childTypeB.add("郊区户外");
		childTypeC = new ArrayList<String>();
		childTypeC.add("K个歌");
		childTypeC.add("来轰趴");
		childTypeC.add("搓一顿");
		childTypeC.add("玩酒吧");
		childTypeC.add("约个茶");

		// The first category is loaded here because the checked-change listener runs only on later
		// changes, not on creation.
		adapter = new IMExerciseTypeAdapter(this, "运动", childTypeA);
		gridview.setAdapter(adapter);

		radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// The three buttons are looked up again on every change instead of being stored in
				// fields.
				RadioButton btnA = (RadioButton) findViewById(R.id.radiobuttonA);
				RadioButton btnB = (RadioButton) findViewById(R.id.radiobuttonB);
				RadioButton btnC = (RadioButton) findViewById(R.id.radiobuttonC);
				// All three are reset to black first, so only the checked button ends up
				// highlighted.
				btnA.setTextColor(getResources().getColor(android.R.color.black));
				btnB.setTextColor(getResources().getColor(android.R.color.black));
				btnC.setTextColor(getResources().getColor(android.R.color.black));
				// An id matching none of the three leaves every button black and the grid
				// unchanged.
				if (checkedId == R.id.radiobuttonA) {
					btnA.setTextColor(getResources().getColor(R.color.im_main_table_textview_white));
					adapter.refreshData("运动", childTypeA);
				} else if (checkedId == R.id.radiobuttonB) {
					btnB.setTextColor(getResources().getColor(R.color.im_main_table_textview_white));
					adapter.refreshData("户外", childTypeB);
				} else if (checkedId == R.id.radiobuttonC) {
					btnC.setTextColor(getResources().getColor(R.color.im_main_table_textview_white));
					adapter.refreshData("单身", childTypeC);
				}
			}
		});
		btnBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

}
