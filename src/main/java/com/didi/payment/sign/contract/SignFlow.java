/*
 * Declares the two contracts of a signing screen: SignView lets the flow reach the Android context
 * and activity and show loading, toasts, messages, status and pages, while SignResultCallback
 * receives error codes, auto-pay and sign info, SDK results and status changes.
 */
package com.didi.payment.sign.contract;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.didi.payment.sign.sdk.sign.SignSdkResult;
import com.didi.payment.sign.server.bean.AutoPayInfo;
import com.didi.payment.sign.server.bean.SignInfo;
import com.didi.payment.sign.server.bean.SignStatus;

public interface SignFlow {

    public interface SignView {
        Context getContext();

        FragmentActivity getActivity();

        void showLoading();

        void showToast(String message);

        void showMessage(String message);

        void showMessage(String message, boolean isOfficial);

        void closeWithMessage(String message);

        /**
         * Takes the SignStatus from com.didi.payment.sign.server.bean, not the sdk.server.bean
         * type that SignServiceApi delivers.
         */
        void showSignStatus(SignStatus status);

        void openPage(String title);
    }

    public interface SignResultCallback {
        void onError(int errorCode);

        void onAutoPayInfo(AutoPayInfo info, boolean success);

        void onSignInfo(SignInfo info, int bindStatusCode);

        void onSignResult(SignSdkResult sdkResult);

        void onStatusChanged(int status);

        void onFinish(int previousStatus);
    }
}
