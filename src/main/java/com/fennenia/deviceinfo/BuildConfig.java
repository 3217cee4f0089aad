package com.fennenia.deviceinfo;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
	public static final boolean DEBUG = false;
	public static final String APPLICATION_ID = "com.fennenia.deviceinfo";
	public static final String BUILD_TYPE = "release";
	public static final int VERSION_CODE = 1504216;
	public static final String VERSION_NAME = "21.05.12.2";
}
