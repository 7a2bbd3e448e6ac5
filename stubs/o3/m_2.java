package o3;

/** Plain stand-in for an internal type of Firebase or Play services, named by code that no job reaches. */
public class m_2 {
    public static final N3.b_2 d = new N3.b_2();
    public N3.a_2 a;
    public N3.b_2 b = d;
}
