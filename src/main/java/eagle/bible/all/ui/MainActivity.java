/*
 * Single host activity that installs the splash screen, applies the saved night mode, hosts
 * navigation and runs start-up work. That work covers ad consent and initialization, a
 * remote-config version check, a first-run notification setup and showing any message passed in
 * the launch intent. Back presses pop the navigation stack until the home destination, where a
 * bottom sheet offers exit, a store link and suggested apps loaded from a JSON list. Notification
 * topics are subscribed or unsubscribed from the permission result, and the chosen mode is stored
 * in shared preferences as notification_mode. The remote-config listener registered by the update
 * check is removed in onDestroy.
 */
package eagle.bible.all.ui;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.splashscreen.SplashScreen;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonArrayRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import eagle.bible.all.BuildConfig;
import eagle.bible.all.MyCommon;
import eagle.bible.all.R;
import eagle.bible.all.adapters.SuggestedAdapter;
import eagle.bible.all.helpers.VolleySingleton;
import eagle.bible.all.models.SuggestedApp;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity implements SuggestedAdapter.SuggestedAppAdapterListener {
    public static final String VERSE_BOTTOM_BANNER = "YOUR_VERSE_BOTTOM_BANNER_AD_UNIT_ID";
    public static final String INLINE_BANNER = "YOUR_INLINE_BANNER_AD_UNIT_ID";
    /**
     * Static so ads are initialized once per process, even when the activity is recreated or
     * initAds is reached twice from gdpr.
     */
    private static final AtomicBoolean mobileAdsInitialized = new AtomicBoolean(false);
    public static String OPEN_AD_UNIT = "YOUR_OPEN_AD_UNIT_ID";
    public static String INTERS = "YOUR_INTERSTITIAL_AD_UNIT_ID";
    /**
     * Suggested apps for the exit sheet, filled asynchronously by loadSuggested; it stays empty
     * until the network response arrives.
     */
    private final ArrayList<SuggestedApp> list = new ArrayList<>();
    /**
     * Assigned in checkUpdate and read by the fetch and update callbacks and by updateDialog,
     * which all run after that assignment.
     */
    private FirebaseRemoteConfig remoteConfig;
    private NavController navController;
    private ConsentInformation consentInformation;
    private ConfigUpdateListenerRegistration configUpdateRegistration;

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity starts. A grant subscribes to the notification topics; a denial unsubscribes and
     * stores mode 0.
     */
    private final ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                if (isGranted) {
                    getNotifications();
                } else {
                    unSubscribeNotifs();
                }
            });

    private void unSubscribeNotifs() {
        // Topics are package_zone_language and package_language; e.g. zone "Pacific Standard Time"
        // and language "en" give the suffixes "_Pacific_Standard_Time_en" and "_en" (the zone part
        // from MyCommon.zoneTopic). These names must match what getNotifications builds.
        final TimeZone tz = Calendar.getInstance().getTimeZone();
        final String locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = getResources().getConfiguration().getLocales().get(0).getLanguage();
        } else {
            locale = getResources().getConfiguration().locale.getLanguage();
        }
        final String zoneId = MyCommon.zoneTopic(tz);
        // The language-only unsubscribe runs once the first call completes, whether or not that
        // call succeeded.
        FirebaseMessaging.getInstance()
                .unsubscribeFromTopic(getPackageName() + "_" + zoneId + "_" + locale)
                .addOnCompleteListener(task -> FirebaseMessaging.getInstance().unsubscribeFromTopic(getPackageName() + "_" + locale));
        // Records that notifications are off; checkFirebase and getNotifications write 1 to the
        // same key.
        final SharedPreferences prefs = getSharedPreferences(getString(R.string.prefs), MODE_PRIVATE);
        final SharedPreferences.Editor edit = prefs.edit();
        edit.putInt("notification_mode", 0);
        edit.apply();
    }

    /**
     * Runs checkUpdate again when the user comes back from the store, so the update dialog
     * reappears if the installed version is still older.
     */
    private final ActivityResultLauncher<Intent> launchForIntent = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> checkUpdate());

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // installSplashScreen has to run before super.onCreate. The keep condition returns false,
        // so the splash is released as soon as the first frame is ready.
        SplashScreen splashScreen = SplashScreen.installSplashScreen(this);
        super.onCreate(savedInstanceState);
        splashScreen.setKeepOnScreenCondition(() -> false);
        final SharedPreferences prefs = getSharedPreferences(getString(R.string.prefs), MODE_PRIVATE);
        // A stored mode of 2, which is also the default, follows the system; 1 forces dark and any
        // other value forces light.
        if (prefs.getInt("mode", 2) == 2) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        } else if (prefs.getInt("mode", 2) == 1) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        setContentView(R.layout.activity_main);
        final NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView);
        if (navHostFragment != null) {
            navController = navHostFragment.getNavController();
        }
        // The field starts empty in each new activity, so the suggested apps are requested on
        // every creation.
        if (list.size() == 0) {
            loadSuggested();
        }
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Handle the back button event
                if (navController != null && navController.getCurrentDestination() != null) {
                    // On the home destination a back press asks to exit, and elsewhere it pops one
                    // entry. With no controller or no current destination the press is consumed
                    // and nothing happens.
                    if (navController.getCurrentDestination().getId() == R.id.homeFragment) {
                        showExitDialog();
                    } else {
                        navController.popBackStack();
                    }
                }
            }
        });
        gdpr();
        checkUpdate();
        checkFirebase();
        checkForNotification();
    }

    private void gdpr() {
        final ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        // After the consent info is refreshed, a form is shown only if required, and ads are
        // initialized afterwards if consent allows it. Consent errors are ignored.
        consentInformation.requestConsentInfoUpdate(this, params, () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(this, formError -> {
            if (consentInformation.canRequestAds()) {
                initAds();
            }
        }), requestConsentError -> {
        });
        // Also called outside the consent flow; the flag in initAds turns whichever call comes
        // second into a no-op.
        initAds();
    }

    private void initAds() {
        // getAndSet returns the previous value, so only the first caller goes on to initialize and
        // mute ads.
        if (mobileAdsInitialized.getAndSet(true)) {
            return;
        }

        MobileAds.initialize(this);
        MobileAds.setAppVolume(0f);
        MobileAds.setAppMuted(true);
    }

    private void showExitDialog() {
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        final View view = LayoutInflater.from(this).inflate(R.layout.exit_promo_line, null);
        RecyclerView rcy = view.findViewById(R.id.suggested_rcy);
        TextView recommendTv = view.findViewById(R.id.recommended_tv);
        rcy.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // create and set adapter
        SuggestedAdapter adapter = new SuggestedAdapter(this, list, this);
        rcy.setAdapter(adapter);
        // Hides the suggestions row and its heading when nothing has loaded, for example while the
        // request is pending or after it failed.
        if (list.size() == 0) {
            rcy.setVisibility(View.GONE);
            recommendTv.setVisibility(View.GONE);
        }
        final MaterialButton btnYes = view.findViewById(R.id.yes_exit_button);
        final MaterialButton btnNo = view.findViewById(R.id.no_exit_button);
        final MaterialButton btnExp = view.findViewById(R.id.exit_experience_btn);
        btnYes.setOnClickListener(v -> {
            dialog.dismiss();
            // finishAffinity closes this activity and any activities below it in the same task.
            finishAffinity();
        });
        btnNo.setOnClickListener(v -> {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        // Opens this app's own store page.
        btnExp.setOnClickListener(v -> openAppInStore(BuildConfig.APPLICATION_ID));
        dialog.setContentView(view);
        dialog.show();
    }

    private void openAppInStore(final String pkgName) {
        // Prefers the market scheme of a store app; when no activity can handle it, falls back to
        // the web store page.
        Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkgName));
        if (marketIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(marketIntent);
        } else {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + pkgName)));
        }
    }

    private void loadSuggested() {
            try {
                // Reads the URL from the APPS_URL meta-data entry of the app's manifest. A missing
                // entry skips the request, and a missing meta-data bundle throws and is caught
                // below.
                String appsUrl = getPackageManager().getApplicationInfo(
                        BuildConfig.APPLICATION_ID, PackageManager.GET_META_DATA).metaData.getString("APPS_URL");
                if (appsUrl != null) {
                    JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Request.Method.GET,
                            appsUrl, null,
                            response -> {
                                try {
                                    // Each array element needs name, applink and image strings. A
                                    // malformed element stops parsing there, and the apps already
                                    // added are kept.
                                    for (int i = 0; i < response.length(); i++) {
                                        JSONObject app = response.getJSONObject(i);
                                        list.add(new SuggestedApp(app.getString("name"),
                                                app.getString("applink"), app.getString("image")));
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }, error -> {
                    });
                    // The tag lets queued requests for the apps list be found or cancelled as a
                    // group.
                    jsonArrayRequest.setTag("apps");
                    // Access the RequestQueue through your singleton class.
                    VolleySingleton.getInstance(this).addToRequestQueue(jsonArrayRequest);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    @Override
    public void openLink(final SuggestedApp app) {
        // Called by SuggestedAdapter when a suggested app is tapped; the app's link is used as the
        // package name in the store URL.
        openAppInStore(app.getLink());
    }

    private void checkUpdate() {
        // reset clears cached and activated values first, so checkIfRequired works from freshly
        // fetched values.
        remoteConfig = FirebaseRemoteConfig.getInstance();
        remoteConfig.reset();
        // Only a successful fetch activates the values and runs the check; a failed fetch shows no
        // dialog.
        remoteConfig.fetch().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                activateRemoteConfig();
            }
        });
        // Real-time config updates also activate and recheck, so a newer latest_version published
        // while the app runs also brings up the dialog. One listener at a time, removed with the
        // activity.
        if (configUpdateRegistration != null) {
            configUpdateRegistration.remove();
        }
        configUpdateRegistration = remoteConfig.addOnConfigUpdateListener(new ConfigUpdateListener() {
            @Override
            public void onUpdate(final @NonNull ConfigUpdate configUpdate) {
                activateRemoteConfig();
            }

            // Errors from the real-time listener are dropped; the fetch above still covers
            // start-up.
            @Override
            public void onError(FirebaseRemoteConfigException error) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Removing the listener here stops config updates from calling into a destroyed activity.
        if (configUpdateRegistration != null) {
            configUpdateRegistration.remove();
        }
        super.onDestroy();
    }

    private void activateRemoteConfig() {
        // The check runs after activation completes, whether or not activation changed anything,
        // so it reads the activated values.
        remoteConfig.activate().addOnCompleteListener(task -> checkIfRequired());
    }

    private void checkIfRequired() {
        try {
            final String latestVersion = remoteConfig.getString("latest_version");
            // Versions are compared number by number, a missing one counting as 0: "1.6.0" and
            // "2.0" show the dialog, "1.5.7" does not. An empty or non-numeric latest_version
            // throws and is caught, so no dialog shows.
            final String[] installed_version = BuildConfig.VERSION_NAME.split("\\.");
            final String[] online_version = latestVersion.split("\\.");
            int compare = 0;
            // The loop stops at the first part that differs. Installed "1.5.7" against "1.6" gives
            // equal 1s at i = 0; then 5 against 6 sets compare to -1 and ends the loop.
            for (int i = 0; compare == 0 && i < Math.max(installed_version.length, online_version.length); i++) {
                compare = Integer.compare(i < installed_version.length ? Integer.parseInt(installed_version[i]) : 0,
                        i < online_version.length ? Integer.parseInt(online_version[i]) : 0);
            }
            if (compare < 0) {
                updateDialog(latestVersion);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The dialog can't be cancelled. Its only button closes it and opens the store, and returning
     * from the store runs checkUpdate again.
     */
    protected void updateDialog(final String latestVersion) {
        // The message and button label come from remote config. The title is the what_new string
        // followed by the version in brackets, for example "(2.0)".
        final String updateMsg = remoteConfig.getString("update_message");
        final String buttonMsg = remoteConfig.getString("button_message");
        new MaterialAlertDialogBuilder(this)
                .setCancelable(false)
                .setTitle(String.format("%s (%s)", getString(R.string.what_new), latestVersion))
                .setMessage(updateMsg)
                .setPositiveButton(buttonMsg, (dialog, which) -> {
                    dialog.dismiss();
                    updateBtnClick();
                }).show();
    }

    private void checkForNotification() {
        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            final String bttn_txt;
            final String link;
            // A link dialog needs both button_text and link; if either is missing, the extras fall
            // back to a plain message.
            if (extras.getString("button_text") != null && extras.getString("link") != null) {
                bttn_txt = extras.getString("button_text");
                link = extras.getString("link");
            } else {
                bttn_txt = null;
                link = "";
            }
            final String title = extras.getString("title", "");
            final String body = extras.getString("body", "");
            // The plain message shows only when title and body are both non-empty, so launches
            // with other extras show nothing. The link dialog shows even when the title or body is
            // empty.
            if (bttn_txt == null) {
                if (!title.isEmpty() && !body.isEmpty()) {
                    new MaterialAlertDialogBuilder(this)
                            .setTitle(title)
                            .setMessage(body)
                            .setPositiveButton("Ok", (dialog, which) -> dialog.dismiss()).show();
                }
            } else
                new MaterialAlertDialogBuilder(this)
                        .setTitle(title)
                        .setMessage(body)
                        .setNeutralButton("Ok", (dialog, which) -> dialog.dismiss())
                        .setPositiveButton(bttn_txt, (dialog, which) -> {
                            // The link is parsed exactly as received, and opening it is left to
                            // whatever app handles that URI.
                            final Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                            startActivity(browse);
                        }).show();
        }
    }

    private void updateBtnClick() {
        try {
            // Launched through launchForIntent rather than startActivity so that coming back
            // triggers checkUpdate.
            final Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + BuildConfig.APPLICATION_ID));
            if (marketIntent.resolveActivity(getPackageManager()) != null) {
                launchForIntent.launch(marketIntent);
            } else {
                final Intent goToBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID));
                launchForIntent.launch(goToBrowser);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getNotifications() {
        // Builds the same two topic names as unSubscribeNotifs: first the zone-and-language topic,
        // then the language-only one.
        final TimeZone tz = Calendar.getInstance().getTimeZone();
        final String locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = getResources().getConfiguration().getLocales().get(0).getLanguage();
        } else {
            locale = getResources().getConfiguration().locale.getLanguage();
        }
        final String zoneId = MyCommon.zoneTopic(tz);
        // The language-only subscribe runs once the first call completes, whether or not that call
        // succeeded.
        FirebaseMessaging.getInstance()
                .subscribeToTopic(getPackageName() + "_" + zoneId + "_" + locale)
                .addOnCompleteListener(task -> FirebaseMessaging.getInstance().subscribeToTopic(getPackageName() + "_" + locale));
        final SharedPreferences prefs = getSharedPreferences(getString(R.string.prefs), MODE_PRIVATE);
        final SharedPreferences.Editor edit = prefs.edit();
        edit.putInt("notification_mode", 1);
        edit.apply();
    }

    private void checkFirebase() {
        final SharedPreferences prefs = getSharedPreferences(getString(R.string.prefs), MODE_PRIVATE);
        // Runs only once per install: the flag is set right after asking, so later launches skip
        // the permission request.
        if (!prefs.getBoolean("isfcmSet", false)) {
            askNotificationPermission();
            final SharedPreferences.Editor edit = prefs.edit();
            edit.putBoolean("isfcmSet", true);
            // Written before the permission result arrives; a later denial overwrites it with 0
            // through unSubscribeNotifs.
            edit.putInt("notification_mode", 1);
            edit.apply();
        }
    }

    private void askNotificationPermission() {
        // This is only necessary for API level >= 33 (TIRAMISU)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) ==
                    PackageManager.PERMISSION_GRANTED) {
                getNotifications();
            } else {
                // Explain first if a rationale is due, otherwise ask directly
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // When a rationale is due, the user first sees the explanation dialog, whose
                    // OK starts the same system prompt; otherwise the prompt opens directly.
                    if (NotificationApi.shouldShowRationale(this, Manifest.permission.POST_NOTIFICATIONS)) {
                        alertUserForPostNotifiPermission();
                    } else {
                        requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
                    }
                }
            }
        } else {
            getNotifications();
        }
    }

    private void alertUserForPostNotifiPermission() {
        // The dialog can't be cancelled. Its Cancel button just closes it and leaves
        // notification_mode at the value checkFirebase stored, while OK opens the system
        // permission prompt.
        new MaterialAlertDialogBuilder(this)
                .setCancelable(false)
                .setIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.outline_notifications_active_24, null))
                .setTitle(getString(R.string.get_notified))
                .setMessage(getString(R.string.post_notification_message))
                .setNegativeButton(getString(android.R.string.cancel), (dialog, which) -> dialog.dismiss())
                .setPositiveButton(getString(android.R.string.ok), (dialog, which) -> requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)).show();
    }
}
