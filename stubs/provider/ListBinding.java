package provider;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/** Stand-in for androidx.lifecycle's ViewModelProvider under the name the code uses: getViewModel is get. */
public final class ListBinding {
    private final ViewModelProvider provider;

    public ListBinding(ViewModelStoreOwner owner) {
        this.provider = new ViewModelProvider(owner);
    }

    public ListBinding(ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
        this.provider = new ViewModelProvider(owner, factory);
    }

    public <T extends ViewModel> T getViewModel(Class<T> type) {
        return provider.get(type);
    }

    public Object getAppSetId() {
        return null;
    }
}
