/*
 * Encrypts a string with RSA and PKCS#1 padding under the public key held in the privacy config,
 * returning the ciphertext as unwrapped Base64. The key is decoded from Base64 and parsed as X.509
 * on every call. Null or blank input gives null, as does any failure inside the try block, which
 * is logged at info level.
 */
package com.brinelio.kettle.core.util;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import com.brinelio.kettle.core.logging.KettleLogger;
import com.brinelio.kettle.core.manager.ConfigManager;

import kotlin.text.StringsKt;

public final class RsaEncryptor {
    public static final RsaEncryptor INSTANCE = new RsaEncryptor();

    private RsaEncryptor() {
    }

    public final String encrypt(String plainText) {
        String result = null;
        if (plainText != null && !StringsKt.isBlank(plainText)) {
            byte[] keyBytes = Base64.decode(ConfigManager.Companion.getInstance().getConfig().getPrivacyConfig().getPublicEncryptionKey(), 2);
            try {
                X509EncodedKeySpec spec = new X509EncodedKeySpec(keyBytes);
                KeyFactory factory = KeyFactory.getInstance("RSA");
                PublicKey publicKey = factory.generatePublic(spec);
                Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                cipher.init(Cipher.ENCRYPT_MODE, publicKey);
                // Input is encoded as UTF-8; if it exceeds the key size less 11 bytes, doFinal
                // throws and null is returned.
                byte[] encryptedBytes = cipher.doFinal(StringsKt.encodeToByteArray(plainText));
                result = Base64.encodeToString(encryptedBytes, 2);
            } catch (Exception e) {
                // mask 8: the boolean argument takes its default value
                KettleLogger.INSTANCE.info("EU", "Failed to encrypt string", new Object[0], false);
            }
        }

        return result;
    }
}
