/*
 * Runs the app's home screen: it greets the user by the hour, makes sure the chosen Bible
 * translation's database file exists, loads the verse of the day, and wires the cards' buttons to
 * navigation and dialogs. The translation path starts in onViewCreated from the saved
 * "current_filename": a file already present is shown as ready, a missing "bible_niv" is copied
 * from the bundled assets, and any other translation is downloaded by DownloadFileWorker, whose
 * progress is observed until it ends in showFileIsReady or retryDownload. The verse path tries
 * today's preference cache first, then InternetCheckAsync, whose isConnected callback starts the
 * Volley request that saves and shows the devotion. onCreateView must run first, because every
 * later step uses binding and parentView.
 */
package eagle.bible.all.ui.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavDirections;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import eagle.bible.all.BuildConfig;
import eagle.bible.all.MyCommon;
import eagle.bible.all.R;
import eagle.bible.all.databinding.FragmentHomeBinding;
import eagle.bible.all.helpers.DownloadFileWorker;
import eagle.bible.all.helpers.InternetCheckAsync;
import eagle.bible.all.helpers.VolleySingleton;
import eagle.bible.all.models.DailyDevotion;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;

public class HomeFragment extends MainFragment implements InternetCheckAsync.CheckResponse {
    private FragmentHomeBinding binding;
    /**
     * Set either by checkExistingVod from the cache or by the Volley response; the devotion button
     * reads it at click time, and the devotion action rejects null with IllegalArgumentException.
     */
    private DailyDevotion dailyDevotion;
    /**
     * Choice made in the notification dialog: -1 means nothing picked, 0 means off, 1 means on.
     */
    private int isNotifOn = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // parentView is the anchor this class uses for navigation and Snackbars, so it has to be
        // set before onViewCreated runs.
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        parentView = binding.getRoot();
        bottomBannerFrame = binding.bottomBanner;
        return parentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Worked out once, when the view is created, from the device's current hour.
        binding.startCard.greetingTV.setText(getTimeBasedGreeting());

        // Stored in the inherited field so later steps (showFBooks, retry, showFileIsReady, the
        // translation dialog) all use the same translation; "bible_niv" is used when no choice has
        // been saved yet.
        current_filename = getActivity().getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("current_filename", "bible_niv");

        // There are three cases: the file is present, so it is ready; the bundled "bible_niv" is
        // missing, so it is copied with the Read button disabled until the copy checks out; any
        // other translation is missing, so it is downloaded.
        if (checkFile(current_filename)) {
            showFileIsReady();
        } else {
            if (current_filename.equalsIgnoreCase("bible_niv")) {
                binding.readBibleCard.readBibleButton.setEnabled(false);
                copyDB();
            } else {
                downloadCurrentFile(current_filename);
            }
        }

        // Picks a random background index from 0 to 15 of images each time the view is created.
        binding.f2.vodMainLL.setBackgroundResource(images[new Random().nextInt(16)]);

        binding.readBibleCard.readBibleButton.setOnClickListener(v -> showFBooks());
        binding.notesCard.hNotesButton.setOnClickListener(v -> navigate(parentView, HomeFragmentDirections.actionHomeFragmentToFNotes()));
        binding.notesCard.hBookmarksButton.setOnClickListener(v -> navigate(parentView, HomeFragmentDirections.actionHomeFragmentToFBookmarks()));
        binding.bvbtCard.hBvbtButton.setOnClickListener(v -> showBVBT());
        // dailyDevotion is read when the button is clicked, not when the listener is attached, so
        // it reflects whatever verse has loaded by then.
        binding.f2.vodCard.openVod.setOnClickListener(v -> navigate(parentView, HomeFragmentDirections.actionHomeFragmentToDevotionFragment(dailyDevotion)));

