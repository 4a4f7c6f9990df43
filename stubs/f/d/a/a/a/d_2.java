/**
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x's BaseViewHolder (the library is not served):
 * finds an item's views and sets their text.
 */
package f.d.a.a.a;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class d_2 extends RecyclerView.ViewHolder {

    public d_2(View view) {
        super(view);
    }

    public View a(int id) {
        return itemView.findViewById(id);
    }

    public d_2 a(int id, CharSequence text) {
        ((TextView) a(id)).setText(text);
        return this;
    }
}
