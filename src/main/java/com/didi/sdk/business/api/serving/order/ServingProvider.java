/*
 * Read-only view of the current order that a serving module implements: flags for trip, payment
 * and sharing state, identifiers, points of interest and counts. It extends the IM message-code
 * and API status-code interfaces, so their constants are reachable through it. The two getters
 * marked @Override are also declared by one of those supertypes.
 */
package com.didi.sdk.business.api.serving.order;

import com.didi.sdk.business.api.IMServiceProvider;
import com.didi.sdk.business.api.MapServiceProvider;
import com.didi.sdk.business.api.ApiStatus;

import java.util.List;

public interface ServingProvider extends IMServiceProvider.MessageCodes, ApiStatus.Codes {
    int SERVICE_TYPE_ORDER = 1;
    /**
     * The default is an alias, so changing SERVICE_TYPE_ORDER changes the default as well.
     */
    int SERVICE_TYPE_DEFAULT = SERVICE_TYPE_ORDER;

    int SERVICE_STATE_IDLE = 0;

    boolean isPassengerOnBoard();

    boolean isOrderPaid();

    boolean isDriverArrived();

    boolean isRouteChanged();

    boolean isServiceActive();

    boolean isRatingRequired();

    boolean isCallEnabled();

    boolean isPriceConfirmed();

    boolean isNavigationOn();

    boolean isTripShared();

    boolean isInsuranceCovered();

    @Override
    int getOrderStatus();

    String getOrderId();

    int getBusinessId();

    int getServiceStatus();

    boolean isPreFinished();

    boolean isCouponUsed();

    String getDriverPhone();

    @Override
    int getServiceType();

    boolean isRefundPending();

    boolean isSafeModeOn();

    boolean isVoiceEnabled();

    /**
     * This returns the whole stop list, while getStartPoi and getEndPoi return single endpoints.
     */
    List<MapServiceProvider.Poi> getPoiList();

    boolean isMultiStop();

    boolean isEditable();

    int getPassengerCount();

    MapServiceProvider.Poi getStartPoi();

    int getPayMethod();

    String getVehicleModel();

    MapServiceProvider.Poi getEndPoi();

    boolean isAirportOrder();

    boolean isShareEnabled();

}
