/*
 * Exercises FactoryPools. A thread-safe pool calls its factory only when it has nothing to hand
 * out and returns a released item on the next acquire. An item's StateVerifier marks it recycled
 * on release and live again on acquire. The list pool hands back the same list emptied.
 */
package f.b.a.i.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import androidx.core.util.Pools;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PoolsTest {

    static class Item implements FactoryPools.Poolable {
        final StateVerifier state = new StateVerifier.DefaultStateVerifier();

        @Override
        public StateVerifier getVerifier() {
            return state;
        }
    }

    @Test
    public void buildsWhenEmptyReusesReleasedAndTracksState() {
        // A one-element array lets the lambda count factory calls, since a captured local must be
        // effectively final.
        int[] built = {0};
        Pools.Pool<Item> pool = FactoryPools.threadSafe(2, () -> {
            built[0]++;
            return new Item();
        });
        Item item = pool.acquire();
        assertEquals(1, built[0]);
        item.getVerifier().throwIfRecycled();
        // True means the pool kept the item; with room for 2 and none stored yet, it does.
        assertTrue(pool.release(item));
        try {
            item.getVerifier().throwIfRecycled();
            fail("a released item must fail its state check");
        } catch (IllegalStateException expected) {
        }
        assertSame(item, pool.acquire());
        assertEquals(1, built[0]);
        item.getVerifier().throwIfRecycled();
    }

    @Test
    public void listPoolHandsOutClearedLists() {
        Pools.Pool<List<String>> pool = FactoryPools.threadSafeList();
        List<String> list = pool.acquire();
        list.add("x");
        pool.release(list);
        List<String> again = pool.acquire();
        assertSame(list, again);
        assertTrue(again.isEmpty());
    }
}
