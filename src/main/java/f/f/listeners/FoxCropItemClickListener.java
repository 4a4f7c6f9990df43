/*
 * Handles taps on the crop-option list: a tap on a new position selects that crop item on the
 * activity, stores it as the adapter's selection and redraws the list.
 */
package f.f.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.albenix.foxcamera.ui.FoxCropActivity;

public class FoxCropItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final FoxCropActivity activity;

    public FoxCropItemClickListener(FoxCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // A tap on the item that is already selected does nothing, so repeated taps do not redo
        // the selection.
        if (position != activity.adapter.selectedPosition) {
            activity.selectCropItem(position);
            activity.adapter.selectedPosition = position;
            activity.adapter.notifyDataSetChanged();
        }
    }
}
