// Stand-in for ironSource's IronSourceError (mediation SDK, see IronSource.kt).
package com.ironsource.mediationsdk.logger

class IronSourceError(val errorCode: Int, val errorMessage: String?)
