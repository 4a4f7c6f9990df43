package f.b.a.i.a;

import androidx.annotation.NonNull;

import java.util.List;

public class c_2 implements d_2.d_3 {
    /**
     * Empties a released list so the next acquirer gets it empty; the cast assumes this resetter
     * only ever receives Lists.
     */
    @Override
    public void a(@NonNull Object object) {
        ((List) object).clear();
    }
}
