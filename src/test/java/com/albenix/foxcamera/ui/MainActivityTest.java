package com.albenix.foxcamera.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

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
        assertEquals(PhotoFoxFrameActivity.class.getName(), clickAndNextScreen(activity.cardView1, shadow));
        assertEquals(PipFoxActivity.class.getName(), clickAndNextScreen(activity.cardView2, shadow));

        activity.cardView4.performClick();
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        assertEquals(SelectFoxPhotosActivity.class.getName(), picker.intent.getComponent().getClassName());
        assertEquals(1, picker.intent.getIntExtra("startType", 0));
        shadow.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra("imagePath", "/photos/a.png"));
        assertEquals(FoxCropActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    private static String clickAndNextScreen(View card, ShadowActivity shadow) {
        card.performClick();
        // The cards' listeners take one click per frame; let the frame pass.
        shadowOf(Looper.getMainLooper()).idle();
        return shadow.getNextStartedActivity().getComponent().getClassName();
    }
}
