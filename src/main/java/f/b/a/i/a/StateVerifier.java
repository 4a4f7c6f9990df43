package f.b.a.i.a;

/**
 * Tracks whether a pooled object may still be used.
 */
public abstract class StateVerifier {
    /**
     * Throws a runtime exception if the state is not valid.
     */
    public abstract void throwIfRecycled();

    /**
     * The argument is ignored; DefaultStateVerifier passes null.
     */
    public StateVerifier(StateVerifierMarker empty) { }

    /**
     * FactoryPool casts every verifier to this class to set and clear isReleased.
     */
    static class DefaultStateVerifier extends StateVerifier {
        /**
         * Volatile so a release on one thread is seen by a state check on another.
         */
        public volatile boolean isReleased; // has been recycled or not

        public DefaultStateVerifier() {
            super(null);
        }

        @Override
        public void throwIfRecycled() {
            // True from release until the next acquire clears it.
            if (isReleased) {
                throw new IllegalStateException("Already released");
            }
        }
    }

}
