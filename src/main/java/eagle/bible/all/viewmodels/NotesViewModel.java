/*
 * Keeps one observable integer; each setData call replaces it through setValue, so it must run on
 * the main thread.
 */
package eagle.bible.all.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class NotesViewModel extends ViewModel {
	private MutableLiveData<Integer> mutableLiveData = new MutableLiveData<>();

	public void setData(int i) {
		mutableLiveData.setValue(i);
	}

	public LiveData<Integer> getData() {
		return mutableLiveData;
	}
}
