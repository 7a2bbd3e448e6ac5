package functions;

/** Stand-in for Kotlin's Function1 under the name the code implements: apply is invoke. */
public interface Transform {
    Object apply(Object value);
}
