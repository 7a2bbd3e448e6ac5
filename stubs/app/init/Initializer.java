package app.init;

import functions.Transform;

/** Stand-in for androidx.lifecycle's ViewModelInitializer under the name the code uses: a view model class and what makes it. */
public final class Initializer {
    public final Class<?> type;
    public final Transform factory;

    public Initializer(Class<?> type, Transform factory) {
        this.type = type;
        this.factory = factory;
    }
}
