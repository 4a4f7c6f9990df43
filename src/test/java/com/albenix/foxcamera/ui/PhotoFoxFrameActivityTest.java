/*
 * Opens the frame screen and reads one pixel of the frame it shows, after its background load has
 * finished and the work posted to the main looper has run. It then opens the frame list popup and
 * picks the second frame. It checks the new colour, the item's selected flag, and which item shows
 * its delete button. It ends by checking that picking the marked frame again starts no new load.
 */
package com.albenix.foxcamera.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.albenix.foxcamera.R;

import java.util.concurrent.Future;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoFoxFrameActivityTest {

    /**
     * get() blocks until the activity's load is done and idle() then runs what is posted to the
     * main looper, so the pixel is read only after both.
     */
    static int framePixel(PhotoFoxFrameActivity activity) throws Exception {
        activity.processingTask.get();
        shadowOf(Looper.getMainLooper()).idle();
        // A point on the ring of the 64x64 placeholder frame.
        return ((BitmapDrawable) activity.ivPhotoFrame.getDrawable()).getBitmap().getPixel(32, 2);
    }

    @Test
    public void opensWithFirstFrameAndSwitchesToTheChosenOne() throws Exception {
        PhotoFoxFrameActivity activity = Robolectric.buildActivity(PhotoFoxFrameActivity.class).setup().get();
        assertEquals(0xFFE53935, framePixel(activity));

        EditScreens.click(activity.findViewById(R.id.btnPhotoFrame));
        assertTrue(activity.frameController.popupWindow.isShowing());
        RecyclerView list = activity.frameController.recyclerView;
        // Only the marked item shows its delete button; at start that is the first.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.btnDelete).getVisibility());

        EditScreens.click(list.getChildAt(1));
        assertEquals(0xFF1E88E5, framePixel(activity));
        assertTrue(activity.frameController.items.get(1).selected);
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.btnDelete).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.btnDelete).getVisibility());

        // The marked frame again: no new load.
        Future<?> task = activity.processingTask;
        EditScreens.click(list.getChildAt(1));
        assertSame(task, activity.processingTask);
    }
}
