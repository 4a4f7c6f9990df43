/*
 * Clears each object it is given; anything that is not a List throws ClassCastException.
 */
package f.b.a.i.a;

import androidx.annotation.NonNull;

import java.util.List;

public class ListClearingResetter implements FactoryPools.Resetter {
    @Override
    public void reset(@NonNull Object object) {
        ((List) object).clear();
    }
}
