package com.dravifen.tiktikvideostatus.utils;

/**
 * Name of the app's folder on external storage; downloads go to its Videos subfolder.
 */
public class AppConstants {
    /**
     * Not final, so any code can reassign it; paths built afterwards use the new name.
     */
    public static String folderName = "VideoStatus";
}
