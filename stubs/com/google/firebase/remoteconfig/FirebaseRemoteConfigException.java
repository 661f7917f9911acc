// Stand-in for Firebase Remote Config's FirebaseRemoteConfigException: the argument of
// ConfigUpdateListener.onError, never raised here (the real library talks only to Google's
// servers, unreachable here).
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigException extends Exception {
}
