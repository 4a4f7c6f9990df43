package f.b.a.i.a;

import androidx.annotation.NonNull;

/**
 * Leaves pooled instances unchanged when they are released.
 */
public class a_2 implements d_2.d_3<Object> {
    /**
     * Reset used by default for pools whose objects need no clearing between uses.
     */
    @Override
    public void a(@NonNull Object object) {
        // Do nothing.
    }
}
