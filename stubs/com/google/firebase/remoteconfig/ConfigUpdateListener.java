// Stand-in for Firebase Remote Config's ConfigUpdateListener: the callbacks of real-time config
// updates, which never arrive here (the real library talks only to Google's servers, unreachable
// here).
package com.google.firebase.remoteconfig;

import androidx.annotation.NonNull;

public interface ConfigUpdateListener {

    void onUpdate(@NonNull ConfigUpdate configUpdate);

    void onError(@NonNull FirebaseRemoteConfigException error);
}
