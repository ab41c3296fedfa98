/*
 * An empty abstract RoomDatabase subclass, visible only inside this module.
 */
package com.velrivo.beaverlib.data.local

import androidx.room.RoomDatabase as y_2

internal abstract class BeaverDb : y_2()
