// Stand-in for the options of an outside push channel's SDK (not in the project).
package com.didi.sdk.tpush

open class TPushOptions
