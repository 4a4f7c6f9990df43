/*
 * Supplies a new empty raw ArrayList each time the pool asks for an instance.
 */
package f.b.a.i.a;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public class ArrayListFactory implements FactoryPools.Factory {
    @NonNull
    @Override
    public Object create() {
        return new ArrayList();
    }
}
