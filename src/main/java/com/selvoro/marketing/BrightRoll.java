/*
 * Stand-in for the BrightRoll ad network's settings: the ad service itself is not rebuilt. It
 * holds only the kids' categories that AdCode reads.
 */
package com.selvoro.marketing;

public class BrightRoll {
	public static String[] KIDS_APPCATEGORIES = { "kids" };
	public static String[] KIDS_SECTIONCATEGORIES = { "kids" };
	public static String[] KIDS_PAGECATEGORIES = { "kids" };
}
