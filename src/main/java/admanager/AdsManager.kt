package admanager

/** The application's name for the open-app holder. */
typealias AdsManager = app.ads.AdOpenAppHolder
