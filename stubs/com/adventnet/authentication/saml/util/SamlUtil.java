// Stands in for the framework's SamlUtil
package com.adventnet.authentication.saml.util;

import com.adventnet.authentication.saml.settings.SamlSettings;
import com.adventnet.ds.query.SelectQueryImpl;
import com.adventnet.ds.query.Table;
import com.adventnet.persistence.DataObject;
import com.zoho.mickey.bean.BeanHelper;

public class SamlUtil {
	
	public static SamlSettings getSPSettings(DataObject dob) {
		SamlSettings settings = new SamlSettings();
		settings.putAll(dob.get(0));
		return settings;
	}
	
	public static boolean isSamlEnabled() {
		return getSamlSettings() != null;
	}
	
	public static SamlSettings getSamlSettings() {
		DataObject dob = BeanHelper.getCachedPersistenceBean().get(new SelectQueryImpl(Table.getTable("SAMLSP")));
		return dob.isEmpty() ? null : getSPSettings(dob);
	}
}
