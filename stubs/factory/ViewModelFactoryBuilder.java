package factory;

/** Stand-in for androidx.lifecycle's InitializerViewModelFactoryBuilder under the name the code uses: build. */
public final class ViewModelFactoryBuilder {
    private ViewModelFactoryBuilder() {
    }

    public static common.ViewModelInitializerList build(viewmodel.ModelClassWrapper initializer) {
        return new common.ViewModelInitializerList(initializer);
    }
}
