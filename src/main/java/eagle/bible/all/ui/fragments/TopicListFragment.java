/*
 * Lists the Bible verses stored for one topic and lets the user copy or share a chosen verse. The
 * topic name comes in through the arguments Bundle and titles the toolbar. Each time the view is
 * created, the verses are read synchronously from the topics database into a list that the adapter
 * shows directly. Tapping a row opens a dialog with the verse text, where Share sends it out as
 * plain text and Copy puts it on the clipboard.
 */
package eagle.bible.all.ui.fragments;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import eagle.bible.all.R;
import eagle.bible.all.adapters.TopicsListAdapter;
import eagle.bible.all.databinding.FragmentTopicListBinding;
import eagle.bible.all.helpers.TopicsDBExecutor;
import eagle.bible.all.helpers.TopicsDBHandler;
import eagle.bible.all.models.BibleTopic;

import java.util.ArrayList;

public class TopicListFragment extends MainFragment {
	private static final String ARG_TOPIC = "topic";
	private FragmentTopicListBinding binding;
	private String topic;
	/**
	 * The adapter holds this same list, so it is changed in place and followed by
	 * notifyDataSetChanged rather than replaced.
	 */
	private final ArrayList<BibleTopic> verses = new ArrayList<>();

	public TopicListFragment() {
		// Required empty public constructor
	}

	public static TopicListFragment newInstance(String topic) {
		TopicListFragment fragment = new TopicListFragment();
		Bundle args = new Bundle();
		args.putString(ARG_TOPIC, topic);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			// With no arguments, topic stays null, and so do the toolbar title and the lookup key.
			topic = getArguments().getString(ARG_TOPIC);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = FragmentTopicListBinding.inflate(inflater, container, false);
		parentView = binding.getRoot();
		return parentView;
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		binding.topicsToolbar.setTitle(topic);
		binding.topicsToolbar.setNavigationOnClickListener(v -> {
			// Prevents requireActivity from throwing when a click arrives after the fragment has
			// been detached.
			if (isAdded()) {
				requireActivity().getOnBackPressedDispatcher().onBackPressed();
			}
		});
		TopicsListAdapter topicsListAdapter = new TopicsListAdapter(requireContext(), R.layout.topic_list_item, verses);
		binding.tTopicListview.setAdapter(topicsListAdapter);
		// The cast relies on the adapter, built from verses, returning a BibleTopic for each
		// position.
		binding.tTopicListview.setOnItemClickListener((adapterView, row, i, l) -> showDialog((BibleTopic) adapterView.getItemAtPosition(i)));

		TopicsDBHandler topicsDBHandler = TopicsDBHandler.getInstance(requireContext());
		TopicsDBExecutor topicsDBExecutor = TopicsDBExecutor.getInstance(topicsDBHandler.getSqLiteDatabase());
		// If the executor or the query result is null, the list keeps whatever it held before and
		// nothing is redrawn.
		if (topicsDBExecutor != null) {
			ArrayList<BibleTopic> bibleTopicArrayList = topicsDBExecutor.getVersesByTopic(topic);
			if (bibleTopicArrayList != null) {
				// verses is a field, so it outlives the view, and clearing it stops rows from
				// doubling when the view is recreated.
				verses.clear();
				verses.addAll(bibleTopicArrayList);
				topicsListAdapter.notifyDataSetChanged();
			}
		}
		reviewShow();
	}

	private void showDialog(BibleTopic bibleTopic) {
		// A topic "Faith", verse text "Now faith is..." and number "Hebrews 11:1" give three lines
		// in that order.
		String s = String.format("%s\n%s\n%s", bibleTopic.getTopic(), bibleTopic.getVerse(), bibleTopic.getVerseNumber());
		new MaterialAlertDialogBuilder(requireContext())
				.setTitle(bibleTopic.getTopic())
				.setMessage(s)
				.setPositiveButton(getString(R.string.share), (dialogInterface, i) -> {
					// The dialog closes before the share step opens, so it is not left behind the
					// share screen.
					dialogInterface.dismiss();
					showOptions(s);
				})
				.setNegativeButton(android.R.string.copy, (dialog, which) -> copyText(s))
				.setNeutralButton(android.R.string.cancel, (dialogInterface, i) -> dialogInterface.dismiss())
				.show();
	}

	private void copyText(String string) {
		ClipboardManager clipboardManager = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
		// The first argument is only the clip's label; the copied content is the full three-line
		// text.
		clipboardManager.setPrimaryClip(ClipData.newPlainText("bible verse by topic", string));
		Toast.makeText(requireContext(), getString(R.string.copied), Toast.LENGTH_SHORT).show();
	}

	private void showOptions(String string) {
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_SEND);
		intent.putExtra(Intent.EXTRA_TEXT, string);
		intent.setType("text/plain");
		startActivity(intent);
	}
}
