// Stands in for the framework's AuthUtil
package com.adventnet.authentication.util;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class AuthUtil {
	
	public static byte[] convertToByteArray(String text) {
		return text.getBytes(StandardCharsets.UTF_8);
	}
	
	public static String convertToString(byte[] bytes) {
		return Base64.getEncoder().encodeToString(bytes);
	}
}
