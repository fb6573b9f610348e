/*
 * Sends a launch to the guide screen on the first run and to the welcome screen afterwards, using
 * a boolean flag kept in the "key" preferences file. The flag is cleared before the guide starts,
 * so later launches skip it.
 */
package com.galtetra.lark.ui.activity;

import com.galtetra.lark.activity.WelcomeActivity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.utils.ui.base.BaseActivity;

public class StartActivity extends BaseActivity {

    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // This is true on the first run, because the flag is still absent and readShared defaults
        // to true.
        boolean isFrist = readShared("isFrist");
        
        Intent intent = new Intent();
        if(isFrist){
            intent.setClass(this, GuideActivity.class);
            writeShared("isFrist",false);
            startActivity(intent);
            // Both branches finish this screen, so back navigation never returns to it.
            finish();
        }else{
            
            intent.setClass(this, WelcomeActivity.class);
            startActivity(intent);
            finish();
            
        }
    }
    
    
    
    /**
     * SharedPreferences 读取
     * @param key
     * @return
     */
    private boolean readShared(String key){
        
        // Mode 0 equals MODE_PRIVATE, so this opens the same file that writeShared opens.
        SharedPreferences shared = getSharedPreferences("key", 0);
        boolean res = shared.getBoolean(key, true);
        
        return res;
    }
    
    private void writeShared(String key,Boolean vaule){
        SharedPreferences sharedPreferences = getSharedPreferences("key",
                MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();//获取编辑器
        editor.putBoolean(key, vaule);
        // commit writes synchronously, so the cleared flag is stored before the guide screen
        // starts.
        editor.commit();//提交修改
    }
    

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
