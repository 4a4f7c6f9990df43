package f.b.a.i.a;

import android.util.Log;

import androidx.annotation.NonNull;

import androidx.core.util.Pools;

import java.util.List;

/**
 * Provides a set of static factory methods for constructing commonly used
 * {@link Pools.Pool} implementations.
 */
public final class FactoryPools {

    /**
     * {@link Resetter} general use to skip reset behavior.
     */
    public static final Resetter<Object> EMPTY_RESETTER =
            new EmptyResetter();

    /**
     * Public interface for things that can be pooled and offer access to the {@link StateVerifier}
     * associated with the instance.
     */
    public interface Poolable {
        /**
         * Returns a {@link StateVerifier} for this instance.
         */
        @NonNull
        StateVerifier getVerifier();
    }

    /**
     * Interface for construction a new resource when one is needed.
     */
    public interface Factory<T> {
        /**
         * Returns the newly constructed instance.
         */
        T create();
    }
    /**
     * Interface for cleaning up and resetting resources before they are put in a pool to be re-used.
     */
    public interface Resetter<T> {
        /**
         * Resets the given object.
         */
        void reset(@NonNull T object);
    }


    /** Creates a new {@link Pools.Pool} for creating and managing {@link Poolable} objects of a
     * particular class. */
    @SuppressWarnings("unchecked")
    @NonNull
    public static <T extends Poolable> Pools.Pool<T> threadSafe(
            int size, @NonNull Factory<T> factory) {
        // The double cast reuses the single Object-typed no-op resetter for any T; it never
        // touches its argument, so the cast cannot fail when it runs.
        return build(new Pools.SynchronizedPool<T>(size), factory, (Resetter<T>) (Resetter<?>) EMPTY_RESETTER);
    }

    /** Creates a pool of Lists that are cleared when they are released. */
    @NonNull
    public static <T> Pools.Pool<List<T>> threadSafeList() {
        // Lists are built by ArrayListFactory and emptied by ListClearingResetter on release, so
        // every acquired list starts empty.
        return build(new Pools.SynchronizedPool(20),
                new ArrayListFactory(),
                new ListClearingResetter());
    }

    /** Creates a new {@link Pools.Pool} for managing reusable objects of a particular class. */
    @NonNull
    public static <T> Pools.Pool<T> build(@NonNull Pools.Pool<T> pool,
            @NonNull Factory<T> factory, @NonNull Resetter<T> resetter) {
        // The wrapper holds only the three references. Capacity and locking are those of the given
        // pool.
        return new FactoryPool<>(pool, factory, resetter);
    }

    /**
     * Wraps pool: acquire falls back to factory when the pool has nothing, and release runs the
     * resetter before handing the object back.
     */
    private static final class FactoryPool<T> implements Pools.Pool<T> {
        public final Factory<T> factory;
        public final Resetter<T> resetter;
        public final Pools.Pool<T> pool;

        public FactoryPool(@NonNull Pools.Pool<T> pool, @NonNull Factory<T> factory, @NonNull Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }
        @Override
        public T acquire() {
            // A Pools.Pool gives null when it holds nothing.
            T result = pool.acquire();
            // A null from the pool means nothing is cached, so a fresh instance is built.
            if (result == null) {
                // Built instances do not count against the pool size. They enter it only on
                // release.
                result = factory.create();
                // The check avoids building the log string when verbose logging is off.
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }
            // Runs for reused and newly built instances alike, so later state checks pass after
            // every acquire.
            if (result instanceof Poolable) {
                // Mark the instance as in use again
                ((StateVerifier.DefaultStateVerifier) ((Poolable) result).getVerifier()).isReleased = false;
            }
            return result;
        }
        @Override
        public boolean release(@NonNull T instance) {
            // The flag is set before the reset and the return to the pool, so any use after
            // release fails the state check.
            if (instance instanceof Poolable) {
                // Mark the instance as released
                ((StateVerifier.DefaultStateVerifier) ((Poolable) instance).getVerifier()).isReleased = true;
            }
            // Runs even when the pool then refuses the instance. With a SimplePool, a second
            // release of a pooled instance throws only after this step.
            resetter.reset(instance);
            // The result is the pool's own; the instance stays marked released and reset even if
            // the pool refuses it.
            return pool.release(instance);
        }
    }
}
