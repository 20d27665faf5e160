// Stands in for the framework's DataObject
package com.adventnet.persistence;

public class DataObject extends java.util.ArrayList<java.util.Properties> {
}
