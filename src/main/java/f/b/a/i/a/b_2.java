package f.b.a.i.a;

import androidx.annotation.NonNull;

import java.util.ArrayList;

/**
 * Factory for the list pool; every call returns a new, empty ArrayList.
 */
public class b_2 implements d_2.a_2 {
    @NonNull
    @Override
    public Object a() {
        return new ArrayList();
    }
}
