package f.b.a.i.a;

/**
 * Tracks whether a pooled object may still be used.
 */
public abstract class f_2 {
    /**
     * Throws a runtime exception if the state is not valid.
     */
    public abstract void a();

    /**
     * The argument is ignored; a_2 passes null.
     */
    public f_2(e_2 empty) { }

    static class a_2 extends f_2 {
        /**
         * Volatile so a release on one thread is seen by a state check on another.
         */
        public volatile boolean a; // has been recycled or not

        public a_2() {
            super(null);
        }

        @Override
        public void a() {
            if (a) {
                throw new IllegalStateException("Already released");
            }
        }
    }

}
