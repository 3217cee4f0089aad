// Stand-in for the User Messaging Platform, which no package registry serves. No network: the consent
// update always succeeds, and a form is available, with consent required, only after a test has set one
// with setFormForTesting.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public class UserMessagingPlatform {
    private static ConsentForm form;

    public static void setFormForTesting(ConsentForm testForm) {
        form = testForm;
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation() {
            // Ignores the activity and the parameters, and calls onSuccess at once on the calling
            // thread. The library fetches consent info and calls back later.
            @Override
            public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                    OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
                onSuccess.onConsentInfoUpdateSuccess();
            }

            @Override
            public boolean isConsentFormAvailable() {
                return form != null;
            }

            @Override
            public int getConsentStatus() {
                // Never reports OBTAINED, even after the form is shown and dismissed, unlike the
                // library.
                return form != null ? ConsentStatus.REQUIRED : ConsentStatus.NOT_REQUIRED;
            }
        };
    }

    /**
     * Hands back the preset form at once, or a FormError with no details. The library loads its
     * form over the network.
     */
    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener onSuccess,
            OnConsentFormLoadFailureListener onFailure) {
        if (form != null) {
            onSuccess.onConsentFormLoadSuccess(form);
        } else {
            onFailure.onConsentFormLoadFailure(new FormError());
        }
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }
}
