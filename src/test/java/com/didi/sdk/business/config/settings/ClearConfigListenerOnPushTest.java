/*
 * Checks that ServingConfigImpl is registered through ProviderInfo as a
 * PushProvider.CommonPushListener for message type 22. It also checks that receiving such a push
 * clears the listener held by the shared ConfigCenter from ServiceHolder.
 */
package com.didi.sdk.business.config.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.didi.sdk.business.api.ConfigServiceProvider.ConfigCenter;
import com.didi.sdk.business.api.PushProvider;
import com.didi.sdk.business.api.ServiceHolder;
import com.didichuxing.foundation.spi.annotation.ProviderInfo;
import org.junit.Test;

public class ClearConfigListenerOnPushTest {
    @Test
    public void aType22PushClearsTheListener() throws Exception {
        ConfigCenter center = (ConfigCenter) ServiceHolder.getInstance().getConfigProvider();
        // The listener is set first, so the null check at the end shows that the push removed it.
        center.setConfigListener(new ConfigCenter.ConfigListener() { });
        assertNotNull(center.getConfigListener());

        assertEquals(PushProvider.CommonPushListener.class,
                ServingConfigImpl.class.getAnnotation(ProviderInfo.class).target());
        PushProvider.CommonPushListener listener = new ServingConfigImpl();
        assertEquals(22, listener.getTargetMsgType());
        listener.onReceived("{\"type\":22}");
        assertNull(center.getConfigListener());
    }
}
