/*
 * Subclasses the Google Mobile Ads AdRequest.Builder without adding members.
 */
package app.rennorex

import com.google.android.gms.ads.AdRequest

class AdRequestBuilder() : AdRequest.Builder()
