/*
 * Stand-in for Google Mobile Ads' InitializationStatus (not served here): the start-up status,
 * which carries nothing.
 */
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
