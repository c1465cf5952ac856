package com.sdk.address.commute

/**
 * Contract between the commute page and the containers it holds.
 */
interface ICommuteItemContract {
    /**
     * The page that hosts the commute containers.
     */
    interface ICommuteActivity
}
