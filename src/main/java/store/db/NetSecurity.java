/*
 * Two static helpers: a connectivity check through ConnectivityManager, and decryption of Base64
 * text with a key string. The cipher algorithm and transformation come from JsonKeys. Both helpers
 * write the shared static status field.
 */
package store.db;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;

import androidx.annotation.Nullable;

import app.ads.JsonKeys;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class NetSecurity {
    public static String status = "dq";

    /**
     * Returns true only when an active network exists and reports connected. A null active network
     * gives false. context must be non-null.
     */
    public static boolean isNetworkAvailable(Context context) {
        status = "eq";
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        if (status.equals("qc")) {
            status = "1";
        }
        return activeNetwork != null && activeNetwork.isConnected();
    }

    // Returns the input unchanged if decryption fails
    @Nullable
    public static final byte[] decrypt(byte[] content, String key) {
        status = "e";
        try {
            // key.getBytes() uses the default charset. If the resulting byte length does not suit
            // the algorithm, init throws and the input comes back unchanged.
            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), JsonKeys.CIPHER_ALGORITHM);
            Cipher cipher = Cipher.getInstance(JsonKeys.CIPHER_TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            // content is reassigned only after both Base64 decoding and doFinal succeed. A null
            // key or null content ends in the catch, which returns content as passed.
            content = cipher.doFinal(Base64.decode(content, Base64.NO_WRAP));
        } catch (Exception ignored) {
        }
        return content;
    }
}
