package com.galtetra.lark;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.dao.DBManager;
import com.utils.common.AppData;

import java.io.IOException;

import lark.model.obj.RespUserEntity;
import local.larkserver.LarkBackend;

/**
 * The backend stand-in, with a user signed in where the screens read it: AppData's user (the user
 * pages) and DBManager's user id (the rest). Closing it signs the user out again.
 */
public class SignedIn extends LarkBackend {

    public SignedIn(int uid) throws IOException {
        RespUserEntity user = new RespUserEntity();
        user.setId(uid);
        AppData.getInstance().saveUserEntity(user);
        DBManager.getInstance().init(KeelApplication.getApplicationConext());
        DBManager.getInstance().setUserId(uid);
    }

    @Override
    public void close() {
        super.close();
        DBManager.getInstance().setUserId(0);
    }
}
