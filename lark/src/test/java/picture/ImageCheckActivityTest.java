package picture;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ImageCheckActivityTest {

    /** Opened the way the lists open it, the viewer starts at the tapped picture. */
    @Test
    public void opensAtTheTappedPicture() {
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        ImageCheckActivity.invokeStartActivity(list,
                new ArrayList<>(Arrays.asList("http://img.example/a.jpg", "http://img.example/b.jpg", "http://img.example/c.jpg")), 1);
        Intent started = shadowOf(list).getNextStartedActivity();
        ImageCheckActivity viewer = Robolectric.buildActivity(ImageCheckActivity.class, started).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("2/3", ((TextView) root.getChildAt(1)).getText().toString());
    }
}
