package f.b.a.i.a;

import androidx.annotation.NonNull;

/**
 * Leaves pooled instances unchanged when they are released.
 */
public class EmptyResetter implements FactoryPools.Resetter<Object> {
    /**
     * Reset used by default for pools whose objects need no clearing between uses.
     */
    @Override
    public void reset(@NonNull Object object) {
        // Do nothing.
    }
}
