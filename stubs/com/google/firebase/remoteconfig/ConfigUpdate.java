// Stand-in for Firebase Remote Config's ConfigUpdate: the argument of ConfigUpdateListener.onUpdate,
// never created because no updates are pushed here (the real library talks only to Google's
// servers, unreachable here).
package com.google.firebase.remoteconfig;

public class ConfigUpdate {

    private ConfigUpdate() {
    }
}
