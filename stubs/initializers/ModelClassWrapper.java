package initializers;

import functions.Transform;

/** Stand-in for androidx.lifecycle's ViewModelInitializer under the name the code uses: a view model class and what makes it. */
public final class ModelClassWrapper {
    public final Class<?> type;
    public final Transform factory;

    public ModelClassWrapper(Class<?> type, Transform factory) {
        this.type = type;
        this.factory = factory;
    }
}
