package app.ads

/** An entry of AdRegistry.adPool; nothing fills the pool. */
class AdPoolEntry
