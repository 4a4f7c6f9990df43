/*
 * Checks NetSecurity. decrypt takes Base64 text of AES data and returns the plain bytes, or hands
 * back its very input when that fails. isNetworkAvailable follows the connectivity manager's
 * active network, which is set here through Robolectric's shadow.
 */
package store.db;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;

import org.robolectric.RuntimeEnvironment;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class NetSecurityTest {

    @Test
    public void decryptsAesBase64AndReturnsInputOnFailure() throws Exception {
        // The key is sixteen bytes, so the key spec gives AES-128; ECB with PKCS5 padding is the
        // mode decrypt is expected to undo.
        String key = "0123456789abcdef";
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(), "AES"));
        byte[] encrypted = Base64.encode(cipher.doFinal("hello".getBytes()), Base64.NO_WRAP);
        assertArrayEquals("hello".getBytes(), NetSecurity.decrypt(encrypted, key));

        byte[] garbage = "not encrypted".getBytes();
        // assertSame shows that the same array object comes back on failure, not a copy.
        assertSame(garbage, NetSecurity.decrypt(garbage, key));
    }

    @Test
    public void networkAvailabilityFollowsConnectivity() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(NetSecurity.isNetworkAvailable(context));
        // Having no active network at all must read as unavailable rather than throw.
        shadowOf(manager).setActiveNetworkInfo(null);
        assertFalse(NetSecurity.isNetworkAvailable(context));
    }
}
