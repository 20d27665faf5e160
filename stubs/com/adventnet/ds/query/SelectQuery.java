// Stands in for the framework's SelectQuery
package com.adventnet.ds.query;

public interface SelectQuery {
	
	void addSelectColumn(Column column);
	
	Table getTable();
}
