/*
 * Stand-in for the janmuller simple-crop-image library's crop screen: the code names only its
 * class (PageNameUtils' page-name table), so it has no members, and nothing opens it.
 */
package eu.janmuller.android.simplecropimage;

import android.app.Activity;

public class CropImage extends Activity {
}
