/*
 * Adds a fixed explanation section to a commute page by inflating one layout into the parent row
 * after the base container's own view setup.
 */
package com.sdk.address.commute.container

import android.view.LayoutInflater
import android.widget.LinearLayout
import com.sdk.address.R
import com.sdk.address.commute.ICommuteItemContract
import com.sdk.poibase.AddressParam

class InfoGatheringExplainContainer(hostActivity: ICommuteItemContract.ICommuteActivity): BaseCommuteContainer(hostActivity) {
    override fun onCreateView(inflater: LayoutInflater, parent: LinearLayout, addressParam: AddressParam<*, *>) {
        // Runs before the inflate, so anything the base class adds to parent comes before the
        // explanation.
        super.onCreateView(inflater, parent, addressParam)
        // With parent as the root, the inflated layout is attached to parent directly, and the
        // returned view is not kept.
        inflater.inflate(R.layout.commute_container_info_gathering_explain, parent)
    }
}
