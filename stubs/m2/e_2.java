package m2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/** Stand-in for androidx.lifecycle's ViewModelProvider under the name the code uses: m is get. */
public final class e_2 {
    private final ViewModelProvider provider;

    public e_2(ViewModelStoreOwner owner) {
        this.provider = new ViewModelProvider(owner);
    }


    public <T extends ViewModel> T m(Class<T> type) {
        return provider.get(type);
    }
}
