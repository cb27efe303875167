/*
 * Shows a settings screen built from the preferences_main XML resource, using the platform's
 * PreferenceActivity.
 */
package com.selvoro.talking.baum.TalkingPenguandPengaPenguin;

import android.os.Bundle;
import android.preference.PreferenceActivity;

public class UserPreferences extends PreferenceActivity
{
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		addPreferencesFromResource(R.xml.preferences_main);
	}
}
