/*
 * Supplies the default authentication hooks: SAML enablement and settings come from SamlUtil,
 * service-provider settings are read from the SAMLSP table through the cached persistence bean,
 * passwords are encrypted and decrypted through RSAUtil, and hashing supports only bcrypt and MD5.
 * A salt from generateSalt is in bcrypt form, so it passes the salt check in getHashedPassword for
 * either algorithm. The class keeps no state.
 */
package com.zoho.authentication;

import com.adventnet.authentication.saml.settings.SamlSettings;
import com.adventnet.authentication.saml.util.SamlUtil;
import com.adventnet.authentication.util.AuthUtil;
import com.adventnet.ds.query.Column;
import com.adventnet.ds.query.SelectQuery;
import com.adventnet.ds.query.SelectQueryImpl;
import com.adventnet.ds.query.Table;
import com.adventnet.persistence.DataObject;
import com.zoho.mickey.bean.BeanHelper;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

import lombok.NonNull;

import org.mindrot.jbcrypt.BCrypt;

/**
 * A DefaultAuthHandler class with all default implementations
 */
public class DefaultAuthHandler implements AuthHandler{
	
	@Override
	public boolean isSamlEnabled(HttpServletRequest httpServletRequest) throws Exception {
		return SamlUtil.isSamlEnabled();
	}
	
	@Override
    public SamlSettings getSamlSettings(HttpServletRequest request) throws Exception
    {
        return SamlUtil.getSamlSettings();
    }
	
	@Override
	public Properties getSPSettings(HttpServletRequest request) throws Exception
	{
		// No criteria are added, so every SAMLSP row is fetched.
		SelectQuery sq = new SelectQueryImpl(Table.getTable("SAMLSP"));
        sq.addSelectColumn(Column.getColumn("SAMLSP", "*"));
        DataObject dob = BeanHelper.getCachedPersistenceBean().get(sq);
        // An empty table is reported as an exception rather than as empty Properties.
        if (dob.isEmpty()) 
        {
            throw new Exception("SP settings are not present");//No I18N
        }
        return SamlUtil.getSPSettings(dob);
	}
	
	@Override
	public List getDynamicRoles(HttpServletRequest request) {
		// Callers get null, not an empty list, when no dynamic roles are supplied.
		return null;
	}
	
	@Override
	public String encryptPassword(String password)
	{
		return RSAUtil.encrypt(password);
	}
	
	@Override
	public String decryptPassword(String password) {
		return RSAUtil.decrypt(password);
	}

	/**
	 * Get the hashed password with the given algorithm (MD5 or BCRYPT)
	 * @param password - The plain password
	 * @param salt - The salt for the algorithm
	 * @param algorithm - The hashing algorithm
	 * @return The hashed password
	 */
	@Override
	public String getHashedPassword(final @NonNull String password, final @NonNull String salt, final @NonNull String algorithm) {
		String hashedPassword = null;
		if (algorithm.equalsIgnoreCase("bcrypt")) {
			// The salt must start with "$2a$" and contain a further "$", as "$2a$10$" plus 22
			// characters does; salts beginning "$2b$" or "$2y$" are rejected.
			if ( ! salt.matches("\\$2a\\$.*\\$.*") ) {
				throw new IllegalArgumentException("Invalid Salt value.. To use Bcrypt hashing, salt should be generated through 'Bcrypt.genSalt(workload)' or in the form '$2a$(workload)$(22char)' ");
			}
			// The bcrypt result embeds the salt, so the same password and salt always give the
			// same string.
			hashedPassword = BCrypt.hashpw(password , salt);
		}
		else if(algorithm.equalsIgnoreCase("MD5")) {
		    byte[] password_ba = AuthUtil.convertToByteArray(password);
		    byte[] salt_ba     = AuthUtil.convertToByteArray(salt);
		    try {
	            MessageDigest md = MessageDigest.getInstance(algorithm);
	            // Password bytes are fed before salt bytes; swapping the order changes the digest,
	            // and existing stored hashes would no longer match.
	            md.update(password_ba);
	            md.update(salt_ba);
	            byte[] cipher = md.digest();
	            return AuthUtil.convertToString(cipher);
		    }
		    catch(NoSuchAlgorithmException nsae) {
		        // The algorithm is known to be MD5 here, so this only fires if the runtime has no
		        // MD5 provider.
		        throw new IllegalArgumentException("Invalid algorithm :: " + algorithm , nsae);
		    }
		}
		else {
			throw new IllegalArgumentException("MD5 and BCRYPT alone are the supported algorithms but provided :: "
															+ algorithm + " :: algorithm");
		}
		// Only the bcrypt branch reaches this return; the MD5 branch returns inside its try block.
		return hashedPassword;
	}
	
	/**
	 * Generate a salt for the specific password hashing algorithm
	 * @param algorithm - The algorithm used for hashing the password
	 * @return A hashing salt
	 */
	@Override
	public String generateSalt(final @NonNull String algorithm) {
		String salt    = null;
		if (algorithm.equalsIgnoreCase("MD5") || algorithm.equalsIgnoreCase("bcrypt")) {
			// MD5 also gets a bcrypt-format salt, whose text is then converted to bytes and
			// digested after the password.
			salt = BCrypt.gensalt();
		}
		else {
			throw new IllegalArgumentException("MD5 and BCRYPT alone are the supported algorithms but provided :: "
														+ algorithm + " :: algorithm");
		}
		return salt;
	}
}
