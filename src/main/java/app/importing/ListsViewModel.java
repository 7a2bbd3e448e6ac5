/*
 * listsLiveData receives type 0 lists and recipesLiveData receives type 1 lists, both filled by
 * ListsLoadTask.
 */
package app.importing;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.z_2;

public final class ListsViewModel extends ViewModel {
    public final z_2 listsLiveData;
    public final z_2 recipesLiveData;

    public ListsViewModel() {
        this.listsLiveData = new z_2();
        this.recipesLiveData = new z_2();
    }
}
