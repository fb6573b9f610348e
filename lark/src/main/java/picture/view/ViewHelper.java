/*
 * Builds a picture grid for a given image count. createImageLayout inflates one of nine fixed
 * layouts, and getImages then returns that layout's ImageViews in slot order. getImages looks up
 * the first n of the ids a_image to i_image, so the view passed to it should be one built for the
 * same count. Counts outside 1 to 9 give a null view and an empty list. Callers reach both methods
 * through one lazily created shared instance that keeps no state of its own.
 */
package picture.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.galtetra.commonlib.R;

import java.util.ArrayList;
import java.util.List;

public class ViewHelper {

    /**
     * The single shared instance; it stays null until the first call to getInstance creates it.
     */
    private static ViewHelper instance = null;

    private ViewHelper() {
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call;
     * since the class holds no per-call data, all callers can share it.
     */
    public static ViewHelper getInstance() {
        if (instance == null) {
            instance = new ViewHelper();
        }
        return instance;
    }

    /**
     * Inflates the layout that matches imageNum, from 1 to 9. Any other value, including 0 or a
     * negative, falls to the default branch and returns null, so callers must check the result
     * before adding it to a parent. Passing null as the root returns the tree unattached, without
     * a parent's layout parameters applied. For example, imageNum 3 returns the
     * view_three_image_layout tree.
     */
    public View createImageLayout(Context context, int imageNum) {

        View view = null;
        LayoutInflater inflater = LayoutInflater.from(context);

        switch (imageNum) {
            case 1:
                view = inflater.inflate(R.layout.view_one_image_layout, null);
                break;
            case 2:
                view = inflater.inflate(R.layout.view_two_image_layout, null);
                break;
            case 3:
                view = inflater.inflate(R.layout.view_three_image_layout, null);
                break;
            case 4:
                view = inflater.inflate(R.layout.view_four_image_layout, null);
                break;
            case 5:
                view = inflater.inflate(R.layout.view_five_image_layout, null);
                break;
            case 6:
                view = inflater.inflate(R.layout.view_six_image_layou, null);
                break;
            case 7:
                view = inflater.inflate(R.layout.view_seven_image_layout, null);
                break;
            case 8:
                view = inflater.inflate(R.layout.view_eight_image_layout, null);
                break;
            case 9:
                view = inflater.inflate(R.layout.view_nine_image_layout, null);
                break;
            // Leaves view as null for unsupported counts rather than throwing.
            default:
                break;
        }

        return view;
    }

    /**
     * Collects the first imageNum ImageViews in slot order a, b, c and so on; for 4 the list holds
     * a_image through d_image at indices 0 to 3. The view must be non-null for counts 1 to 9,
     * because findViewById is called on it. If the layout lacks one of the ids, the lookup gives
     * null and that null is added to the list as it is.
     */
    public List<ImageView> getImages(View view, int imageNum) {

        // A new list is made on each call, so the caller owns it. The clear() in each case acts on
        // this still-empty list and changes nothing.
        List<ImageView> imageList = new ArrayList<ImageView>();
        switch (imageNum) {
            case 1:
                imageList.clear();
                imageList.add((ImageView) view.findViewById(R.id.a_image));
                break;
            case 2:
                imageList.clear();
                imageList.add((ImageView) view.findViewById(R.id.a_image));
                imageList.add((ImageView) view.findViewById(R.id.b_image));
                break;
            case 3:
                imageList.clear();
                imageList.add((ImageView) view.findViewById(R.id.a_image));
                imageList.add((ImageView) view.findViewById(R.id.b_image));
                imageList.add((ImageView) view.findViewById(R.id.c_image));
                break;
            case 4:
                imageList.clear();
                imageList.add((ImageView) view.findViewById(R.id.a_image));
                imageList.add((ImageView) view.findViewById(R.id.b_image));
                imageList.add((ImageView) view.findViewById(R.id.c_image));
                imageList.add((ImageView) view.findViewById(R.id.d_image));
                break;
            case 5:
                imageList.clear();
                imageList.add((ImageView) view.findViewById(R.id.a_image));
                imageList.add((ImageView) view.findViewById(R.id.b_image));
                imageList.add((ImageView) view.findViewById(R.id.c_image));
                imageList.add((ImageView) view.findViewById(R.id.d_image));
                imageList.add((ImageView) view.findViewById(R.id.e_image));
                break;
            case 6:
                imageList.clear();
                imageList.add((ImageView) view.findViewById(R.id.a_image));
                imageList.add((ImageView) view.findViewById(R.id.b_image));
                imageList.add((ImageView) view.findViewById(R.id.c_image));
                imageList.add((ImageView) view.findViewById(R.id.d_image));
                imageList.add((ImageView) view.findViewById(R.id.e_image));
                imageList.add((ImageView) view.findViewById(R.id.f_image));
                break;
            case 7:
                imageList.clear();
                imageList.add((ImageView) view.findViewById(R.id.a_image));
                imageList.add((ImageView) view.findViewById(R.id.b_image));
                imageList.add((ImageView) view.findViewById(R.id.c_image));
                imageList.add((ImageView) view.findViewById(R.id.d_image));
                imageList.add((ImageView) view.findViewById(R.id.e_image));
                imageList.add((ImageView) view.findViewById(R.id.f_image));
                imageList.add((ImageView) view.findViewById(R.id.g_image));
                break;
            case 8:
                imageList.clear();
                imageList.add((ImageView) view.findViewById(R.id.a_image));
                imageList.add((ImageView) view.findViewById(R.id.b_image));
                imageList.add((ImageView) view.findViewById(R.id.c_image));
                imageList.add((ImageView) view.findViewById(R.id.d_image));
                imageList.add((ImageView) view.findViewById(R.id.e_image));
                imageList.add((ImageView) view.findViewById(R.id.f_image));
                imageList.add((ImageView) view.findViewById(R.id.g_image));
                imageList.add((ImageView) view.findViewById(R.id.h_image));
                break;
            // Nine is the largest count handled, matching the last layout case in
            // createImageLayout.
            case 9:
                imageList.clear();
                imageList.add((ImageView) view.findViewById(R.id.a_image));
                imageList.add((ImageView) view.findViewById(R.id.b_image));
                imageList.add((ImageView) view.findViewById(R.id.c_image));
                imageList.add((ImageView) view.findViewById(R.id.d_image));
                imageList.add((ImageView) view.findViewById(R.id.e_image));
                imageList.add((ImageView) view.findViewById(R.id.f_image));
                imageList.add((ImageView) view.findViewById(R.id.g_image));
                imageList.add((ImageView) view.findViewById(R.id.h_image));
                imageList.add((ImageView) view.findViewById(R.id.i_image));
                break;
            // Counts outside 1 to 9 leave the list empty, so callers get an empty list, never
            // null.
            default:
                break;
        }
        // For counts 1 to 9 the list size equals imageNum, including any null entries; otherwise
        // it is 0.
        return imageList;
    }
}