        // Deferred until the card's view has been posted; getString throws IllegalStateException
        // once the fragment is no longer attached, which the catch absorbs so the cache check
        // still runs.
        binding.f2.vodCard.verseOfDayCard.post(() -> {
            try {
                binding.f2.vodStatus.setText(getString(R.string.checking));
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            // On a cache hit the verse is shown without animation; on a miss a connectivity check
            // starts, and its result comes back through isConnected.
            dailyDevotion = checkExistingVod();
            if (dailyDevotion == null) {
                InternetCheckAsync internetCheckAsync = new InternetCheckAsync(this);
                internetCheckAsync.checkConnection();
            } else {
                showVOD(false);
            }
        });

        // Retries with current_filename as it stands at click time.
        binding.bibleTranslationsCard.retryButton.setOnClickListener(v -> downloadCurrentFile(current_filename));
        binding.bibleTranslationsCard.changeTranslationButton.setOnClickListener(v -> showChangeTranslationDialog());

        binding.hOptionsCard.hShareBtn.setOnClickListener(v -> shareApp());
        binding.hOptionsCard.hInfoBtn.setOnClickListener(v -> showInfo());
        binding.hOptionsCard.hBrightnessBtn.setOnClickListener(v -> changeMode());
        binding.hOptionsCard.hRateBtn.setOnClickListener(v -> rateDialog());
        binding.hOptionsCard.hNotificationBtn.setOnClickListener(v -> toggleSubscriptions());
    }

    private void showFBooks() {
        // Navigates only while the fragment is attached and before its state has been saved.
        if (isAdded() && !isStateSaved()) {
            NavDirections next = HomeFragmentDirections.actionHomeFragmentToFBooks();
            next.getArguments().putString("filename", current_filename);
            navigate(parentView, next);
        }
    }

    private void showBVBT() {
        if (isAdded() && !isStateSaved()) {
            NavDirections next = HomeFragmentDirections.actionHomeFragmentToFTopics();
            navigate(parentView, next);
        }
    }

    /**
     * Returns the cached devotion only when the stored "vod_day" equals today(); a day stored
     * earlier gives a different string, so null comes back and a fetch follows. It also assigns
     * the field as a side effect, and any stored key that is missing comes back as null.
     */
    private DailyDevotion checkExistingVod() {
        if (isAdded()) {
            SharedPreferences pref = requireContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            String day = pref.getString("vod_day", null);
            if (day != null) {
                if (day.equals(today())) {
                    dailyDevotion = new DailyDevotion();
                    dailyDevotion.setDay(day);
                    dailyDevotion.setVerse_number(pref.getString("vod_vno", null));
                    dailyDevotion.setVerse(pref.getString("vod_v", null));
                    dailyDevotion.setThought(pref.getString("vod_thought", null));
                    dailyDevotion.setPrayer(pref.getString("vod_prayer", null));
                    dailyDevotion.setImg_url(pref.getString("vod_img", null));
                    return dailyDevotion;
                }
            }
        }
        return null;
    }

    /**
     * Today's date in MMddyyyy form, the form of the server's "siku": the cache check, the
     * request's URL and its getParams all use it.
     */
    private static String today() {
        // Locale.ENGLISH keeps the digits ASCII whatever the device's locale is, so the cache
        // check and the request agree.
        return new SimpleDateFormat("MMddyyyy", Locale.ENGLISH).format(new Date());
    }

