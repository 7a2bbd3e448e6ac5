package work;

/** Plain stand-in for an internal type of Firebase or Play services, named by code that no job reaches. */
public interface ProviderFactory {
    public Object createProvider();
}
