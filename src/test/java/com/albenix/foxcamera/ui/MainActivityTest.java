/*
 * Checks the home screen's three cards. The frame card and the picture-in-picture card each start
 * their screen directly. The cut-out card starts the photo picker for a result with startType 1,
 * and a returned imagePath then starts the crop screen with that same path. Clicks go through
 * EditScreens.click, so each debounced card accepts the next click.
 */
package com.albenix.foxcamera.ui;

import static com.albenix.foxcamera.ui.EditScreens.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachCardOpensItsScreenAndAPickedPhotoOpensTheCutOut() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        click(activity.frameCard);
        assertEquals(PhotoFoxFrameActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        click(activity.pipCard);
        assertEquals(PipFoxActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        click(activity.cutOutCard);
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        assertEquals(SelectFoxPhotosActivity.class.getName(), picker.intent.getComponent().getClassName());
        assertEquals(1, picker.intent.getIntExtra("startType", 0));
        // The picker's reply is delivered as if it had finished; the path need not exist, since
        // only the crop screen's intent is checked, never the screen itself.
        shadow.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("imagePath", "/photos/a.png"));
        Intent cutOut = shadow.getNextStartedActivity();
        assertEquals(FoxCropActivity.class.getName(), cutOut.getComponent().getClassName());
        assertEquals("/photos/a.png", cutOut.getStringExtra("imagePath"));
    }
}
