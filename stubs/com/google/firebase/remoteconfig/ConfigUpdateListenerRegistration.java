// Stand-in for Firebase Remote Config's ConfigUpdateListenerRegistration: what
// addOnConfigUpdateListener returns, to remove that listener again (the real library talks only to
// Google's servers, unreachable here).
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListenerRegistration {
    void remove();
}
