/*
 * Base fragment that the app's screens extend, giving them shared behaviour: a random gradient
 * background, inline and bottom adaptive banners loaded three seconds after the view is created,
 * an interstitial ad held in a static field and reloaded after each showing, the Bible database
 * executor opened from the translation saved in preferences, and notification topic subscription
 * tied to the runtime permission. onViewCreated reads gradientImgView and the banner frames to
 * decide what to start, so they take effect only if assigned before it runs, and any left null
 * skip their feature. The static fields (executor, file name, interstitial, review manager,
 * language) are shared by every instance, so a change made by one screen is seen by all the
 * others.
 */
package eagle.bible.all.ui.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowMetrics;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.messaging.FirebaseMessaging;

import eagle.bible.all.BuildConfig;
import eagle.bible.all.MyCommon;
import eagle.bible.all.R;
import eagle.bible.all.helpers.DatabaseExecutor;
import eagle.bible.all.helpers.DatabaseHandler;
import eagle.bible.all.helpers.FTSDatabase;
import eagle.bible.all.ui.MainActivity;

import java.util.Calendar;
import java.util.Random;
import java.util.UUID;

public class MainFragment extends Fragment {

    /**
     * Dark-mode choice made in the dialog; -1 means no radio change yet. changeMode sets it to 0,
     * 1 or 2, and its save button recreates the activity only when it is not -1. Nothing here
     * resets it, so after one change later dialogs on the same instance also count as changed.
     */
    protected int mode = -1;
    /**
     * Not assigned in this class; getAdSize measures it for the inline banner and changeMode
     * anchors its Snackbar to it.
     */
    protected View parentView;

    /* Advertisements */
    private AdView adView;
    /**
     * Current inline AdView, replaced on each load and destroyed in onDestroy.
     */
    protected AdView inlineBanner;
    protected FrameLayout inlineBannerFrame;
    protected FrameLayout bottomBannerFrame;
    /**
     * Static so one loaded interstitial serves every screen; null means no ad is ready to show.
     */
    static protected InterstitialAd interstitialAd;

    /**
     * Name of the SharedPreferences file holding current_filename, mode and notification_mode.
     */
    protected final String PREFS = "89FGHR";

    protected ImageView gradientImgView;

    /**
     * Sixteen gradients; onViewCreated draws an index with nextInt(16), so the bound there must
     * change along with this list.
     */
    final int[] images = {
            R.drawable.background_gradient1,
            R.drawable.background_gradient2,
            R.drawable.background_gradient3,
            R.drawable.background_gradient4,
            R.drawable.background_gradient5,
            R.drawable.background_gradient6,
            R.drawable.background_gradient7,
            R.drawable.background_gradient8,
            R.drawable.background_gradient9,
            R.drawable.background_gradient10,
            R.drawable.background_gradient11,
            R.drawable.background_gradient12,
            R.drawable.background_gradient13,
            R.drawable.background_gradient14,
            R.drawable.background_gradient15,
            R.drawable.background_gradient16
    };

    /**
     * Shared by all fragments; only checkFile replaces it, after a probe query succeeds, and
     * updateDBExecutor treats null as the signal to open one.
     */
    static protected DatabaseExecutor dbExecutor;

    /**
     * Set by updateDBExecutor from preferences and passed as "filename" to the full text search
     * worker.
     */
    protected static String current_filename = "";

    static protected String selected_bible = "";

    /**
     * Created lazily once in onViewCreated; reviewShow depends on that having happened first.
     */
    protected static ReviewManager reviewManager;

    /**
     * Fade-in enter animation applied to every navigate call.
     */
    static protected NavOptions navOptions =
            new NavOptions.Builder()
                    .setEnterAnim(R.anim.fade_animation)
                    .build();

    /**
     * Resolved once per process by the first fragment created, then used in every notification
     * topic name.
     */
    protected static String localLang;

    protected ActivityResultLauncher<String> requestPermissionLauncher;

