package com.draberio.bundle.manager.core

/** Shared log tag for bundle diagnostics. */
const val TAG = "DRN-Bundle"
