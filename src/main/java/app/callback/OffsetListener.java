/*
 * Callback interface that receives new x and y float offsets when they change.
 */
package app.callback;

public interface OffsetListener {
    void onOffsetChanged(float x, float y);
}
