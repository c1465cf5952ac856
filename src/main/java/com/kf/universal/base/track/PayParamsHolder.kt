/*
 * One process-wide slot, null until set. The params of each new order overwrite those of the
 * previous one.
 */
package com.kf.universal.base.track

import com.kf.universal.open.param.UniversalPayParams

/**
 * Holds the pay params of the order being paid, so every pay event carries its context.
 */
class PayParamsHolder {
    companion object {
        var params: UniversalPayParams? = null
    }
}
