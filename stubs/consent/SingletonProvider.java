package consent;

/** Plain stand-in for an internal type of the User Messaging Platform: a provider of one value. */
public class SingletonProvider extends Provider {
    public Object value;

    public static SingletonProvider of(Object value) {
        SingletonProvider provider = new SingletonProvider();
        provider.value = value;
        return provider;
    }

    @Override
    public Object get() {
        return value;
    }
}
