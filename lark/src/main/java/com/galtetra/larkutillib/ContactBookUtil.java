/*
 * Reads the device's phone-number rows from the contacts provider into a shared list of name and
 * number pairs, and records in shared preferences whether any were found. getInstance hands out a
 * single, lazily created instance. getPhoneContacts refills that instance's list on each call and
 * returns the same list object every time.
 */
package com.galtetra.larkutillib;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.TextUtils;

import java.util.ArrayList;

public class ContactBookUtil {
	/**
	 * 单例模式
	 */
	private static ContactBookUtil contactBookUtil=null;
	private ContactBookUtil(){
		
	}
	public static ContactBookUtil getInstance(){
		if ( contactBookUtil==null){
			contactBookUtil=new ContactBookUtil();
		}
		return 	contactBookUtil;	
	}
	/**手机通讯录联系人集合**/
	private ArrayList<ContactBookPeople> contactBookPeopleList=new ArrayList<ContactBookPeople>();

	 public ArrayList<ContactBookPeople> getPhoneContacts(Context context){  
		  
	        ContentResolver resolver = context.getContentResolver();  
	          
	        // 获取手机联系人  
	        Cursor phoneCursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,PHONES_PROJECTION, null, null, null);  
	  
	        // A null cursor skips everything, including the preference write, and the list from
	        // any earlier call is returned as it was.
	        if(phoneCursor != null){  
	        	if ( contactBookPeopleList!=null){
	        		// The list is cleared rather than replaced, so callers still holding it from
	        		// an earlier call see it emptied and refilled.
	        		contactBookPeopleList.clear(); //清空数据
	        	}
	        	
	        	int number=0; // 控制提交的数据数量
	            while(phoneCursor.moveToNext()){  
	                //得到手机号码  
	                String phoneNumber = phoneCursor.getString(PHONES_NUMBER_INDEX);  
	                //当手机号码为空的或者为空字段 跳过当前循环  
	                if(TextUtils.isEmpty(phoneNumber)){
	                    // Rows with a null or empty number are skipped and do not count toward the
	                    // limit. A contact with several numbers gives one entry per number.
	                    continue; 
	                }	                   
	                //得到联系人名称  
	                String contactName = phoneCursor.getString(PHONES_DISPLAY_NAME_INDEX);  
	                
				    ContactBookPeople contactBookPeople = new ContactBookPeople();
				    contactBookPeople.setContactName(contactName);
				    contactBookPeople.setContactNumber(phoneNumber);
				    contactBookPeopleList.add(contactBookPeople);
				    
				    // The check runs after adding and uses post-increment. It sees 0 after the
				    // first entry and 200 after the 201st, so at most 201 entries are kept.
				    if ( number++ >=200){
				    	break;
				    }
            }  
  
            phoneCursor.close();  
            
            // Stores 2 under readmum in the readcontact file when any entry was read, and 1
            // otherwise. commit writes synchronously.
            SharedPreferences mySharedPreferences= context.getSharedPreferences("readcontact", Context.MODE_PRIVATE); 
            SharedPreferences.Editor editor = mySharedPreferences.edit();
            if (contactBookPeopleList.size()>0 )   
             editor.putInt("readmum",2);
            else
             editor.putInt("readmum",1);
            editor.commit();             
            
        }         
        return contactBookPeopleList;  
    }  
      
 // 得到手机通讯录联系人信息  
    private static final String[] PHONES_PROJECTION = new String[] {  
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Photo.PHOTO_ID, ContactsContract.CommonDataKinds.Phone.CONTACT_ID };  
      
    /**
     * These indexes follow the column order of PHONES_PROJECTION, so reordering the projection
     * means changing them too.
     */
    private static final int PHONES_DISPLAY_NAME_INDEX = 0;  
      
    private static final int PHONES_NUMBER_INDEX = 1;  
      
    private static final int PHONES_PHOTO_ID_INDEX = 2;  
      
    private static final int PHONES_CONTACT_ID_INDEX = 3;  
      
	
}
