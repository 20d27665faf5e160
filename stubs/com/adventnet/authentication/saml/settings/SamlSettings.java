// Stands in for the framework's SamlSettings
package com.adventnet.authentication.saml.settings;

public class SamlSettings extends java.util.Properties {
}
