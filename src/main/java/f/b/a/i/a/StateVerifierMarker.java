package f.b.a.i.a;

/**
 * Marker parameter type of the {@link StateVerifier} constructor.
 */
public class StateVerifierMarker {
    /**
     * DefaultStateVerifier passes null, so this is never needed in practice.
     */
    public StateVerifierMarker() {
        // empty
    }
}
