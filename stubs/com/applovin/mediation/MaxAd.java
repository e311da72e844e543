// Stand-in for the AppLovin SDK's MaxAd, which no registry here serves. No ad is ever loaded, so
// nothing implements it.
package com.applovin.mediation;

/**
 * Declares no methods, unlike the SDK's MaxAd.
 */
public interface MaxAd {
}
