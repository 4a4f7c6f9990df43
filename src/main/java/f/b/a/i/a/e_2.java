package f.b.a.i.a;

/**
 * Marker parameter type of the {@link f_2} constructor.
 */
public class e_2 {
    public e_2() {
        // empty
    }
}
