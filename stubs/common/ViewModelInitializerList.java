package common;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

/** Stand-in for androidx.lifecycle's InitializerViewModelFactory under the name the code uses. */
public final class ViewModelInitializerList implements ViewModelProvider.Factory {
    private final viewmodel.ModelClassWrapper initializer;
    public Object application;

    public ViewModelInitializerList(viewmodel.ModelClassWrapper initializer) {
        this.initializer = initializer;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> type, @NonNull CreationExtras extras) {
        if (type != initializer.type) {
            throw new IllegalArgumentException("No initializer set for given class " + type.getName());
        }
        return type.cast(initializer.factory.apply(new m0.b_2(extras)));
    }
}
