package app.models;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/** Stand-in for androidx.lifecycle's ViewModelProvider under the name the code uses: obtain is get. */
public final class ModelProvider {
    private final ViewModelProvider provider;

    public ModelProvider(ViewModelStoreOwner owner) {
        this.provider = new ViewModelProvider(owner);
    }


    public <T extends ViewModel> T obtain(Class<T> type) {
        return provider.get(type);
    }
}
