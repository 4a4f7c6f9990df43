/*
 * Adapter base whose constructor stores the subclass's getLayoutResId value as the parent's row
 * layout id.
 */
package app.ui.adapters.base;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public abstract class BaseQuickAdapter2<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public BaseQuickAdapter2(@Nullable List<T> data) {
        super(data);
        // Runs during construction, before subclass fields are set, so overrides must return a
        // constant without using instance state.
        mLayoutResId = getLayoutResId();
    }

    public abstract int getLayoutResId();
}
