/*
 * Reads every phone entry from the Android contacts provider into Contact objects, each holding
 * the display name, the number with spaces removed, the contact id and a photo bitmap. The
 * provider returns one row per phone number, so a contact with two numbers yields two Contact
 * objects. Photos come from the public getContactPhoto, which opens the contact's photo stream by
 * contact id. A private overload instead reads the photo blob from the data table by raw contact
 * id.
 */
package com.example.module_contact;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.ContactsContract;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class ReadContacts {

    //获取联系人号码
    public static List<Contact> getAllNumber(Context context) {

        List<Contact> list = new ArrayList<>();

        //获得通讯录信息 ，URI是ContactsContract.CommonDataKinds.Phone这个类的静态变量CONTENT_URI
        Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                        ContactsContract.CommonDataKinds.Phone.NUMBER,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID},
                null,
                null,
                null);

        // Columns 0, 1 and 2 follow the projection order (name, number, contact id), so reordering
        // the projection would change what each getter reads.
        while (cursor.moveToNext()) {

            //取得联系人名字
            String name = cursor.getString(0);
            //取得电话号码
            String number = cursor.getString(1).replace(" ","");
            //取得联系人Id
            int  id = cursor.getInt(2);

            Contact contact = new Contact();
            contact.setName(name);
            contact.setPhone(number);
            contact.setId(id);
            // Each phone row triggers its own photo lookup, so a contact with several numbers is
            // decoded once per number.
            contact.setImage(getContactPhoto(context, id));
            list.add(contact);
        }
        cursor.close();

        return list;

    }

    /**
     * 根据联系人的ID获取联系人的头像
     * @param contactId 联系人的ID
     */
    public static Bitmap getContactPhoto(Context context,int contactId) {
        // 得到联系人头像Bitamp
        Bitmap contactPhoto = null;
        // When the contact has no photo the stream is null, decodeStream returns null, and the
        // close below is skipped.
        InputStream input = ContactsContract.Contacts.openContactPhotoInputStream(context.getContentResolver(), Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "" + contactId));
        contactPhoto = BitmapFactory.decodeStream(input);
        if (input != null) {
            try {
                input.close();
            } catch (IOException e) {
                // A failed close is only logged, because the bitmap has already been decoded by
                // then.
                e.printStackTrace();
            }
        }
        return contactPhoto;
    }


    /**
     * 根据raw contact ID从数据表读取联系人的头像
     * @param rawContactId 原始联系人的ID
     */
    private static Bitmap getContactPhoto(Context context,String rawContactId) {
        byte[] contactPhoto = new byte[0];
        Bitmap photo=null;
        // Queries the contacts data table for the photo-mimetype row of one raw contact; the image
        // bytes are held in the data15 column.
        Uri uri=Uri.parse("content://com.android.contacts/data");
        Cursor cursor = context.getContentResolver().query(uri,
                null,
                "raw_contact_id = ? AND mimetype ='vnd.android.cursor.item/photo'",
                new String[]{String.valueOf(rawContactId)},
                null);
        // Only the first matching row is read.
        if (cursor.moveToFirst()){
            contactPhoto = cursor.getBlob(cursor.getColumnIndex("data15"));
        }
        cursor.close();
        // The array starts empty, so when no row matches or the blob is empty the method returns
        // null.
        if (contactPhoto!=null&&contactPhoto.length!=0){
            photo = BitmapFactory.decodeByteArray(contactPhoto, 0, contactPhoto.length);
        }
        return photo;
    }
}
