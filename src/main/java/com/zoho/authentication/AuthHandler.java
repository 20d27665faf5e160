/*
 * Declares the hooks an authentication framework calls to find SAML and service-provider settings
 * and dynamic roles for a request, and to encrypt, decrypt, hash and salt passwords. The
 * request-based SAML lookups may throw any Exception, while the password methods declare no
 * checked exceptions.
 */
package com.zoho.authentication;

import com.adventnet.authentication.saml.settings.SamlSettings;

import java.util.List;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

/**
 * What the framework calls to authenticate users
 */
public interface AuthHandler {
	
	boolean isSamlEnabled(HttpServletRequest request) throws Exception;
	
	SamlSettings getSamlSettings(HttpServletRequest request) throws Exception;
	
	Properties getSPSettings(HttpServletRequest request) throws Exception;
	
	List getDynamicRoles(HttpServletRequest request);
	
	String encryptPassword(String password);
	
	String decryptPassword(String password);
	
	String getHashedPassword(String password, String salt, String algorithm);
	
	String generateSalt(String algorithm);
}
