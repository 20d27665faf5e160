// Stands in for the framework's BeanHelper
package com.zoho.mickey.bean;

import com.adventnet.persistence.Persistence;

public class BeanHelper {
	
	private static final Persistence PERSISTENCE = new Persistence();
	
	public static Persistence getCachedPersistenceBean() {
		return PERSISTENCE;
	}
}
