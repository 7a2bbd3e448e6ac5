package u3;

/** Plain stand-in for an internal type of Play services, named by code that no job reaches. */
public class v_2 {
    public static java.util.concurrent.ExecutorService a;
}
