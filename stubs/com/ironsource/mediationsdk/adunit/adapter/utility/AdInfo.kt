// Stand-in for ironSource's AdInfo (mediation SDK, see IronSource.kt).
package com.ironsource.mediationsdk.adunit.adapter.utility

class AdInfo
