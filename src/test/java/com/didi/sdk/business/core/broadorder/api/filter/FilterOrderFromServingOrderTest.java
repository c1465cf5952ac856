/*
 * Checks that FilterOrder.from copies the status and business id from a ServingProvider. It also
 * checks that withStatus changes the status in place, moving the filter from active to received
 * for the values used.
 */
package com.didi.sdk.business.core.broadorder.api.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.didi.sdk.business.api.serving.order.ServingProvider;
import java.lang.reflect.Proxy;
import org.junit.Test;

public class FilterOrderFromServingOrderTest {
    @Test
    public void takesTheServiceStatusOfTheServingOrder() {
        // The dynamic proxy answers 1 for getServiceStatus, 260 for getBusinessId and 7 for any
        // other call.
        ServingProvider order = (ServingProvider) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ServingProvider.class},
                (proxy, method, args) -> method.getName().equals("getServiceStatus") ? 1
                        : method.getName().equals("getBusinessId") ? 260 : 7);
        FilterOrderApi filter = FilterOrder.from(order);
        assertEquals(1, filter.getStatus());
        assertEquals(260, filter.getBusinessId());
        assertTrue(filter.isActive());

        assertSame(filter, filter.withStatus(2011));
        assertTrue(filter.isReceived());
        assertFalse(filter.isActive());
    }
}
