/*
 * Encrypts strings to Base64 text with RSA and decrypts that text back, using one key pair that
 * the first call creates and keeps in a static field for the life of the class.
 */
package com.zoho.authentication;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;

import javax.crypto.Cipher;

/**
 * RSA encryption with one key pair, made on first use
 */
public class RSAUtil {
	
	/**
	 * Held only in memory, so text encrypted before a restart or in another JVM cannot be
	 * decrypted here.
	 */
	private static KeyPair keyPair;
	
	public static String encrypt(String password) {
		return Base64.getEncoder().encodeToString(crypt(Cipher.ENCRYPT_MODE, password.getBytes(UTF_8)));
	}
	
	public static String decrypt(String password) {
		// Expects Base64 text such as encrypt returns; input that is not valid Base64 makes the
		// decoder throw IllegalArgumentException.
		return new String(crypt(Cipher.DECRYPT_MODE, Base64.getDecoder().decode(password)), UTF_8);
	}
	
	/**
	 * Synchronized so that concurrent first calls cannot each generate a key pair, which would
	 * leave text encrypted under the discarded pair undecryptable.
	 */
	private static synchronized byte[] crypt(int mode, byte[] data) {
		try {
			if (keyPair == null) {
				keyPair = KeyPairGenerator.getInstance("RSA").generateKeyPair();
			}
			Cipher cipher = Cipher.getInstance("RSA");
			// The public key encrypts and the private key decrypts.
			cipher.init(mode, mode == Cipher.ENCRYPT_MODE ? keyPair.getPublic() : keyPair.getPrivate());
			return cipher.doFinal(data);
		}
		catch (GeneralSecurityException e) {
			// Checked crypto failures, including input too long for the key, become unchecked
			// exceptions.
			throw new IllegalStateException(e);
		}
	}
}
