package com.facebook.ads;

/**
 * Stand-in for Facebook's Audience Network SDK, an ad service that is not rebuilt here: the error
 * a failed load reports.
 */
public class AdError {
}
