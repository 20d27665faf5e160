package com.zoho.authentication;

/**
 * Prints a password's hash, then the password encrypted and decrypted
 */
public class Example {
	
	public static void main(String[] args) {
		AuthHandler handler = new DefaultAuthHandler();
		System.out.println(handler.getHashedPassword(args[0], handler.generateSalt(args[1]), args[1]));
		System.out.println(handler.decryptPassword(handler.encryptPassword(args[0])));
	}
}
