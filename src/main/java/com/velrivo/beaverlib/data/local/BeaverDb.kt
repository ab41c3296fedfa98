package com.velrivo.beaverlib.data.local

import v2.y_2

/**
 * Internal, so only this module can reference or extend it.
 */
internal abstract class BeaverDb : y_2()
