/*
 * Sends a debounced card click to MainActivity.onViewClicked with the clicked view. The activity
 * then tells the cards apart by that view rather than by listener type.
 */
package f.f.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.albenix.foxcamera.ui.MainActivity;
import com.albenix.foxcamera.ui.MainActivity_ViewBinding;

public class MainActivityFrameCardClickListener extends DebouncingOnClickListener {

    public final MainActivity activity;

    public MainActivityFrameCardClickListener(MainActivity_ViewBinding viewBinding, MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
