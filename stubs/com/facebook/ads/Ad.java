package com.facebook.ads;

/**
 * Stand-in for Facebook's Audience Network SDK, an ad service that is not rebuilt here: any ad.
 */
public interface Ad {
}
