/*
 * Stand-in for Facebook Audience Network's Ad (not served here): any ad, as handed back to the
 * listeners.
 */
package com.facebook.ads;

public interface Ad {
}
