/*
 * Exposes the store billing licence key and the analytics tracking ID as static values.
 */
package com.selvoro.settings;

public class ApiCode {
	public static String getBillingGooglePlayStoreLicenceKey() {
        return "";
    }
	
	public static String GOOGLE_ANALYTICS_ID = "YOUR_GOOGLE_ANALYTICS_ID";
}
