// Stands in for the framework's Column
package com.adventnet.ds.query;

public class Column {
	
	public static Column getColumn(String tableName, String columnName) {
		return new Column();
	}
}
