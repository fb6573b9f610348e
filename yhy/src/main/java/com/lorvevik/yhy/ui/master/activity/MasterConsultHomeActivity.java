package com.lorvevik.yhy.ui.master.activity;

import com.lorvevik.yhy.R;

/**
 * The consult home of the consultant tab: the masters' consult services, as
 * MasterAdviceListActivity lists them. The tab's consult section opens it with its header
 * (NavUtils.gotoMasterConsultHomeActivity).
 */
public class MasterConsultHomeActivity extends MasterAdviceListActivity {

    @Override
    protected String getScreenTitle() {
        return getString(R.string.label_title_master_consult);
    }
}
