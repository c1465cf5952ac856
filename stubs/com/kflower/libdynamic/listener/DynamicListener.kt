// Stand-in for the dynamic-page engine's listener delegate type (com.kflower.libdynamic.listener.DynamicListener); no member is called.
package com.kflower.libdynamic.listener

class DynamicListener {
    interface ListenerDelegate
}