    /**
     * The UI work goes through runOnUiThread, so it runs on the main thread whichever thread calls
     * this; requireActivity throws when the fragment is detached, and the catch absorbs that. Only
     * the verse and its reference are displayed here.
     */
    private void showVOD(boolean animate) {
        try {
            requireActivity().runOnUiThread(() -> {
                binding.f2.vodUpdateLL.setVisibility(View.GONE);
                binding.f2.vodCard.verseOfDayCard.setVisibility(View.VISIBLE);
                binding.f2.vodCard.verseTextView.setText(dailyDevotion.getVerse());
                binding.f2.vodCard.verseDetailsTv.setText(String.format("%s", dailyDevotion.getVerse_number()));
                if (animate) {
                    setRcyAnimation(binding.f2.vodCard.verseOfDayCard);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setRcyAnimation(View view) {
        // Loads rcy_anim and then overrides its duration to 2000 ms with a linear interpolator.
        Animation animation = AnimationUtils.loadAnimation(requireContext(), R.anim.rcy_anim);
        animation.setDuration(2000);
        animation.setInterpolator(new LinearInterpolator());
        view.setAnimation(animation);
    }

    @Override
    public void isConnected(boolean connected) {
        if (connected) {
            if (isAdded()) {
                requireActivity().runOnUiThread(() -> {
                    binding.f2.refreshVoDBtn.setVisibility(View.GONE);
                    binding.f2.vodStatus.setText(getString(R.string.retrieving));
                });
            }
            fetchVoDAsync();
        } else {
            if (isAdded()) {
                requireActivity().runOnUiThread(() -> {
                    binding.f2.vodStatus.setText(getString(R.string.internet_required_for_vod));
                    binding.f2.refreshVoDBtn.setVisibility(View.VISIBLE);
                    // The refresh button starts a new check whose answer returns to this method,
                    // so the user can retry until a connection is found.
                    binding.f2.refreshVoDBtn.setOnClickListener(view -> {
                        binding.f2.vodStatus.setText(getString(R.string.checking));
                        InternetCheckAsync internetCheckAsync = new InternetCheckAsync(this);
                        internetCheckAsync.checkConnection();
                    });
                });
            }
        }
    }

    private void fetchVoDAsync() {
        try {
            // The context is captured before the request so saveVoD can still write the result if
            // the fragment detaches before the response arrives.
            final Context context = requireContext();
            ApplicationInfo applicationInfo = requireContext().getPackageManager().getApplicationInfo(BuildConfig.APPLICATION_ID, PackageManager.GET_META_DATA);
            // The endpoint comes from the manifest meta-data "VOD_URL"; if it is absent, no
            // request is made, and a null metaData bundle throws into the outer catch.
            String vod_url = applicationInfo.metaData.getString("VOD_URL");
            if (vod_url != null) {
                JsonObjectRequest vodRequest = new JsonObjectRequest(
                        Request.Method.GET,
                        // A GET request sends no body, so the date of getParams goes in the URL.
                        vod_url + "?siku=" + today(),
                        null,
                        response -> {
                            try {
                                // A response with an empty "siku" is ignored and leaves the status
                                // text unchanged; a missing key throws JSONException, which shows
                                // the failure text.
                                if (!response.getString("siku").isEmpty()) {
                                    // Set the received VoD
                                    dailyDevotion = new DailyDevotion();
                                    dailyDevotion.setDay(response.getString("siku").trim());
                                    dailyDevotion.setVerse_number(response.getString("verseNumber").trim());
                                    // Html.fromHtml turns the server's markup into plain text for
                                    // the verse, commentary and prayer, while imgUrl is stored as
                                    // received without trimming.
                                    dailyDevotion.setVerse(Html.fromHtml(response.getString("verse").trim()).toString());
                                    dailyDevotion.setThought(Html.fromHtml(response.getString("commentary").trim()).toString());
                                    dailyDevotion.setPrayer(Html.fromHtml(response.getString("prayer").trim()).toString());
                                    dailyDevotion.setImg_url(response.getString("imgUrl"));
                                    // Saved before it is shown, so reopening the screen on the
                                    // same day is served from the cache.
                                    saveVoD(dailyDevotion, context);
                                    showVOD(true);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                showFail();
                            }
                        },
                        error -> showFail()) {
                    @Override
                    public Map<String, String> getHeaders() {
                        Map<String, String> params = new HashMap<>();
                        // Sends the application ID as the User-Agent header.
                        params.put("User-Agent", BuildConfig.APPLICATION_ID);
                        return params;
                    }

                    @Override
                    protected Map<String, String> getParams() {
                        Map<String, String> params = new HashMap<>();
                        params.put("siku", today());
                        return params;
                    }
                };

                // Marks the request with the tag "vod_request" so it can be found in the queue by
                // that tag.
                vodRequest.setTag("vod_request");
                VolleySingleton.getInstance(requireContext()).addToRequestQueue(vodRequest);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showFail() {
        // Only the status text changes, and only while the fragment is attached.
        if (isAdded()) {
            requireActivity().runOnUiThread(() -> binding.f2.vodStatus.setText(getString(R.string.failed_vod)));
        }
    }

    /**
     * Writes under the same keys that checkExistingVod reads back; apply saves in the background,
     * and a null context skips the write.
     */
    private void saveVoD(DailyDevotion dailyDevotion, Context context) {
        if (context != null) {
            try {
                SharedPreferences pref = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();
                editor.putString("vod_day", dailyDevotion.getDay());
                editor.putString("vod_vno", dailyDevotion.getVerse_number());
                editor.putString("vod_v", dailyDevotion.getVerse());
                editor.putString("vod_thought", dailyDevotion.getThought());
                editor.putString("vod_prayer", dailyDevotion.getPrayer());
                editor.putString("vod_img", dailyDevotion.getImg_url());
                editor.apply();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    private void copyDB() {
        try {
            // The copy happens only when the database file is absent, so a file that is already
            // there is never overwritten.
            File dbFile = requireActivity().getDatabasePath("bible_niv.db");
            if (!dbFile.exists()) {
                try (InputStream input = requireActivity().getAssets().open("bible_niv.db");
                     OutputStream output = new FileOutputStream(dbFile)) {
                    byte[] buffer = new byte[1024];
                    int length;
                    // read returns -1 at the end of the stream, which ends the loop; each pass
                    // writes only the bytes actually read, up to the 1 KB buffer size.
                    while ((length = input.read(buffer)) > 0) {
                        output.write(buffer, 0, length);
                    }
                    output.flush();
                    // The streams are closed before checkFile runs so the copied file is complete
                    // when it is checked; the try-with-resources then closes them again.
                    output.close();
                    input.close();
                    if (checkFile(current_filename)) {
                        showFileIsReady();
                    } else {
                        // The Read button stays disabled here, since only showFileIsReady enables
                        // it.
                        Snackbar.make(parentView, getString(R.string.error_while_preparing_content), Snackbar.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    // A partial copy is removed, so the next start copies the file again.
                    dbFile.delete();
                    Snackbar.make(parentView, getString(R.string.error_while_preparing_content), Snackbar.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            // Also catches requireActivity failing when the fragment is detached.
            e.printStackTrace();
        }
    }

    /**
     * Lists every translation's display name from MyCommon.returnMaps and preselects the current
     * one; current_filename must be the name of a BIBLES constant, or valueOf throws
     * IllegalArgumentException.
     */
    private void showChangeTranslationDialog() {
        LayoutInflater layoutInflater = LayoutInflater.from(requireContext());
        View dialogView = layoutInflater.inflate(R.layout.ditems, null);
        TextInputLayout textInputLayout = dialogView.findViewById(R.id.d_text_input);
        MaterialAutoCompleteTextView autoCompleteTextView = (MaterialAutoCompleteTextView) textInputLayout.getEditText();
        String[] strings = MyCommon.returnMaps().values().toArray(new String[0]);
        autoCompleteTextView.setSimpleItems(strings);
        autoCompleteTextView.setText(MyCommon.returnMaps().get(MyCommon.BIBLES.valueOf(current_filename)), false);

        // Reverse lookup from the chosen display name to its enum key; the first matching entry
        // wins, and its name is stored in the inherited selected_bible.
        autoCompleteTextView.setOnItemClickListener((parent, view, position, id) -> {
            String selectedTranslationLong = (String) parent.getItemAtPosition(position);
            MyCommon.BIBLES fileName = null;
            for (Map.Entry<MyCommon.BIBLES, String> entry : MyCommon.returnMaps().entrySet()) {
                if (entry.getValue().equals(selectedTranslationLong)) {
                    fileName = entry.getKey();
                    break;
                }
            }
            if (fileName != null) {
                selected_bible = fileName.name();
            }
        });

        MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(requireContext())
                .setView(dialogView)
                .setPositiveButton(getString(R.string.save_changes), (dialog, id) -> {
                    // An empty selected_bible means nothing was picked, so nothing happens;
                    // picking the current translation only shows a toast. Otherwise the new name
                    // is saved and the activity is recreated, so onViewCreated runs again with the
                    // new file name and downloads it if it is missing.
                    if (!selected_bible.isEmpty()) {
                        if (!selected_bible.equalsIgnoreCase(current_filename)) {
                            SharedPreferences prefs = requireContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = prefs.edit();
                            editor.putString("current_filename", selected_bible);
                            editor.apply();
                            requireActivity().recreate();
                        } else {
                            Toast.makeText(requireContext(), getString(R.string.no_changes_to_apply), Toast.LENGTH_SHORT).show();
                        }
                    }
                })
                .setNeutralButton(getString(android.R.string.cancel), (dialog, id) -> {
                    dialog.dismiss();
                });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    private void downloadCurrentFile(String fileName) {
        // Puts the card into its not-ready state, with Read disabled and retry hidden, before the
        // worker starts.
        binding.readBibleCard.readBibleButton.setEnabled(false);
        binding.bibleTranslationsCard.fileNotReadyLinearLayout.setVisibility(View.VISIBLE);
        binding.bibleTranslationsCard.fileReadyLinearLayout.setVisibility(View.GONE);
        binding.bibleTranslationsCard.progressIndicator.setVisibility(View.VISIBLE);
        binding.bibleTranslationsCard.downloadingInfoTextview.setVisibility(View.VISIBLE);
        binding.bibleTranslationsCard.retryButton.setVisibility(View.GONE);

        binding.bibleTranslationsCard.downloadingInfoTextview.setText(String.format("%s\n%s %s", getString(R.string.bible_file_download_info), getString(R.string.downloading_bible_translation), MyCommon.returnMaps().get(MyCommon.BIBLES.valueOf(fileName))));

        startDownloading(fileName);
    }

    private void startDownloading(String fileName) {
        // The worker receives the translation name under "filename".
        Data data = new Data.Builder()
                .putString("filename", fileName)
                .build();

        OneTimeWorkRequest downloadWork = new OneTimeWorkRequest.Builder(DownloadFileWorker.class)
                .setInputData(data)
                .build();

        // Enqueue the work
        WorkManager workManager = WorkManager.getInstance(requireContext().getApplicationContext());
        workManager.enqueue(downloadWork);

        // Observe the work progress
        LiveData<WorkInfo> workInfo = workManager.getWorkInfoByIdLiveData(downloadWork.getId());
        // The observer is tied to the view's lifecycle, so updates stop when the view is
        // destroyed.
        workInfo.observe(getViewLifecycleOwner(), workInfoValue -> {
            if (workInfoValue != null) {
                if (workInfoValue.getState() == WorkInfo.State.RUNNING) {
                    // Get progress from work data
                    double progress = workInfoValue.getProgress().getDouble("progress", 0);
                    updateProgress(progress);
                } else if (workInfoValue.getState().isFinished()) {
                    if (workInfoValue.getState() == WorkInfo.State.SUCCEEDED) {
                        // Even after success the file is checked again; if it is missing, the run
                        // is treated as a failure using the worker's "error" output. A cancelled
                        // run changes nothing here.
                        if (checkFile(fileName)) {
                            Toast.makeText(requireContext(), getString(R.string.download_success), Toast.LENGTH_SHORT).show();
                            showFileIsReady();
                        } else {
                            retryDownload(workInfoValue.getOutputData().getString("error"));
                        }
                    } else if (workInfoValue.getState() == WorkInfo.State.FAILED) {
                        retryDownload(workInfoValue.getOutputData().getString("error"));
                    }
                }
            }
        });
    }

    /**
     * The only place that enables the Read button; it also shows the current translation's display
     * name.
     */
    private void showFileIsReady() {
        binding.bibleTranslationsCard.fileNotReadyLinearLayout.setVisibility(View.GONE);
        binding.bibleTranslationsCard.currentTranslationTv.setText(String.format("%s : %s", getString(R.string.current_translation), MyCommon.returnMaps().get(MyCommon.BIBLES.valueOf(current_filename))));
        binding.bibleTranslationsCard.fileReadyLinearLayout.setVisibility(View.VISIBLE);

        binding.readBibleCard.readBibleButton.setEnabled(true);
    }

    /**
     * A null error shows the generic failure text; otherwise it shows the selected translation's
     * name plus the error text, with each "sampledev" replaced by "domain".
     */
    private void retryDownload(String error) {
        String progressText = getString(R.string.download_failed);
        if (error != null) {
            progressText = getString(R.string.selected_bible) + " " + MyCommon.returnMaps().get(MyCommon.BIBLES.valueOf(current_filename)) + "\n" + error.replace("sampledev", "domain");
        }

        binding.bibleTranslationsCard.progressIndicator.setVisibility(View.GONE);
        binding.bibleTranslationsCard.downloadingInfoTextview.setVisibility(View.GONE);
        binding.bibleTranslationsCard.downloadProgressTextview.setText(progressText);
        binding.bibleTranslationsCard.retryButton.setVisibility(View.VISIBLE);
    }

    private void updateProgress(double progress) {
        // For example, progress 42.7 shows "<label>: 42.7 %", and the indicator is set to 42
        // because the cast truncates.
        binding.bibleTranslationsCard.downloadProgressTextview.setText(String.format(Locale.ENGLISH, "%s: %.1f %s", getString(R.string.progress), progress, "%"));
        binding.bibleTranslationsCard.progressIndicator.setProgress((int) progress);
    }

    private String getTimeBasedGreeting() {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);

        // Hours 6 to 11 give morning, 12 to 17 give afternoon, and everything else (18 to 5) gives
        // evening; for example, 5 o'clock gives evening.
        if (hour >= 6 && hour < 12) {
            return getString(R.string.good_morning);
        } else if (hour >= 12 && hour < 18) {
            return getString(R.string.good_afternoon);
        } else {
            return getString(R.string.good_evening);
        }
    }

    private void rateDialog() {
        if (isAdded()) {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext());
            builder.setTitle(getString(R.string.rate_app));
            builder.setMessage(getString(R.string.rate_message));
            builder.setPositiveButton(getString(R.string.rate_app_in_store), (dialogInterface, i) -> {
                // Opens the store page for this app's own application ID.
                openAppInStore(BuildConfig.APPLICATION_ID);
            });
            builder.setNeutralButton(getString(android.R.string.cancel), (dialogInterface, i) -> dialogInterface.dismiss());
            builder.show();
        }
    }

    private void toggleSubscriptions() {
        // Reads "notification_mode" from the preferences file named by R.string.prefs, which is
        // the same "89FGHR" file; a missing value counts as on (1).
        SharedPreferences prefs = requireContext().getSharedPreferences(getString(R.string.prefs), Context.MODE_PRIVATE);
        // Reads the stored mode so the dialog opens with the current setting already selected.
        int currentMode = prefs.getInt("notification_mode", 1);

        LayoutInflater layoutInflater = LayoutInflater.from(requireContext());
        View dialogView = layoutInflater.inflate(R.layout.notifs_dialog, null);

        RadioGroup radioGroup = dialogView.findViewById(R.id.notifsRadioGrp);
        RadioButton notifsOff_rb = dialogView.findViewById(R.id.notifs_off_rb);
        RadioButton notifsOn_rb = dialogView.findViewById(R.id.notifs_on_rb);

        if (currentMode == 1) {
            notifsOn_rb.setChecked(true);
        } else {
            notifsOff_rb.setChecked(true);
        }

        // A choice left by a cancelled dialog does not count for this one.
        isNotifOn = -1;
        // The listener is attached after the preselection, so that initial setChecked does not
        // count as a choice; saving without touching the radios shows "no changes". Switching off
        // and then back on still records 1.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.notifs_off_rb) {
                isNotifOn = 0;
            } else if (checkedId == R.id.notifs_on_rb) {
                isNotifOn = 1;
            }
        });

        // Show the dialog
        MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(requireContext())
                .setView(dialogView)
                .setPositiveButton(getString(R.string.save_changes), (dialog, id) -> {
                    if (isNotifOn != -1) {
                        if (isNotifOn == 1) {
                            askNotificationPermission();
                        } else {
                            notificationsOff();
                        }

                        // Reset so a later save in the same dialog needs a new choice first.
                        isNotifOn = -1;
                    } else {
                        Snackbar.make(parentView, getString(R.string.no_changes), Snackbar.LENGTH_SHORT).show();
                    }
                })
                .setNegativeButton(getString(android.R.string.cancel), (dialog, id) -> {
                    dialog.dismiss();
                });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }
}
