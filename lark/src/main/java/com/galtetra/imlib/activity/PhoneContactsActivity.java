package com.galtetra.imlib.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galtetra.larkutillib.ContactBookPeople;
import com.galtetra.larkutillib.ContactBookUtil;

import com.galtetra.imlib.R;
import com.hyphenate.easeui.widget.EaseTitleBar;

/**
 * 手机联系人: the people of the phone book.
 * Its own screen is not in this tree; this one shows what its callers pass it.
 */
public class PhoneContactsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.im_activity_simple);
        EaseTitleBar titleBar = (EaseTitleBar) findViewById(R.id.title_bar);
        titleBar.setTitle("手机联系人");
        titleBar.setLeftImageResource(R.mipmap.set_icon_return);
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.content)).setText(phoneBook());
    }

    /** One line a person: name and number. */
    private String phoneBook() {
        StringBuilder sb = new StringBuilder();
        for (ContactBookPeople people : ContactBookUtil.getInstance().getPhoneContacts(this)) {
            sb.append(people.getContactName()).append("  ").append(people.getContactNumber()).append('\n');
        }
        return sb.toString();
    }
}
