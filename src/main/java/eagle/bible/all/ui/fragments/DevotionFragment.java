/*
 * Shows the daily devotion passed in its arguments: today's date, the verse reference and text,
 * the commentary and the prayer, plus three buttons that share parts of it as plain text. onCreate
 * unpacks the devotion through DevotionFragmentArgs, so the fragment must be created with a "vod"
 * argument, as newInstance or a navigation action supplies. onViewCreated fills the views from the
 * binding inflated in onCreateView. It also installs a back handler that lets normal back
 * navigation happen before it shows an interstitial ad.
 */
package eagle.bible.all.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import eagle.bible.all.R;
import eagle.bible.all.databinding.FragmentDevotionBinding;
import eagle.bible.all.models.DailyDevotion;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Devotion Fragment
 */
public class DevotionFragment extends MainFragment {
    private FragmentDevotionBinding binding;
    private DailyDevotion dailyDevotion;

    public static DevotionFragment newInstance(DailyDevotion dailyDevotion) {
        DevotionFragment fragment = new DevotionFragment();
        Bundle args = new Bundle();
        // The key must be "vod", because DevotionFragmentArgs.fromBundle throws when that key is
        // missing or its value is null.
        args.putParcelable("vod", dailyDevotion);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            dailyDevotion = DevotionFragmentArgs.fromBundle(getArguments()).getVod();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentDevotionBinding.inflate(inflater, container, false);
        parentView = binding.getRoot();
        return parentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // set date
        binding.dayTextview.setText(formatDate());

        // set verse number
        binding.dVerseNumberTextview.setText(dailyDevotion.getVerse_number());

        // set verse
        binding.dVerseTextview.setText(dailyDevotion.getVerse());

        // set commentary
        binding.dCommentary.setText(dailyDevotion.getThought());

        // set prayer
        binding.dPrayer.setText(dailyDevotion.getPrayer());

        binding.shareDevotion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shares the verse reference on one line, followed by the verse text.
                shareContent(String.format("%s\n%s", dailyDevotion.getVerse_number(), dailyDevotion.getVerse()));
            }
        });

        binding.shareJustPrayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareContent(dailyDevotion.getPrayer());
            }
        });

        binding.shareAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shares every part: the reference and verse, then the commentary heading and
                // thought, then the prayer heading and prayer, with a blank line between the three
                // blocks.
                shareContent(String.format("%s\n%s\n\n%s\n%s\n\n%s\n%s", dailyDevotion.getVerse_number(), dailyDevotion.getVerse(), getString(R.string.commentary_title), dailyDevotion.getThought(), getString(R.string.prayer), dailyDevotion.getPrayer()));
            }
        });
        reviewShow();
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // The callback disables itself before dispatching again, so the dispatcher passes
                // the press to the next handler instead of calling this one again; the ad is shown
                // after back has been handled.
                setEnabled(false);
                requireActivity().getOnBackPressedDispatcher().onBackPressed();
                showInterstitialAd();
            }
        });
    }

    private void shareContent(String s) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, s);
        intent.setType("text/plain");
        // Wrapping the intent in a chooser lets the user pick the receiving app each time.
        Intent shareIntent = Intent.createChooser(intent, "Share Content");
        startActivity(shareIntent);
    }


    /**
     * Formats the current moment with a fixed British English locale as abbreviated weekday,
     * two-digit day, full month name and four-digit year, whatever the device language is.
     */
    private String formatDate() {
        Locale locale = new Locale("en", "GB");
        String pattern = "EEE, dd MMMM yyyy";

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, locale);
        Date date = new Date();
        return simpleDateFormat.format(date);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
}
