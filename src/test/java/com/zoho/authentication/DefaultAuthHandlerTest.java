/*
 * Checks the default handler's password hashing, its encryption round trip and its SAML
 * service-provider lookup, the last by filling the SAMLSP table of the shared in-memory
 * persistence bean.
 */
package com.zoho.authentication;

import static org.junit.Assert.*;

import com.adventnet.persistence.DataObject;
import com.zoho.mickey.bean.BeanHelper;

import java.util.Properties;

import org.junit.Test;
import org.mindrot.jbcrypt.BCrypt;

public class DefaultAuthHandlerTest {
	
	AuthHandler handler = new DefaultAuthHandler();
	
	@Test
	public void hashes() {
		// The salt comes from generateSalt("md5"), yet it is used for a BCRYPT hash, and the
		// result must still verify with BCrypt.checkpw.
		assertTrue(BCrypt.checkpw("pw", handler.getHashedPassword("pw", handler.generateSalt("md5"), "BCRYPT")));
		assertEquals("VesFsAHQHV4BhOMlBQLHyp==", handler.getHashedPassword("pw", "salt", "md5"));
		assertThrows(IllegalArgumentException.class, () -> handler.getHashedPassword("pw", "salt", "sha1"));
		assertThrows(IllegalArgumentException.class, () -> handler.generateSalt("sha1"));
		// Expected even with an unsupported algorithm, so a null password must fail before the
		// algorithm is checked.
		assertThrows(NullPointerException.class, () -> handler.getHashedPassword(null, "s", "sha1"));
	}
	
	@Test
	public void encrypts() {
		// The non-ASCII character checks that the text survives the round trip as UTF-8.
		assertEquals("p\u00e4ss", handler.decryptPassword(handler.encryptPassword("p\u00e4ss")));
	}
	
	@Test
	public void readsSAMLSP() throws Exception {
		// Relies on SAMLSP being empty here; the persistence bean is static, so a row added
		// earlier in the same JVM would break this assert and the next one.
		assertEquals("SP settings are not present", assertThrows(Exception.class, () -> handler.getSPSettings(null)).getMessage());
		assertFalse(handler.isSamlEnabled(null));
		Properties row = new Properties();
		row.put("ENTITY_ID", "sp");
		row.put("ACS_URL", "/acs");
		// computeIfAbsent creates the table entry on first use, so the row goes into the list that
		// the lookups read.
		BeanHelper.getCachedPersistenceBean().computeIfAbsent("SAMLSP", name -> new DataObject()).add(row);
		assertEquals(row, handler.getSPSettings(null));
		assertTrue(handler.isSamlEnabled(null));
		assertEquals(row, handler.getSamlSettings(null));
	}
}
