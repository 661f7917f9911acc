// Stand-in for the User Messaging Platform's FormError: the argument of the consent callbacks,
// never reported here (the real library talks only to Google's servers, unreachable here).
package com.google.android.ump;

public class FormError {

    private FormError() {
    }
}
