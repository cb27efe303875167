package com.selvoro.talking.baum.TalkingPenguandPengaPenguin;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
