package helpers;

/** Stand-in for androidx.lifecycle's InitializerViewModelFactoryBuilder under the name the code uses: build. */
public final class ViewModelFactoryBuilder {
    private ViewModelFactoryBuilder() {
    }

    public static factories.ViewModelInitializerList build(initializers.ModelClassWrapper initializer) {
        return new factories.ViewModelInitializerList(initializer);
    }
}
