// Stand-in for the AppLovin SDK's MaxError, which no registry here serves: the error that a
// failed load reports.
package com.applovin.mediation;

/**
 * Declares no methods, unlike the SDK's MaxError.
 */
public interface MaxError {
}
