// Stands in for the framework's SelectQueryImpl
package com.adventnet.ds.query;

public class SelectQueryImpl implements SelectQuery {
	
	private final Table table;
	
	public SelectQueryImpl(Table table) {
		this.table = table;
	}
	
	/**
	 * This stub ignores the column, unlike the framework's SelectQueryImpl, which adds it to the
	 * query's selected columns.
	 */
	@Override
	public void addSelectColumn(Column column) {
	}
	
	@Override
	public Table getTable() {
		return table;
	}
}
