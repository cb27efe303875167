/*
 * Builds the UserPreferences activity through its full start-up and checks that it comes up with
 * an empty preference screen.
 */
package com.selvoro.talking.baum.TalkingPenguandPengaPenguin;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserPreferencesTest {
    @Test
    public void opensAndShowsPreferencesMain() {
        UserPreferences preferences = Robolectric.buildActivity(UserPreferences.class).setup().get();
        assertEquals(0, preferences.getPreferenceScreen().getPreferenceCount());
    }
}
