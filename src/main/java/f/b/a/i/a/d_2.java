package f.b.a.i.a;

import android.util.Log;

import androidx.annotation.NonNull;

import androidx.core.util.Pools;

import java.util.List;

/**
 * Provides a set of static factory methods for constructing commonly used
 * {@link b.h.g.c_2} implementations.
 */
public final class d_2 {

    /**
     * {@link d_3} general use to skip reset behavior.
     */
    public static final d_3<Object> a =
            new f.b.a.i.a.a_2();

    /**
     * Public interface for things that can be pooled and offer access to the {@link f_2}
     * associated with the instance.
     */
    public interface c_2 {
        /**
         * Returns a {@link f_2} for this instance.
         */
        @NonNull
        f_2 d();
    }

    /**
     * Interface for construction a new resource when one is needed.
     */
    public interface a_2<T> {
        /**
         * Returns the newly constructed instance.
         */
        T a();
    }
    /**
     * Interface for cleaning up and resetting resources before they are put in a pool to be re-used.
     */
    public interface d_3<T> {
        /**
         * Resets the given object.
         */
        void a(@NonNull T object);
    }


    /** Creates a new {@link b.h.g.c_2} for creating and managing {@link c_2} objects of a
     * particular class. */
    @SuppressWarnings("unchecked")
    @NonNull
    public static <T extends c_2> Pools.Pool<T> a(
            int size, @NonNull a_2<T> factory) {
        // The double cast reuses the single Object-typed no-op resetter for any T; it never
        // touches its argument, so the cast cannot fail when it runs.
        return a(new Pools.SynchronizedPool<T>(size), factory, (d_3<T>) (d_3<?>) a);
    }

    /** Creates a pool of Lists that are cleared when they are released. */
    @NonNull
    public static <T> Pools.Pool<List<T>> a() {
        // Lists are built by b_2 and emptied by c_2 on release, so every acquired list starts
        // empty.
        return a(new Pools.SynchronizedPool(20),
                new f.b.a.i.a.b_2(),
                new f.b.a.i.a.c_2());
    }

    /** Creates a new {@link b.h.g.c_2} for managing reusable objects of a particular class. */
    @NonNull
    public static <T> Pools.Pool<T> a(@NonNull Pools.Pool<T> pool,
            @NonNull a_2<T> factory, @NonNull d_3<T> resetter) {
        return new b_2<>(pool, factory, resetter);
    }

    /**
     * Wraps pool c: acquire falls back to factory a when c has nothing, and release runs resetter
     * b before handing the object back.
     */
    private static final class b_2<T> implements Pools.Pool<T> {
        public final a_2<T> a;
        public final d_3<T> b;
        public final Pools.Pool<T> c;

        public b_2(@NonNull Pools.Pool<T> pool, @NonNull a_2<T> factory, @NonNull d_3<T> resetter) {
            this.c = pool;
            this.a = factory;
            this.b = resetter;
        }
        @Override
        public T acquire() {
            T result = c.acquire();
            // A null from the pool means nothing is cached, so a fresh instance is built.
            if (result == null) {
                result = a.a();
                // The check avoids building the log string when verbose logging is off.
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }
            // Runs for reused and newly built instances alike, so later state checks pass after
            // every acquire.
            if (result instanceof c_2) {
                // Mark the instance as in use again
                ((f_2.a_2) ((c_2) result).d()).a = false;
            }
            return result;
        }
        @Override
        public boolean release(@NonNull T instance) {
            // The flag is set before the reset and the return to the pool, so any use after
            // release fails the state check.
            if (instance instanceof c_2) {
                // Mark the instance as released
                ((f_2.a_2) ((c_2) instance).d()).a = true;
            }
            b.a(instance);
            // The result is the pool's own; the instance stays marked released and reset even if
            // the pool refuses it.
            return c.release(instance);
        }
    }
}
