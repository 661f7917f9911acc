package eagle.bible.all.stub;

import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Stand-in for the part of Android's start that Robolectric leaves out: the app's process name and
 * the content providers that the manifest declares (androidx.startup, which starts WorkManager,
 * and Picasso). It also starts the stub server for the app's hosts. Tests and StartApp call it
 * before they launch MainActivity.
 */
public final class Host {
    private Host() {
    }

    @SuppressWarnings("unchecked")
    public static void start() throws Exception {
        StubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().processName = app.getPackageName();
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo provider : providers) {
            Robolectric.setupContentProvider((Class<ContentProvider>) Class.forName(provider.name), provider.authority);
        }
    }
}
