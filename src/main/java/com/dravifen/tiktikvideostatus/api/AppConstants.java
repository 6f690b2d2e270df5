package com.dravifen.tiktikvideostatus.api;

public class AppConstants {

    public static String statusFlag = "1";
    public static String secretKey = "YOUR_API_TOKEN";
    public static String debugFlag = "1";
}
