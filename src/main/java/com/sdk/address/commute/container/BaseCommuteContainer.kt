/*
 * Base for the blocks of the commute page. It keeps the host page given at construction and the
 * param received in onCreateView.
 */
package com.sdk.address.commute.container

import android.view.LayoutInflater
import android.widget.LinearLayout
import com.sdk.address.commute.ICommuteItemContract
import com.sdk.poibase.AddressParam

/**
 * Base of the blocks on the commute page: keeps the host page and the param it was opened with.
 */
abstract class BaseCommuteContainer(protected val hostActivity: ICommuteItemContract.ICommuteActivity) {
    /**
     * Null until onCreateView runs.
     */
    protected var addressParam: AddressParam<*, *>? = null

    /**
     * Subclasses that override this should call super, or addressParam stays null.
     */
    open fun onCreateView(inflater: LayoutInflater, parent: LinearLayout, addressParam: AddressParam<*, *>) {
        this.addressParam = addressParam
    }
}
