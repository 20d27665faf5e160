// Stands in for the framework's Persistence
package com.adventnet.persistence;

import com.adventnet.ds.query.SelectQuery;

public class Persistence extends java.util.HashMap<String, DataObject> {
	
	public DataObject get(SelectQuery query) {
		return getOrDefault(query.getTable().getTableName(), new DataObject());
	}
}
