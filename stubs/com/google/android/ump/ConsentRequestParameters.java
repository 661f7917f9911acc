// Stand-in for the User Messaging Platform's ConsentRequestParameters: built and passed along, read
// by no one since consent is granted here (the real library talks only to Google's servers,
// unreachable here).
package com.google.android.ump;

import androidx.annotation.NonNull;

public class ConsentRequestParameters {

    private ConsentRequestParameters() {
    }

    public static class Builder {

        @NonNull
        public Builder setTagForUnderAgeOfConsent(boolean underAgeOfConsent) {
            return this;
        }

        @NonNull
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
