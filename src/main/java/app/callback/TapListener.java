package app.callback;

/**
 * Callback for a tap, with its raw screen x/y as floats.
 */
public interface TapListener {
    void onTap(float x, float y);
}
