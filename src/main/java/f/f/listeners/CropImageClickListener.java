/*
 * Forwards a debounced click on the crop screen to the crop activity's no-argument onViewClicked,
 * so the tapped view does not affect what happens.
 */
package f.f.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.albenix.foxcamera.ui.FoxCropActivity;
import com.albenix.foxcamera.ui.FoxCropActivity_ViewBinding;

public class CropImageClickListener extends DebouncingOnClickListener {

    public final FoxCropActivity activity;

    public CropImageClickListener(FoxCropActivity_ViewBinding viewBinding, FoxCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Every view wired to this listener triggers the same action, because the view is not
        // passed on.
        this.activity.onViewClicked();
    }
}
