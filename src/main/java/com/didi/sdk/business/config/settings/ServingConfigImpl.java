package com.didi.sdk.business.config.settings;

import com.didi.sdk.business.api.PushProvider;
import com.didi.sdk.business.api.ServiceHolder;
import com.didichuxing.foundation.spi.annotation.ProviderInfo;

@ProviderInfo(target = PushProvider.CommonPushListener.class)
public final class ServingConfigImpl implements PushProvider.CommonPushListener {

    @Override
    public void onReceived(String data) throws Exception {
        // Every push of this type clears the config listener; the payload is ignored.
        ServiceHolder.getInstance().getConfigProvider()
                .setConfigListener(null);
    }

    @Override
    public int getTargetMsgType() {
        return 22;
    }

}
