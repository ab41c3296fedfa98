package adloader

import android.app.Activity

/**
 * The splash's ad helper; the splash only keeps it.
 */
class AdLoaderHelper(val activity: Activity)
