/*
 * Encrypts a string with AES in ECB mode with PKCS5 padding and returns the ciphertext as
 * single-line Base64. It keeps no state and has one static method.
 */
package org.evlerel.zgcclient.tools;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES加密（登录密码）: AES/ECB/PKCS5Padding, 结果为Base64文本。
 */
public class AesUtil {

	private static final Charset UTF8 = Charset.forName("UTF-8");

	/**
	 * The key's UTF-8 bytes are zero-padded (or cut) to 16 bytes, so a 12-character key works too.
	 * Returns null if the cipher is not available.
	 */
	public static String aesEncrypt(String content, String key) {
		try {
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
			// Copying to exactly 16 bytes selects AES-128. A 20-byte key loses its last 4 bytes,
			// and an 8-byte key gains 8 zero bytes.
			cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Arrays.copyOf(key.getBytes(UTF8), 16), "AES"));
			// Padding always adds at least one byte: a 5-byte input becomes one 16-byte block,
			// which is 24 Base64 characters, and a 16-byte input becomes 32 bytes, which is 44
			// characters.
			return Base64.encodeToString(cipher.doFinal(content.getBytes(UTF8)), Base64.NO_WRAP);
		} catch (GeneralSecurityException e) {
			e.printStackTrace();
			return null;
		}
	}
}
