/*
 * Tests the photo picker against MediaStoreProvider, which setUp fills with five rows newest
 * first. Only c.png, b.png and a.png are expected in the list: gone.png has no file and d.gif is
 * the one gif. Each test opens the picker with a startType, waits for its scan thread, and idles
 * the main looper before reading lists. The tests cover album filtering, ordered multi-selection
 * with a limit, single-pick modes that return a path, and the camera flow. Because
 * SelectedPhotos.selectedPhotos is static, tearDown clears it after each test.
 */
package com.albenix.foxcamera.ui;

import static com.albenix.foxcamera.ui.EditScreens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.photos.SelectedPhotos;
import com.albenix.foxcamera.R;
import f.f.listeners.SelectFoxPhotosMediaScanListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SelectFoxPhotosActivityTest {
    File camera;
    File screens;

    @Before
    public void setUp() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        // The provider's rows are static, so they are cleared before the five are added again.
        MediaStoreProvider.rows.clear();
        camera = new File(root, "DCIM/Camera");
        screens = new File(root, "Pictures/Screens");
        MediaStoreProvider.addImage(new File(camera, "a.png"), 100, "image/png", true);
        MediaStoreProvider.addImage(new File(screens, "b.png"), 200, "image/png", true);
        MediaStoreProvider.addImage(new File(camera, "c.png"), 300, "image/png", true);
        MediaStoreProvider.addImage(new File(camera, "gone.png"), 400, "image/png", false);
        MediaStoreProvider.addImage(new File(screens, "d.gif"), 500, "image/gif", true);
        // Registered after the rows are added, under the authority the picker queries.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
    }

    @After
    public void tearDown() {
        // Runs anything still posted before the shared selection is cleared, so it cannot refill
        // it for the next test.
        shadowOf(Looper.getMainLooper()).idle();
        SelectedPhotos.selectedPhotos.clear();
    }

    SelectFoxPhotosActivity open(int startType) throws Exception {
        Intent intent = new Intent().putExtra("startType", startType);
        ActivityController<SelectFoxPhotosActivity> controller =
                Robolectric.buildActivity(SelectFoxPhotosActivity.class, intent).setup();
        SelectFoxPhotosActivity activity = controller.get();
        // The scan runs on its own thread and posts its results; joining first, then idling, makes
        // the lists complete before the test reads them.
        activity.photoScanner.scanThread.join();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static List<String> names(List<com.albenix.foxcamera.photos.Photo> photos) {
        List<String> names = new ArrayList<>();
        for (com.albenix.foxcamera.photos.Photo photo : photos) {
            names.add(photo.name);
        }
        return names;
    }

    static View item(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void tapPhoto(SelectFoxPhotosActivity activity, int position) {
        click(item(activity.rvPhotos, position).findViewById(R.id.PhotoPreview));
    }

    @Test
    public void scanListsAlbumsAndChoosingOneShowsItsPhotos() throws Exception {
        SelectFoxPhotosActivity activity = open(0);
        assertEquals(List.of("c.png", "b.png", "a.png"), names(activity.photoAdapter.data));
        assertEquals("All", activity.tvSelectAlbum.getText().toString());
        List<String> albums = new ArrayList<>();
        for (app.photos.PhotoFolder folder : activity.albumAdapter.data) {
            albums.add(folder.name + ":" + folder.photos.size());
        }
        assertEquals(List.of("All:3", "Camera:2", "Screens:1"), albums);

        click(activity.findViewById(R.id.tvSelectAlbum));
        assertEquals(View.VISIBLE, activity.rlRootViewAlbumItems.getVisibility());
        click(item(activity.rvAlbumItems, 2));
        assertEquals(List.of("b.png"), names(activity.photoAdapter.data));
        assertEquals("Screens", activity.tvSelectAlbum.getText().toString());
        assertTrue(activity.albumAdapter.data.get(2).selected);
    }

    @Test
    public void tapsSelectInOrderUpToTheLimitAndClearEmptiesTheChoice() throws Exception {
        SelectFoxPhotosActivity activity = open(0);
        activity.maxSelection = 2;
        activity.photoAdapter.maxSelection = 2;
        // Taps b, then c, then a; with the limit at 2 the tap on a is refused, so the choice is b
        // then c in tap order.
        tapPhoto(activity, 1);
        tapPhoto(activity, 0);
        tapPhoto(activity, 2);
        assertEquals(List.of("b.png", "c.png"), names(SelectedPhotos.selectedPhotos));
        TextView label = item(activity.rvPhotos, 0).findViewById(R.id.SelectedLabel);
        // The label shows a photo's place in the choice: c was chosen second.
        assertEquals("2", label.getText().toString());
        assertEquals("Done (2/2)", activity.tvDone.getText().toString());

        // Dropping b leaves only c, one photo short of the 2 Done requires, so Done shows a
        // message and the picker stays open.
        tapPhoto(activity, 1);
        assertEquals(List.of("c.png"), names(SelectedPhotos.selectedPhotos));
        click(activity.findViewById(R.id.tvDone));
        assertEquals("Choose at least 2 images", ShadowToast.getTextOfLatestToast());
        assertTrue(!activity.isFinishing());

        // Clearing empties the shared choice and hides Done.
        click(activity.findViewById(R.id.tvCutVideoCancel));
        assertTrue(SelectedPhotos.selectedPhotos.isEmpty());
        assertEquals(View.GONE, activity.tvDone.getVisibility());
        // One tap chooses a photo chosen before the clear.
        tapPhoto(activity, 0);
        assertEquals(List.of("c.png"), names(SelectedPhotos.selectedPhotos));

        // Each press of Done grows it and each release shrinks it, with just that press's two animations.
        for (int i = 0; i < 3; i++) {
            activity.tvDone.setPressed(true);
            activity.tvDone.setPressed(false);
        }
        // Three press-and-release cycles must leave only the last press's two animations.
        assertEquals(2, activity.tvDone.pressAnimator.getChildAnimations().size());
    }

    @Test
    public void singlePickModesReplaceTheChoiceAndReturnItsPath() throws Exception {
        SelectFoxPhotosActivity activity = open(2);
        // In mode 2 a second tap replaces the choice, so c then a leaves only a, and the limit
        // shows as 1.
        tapPhoto(activity, 0);
        tapPhoto(activity, 2);
        assertEquals(List.of("a.png"), names(SelectedPhotos.selectedPhotos));
        assertEquals("Done (1/1)", activity.tvDone.getText().toString());
        click(activity.findViewById(R.id.tvDone));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Mode 2 answers under changeImagePath with the file's absolute path.
        assertEquals(new File(camera, "a.png").getAbsolutePath(),
                shadowOf(activity).getResultIntent().getStringExtra("changeImagePath"));
    }

    @Test
    public void cameraCreatesTheFileStartsTheCaptureAndAddsItsResult() throws Exception {
        SelectFoxPhotosActivity activity = open(1);
        // A, then C in its place, then one tap on A chooses A again.
        tapPhoto(activity, 0);
        tapPhoto(activity, 2);
        tapPhoto(activity, 0);
        assertEquals(List.of("c.png"), names(SelectedPhotos.selectedPhotos));
        // The click must create the file before the capture starts; the capture gets a content uri
        // for it, not a file path.
        click(activity.findViewById(R.id.camera_layout));
        assertTrue(activity.cameraFile.exists());
        Intent capture = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());

        // The camera's reply carries no data, yet the picker adds the file it made.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
        assertEquals(List.of(activity.cameraFile.getName()), names(SelectedPhotos.selectedPhotos));
        click(activity.findViewById(R.id.tvDone));
        // Mode 1 answers under imagePath.
        assertEquals(activity.cameraFile.getAbsolutePath(),
                shadowOf(activity).getResultIntent().getStringExtra("imagePath"));

        // The media scan's rescan lists the picture as a new Photo: it keeps its number and one tap drops it.
        MediaStoreProvider.addImage(activity.cameraFile, 600, "image/jpeg", false);
        new SelectFoxPhotosMediaScanListener(activity).onScanCompleted(activity.cameraFile.getPath(), null);
        activity.photoScanner.scanThread.join();
        shadowOf(Looper.getMainLooper()).idle();
        TextView label = item(activity.rvPhotos, 0).findViewById(R.id.SelectedLabel);
        assertEquals("1", label.getText().toString());
        tapPhoto(activity, 0);
        assertTrue(SelectedPhotos.selectedPhotos.isEmpty());

        // Recreated by the system while the camera is open, the picker still adds the picture.
        Bundle state = new Bundle();
        // The selection was emptied just before, so this checks that a picker rebuilt from the
        // saved bundle still adds the same camera file.
        activity.onSaveInstanceState(state);
        SelectFoxPhotosActivity recreated =
                Robolectric.buildActivity(SelectFoxPhotosActivity.class, activity.getIntent()).setup(state).get();
        recreated.photoScanner.scanThread.join();
        // Called directly with request code 2 and no data, as the camera's reply would arrive.
        recreated.onActivityResult(2, Activity.RESULT_OK, null);
        assertEquals(List.of(activity.cameraFile.getName()), names(SelectedPhotos.selectedPhotos));

        SelectFoxPhotosActivity closed = open(0);
        // A fresh picker in mode 0, closed by its close button.
        click(closed.findViewById(R.id.close_layout));
        assertTrue(closed.isFinishing());
    }
}
