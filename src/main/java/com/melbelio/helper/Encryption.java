/*
 * Encrypts text with AES in CBC mode with PKCS5 padding, using a key and IV built from fixed
 * string constants. The ciphertext is returned Base64-encoded, either as a String or as bytes.
 * Both methods follow the same steps and return null after printing any exception.
 */
package com.melbelio.helper;

import android.os.Build;

import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Encryption {
    private static final String AES_KEY = "YOUR_AES_KEY_16B";
    private static final String AES_IV = "1234567890987654";
    private static final String AES_ALGORITHM = "AES/CBC/PKCS5PADDING";

    public static String  EncryptionAES(String plainText) {
        try {
            Cipher cipher = Cipher.getInstance(AES_ALGORITHM);
            SecretKeySpec keySpec = new SecretKeySpec(AES_KEY.getBytes("UTF-8"), "AES");
            IvParameterSpec ivSpec = new IvParameterSpec(AES_IV.getBytes("UTF-8"));
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
            // The plaintext is encoded with the platform default charset, while the key and IV use
            // UTF-8.
            byte[] encryptedBytes = cipher.doFinal(plainText.getBytes());
            // java.util.Base64 is available from API 26 (O); older devices use
            // android.util.Base64, where flag 0 selects DEFAULT.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                return Base64.getEncoder().encodeToString(encryptedBytes);
            }else{
                return android.util.Base64.encodeToString(encryptedBytes,0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static byte[]  EncryptionAESAsBytes(String plainText) {
        try {
            Cipher cipher = Cipher.getInstance(AES_ALGORITHM);
            SecretKeySpec keySpec = new SecretKeySpec(AES_KEY.getBytes("UTF-8"), "AES");
            IvParameterSpec ivSpec = new IvParameterSpec(AES_IV.getBytes("UTF-8"));
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
            byte[] encryptedBytes = cipher.doFinal(plainText.getBytes());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Returns the Base64 text as bytes rather than the raw ciphertext.
                return Base64.getEncoder().encode(encryptedBytes);
            }else{
                return android.util.Base64.encode(encryptedBytes,0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
