/*
 * Holds shared static final settings: service endpoints and login values, storage keys, login and
 * PIN length limits, a minimum similarity, GPS timing and camera capture values. Every constant
 * here is a compile-time constant that Java inlines into each class using it, so changing one
 * requires recompiling those classes.
 */
package com.solvarel.dmvno.util.luna;

public class Config {
    public static final String APP_TOKEN = "YOUR_APP_TOKEN";

    public static final String ENDPOINT_LUNA1 = "http://face-api.example:8080";
    public static final String ENDPOINT_LUNA2 = "https://face-api2.example";

    public static final String APP_LOGIN = "YOUR_LOGIN";
    public static final String APP_PASSWORD = "YOUR_PASSWORD";
    public static final String APP_LOGIN_LUNA2 = "user@mail.example";
    public static final String APP_PASSWORD_LUNA2 = "YOUR_PASSWORD_LUNA2";


    public static final String LUNA1_DATA_KEY = "persons_data_luna1";
    public static final String LUNA2_DATA_KEY = "persons_data_luna2";
    public static final String LOCAL_DATA_KEY = "persons_data_local";

    public static final int MIN_LOGIN_LENGTH = 1;
    public static final int MAX_LOGIN_LENGTH = 20;

    public static final int PIN_MIN_LENGTH = 1;
    public static final int PIN_MAX_LENGTH = 5;


    public static final double MIN_SIMILARITY = 0.6;
    public static final int GPS_REQUEST_TICK = 1000;
    public static final int GPS_REQUEST_INTERVAL = 1000;

    public static final int JPEG_QUALITY= 90;
    /**
     * 640 by 480 gives a 4:3 preview size.
     */
    public static final int PREVIEW_WIDTH = 640;
    public static final int PREVIEW_HEIGHT = 480;
}
