/*
 * Gives callers one place to start the photo picker screen and to read its result Intent back.
 * Callers set extras under the key constants here, then launch through one of the enter methods.
 * Both enter methods need an Activity so that the result comes back to that Activity's
 * onActivityResult. The returned Intent is then passed to an extract method. Each extract method
 * builds a new list and returns it empty rather than null when the extra is absent or of the wrong
 * kind.
 */
package com.galtetra.photomanager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.galtetra.httplib.models.obj.Image;
import com.galtetra.httplib.models.obj.photomanager.AlbumCategory;
import com.galtetra.httplib.models.obj.photomanager.StyleInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PhotoManagerEntry {
    /**
     * 图片浏览器进入方式，0：活动拍卖界面，1：一口价拍卖界面，2:相册
     */
    public static final String CAME_FROM = "cameFrom";

    /**
     * Values for the CAME_FROM extra. PhotoPickerActivity.onConfirm returns a nested list for
     * FROM_AUCTION and a flat list for the other four values.
     */
    public static final int FROM_AUCTION = 0;
    public static final int FROM_IMMUTABLE_PRICE = 1;
    public static final int FROM_PHOTO_MANAGER = 2;
    public static final int FROM_AUCTION_ALBUM = 3;
    public static final int FROM_UPLOAD_PHOTO = 4;

    public static final String MAX_SELECTED = "maxSelected";

    public static final String MIN_SELECTED = "minSelected";

    /**
     * 已经选择过的图片
     */
    public static final String ALREADY_SELECTED = "alreadySelected";

    /**
     * Key of the picked images. Whether the value is a flat or a nested list depends on CAME_FROM,
     * so read it with the matching extract method.
     */
    public static final String PHOTO_PICK_RESULT = "photoPickResult";

    public static final String PHOTO_STYLE_RESULT = "photoStyleResult";
    public static final String UID = "uid";

    public static final String SPECIFIC_CATEGORY  = "specificCategory";



    public static final String PHOTO_CATEGORIES_RESULT = "photoCategoriesResult";

    /**
     * Throws IllegalArgumentException for a non-Activity context, because startActivityForResult
     * needs an Activity. A null intent is replaced by an empty one, and extras already on a given
     * intent are kept.
     */
    public static void enterPhotoPickerActivity(Context context, Intent intent, int requestCode){
        if(!(context instanceof Activity)){
            throw new IllegalArgumentException();
        }
        if(intent == null){
            intent = new Intent();
        }
        intent.setClass(context, PhotoPickerActivity.class);
        ((Activity) context).startActivityForResult(intent, requestCode);

    }

    /**
     * The cast is unchecked, so element types are not verified here. A missing extra or a value
     * that is not a List gives an empty list.
     */
    public static List<Image> extractImagesOneList(Intent data){
        List<Image> res = new ArrayList<>();
        if(data != null){
            Serializable photoPickResult = data.getSerializableExtra(PHOTO_PICK_RESULT);
            if(photoPickResult instanceof List){
                try{
                    res.addAll((List<Image>) photoPickResult);
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }
        }
        return res;
    }

    /**
     * Use for FROM_AUCTION results, which PhotoPickerActivity.onConfirm stores as a list of lists.
     */
    public static List<List<Image>> extractImagesNestList(Intent data){
        List<List<Image>> res = new ArrayList<>();
        if(data != null){
            Serializable photoPickResult = data.getSerializableExtra(PHOTO_PICK_RESULT);
            if(photoPickResult instanceof List){
                try{
                    res.addAll((List<List<Image>>) photoPickResult);
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }
        }
        return res;
    }

    /**
     * Only the first category whose response category id equals categoryId is used, and its style
     * names are copied in order. If no category matches, the list stays empty. An exception thrown
     * part way is printed, and the names gathered so far are returned.
     */
    public static List<String> extractStyleNameList(Intent data, int categoryId){
        List<String> res = new ArrayList<>();
        if(data != null){
            Serializable photoCategoriesResult = data.getSerializableExtra(PHOTO_CATEGORIES_RESULT);
            if(photoCategoriesResult instanceof List){
                try{
                    List<AlbumCategory> albumCategories = (List<AlbumCategory>) photoCategoriesResult;
                    Iterator<AlbumCategory> iterator = albumCategories.iterator();
                    while(iterator.hasNext()){
                        AlbumCategory ac = iterator.next();
                        if(ac.getRespCategory().getId() == categoryId){
                            ArrayList<StyleInfo> styleInfos = ac.getStyleInfo();
                            for(StyleInfo si : styleInfos){
                                res.add(si.getName());
                            }
                            break;
                        }
                    }
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }
        }
        return res;
    }

    public static void enterPhotoManagerActivity(Context context, Intent intent, int requestCode){
        if(!(context instanceof Activity)){
            throw new IllegalArgumentException();
        }
        if(intent == null){
            intent = new Intent();
        }
        intent.setClass(context, PhotoPickerActivity.class);
        // Overwrites any MAX_SELECTED the caller set, so this entry always allows up to 9
        // selections.
        intent.putExtra(MAX_SELECTED, 9);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }


}
