/*
 * Holds the ad-network identifiers and targeting settings as public static fields that are not
 * final, so any class can read them and reassign them at run time.
 */
package com.selvoro.settings;

import com.selvoro.marketing.BrightRoll;

public class AdCode {
	//SHARED AD SERVER CODES
	public static String ADMOB_ID = "YOUR_ADMOB_AD_UNIT_ID";
	public static String ADMOB_INTERSTITIAL = "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID";
	public static String VIDEOAD_PROVIDER_BLACKLIST = "";

	//YUME
	public static String YUME_ADSERVERURL = "http://plg1.yumenetworks.com/";
	public static String YUME_DOMAINID = "YOUR_YUME_DOMAIN_ID";
	public static String YUME_QSPARAMS = "pubchannel=talkingcat";

	//BRIGHTROLL
	public static int BRIGHTROLL = 0;
	public static int BRIGHTROLL_TABLET = 0;
	/**
	 * These three fields share the array objects held by the marketing class rather than copies,
	 * so changing an element through either name changes it for both.
	 */
	public static String[] BRIGHTROLL_APPCATEGORIES = BrightRoll.KIDS_APPCATEGORIES;
	public static String[] BRIGHTROLL_SECTIONCATEGORIES = BrightRoll.KIDS_SECTIONCATEGORIES;
	public static String[] BRIGHTROLL_PAGECATEGORIES = BrightRoll.KIDS_PAGECATEGORIES;

	//VIEWSTER VIDEO AD CODE
	public static String VIEWSTER_PARTNER_ID = "YOUR_VIEWSTER_PARTNER_ID";
	public static String VIEWSTER_GENRE = "android_business";

	//ADCOLONY
	public static String ADCOLONY = "YOUR_ADCOLONY_APP_ID";
	public static String ADCOLONY_ZONE_ID = "YOUR_ADCOLONY_ZONE_ID";

	//VUNGLE
	public static String VUNGLE = "YOUR_VUNGLE_APP_ID";

	//APPLIFIER
	public static String APPLIFIER = "YOUR_APPLIFIER_ID";

	//TREMOR
	public static String TREMOR = "YOUR_TREMOR_APP_ID";

	//AMAZON
	public static String AMAZON = "YOUR_AMAZON_APP_KEY";
}
