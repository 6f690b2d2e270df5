/*
 * Static request values shared across the app, public and reassignable at runtime.
 */
package com.dravifen.tiktikvideostatus.api;

public class AppConstants {

    public static String bannerAppId = "1";
    public static String secretKey = "YOUR_API_TOKEN";
    public static String appId = "1";
}
