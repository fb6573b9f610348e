/*
 * A BaseDataSource whose init registers this instance with DataCenter under the key "UserEvent".
 */
package com.galtetra.userlib.openmethod;

import com.galtetra.commonlib.datamanager.BaseDataSource;
import com.galtetra.commonlib.datamanager.DataCenter;
import com.galtetra.commonlib.datamanager.IDataCallback;

import org.json.JSONObject;

public class UserDataSourceImpl extends BaseDataSource{
    @Override
    public void init() {
        DataCenter.register("UserEvent", this);
    }

    @Override
    public void getList(JSONObject params, IDataCallback dataCallback) {

    }
}