    ////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Called when the fragment is first created.
     *
     * @param savedInstanceState a Bundle containing the state of the activity
     * */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Because the field is static, a later change of device language is not picked up until
        // the process restarts.
        if (localLang == null) {
            //// local language
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                // API 24 and later use the first entry of the locale list; older versions read the
                // single locale field.
                localLang = getResources().getConfiguration().getLocales().get(0).getLanguage();
            } else {
                localLang = getResources().getConfiguration().locale.getLanguage();
            }
        }

        // registerForActivityResult must be called before the fragment is started, which is why
        // this happens in onCreate. Each fragment registers its own, so a result always reaches
        // the live fragment that asked.
        requestPermissionLauncher =
                registerForActivityResult(
                        new ActivityResultContracts.RequestPermission(),
                        isGranted -> {
                            // Granted subscribes to the topics; denied stores notification_mode 0
                            // and unsubscribes.
                            if (isGranted) {
                                notificationsOn();
                            } else {
                                notificationsOff();
                            }
                        }
                );
    }

    /**
     * Called when the fragment is attached to its context.
     *
     * @param context the Context the fragment is being attached to
     * */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Starts an interstitial load on attach; loadInterstitialAd returns at once if an ad is
        // already held.
        loadInterstitialAd();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Random gradient background
        if (gradientImgView != null) {
            // nextInt(16) returns 0 to 15, a valid index into images.
            gradientImgView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), images[new Random().nextInt(16)], requireContext().getTheme()));
        }


        if (reviewManager == null) {
            reviewManager = ReviewManagerFactory.create(requireContext());
        }

        if (inlineBannerFrame != null) {
            // By the time the 3000 ms delay ends the fragment may be detached, which the loaders
            // check with isAdded before touching the activity.
            inlineBannerFrame.postDelayed(this::loadInlineBanner, 3000);
        }

        if (bottomBannerFrame != null) {
            bottomBannerFrame.postDelayed(this::loadBottomBanner, 3000);
        }
    }

    /**
     * Loads the inline ad
     * */
    private void loadInlineBanner() {
        if (!isAdded()) return;

        // A banner of an earlier view of this fragment is released before it is replaced.
        if (inlineBanner != null) {
            // destroy releases the previous banner's resources before the reference is
            // overwritten.
            inlineBanner.destroy();
        }
        inlineBanner = new AdView(requireActivity());

        inlineBanner.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Call a function to show the banner
                showInlineBanner();
            }
        });

        // Determine the screen width to use for the ad width.
        inlineBanner.setAdSize(getAdSize(parentView));

        // Size and unit id are both set before loadAd, which the ads SDK requires.
        inlineBanner.setAdUnitId("ca-app-pub-0000000000000000/INLINE_BANNER_UNIT_ID");

        // Create an ad request and load the ad
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading is asynchronous; the frame stays as it is until onAdLoaded calls
        // showInlineBanner.
        inlineBanner.loadAd(adRequest);
    }

    private void loadBottomBanner() {
        if (!isAdded()) return;

        // Determine the screen dimensions
        Display display = requireActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        // getMetrics gives the width in pixels; dividing by density converts it to dp for the ad
        // size.
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // For example 1080 px at density 2.75 gives 392 dp, minus 30 gives 362 dp.
        int adWidth = (int) (widthPixels / density) - 30; // Subtract 30 for margin

        // Get the adaptive ad size
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(requireContext(), adWidth);

        // Create a new AdView, releasing the one of an earlier view of this fragment
        if (adView != null) {
            adView.destroy();
        }
        adView = new AdView(requireContext());

        // Set the ad listener
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Place the loaded banner in the bottom frame
                if (bottomBannerFrame != null && adView != null) {
                    // Clears any earlier banner; the parent check below matters because addView
                    // throws if the view already has a parent.
                    bottomBannerFrame.removeAllViews();
                    if (adView.getParent() != null) {
                        ((ViewGroup) adView.getParent()).removeView(adView);
                    }
                    bottomBannerFrame.addView(adView);
                }
            }
        });

        adView.setAdSize(adSize);

        // Set the ad unit ID
        adView.setAdUnitId("ca-app-pub-0000000000000000/BOTTOM_BANNER_UNIT_ID");

        // Collapsible banner extras
        Bundle extras = new Bundle();
        // Extras for a collapsible banner anchored at the bottom; a new random request id is
        // generated on each load.
        extras.putString("collapsible",
                "bottom");
        extras.putString("collapsible_request_id", UUID.randomUUID().toString());

        // Create an ad request and load the ad
        AdRequest adRequest =
                new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();

        // When this load completes, onAdLoaded above places the banner in bottomBannerFrame.
        adView.loadAd(adRequest);
    }

    /**
     * Shows the loaded inline banner
     * */
    private void showInlineBanner() {
        // The ad can finish loading after the fragment has gone, so nothing is attached then.
        if (!isAdded()) return;

        if (inlineBanner == null || inlineBannerFrame == null) return;

        // The frame is made visible only once an ad exists to fill it.
        inlineBannerFrame.setVisibility(View.VISIBLE);
        inlineBannerFrame.removeAllViews();

        if (inlineBanner.getParent() != null) {
            ((ViewGroup) inlineBanner.getParent()).removeView(inlineBanner);
        }

        // Center the ad within the FrameLayout
        FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        // Wrap-content width with horizontal centring keeps the banner in the middle when it is
        // narrower than the frame.
        adParams.gravity = Gravity.CENTER_HORIZONTAL;

        inlineBanner.setLayoutParams(adParams);

        inlineBannerFrame.addView(inlineBanner);
    }

    /**
     * Request review flow
     * */
    protected void reviewShow () {
        // Every failure is swallowed, including a null reviewManager before onViewCreated, so the
        // user sees nothing when the flow cannot start.
        try {
            Task<ReviewInfo> request = reviewManager.requestReviewFlow();
            request.addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
                @Override
                public void onComplete(@NonNull Task<ReviewInfo> task) {
                    try {
                        // We got the ReviewInfo object
                        if (task.isSuccessful()) {
                            ReviewInfo reviewInfo = task.getResult();
                            // launchReviewFlow needs the activity; requireActivity throws if the
                            // fragment detached while the request ran, and the inner catch absorbs
                            // that.
                            reviewManager.launchReviewFlow(requireActivity(), reviewInfo);
                        }
                    }
                    catch (Exception ignored) {}
                }
            });
        }
        catch (Exception ignored) {}
    }

    /**
     * Checks File
     * */
    protected boolean checkFile(String fileName) {
        try {
            // Opens the named file and probes it with getBooks(0); any exception returns false and
            // leaves the previous dbExecutor in place.
            DatabaseHandler dbHandler = DatabaseHandler.getInstance(requireContext().getApplicationContext(), fileName, true);
            // The executor for every fragment is replaced only once the file has proved usable.
            DatabaseExecutor executor = DatabaseExecutor.getInstance(dbHandler.getSqLiteDatabase(), true);
            executor.getBooks(0);
            dbExecutor = executor;
            if (dbExecutor != null) {
                // The worker receives current_filename, not fileName. If this call throws, for
                // example because getViewLifecycleOwner has no view yet, the catch returns false
                // although dbExecutor has already been replaced.
                checkFTSTable();
            }
            return true;
        } catch (Exception ignored) {
            return false;
        }
    }

    /**
     * Get and update DBExecutor if null
     * */
    protected void updateDBExecutor() {
        try {
            if (dbExecutor == null) {
                /* Receive selected file name from shared preferences */
                SharedPreferences sharedPref = requireActivity().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
                /* Select saved Bible translation from preferences */
                current_filename = sharedPref.getString("current_filename", "kjva");
                // The result is not used; on failure dbExecutor stays null, so the next call tries
                // again.
                checkFile(current_filename);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Check or create the full text search table in the database
     * */
    private void checkFTSTable () {
        // get the work manager
        WorkManager workManager = WorkManager.getInstance(requireContext().getApplicationContext());
        // create the work request
        OneTimeWorkRequest work =
                new OneTimeWorkRequest.Builder(FTSDatabase.class)
                        .setInputData(
                                new Data.Builder()
                                        .putString("filename", current_filename)
                                        .build()
                        )
                        .build();
        // enqueue the request
        workManager.enqueue(work);
        // observe the liveData
        workManager.getWorkInfoByIdLiveData(work.getId()).observe(
                getViewLifecycleOwner(),
                new Observer<WorkInfo>() {
                    // Observed with getViewLifecycleOwner, so updates stop when this view is
                    // destroyed while the enqueued work keeps running in WorkManager.
                    @Override
                    public void onChanged(WorkInfo workInfo) {
                        if (workInfo != null) {
                            if (workInfo.getState().isFinished()) {
                                workInfo.getState();
                            } else if (workInfo.getState() == WorkInfo.State.FAILED) {
                                workInfo.getOutputData().getString("error");
                            } else {
                                workInfo.getState();
                            }
                        }
                    }
                }
        );
    }

    /**
     * Navigate to the destination
     * */
    protected void navigate (View view, NavDirections directions) {
        try {
            // Exceptions such as navigating with directions that do not start from the current
            // destination, as after a double tap, are ignored.
            NavController navController = Navigation.findNavController(view);
            navController.navigate(directions, navOptions);
        } catch (Exception ignored) {
        }
    }

    protected AdSize getAdSize(View adContainer) {
        // Determine the screen width (less decorations) to use for the ad width.
        // If the ad hasn't been laid out, default to the full screen width.
        DisplayMetrics displayMetrics;
        float widthPixels;
        float density;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            final WindowMetrics windowMetrics = requireActivity().getWindowManager().getCurrentWindowMetrics();
            final Rect bound = windowMetrics.getBounds();
            // Before layout the container width is 0, so the window's width is used instead.
            widthPixels = adContainer.getWidth();
            if (widthPixels == 0f) {
                widthPixels = bound.width();
            }
            density = getResources().getDisplayMetrics().density;
        } else {
            Display display = requireActivity().getWindowManager().getDefaultDisplay();
            displayMetrics = new DisplayMetrics();
            display.getMetrics(displayMetrics);

            widthPixels = displayMetrics.widthPixels;
            density = displayMetrics.density;
        }
        // For example a 1080 px container at density 3 gives 360 dp, minus 32 gives 328 dp. Before
        // API 30 the container is not measured and the display width is used.
        int adWidth = (int) (widthPixels / density) - 32;

        // Get the adaptive ad size
        return AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(requireContext(), adWidth);
    }

    protected void shareApp () {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // The package name is appended directly after the recommend string.
        sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.recommend) + requireContext().getPackageName());
        sendIntent.setType("text/plain");
        // The chooser lets the user pick a sharing app each time instead of using a default.
        Intent shareIntent = Intent.createChooser(sendIntent, "Share this app...");
        startActivity(shareIntent);
    }

    protected void changeMode () {
        // Missing preference defaults to 2, following the device setting.
        SharedPreferences sharedPref = requireContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // 0 = dark mode off, 1 = dark mode on, 2 = use device settings
        final int currentMode = sharedPref.getInt("mode", 2);

        // Inflated with no parent because the dialog supplies its own container.
        @SuppressLint("InflateParams") View view = LayoutInflater.from(getContext()).inflate(R.layout.dark_mode_choice, null);
        RadioGroup radioGroup = view.findViewById(R.id.radioGroup);
        RadioButton radioButtonOff = view.findViewById(R.id.dark_mode_off);
        RadioButton radioButtonOn = view.findViewById(R.id.dark_mode_on);
        RadioButton radioButtonDevice = view.findViewById(R.id.use_device_settings);

        // Stored values other than 1 or 2 preselect Off.
        if (currentMode == 2) {
            radioButtonDevice.setChecked(true);
        }
        else if (currentMode == 1) {
            radioButtonOn.setChecked(true);
        }
        else radioButtonOff.setChecked(true);

        // Each change is written to preferences right away, so it is stored even if the user then
        // presses cancel; the save button only decides whether to recreate.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // checkedId is the RadioButton selected
            if (checkedId == R.id.dark_mode_off) {
                mode = 0;
            }
            else if (checkedId == R.id.dark_mode_on) {
                mode = 1;
            }
            else {
                mode = 2;
            }
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putInt("mode",mode);
            editor.apply();
        });

        new MaterialAlertDialogBuilder(requireContext())
                .setView(view)
                .setPositiveButton(getString(R.string.save_changes), (dialog, which) -> {
                    if (mode != -1) {
                        // Recreating rebuilds the activity so it starts again with the stored
                        // mode.
                        requireActivity().recreate();
                    }
                    else
                        Snackbar.make(parentView, getString(R.string.no_changes_made), Snackbar.LENGTH_SHORT).show();
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss()).show();
    }

    protected void openAppInStore(String APP_NAME) {
        if (!isAdded()) return;

        // The market scheme opens the store app; when nothing resolves it, the web address is used
        // instead.
        Intent intent =
                new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + APP_NAME));
        if (intent.resolveActivity(requireActivity().getPackageManager()) != null) {
            startActivity(intent);
        } else {
            intent =
                    new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + APP_NAME));
            startActivity(intent);
        }
    }

    protected void showInfo () {
        // Name, version and developer text are shown in one dialog whose positive button opens an
        // email draft.
        String msg = String.format("Name: %s\nVersion: %s\n%s\n\n#StayPassionate", getString(R.string.app_name), BuildConfig.VERSION_NAME, getString(R.string.developer_info));
        new MaterialAlertDialogBuilder(requireContext())
                .setTitle(getString(R.string.app_info))
                .setIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.outline_info_24, requireContext().getTheme()))
                .setMessage(msg)
                .setPositiveButton(R.string.send_email, (dialog, which) -> sendEmail())
                .setNeutralButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    protected void sendEmail () {
        String[] TO = {getString(R.string.email)};
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        // ACTION_SENDTO with a bare mailto URI limits the choice to email apps; the recipient goes
        // in EXTRA_EMAIL.
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, TO);
        intent.putExtra(Intent.EXTRA_SUBJECT, String.format("%s (%s)", getString(R.string.app_name), "v " + BuildConfig.VERSION_NAME));
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        // Destroys both banners with the fragment; the static interstitial is left for other
        // screens.
        super.onDestroy();
        /*
         * Destroy the inline and bottom Ad Views.
         */
        if (inlineBanner != null) {
            inlineBanner.destroy();
        }
        if (adView != null) {
            adView.destroy();
        }
    }

    /**
     * This loads the interstitial ad
     */
    private void loadInterstitialAd() {
        if (!isAdded()) return;

        // Only one ad is requested while none is held; the callback stores it in the shared static
        // field.
        if (interstitialAd == null) {
            AdRequest adRequest = new AdRequest.Builder().build();

            InterstitialAd.load(
                    requireContext(),
                    MainActivity.INTERS,
                    adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitial) {
                            // The interstitialAd reference will be null until
                            // an ad is loaded.
                            interstitialAd = interstitial;

                            // Dismissal or a failed showing clears the reference and starts a new
                            // load, so the same ad is not shown twice.
                            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    interstitialAd = null;
                                    // Reloads through this fragment; if it is no longer added,
                                    // nothing loads until another fragment attaches.
                                    loadInterstitialAd();
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    interstitialAd = null;
                                    loadInterstitialAd();
                                }
                            });
                        }
                    });
        }
    }

    /**
     * Shows the loaded interstitial ad
     * */
    protected void showInterstitialAd() {
        // Does nothing when no ad has loaded yet.
        if (interstitialAd != null) {
            interstitialAd.show(requireActivity());
        }
    }

    protected void notificationsOn () {
        // Records the user's choice before subscribing, so the stored value holds even if the
        // subscription fails.
        requireContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt("notification_mode", 1).apply();
        // The zone's standard English name as a topic part (MyCommon.zoneTopic), e.g. "Pacific
        // Standard Time" becomes "Pacific_Standard_Time". The standard name is used even during
        // daylight time, so the topic does not change with the season.
        String timeZone =
                MyCommon.zoneTopic(Calendar.getInstance().getTimeZone());
        // Subscribes to the zone and language topic, then to the language-only topic once that
        // finishes, whether it succeeded or not; for example
        // "f.the.bible_Pacific_Standard_Time_en" then "f.the.bible_en".
        FirebaseMessaging.getInstance().subscribeToTopic("f.the.bible_"+timeZone+"_"+localLang)
                .addOnCompleteListener(
                        new OnCompleteListener<Void>() {
                            @Override
                            public void onComplete(@NonNull Task<Void> task) {
                                FirebaseMessaging.getInstance().subscribeToTopic("f.the.bible_"+localLang);
                            }
                        }
                );
    }

    protected void notificationsOff () {
        // Mirrors notificationsOn: stores 0 and removes the zone topic, then the language-only
        // topic.
        requireContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt("notification_mode", 0).apply();
        String timeZone =
                MyCommon.zoneTopic(Calendar.getInstance().getTimeZone());
        FirebaseMessaging.getInstance().unsubscribeFromTopic("f.the.bible_"+timeZone+"_"+localLang)
                .addOnCompleteListener(
                        task -> FirebaseMessaging.getInstance().unsubscribeFromTopic("f.the.bible_"+localLang)
                );
    }

    protected void askNotificationPermission() {
        // This is only necessary for API level >= 33 (TIRAMISU)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Already granted: subscribe straight away without a dialog.
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) ==
                    PackageManager.PERMISSION_GRANTED) {
                notificationsOn();
                // FCM SDK (and your app) can post notifications.
            } else if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                // Explain to the user why the permission is needed before asking again
                alertUserForPostNotifiPermission();
            } else {
                // Directly ask for the permission
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            }
        }
        else {
            // Below API 33 notifications need no runtime permission, so the app subscribes
            // directly.
            notificationsOn();
        }
    }

    protected void alertUserForPostNotifiPermission () {
        // Not cancelable, so the user must choose a button; cancel leaves preferences and topics
        // as they were.
        @SuppressLint("InflateParams") View permissionView = LayoutInflater.from(requireContext()).inflate(R.layout.notification_permission_alert, null);
        new MaterialAlertDialogBuilder(requireContext())
                .setCancelable(false)
                .setView(permissionView)
                .setNegativeButton(getString(android.R.string.cancel),
                        (dialog, which) -> {
                            dialog.dismiss();
                        })
                .setPositiveButton(getString(R.string.allow),
                        (dialog, which) -> requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)).show();
    }
}
