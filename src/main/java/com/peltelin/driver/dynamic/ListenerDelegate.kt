package com.peltelin.driver.dynamic

import com.kflower.libdynamic.listener.DynamicListener

/**
 * The app's listener delegate for the dynamic engine; the app listens for nothing yet.
 */
class ListenerDelegate : DynamicListener.ListenerDelegate
