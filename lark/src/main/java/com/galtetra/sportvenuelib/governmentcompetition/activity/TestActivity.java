/*
 * Test screen with two buttons. The first opens MatchArrangeActivity with no extras. The second
 * parses the first text field as a game event id and opens MatchDetailsActivity with it.
 */
package com.galtetra.sportvenuelib.governmentcompetition.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.sportvenuelib.R;

public class TestActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_test);

        findViewById(R.id.activity_test_3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditText editGameEventId = (EditText)findViewById(R.id.activity_test_1);
                EditText editSportClubId = (EditText)findViewById(R.id.activity_test_2);
                Intent intent = new Intent(TestActivity.this, MatchArrangeActivity.class);
                startActivity(intent);
            }
        });

        findViewById(R.id.activity_test_4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String strGameEventId = ((EditText)findViewById(R.id.activity_test_1)).getText().toString();
                long gameEventId;
                try {
                    // parseInt does not trim, so text with a space such as " 12" also throws and
                    // returns without opening anything.
                    gameEventId = (long)Integer.parseInt(strGameEventId);
                } catch (NumberFormatException e) {
                    return;
                }
                Intent intent = new Intent(TestActivity.this, MatchDetailsActivity.class);
                // The text is parsed as an int and widened to the long "gameEventId" extra. Empty,
                // non-numeric or out-of-int-range text opens nothing.
                intent.putExtra("gameEventId", gameEventId);
                startActivity(intent);
            }
        });
    }
}
