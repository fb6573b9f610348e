/*
 * Builds the rows of a travel day card. resetTheResult copies a type from the text items onto each
 * route description. The public addCellInTravelText creates one CellIncelltravel per call, picks
 * its icon and label from type, fills a SpannableStringBuilder and adds the cell to parent. For
 * restaurants and hotels every entry of beanList goes through the private overload, which appends
 * the name and may add a CommentUserNameClick span. Scenic rows use only the single
 * tmRouteTextItem.
 */
package com.lorvevik.yhy.ui.travel;

import android.app.Activity;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.lorvevik.yhy.R;
import com.lorvevik.yhy.net.model.tm.TmRouteDayInfo;
import com.lorvevik.yhy.net.model.tm.TmRouteItemDesc;
import com.lorvevik.yhy.net.model.tm.TmRouteTextItem;
import com.lorvevik.yhy.ui.discovery.viewhelper.CommentUserNameClick;
import com.lorvevik.yhy.view.CellIncelltravel;

import java.util.List;

public class TravelItemViewHelper {

    /**
     * For each description, sets type to that of its first text item whose type is non-empty; a
     * description with no such item keeps its current type. Each textItems list must be non-null,
     * since size() is called on it.
     */
    public static void resetTheResult(TmRouteDayInfo item, List<TmRouteItemDesc> routeItemDescs) {

        for (TmRouteItemDesc routeItemDesc : routeItemDescs) {
            List<TmRouteTextItem> routeTextItems = routeItemDesc.textItems;

            if (routeTextItems.size() > 0) {
                for (TmRouteTextItem tmRouteTextItem : routeTextItems) {
                    if (!TextUtils.isEmpty(tmRouteTextItem.type)) {
                        routeItemDesc.type = tmRouteTextItem.type;
                        // Stopping here keeps the first match: text item types [null, "HOTEL",
                        // "SCENIC"] give the description "HOTEL".
                        break;
                    }
                }
            }

        }

    }

    /**
     * 在旅行卡片中添加文字描述
     *
     * @param parent
     * @param beanList
     * @param context
     * @param tmRouteTextItem
     */
    public static void addCellInTravelText(Activity context, ViewGroup parent, List<TmRouteTextItem> beanList, TmRouteTextItem tmRouteTextItem, String typeTravelBreakfast, String type) {
        // The cell gets the application context, while labels and click spans below use the
        // activity context.
        CellIncelltravel cellIncelltravel = new CellIncelltravel(context.getApplicationContext());

        int length = 0;
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.clear();

        // Any type other than the three handled leaves the default icon and empty text, but the
        // cell is still added to parent.
        if ("RESTAURANT".equals(type)) {
            cellIncelltravel.setIcon(R.mipmap.restaurant);
        } else if ("SCENIC".equals(type)) {
            cellIncelltravel.setIcon(R.mipmap.scenic_spot);
        } else if ("HOTEL".equals(type)) {
            cellIncelltravel.setIcon(R.mipmap.hotel);
        }

        if ("RESTAURANT".equals(type)) {
            // An unrecognised meal value appends no label, but the two spaces and the item names
            // still follow.
            if ("BREAKFAST".equals(typeTravelBreakfast)) {
                stringBuilder.append(context.getString(R.string.label_ref_resturalt_breakfast));
            } else if ("LUNCH".equals(typeTravelBreakfast)) {
                stringBuilder.append(context.getString(R.string.label_ref_resturalt_lunch));
            } else if ("DINNER".equals(typeTravelBreakfast)) {
                stringBuilder.append(context.getString(R.string.label_ref_resturalt_dinner));
            }
            stringBuilder.append("  ");
            int size = beanList.size();
            for (int i = 0; i < size; i++) {

                // Puts a separator before every item but the first, so names A and B give "A  或  B
                // " after the label.
                if (i > 0 && i < size) {
                    stringBuilder.append("或  ");
                }
                // The current length becomes the span start, so each item's span covers only its
                // own text and not the label or separators.
                addCellInTravelText(context, stringBuilder, stringBuilder.length(), beanList.get(i),
                        typeTravelBreakfast, type);
            }

        } else if ("SCENIC".equals(type)) {
            stringBuilder.append(context.getString(R.string.label_ref_scenic));
            stringBuilder.append("  ");
            // Recorded after the label so the click span starts at the name.
            length = stringBuilder.length();
            if (tmRouteTextItem != null) {
                stringBuilder.append(tmRouteTextItem.name);
                if (tmRouteTextItem.id > 0) {
                    // The span covers the name without trailing spaces, and this call passes
                    // typeTravelBreakfast where the list items pass type.
                    stringBuilder.setSpan(new CommentUserNameClick(context, tmRouteTextItem.id,
                                    typeTravelBreakfast), length, length + tmRouteTextItem.name.length(),
                            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        } else if ("HOTEL".equals(type)) {

            stringBuilder.append(context.getString(R.string.label_ref_hotel));
            stringBuilder.append("  ");

            int size = beanList.size();
            for (int i = 0; i < size; i++) {

                if (i > 0 && i < size) {
                    stringBuilder.append("或  ");
                }
                addCellInTravelText(context, stringBuilder, stringBuilder.length(), beanList.get(i),
                        typeTravelBreakfast, type);
            }

        }

        cellIncelltravel.setTextSpnnable(stringBuilder);

        parent.addView(cellIncelltravel);
    }

    /**
     * Appends the item's name plus two spaces. When id is positive it spans both, starting at
     * length: a four-character name at offset 6 is spanned over 6 to 12. Callers must pass the
     * builder's length from just before this call.
     */
    private static void addCellInTravelText(Activity context,
                                            SpannableStringBuilder stringBuilder,
                                            int length,
                                            TmRouteTextItem tmRouteTextItem
            , String typeTravelBreakfast, String type) {

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

        spannableStringBuilder.append(tmRouteTextItem.name);
        spannableStringBuilder.append("  ");
        stringBuilder.append(spannableStringBuilder);
        if (tmRouteTextItem.id > 0) {
            stringBuilder.setSpan(new CommentUserNameClick(context,
                            tmRouteTextItem.id, type), length,
                    length + spannableStringBuilder.length(),
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

    }

}
