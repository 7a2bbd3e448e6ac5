package U3;

/** Plain stand-in for an internal type of Firebase components, named by code that no job reaches. */
public class b_2 {
}
