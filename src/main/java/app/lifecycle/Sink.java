/*
 * Two message methods: write always ends by throwing, and flush ignores its argument and does
 * nothing.
 */
package app.lifecycle;

public class Sink {
    public void write(String message) {
        throw null;
    }

    public void flush(String message) {
    }
}
